/*
 * Robolectric tests that drive MainActivity the way a user taps through it, then check what its
 * lists show. Every test starts with home(), which builds the activity and stores it in the shared
 * activity field; view, list, tap, texts and titles then read the current fragment's views through
 * that field. Backend answers arrive asynchronously, so each step polls with waitUntil instead of
 * reading at once. The paging tests first call moreRecords so that a list holds more than one page
 * of ten. scrollToEnd then brings in the next page before the whole list is compared.
 */
package com.velleren.alhafeez.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.graphics.Paint;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.google.gson.JsonArray;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;
import com.velleren.alhafeez.AppTestBase;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.network.models.EntityPayload;
import com.velleren.alhafeez.ui.activity.main.MainActivity;
import com.velleren.alhafeez.ui.adapters.EntityHomeAdapter;
import com.velleren.alhafeez.ui.adapters.GridItemsAdapter;
import com.velleren.alhafeez.ui.adapters.ItemsAdapter;
import com.velleren.alhafeez.ui.adapters.OffersAdapter;
import com.velleren.alhafeez.ui.adapters.Properties_Adapter;
import com.velleren.alhafeez.ui.fragments.home.HomeFragment;
import com.velleren.alhafeez.ui.fragments.search.SearchFragment;
import com.velleren.alhafeez.ui.fragments.search2.Search;
import com.velleren.alhafeez.ui.fragments.section_items.ItemsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;

import java.io.IOException;
import java.io.Reader;
import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;
import java.time.Duration;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.Locale;


/** Client browsing: a category's sections, a section's properties or entities, the two searches. */
public class BrowseTest extends AppTestBase {

    /**
     * Set by home() in each test. Every helper reads the current fragment of this activity, so
     * home() must run before any of them.
     */
    MainActivity activity;

    /**
     * Tapping the first category opens a new HomeFragment, and tap() waits for that change of
     * fragment. The height check fails if the bound cell is laid out with zero height.
     */
    @Test
    public void categoryTapListsItsSubcategories() {
        home();
        tap(R.id.recycler_home, 0);
        assertTrue(current(activity) instanceof HomeFragment);
        assertEquals(Arrays.asList("Apartments for sale", "Villas for sale"), texts(R.id.recycler_home, R.id.txtviewtitle));
        assertTrue(list(R.id.recycler_home).findViewHolderForAdapterPosition(0).itemView.getHeight() > 0);
    }

    @Test
    public void sectionListsItsProperties() {
        openApartmentsForSale();
        // titles() only returns once the list's adapter is a Properties_Adapter, so this test also
        // checks which kind of list the section uses.
        assertEquals(Arrays.asList("Sea view apartment"), titles(list(R.id.offers_recycler)));
    }

    /** The properties list has no section_id; its date search works without one. */
    @Test
    public void propertiesDateSearchListsTheFreeEntities() {
        openApartmentsForSale();
        view(R.id.btn_search).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // On a properties list the date search popup hides the morning period choice.
        assertEquals(View.GONE, dialog.findViewById(R.id.morning).getVisibility());
        dialog.findViewById(R.id.btn_approve).performClick();
        // Approving replaces the list's adapter. Waiting for the adapter class, rather than a
        // count, keeps the old properties adapter from being read by mistake.
        waitUntil(() -> list(R.id.offers_recycler).getAdapter() instanceof OffersAdapter);
        assertEquals(5, list(R.id.offers_recycler).getAdapter().getItemCount());
    }

    @Test
    public void entitiesCategoryListsSectionsThenTheSectionsEntities() {
        home();
        // The fourth "view all" leads to sections of entities. Tapping a section opens
        // ItemsFragment, whose cells show their name in txt_title.
        view(R.id.viewall4).performClick();
        assertEquals(Arrays.asList("Pools", "Chalets", "Camps", "Stadiums"), texts(R.id.recycler_home, R.id.txtviewtitle));
        tap(R.id.recycler_home, 0);
        assertTrue(current(activity) instanceof ItemsFragment);
        assertEquals(Arrays.asList("Blue Lagoon Pool", "Palm Pool"), texts(R.id.offers_recycler, R.id.txt_title));
    }

    @Test
    public void homeSearchBarFindsPropertiesByText() {
        home();
        view(R.id.search_rel).performClick();
        waitUntil(() -> current(activity) instanceof Search);
        ((TextView) view(R.id.name)).setText("villa");
        // Advancing the main looper's clock by 300 ms runs the work that the text change posted
        // with a delay, before the results are read.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        assertEquals(Arrays.asList("Family villa with garden", "Villa with private pool"), titles(list(R.id.recycler_home)));
    }

    @Test
    public void searchChipFindsEntitiesByText() {
        home();
        // The search chip belongs to the activity's chip bar and not to the fragment view, so it
        // is found on the activity instead of through view().
        activity.findViewById(R.id.search).performClick();
        waitUntil(() -> current(activity) instanceof SearchFragment);
        ((TextView) view(R.id.edit_search)).setText("pool");
        // Here the search runs only on the button tap, whereas the home search bar searches as the
        // text changes.
        view(R.id.btn_search).performClick();
        assertEquals(Arrays.asList("Blue Lagoon Pool", "Palm Pool"), texts(R.id.offers_recycler, R.id.txt_title));
    }

    /** A cell bound to one item, then recycled for another, shows only the second. */
    @Test
    public void recycledCellsShowOnlyTheirOwnItem() {
        home();
        // Serves only as the ViewGroup the cells are inflated into.
        ViewGroup parent = list(R.id.recycler_home);
        // Gson reads these single-quoted literals because fromJson parses leniently. The first
        // item is an offer with an old price, an image and family "1". The second has no images,
        // family "0" and a rating.
        String offer = "{'name':'A','price':'60','price_before':'75','check_offer':true,'family':'1',"
                + "'images':[{'image':'/uploads/placeholder.png','type':'image'}]}";
        String plain = "{'name':'B','price':'50','family':'0','images':[],'rate':{'total_rate':'4.5','count_rate':'2'}}";
        // Built from total_rate 4.5 and count_rate 2: "4.5 ", then the ratings string, then "
        // (2)".
        String rating = "4.5 " + activity.getString(R.string.ratings) + " (2)";

        ItemsAdapter items = new ItemsAdapter(activity, null, 0);
        items.submitItems(Arrays.asList(entity(offer), entity(plain)));
        ItemsAdapter.MyViewHolder row = items.createViewHolder(parent, 0);
        // Binding one holder to item 0 and then to item 1 imitates recycling. Anything the offer
        // set that the second bind does not reset would still show.
        items.bindViewHolder(row, 0);
        items.bindViewHolder(row, 1);
        TextView price = row.itemView.findViewById(R.id.txt_price);
        // The AND is zero only when the strike-through flag that the offer set has been cleared
        // again.
        assertEquals(0, price.getPaintFlags() & Paint.STRIKE_THRU_TEXT_FLAG);
        assertRatedWithoutSlides(row.itemView, rating);

        GridItemsAdapter grid = new GridItemsAdapter(activity, null, 0);
        grid.submitItems(Arrays.asList(entity(offer), entity(plain)));
        GridItemsAdapter.MyViewHolder cell = grid.createViewHolder(parent, 0);
        grid.bindViewHolder(cell, 0);
        // family "1" shows the family label, and family "0" shows family_individuals (checked
        // after the second bind).
        assertEquals(activity.getString(R.string.family), text(cell.itemView, R.id.txt_family));
        grid.bindViewHolder(cell, 1);
        assertRatedWithoutSlides(cell.itemView, rating);
        assertEquals(activity.getString(R.string.family_individuals), text(cell.itemView, R.id.txt_family));

        // The second item has no name_ar and the third has no price, so each bind meets a field
        // missing.
        EntityHomeAdapter home = new EntityHomeAdapter(new ArrayList<>(Arrays.asList(
                entity("{'name_ar':'أ','price':'60'}"), entity("{'price':'50'}"), entity("{'name_ar':'ج'}"))), activity, null);
        EntityHomeAdapter.MyViewHolder tile = home.createViewHolder(parent, 0);
        home.bindViewHolder(tile, 0);
        home.bindViewHolder(tile, 1);
        assertEquals("50 " + activity.getString(R.string.bhd), text(tile.itemView, R.id.price));
        home.bindViewHolder(tile, 2);
        // A missing price must empty the field rather than keep the "50 …" left from the previous
        // bind.
        assertEquals("", text(tile.itemView, R.id.price));
    }

    static EntityPayload entity(String json) {
        return new Gson().fromJson(json, EntityPayload.class);
    }

    // ------------------------------------------------------------------ paging (each next page asks for the page after the last)

    @Test
    public void propertiesPageOnWithoutRepeats() throws IOException {
        // The backend is restarted before home() builds the activity, so the very first fetch
        // already sees the extra records.
        moreRecords();
        openApartmentsForSale();
        // Expected 15 titles: the first page holds Sea view apartment and Flat 01 to 09, and the
        // second page adds Flat 10 to 14, with nothing repeated.
        List<String> all = flats(1, 14);
        all.add(0, "Sea view apartment");
        assertEquals(all, titles(scrollToEnd(R.id.offers_recycler)));
    }

    @Test
    public void sortOrdersPropertiesByTitleBothWays() throws IOException {
        moreRecords();
        openApartmentsForSale();
        // Ascending by title puts every "Flat …" before "Sea view apartment", since F sorts before
        // S. Zero-padding keeps Flat 02 before Flat 10.
        List<String> asc = flats(1, 14);
        asc.add("Sea view apartment");
        // rel1 on the screen opens the sort popup. In that popup rel1 picks this order and rel2
        // the reverse order below.
        view(R.id.rel1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rel1).performClick();
        assertEquals(asc, titles(scrollToEnd(R.id.offers_recycler)));
        view(R.id.rel1).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.rel2).performClick();
        // Descending order is the exact reverse: Sea view apartment first, then Flat 14 down to
        // Flat 01.
        Collections.reverse(asc);
        assertEquals(asc, titles(scrollToEnd(R.id.offers_recycler)));
    }

    @Test
    public void regionFilterListsThatRegionsProperties() throws IOException {
        moreRecords();
        openApartmentsForSale();
        // The popup lists the regions fetched by the time it opens: reopen it until they are there.
        waitUntil(() -> {
            view(R.id.rel2).performClick();
            return ((RecyclerView) ShadowDialog.getLatestDialog().findViewById(R.id.recycler_home)).getAdapter().getItemCount() > 0;
        });
        RecyclerView regions = ShadowDialog.getLatestDialog().findViewById(R.id.recycler_home);
        // The popup's adapter can hold regions before its first cell is laid out, so the test
        // waits for that cell too.
        waitUntil(() -> regions.findViewHolderForAdapterPosition(0) != null);
        regions.findViewHolderForAdapterPosition(0).itemView.performClick();
        // moreRecords gives region "1" to Flat 01 to 10. The original property is expected in the
        // first region as well, which makes 11 items, so the second page is needed.
        List<String> manama = flats(1, 10);
        manama.add(0, "Sea view apartment");
        assertEquals(manama, titles(scrollToEnd(R.id.offers_recycler)));
    }

    @Test
    public void sectionEntitiesPageOnWithoutRepeats() throws IOException {
        moreRecords();
        home();
        view(R.id.viewall4).performClick();
        tap(R.id.recycler_home, 0);
        scrollToEnd(R.id.offers_recycler);
        List<String> pools = new ArrayList<>(Arrays.asList("Blue Lagoon Pool", "Palm Pool"));
        // Pool names follow the same zero-padded pattern as moreRecords, so replacing "Flat"
        // yields Pool 01 to 10. With the two existing pools that makes 12 entities.
        for (String flat : flats(1, 10)) pools.add(flat.replace("Flat", "Pool"));
        assertEquals(pools, texts(R.id.offers_recycler, R.id.txt_title));
    }

    @Test
    public void propertySearchPagesOnWithoutRepeats() throws IOException {
        moreRecords();
        home();
        view(R.id.search_rel).performClick();
        waitUntil(() -> current(activity) instanceof Search);
        ((TextView) view(R.id.name)).setText("flat");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(300));
        // "flat" matches only the 14 copies, so Sea view apartment is absent: ten on the first
        // page and four on the second.
        assertEquals(flats(1, 14), titles(scrollToEnd(R.id.recycler_home)));
    }

    /**
     * Restarts the backend with more records than a page: 14 flats in "Apartments for sale" (Flat 01
     * to 10 in Manama, 11 to 14 in Muharraq) and 10 more pools (Pool 01 to 10).
     */
    void moreRecords() throws IOException {
        JsonObject db;
        // The path is resolved against the working directory the tests run from.
        try (Reader in = Files.newBufferedReader(Paths.get("stubs/backend/data.json"), StandardCharsets.UTF_8)) {
            db = JsonParser.parseReader(in).getAsJsonObject();
        }
        JsonArray properties = db.getAsJsonArray("properties"), entities = db.getAsJsonArray("entities");
        for (int i = 1; i <= 14; i++) {
            // Each copy is a deep copy of the first entry, so changing a copy never changes the
            // template or the other copies.
            JsonObject p = properties.get(0).getAsJsonObject().deepCopy();
            p.addProperty("id", String.valueOf(100 + i));
            // Locale.ROOT keeps the digits ASCII whatever the default locale is. %02d pads to two
            // digits, so the titles sort the same way as numbers, which the sort test relies on.
            p.addProperty("title", String.format(Locale.ROOT, "Flat %02d", i));
            // Flats 1 to 10 get region "1" and flats 11 to 14 get region "2"; the region test uses
            // this split.
            p.addProperty("region_id", i <= 10 ? "1" : "2");
            properties.add(p);
            // Only the first ten rounds also add a pool, giving ids 101 to 110.
            if (i > 10) continue;
            JsonObject e = entities.get(0).getAsJsonObject().deepCopy();
            e.addProperty("id", String.valueOf(100 + i));
            e.addProperty("name", String.format(Locale.ROOT, "Pool %02d", i));
            entities.add(e);
        }
        restartBackendWith(db.toString());
    }

    /**
     * Both ends are inclusive and the format matches moreRecords, so the expected titles equal the
     * stored ones. If from is greater than to, the list is empty.
     */
    static List<String> flats(int from, int to) {
        List<String> out = new ArrayList<>();
        for (int i = from; i <= to; i++) out.add(String.format(Locale.ROOT, "Flat %02d", i));
        return out;
    }

    /** Scrolls the list to the end of its first page, as a user does, until the next page came. */
    RecyclerView scrollToEnd(int listId) {
        RecyclerView r = list(listId);
        // Waits for exactly ten items, the size of a first page. A list that starts with fewer or
        // more items never meets this condition.
        waitUntil(() -> r.getAdapter() != null && r.getAdapter().getItemCount() == 10);
        // Position 9 is the last row of the first page; scrolling to it makes the list ask for the
        // next page.
        r.scrollToPosition(9);
        // Waits only for the list to grow. With at most 15 records the second page completes it,
        // so one scroll is enough.
        waitUntil(() -> r.getAdapter().getItemCount() > 10);
        return r;
    }

    // ------------------------------------------------------------------ driving the screens

    void home() {
        // setup() takes the activity through create, start and resume.
        activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // The test treats rel1 becoming visible as the sign that the home screen has loaded.
        waitUntil(() -> view(R.id.rel1).getVisibility() == View.VISIBLE);
    }

    /** Home's "view all" on the first category, then its first subcategory. */
    void openApartmentsForSale() {
        home();
        view(R.id.viewall1).performClick();
        tap(R.id.recycler_home, 0);
        assertTrue(current(activity) instanceof ItemsFragment);
        // Called only for its wait, and its result is discarded: callers continue with a list that
        // already holds properties.
        titles(list(R.id.offers_recycler));
    }

    View view(int id) {
        // Idling first runs any pending fragment transactions and posted callbacks, so
        // current(activity) and its views are up to date. The search is limited to the fragment's
        // view.
        shadowOf(Looper.getMainLooper()).idle();
        return current(activity).getView().findViewById(id);
    }

    RecyclerView list(int id) {
        return (RecyclerView) view(id);
    }

    /** Taps the list's cell at pos once it is shown. */
    void tap(int listId, int pos) {
        // The screen is captured before the click so the last wait can notice a new fragment. A
        // tap that does not navigate makes that wait never succeed, so tap() suits only taps that
        // navigate.
        Fragment screen = current(activity);
        waitUntil(() -> list(listId).findViewHolderForAdapterPosition(pos) != null);
        list(listId).findViewHolderForAdapterPosition(pos).itemView.performClick();
        waitUntil(() -> current(activity) != screen);
    }

    /** The text of textId in each cell of the list, once the list has cells. */
    List<String> texts(int listId, int textId) {
        waitUntil(() -> list(listId).getAdapter() != null && list(listId).getAdapter().getItemCount() > 0);
        RecyclerView r = list(listId);
        List<String> out = new ArrayList<>();
        for (int i = 0; i < r.getAdapter().getItemCount(); i++) {
            // RecyclerView binds only the cells near the visible area, so each position is
            // scrolled into view before it is read. pos is a copy of i that the lambda is allowed
            // to capture.
            r.scrollToPosition(i);
            int pos = i;
            waitUntil(() -> r.findViewHolderForAdapterPosition(pos) != null);
            out.add(((TextView) r.findViewHolderForAdapterPosition(i).itemView.findViewById(textId)).getText().toString());
        }
        return out;
    }

    /** The titles of the properties the list holds, once it holds some. */
    static List<String> titles(RecyclerView r) {
        // Reads the adapter's data rather than the cells, so items off screen are counted too,
        // unlike texts().
        waitUntil(() -> r.getAdapter() instanceof Properties_Adapter && r.getAdapter().getItemCount() > 0);
        Properties_Adapter a = (Properties_Adapter) r.getAdapter();
        List<String> out = new ArrayList<>();
        for (int i = 0; i < a.getItemCount(); i++) out.add(a.getItem(i).getmTitle());
        return out;
    }
}
