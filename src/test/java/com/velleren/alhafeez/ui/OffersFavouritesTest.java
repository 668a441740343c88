/*
 * Exercises the offers list and its date filter, property details and its favourite heart, the
 * drawer's favourites tabs, the guest login prompt, and recycled list cells. Tests prepare or
 * check backend state through call, which sends requests straight to the admin API, outside the
 * UI. titles reads list contents by binding each row into a new holder, so it does not wait for
 * layout. openFavourites and list together reach the list on one FavTabs page, and filterBy drives
 * the calendar dialog. Tests that need a logged-in user call logIn(false) before building the
 * activity.
 */
package com.velleren.alhafeez.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velleren.alhafeez.AppTestBase;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.network.models.EntityPayload;
import com.velleren.alhafeez.network.models.PropertyModel;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.activity.login.LoginActivity;
import com.velleren.alhafeez.ui.activity.main.MainActivity;
import com.velleren.alhafeez.ui.adapters.OffersAdapter;
import com.velleren.alhafeez.ui.adapters.OffersGridAdapter;
import com.velleren.alhafeez.ui.adapters.Properties_Adapter;
import com.velleren.alhafeez.ui.fragments.favourites.FavouriteFragment;
import com.velleren.alhafeez.ui.fragments.favourites.FavouritePropertiesFragment;
import com.velleren.alhafeez.ui.fragments.favtabs.FavTabs;
import com.velleren.alhafeez.ui.fragments.offers.OffersFragment;
import com.velleren.alhafeez.ui.fragments.propertyDetils.PropertyDetails;
import com.velleren.alhafeez.ui.fragments.search2.Search;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.time.Duration;
import java.time.LocalDate;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Offers (C9), property details and its heart (C16), favourites (C17). */
public class OffersFavouritesTest extends AppTestBase {

    @Test
    public void offersChipListsOffersAndItsDateFilterDropsWhatIsBookedThatDay() throws IOException {
        // Two days ahead keeps the chosen day, and the day after it, in the future and on the
        // calendar's current or next month page, the only pages filterBy can reach.
        LocalDate day = LocalDate.now().plusDays(2);
        // Booking entity 1 for client 2 on that day, with an empty period, creates the booking
        // that the date filter must drop.
        call("GET", "addReservation?client_id=2&entity_id=1&period=&date=" + day);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.offers).performClick();
        waitUntil(() -> current(activity) instanceof OffersFragment);
        RecyclerView list = current(activity).getView().findViewById(R.id.offers_recycler);
        waitUntil(() -> list.getAdapter() != null);
        // Without a filter, the list holds both offers in this order.
        assertEquals(Arrays.asList("Blue Lagoon Pool", "Sea Breeze Chalet"), titles(list));

        filterBy(activity, day);
        // The filtered answer arrives later, so the test waits until the booked offer is gone and
        // then checks that the other offer stayed.
        waitUntil(() -> !titles(list).contains("Blue Lagoon Pool"));
        assertTrue(titles(list).contains("Sea Breeze Chalet"));

        LocalDate full = day.plusDays(1);
        // Each of entities 1 to 5 is booked on the next day. The filter for that day must then
        // leave no offers at all.
        for (int id = 1; id <= 5; id++) call("GET", "addReservation?client_id=2&entity_id=" + id + "&period=&date=" + full);
        filterBy(activity, full);
        waitUntil(() -> titles(list).isEmpty());
    }

    /** Opens the offers screen's date filter, taps the day and approves. */
    private static void filterBy(MainActivity activity, LocalDate day) {
        current(activity).getView().findViewById(R.id.filter).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        MaterialCalendarView calendar = dialog.findViewById(R.id.calendarView);
        // The calendar's days are ThreeTenBP dates, so the java.time day is rebuilt field by
        // field. Day cells carry their CalendarDay as a tag, which is how they are found.
        CalendarDay cell = CalendarDay.from(org.threeten.bp.LocalDate.of(day.getYear(), day.getMonthValue(), day.getDayOfMonth()));
        // The next-month arrow (third view of the title row) when the day is in the next month.
        if (calendar.findViewWithTag(cell) == null) ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        // Tapping the cell selects the day, and btn_approve then submits the choice and closes the
        // dialog.
        calendar.findViewWithTag(cell).performClick();
        dialog.findViewById(R.id.btn_approve).performClick();
    }

    @Test
    public void propertyTapShowsPropertyAndAgentAndItsHeartFillsTheFavouritesTab() {
        // The login comes before the activity is built, so the screen starts logged in and the
        // heart can save a favourite instead of asking to log in.
        logIn(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView row = current(activity).getView().findViewById(R.id.recycler1);
        waitUntil(() -> row.findViewHolderForAdapterPosition(0) != null);
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> current(activity) instanceof PropertyDetails);
        View details = current(activity).getView();
        // Waiting on the owner name covers the details answer arriving after the screen opens. The
        // title and phone are checked only after that.
        waitUntil(() -> text(details, R.id.owner_name).equals("Sara Ali"));
        assertEquals("Sea view apartment", text(details, R.id.title));
        assertEquals("33100001", text(details, R.id.owner_phone));

        details.findViewById(R.id.img_fav).performClick();
        // The toast confirms the favourite was saved before the favourites tab opens, so the tab's
        // list loads the new entry.
        waitUntil(() -> "added to favourites".equals(String.valueOf(ShadowToast.getTextOfLatestToast())));
        RecyclerView favs = list(openFavourites(activity), FavouritePropertiesFragment.class);
        waitUntil(() -> favs.getAdapter() != null);
        assertEquals(1, favs.getAdapter().getItemCount());
        // Id 1 is the property tapped on Home, so the tab's only row is that property.
        assertEquals("1", ((Properties_Adapter) favs.getAdapter()).getItem(0).getmId());
        waitUntil(() -> favs.findViewHolderForAdapterPosition(0) != null);
        // Tapping the favourite row must reopen the details screen.
        favs.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> current(activity) instanceof PropertyDetails);
    }

    @Test
    public void propertyDetailsArrivingAfterTheScreenIsLeftAreIgnored() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView row = current(activity).getView().findViewById(R.id.recycler1);
        waitUntil(() -> row.findViewHolderForAdapterPosition(0) != null);
        row.findViewHolderForAdapterPosition(0).itemView.performClick();
        waitUntil(() -> current(activity) instanceof PropertyDetails);
        PropertyDetails details = (PropertyDetails) current(activity);
        activity.onBackPressed();
        // The late answer is delivered only after the fragment is no longer added. The test then
        // only requires that the callback does not throw.
        waitUntil(() -> !details.isAdded());
        // blockingFirst fetches a real details answer on the test thread, and it is handed
        // straight to the detached fragment's callback.
        details.onGetItemSuccess(APIServiceHelper.getInstance().getPropertyDetails("1", "en", "").blockingFirst());
    }

    /** The properties tab's heart goes through the adapter's property call, not FavouritePresenter2's entity call. */
    @Test
    public void drawerFavouritesListsBothKindsAndThePropertyHeartRemovesIt() throws IOException {
        // Favouriting entity 3 and property 2 for client 2 through the API sets up one favourite
        // of each kind before logging in.
        call("POST", "entity/favorite.php?client_id=2&entity_id=3");
        call("POST", "store_properties_favorite?client_id=2&property_id=2");
        logIn(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Fragment tabs = openFavourites(activity);
        RecyclerView entities = list(tabs, FavouriteFragment.class);
        waitUntil(() -> entities.getAdapter() != null);
        // The entities tab must list only the favourited entity, by its title.
        assertEquals(Arrays.asList("Sea Breeze Chalet"), titles(entities));

        // A parsed favourites answer with its payload can be written with Java serialization.
        new ObjectOutputStream(new ByteArrayOutputStream()).writeObject(APIServiceHelper.getInstance().getFavProperties("2", "en").blockingFirst());

        RecyclerView properties = list(tabs, FavouritePropertiesFragment.class);
        waitUntil(() -> properties.getAdapter() != null && properties.findViewHolderForAdapterPosition(0) != null);
        // The properties tab's first row is property 2, the one favourited above.
        assertEquals("2", ((Properties_Adapter) properties.getAdapter()).getItem(0).getmId());
        // The property's own heart removes it. The toast is waited for because the removal answer
        // arrives after the tap.
        properties.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_fav).performClick();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("removed from favourites", ShadowToast.getTextOfLatestToast());
        // Asking the backend directly shows that the property favourites are empty while the
        // entity favourite remains.
        assertTrue(call("GET", "user_properties_favorite?client_id=2").contains("\"favorite_properties\":[]"));
        assertTrue(call("GET", "entity/my-favorite.php?client_id=2").contains("Sea Breeze Chalet"));
    }

    @Test
    public void guestPropertyHeartAsksToLogIn() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // There is no logIn here, so the heart below is tapped as a guest.
        current(activity).getView().findViewById(R.id.search_rel).performClick();
        waitUntil(() -> current(activity) instanceof Search);
        Search search = (Search) current(activity);
        ((TextView) search.getView().findViewById(R.id.name)).setText("villa");
        // idleFor moves the main looper's clock forward two seconds and runs whatever becomes due,
        // such as work posted after the text change.
        shadowOf(activity.getMainLooper()).idleFor(Duration.ofSeconds(2));
        RecyclerView results = search.getView().findViewById(R.id.recycler_home);
        waitUntil(() -> results.findViewHolderForAdapterPosition(0) != null);
        results.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_fav).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        // The dialog must show the login_first message, and its yes button must start
        // LoginActivity.
        assertEquals(activity.getString(R.string.login_first), ((TextView) dialog.findViewById(R.id.txt)).getText().toString());
        dialog.findViewById(R.id.yes).performClick();
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** An offer cell bound to one item, then recycled for another, shows only the second. */
    @Test
    public void recycledCellsShowOnlyTheirOwnItem() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // recycler4 on Home is used only as the parent for creating holders. The adapters below
        // are never attached to it.
        ViewGroup parent = current(activity).getView().findViewById(R.id.recycler4);
        ArrayList<EntityPayload> items = new ArrayList<>();
        // Gson accepts the single-quoted JSON. Item A has an image and family 1. Item B has no
        // images but has a rating and family 0.
        for (String json : Arrays.asList(
                "{'name':'A','price':'60','family':'1','images':[{'image':'/uploads/placeholder.png','type':'image'}]}",
                "{'name':'B','price':'50','family':'0','rate':{'total_rate':'4.5','count_rate':'2'}}"))
            items.add(new Gson().fromJson(json, EntityPayload.class));
        // The rating line is built from total_rate and count_rate. For example, 4.5 and 2 give
        // 4.5, then the ratings string, then (2).
        String rating = "4.5 " + activity.getString(R.string.ratings) + " (2)";

        OffersAdapter list = new OffersAdapter(items, activity, null, 0);
        OffersAdapter.MyViewHolder row = list.createViewHolder(parent, 0);
        // Binding item A and then item B into the same holder reproduces recycling. The holder
        // must then show B's rating and none of A's slides.
        list.bindViewHolder(row, 0);
        list.bindViewHolder(row, 1);
        assertRatedWithoutSlides(row.itemView, rating);

        // Family "0" is families and individuals, in the grid as in the list.
        OffersGridAdapter grid = new OffersGridAdapter(items, activity, null, 0);
        OffersGridAdapter.MyViewHolder cell = grid.createViewHolder(parent, 0);
        grid.bindViewHolder(cell, 0);
        // Family 1 must show the family label before the cell is rebound to B.
        assertEquals(activity.getString(R.string.family), text(cell.itemView, R.id.txt_family));
        grid.bindViewHolder(cell, 1);
        assertRatedWithoutSlides(cell.itemView, rating);
        assertEquals(activity.getString(R.string.family_individuals), text(cell.itemView, R.id.txt_family));

        Properties_Adapter properties = new Properties_Adapter(activity, null, 1);
        // Properties_Adapter gets its rows through submitItems. The second PropertyModel has no
        // images at all.
        properties.submitItems(Arrays.asList(
                new Gson().fromJson("{'images':[{'image':'/uploads/placeholder.png','type':'image'}]}", PropertyModel.class),
                new PropertyModel()));
        Properties_Adapter.MyViewHolder property = properties.createViewHolder(parent, 0);
        properties.bindViewHolder(property, 0);
        properties.bindViewHolder(property, 1);
        // After rebinding to the property without images, the slider must hold no views left over
        // from the first property.
        assertEquals(0, ((ViewGroup) property.itemView.findViewById(R.id.slider)).getChildCount());
    }

    /** Taps the drawer's favourites row (logged in: position 6); answers the FavTabs screen. */
    private static Fragment openFavourites(MainActivity activity) {
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        RecyclerView menu = activity.findViewById(R.id.recycler_sidemenu);
        // Scrolling first makes row 6 laid out, so it has a holder to click.
        menu.scrollToPosition(6);
        waitUntil(() -> menu.findViewHolderForAdapterPosition(6) != null);
        menu.findViewHolderForAdapterPosition(6).itemView.performClick();
        // Waiting for resumed as well as current gives the tab pages' child fragments time to
        // exist before list searches them.
        waitUntil(() -> current(activity) instanceof FavTabs && current(activity).isResumed());
        return current(activity);
    }

    /** The list of one FavTabs page. */
    private static RecyclerView list(Fragment tabs, Class<? extends Fragment> page) {
        // The pages are FavTabs' child fragments. The first one of the requested class supplies
        // its offers_recycler, and if none matches the test fails.
        for (Fragment f : tabs.getChildFragmentManager().getFragments())
            if (page.isInstance(f)) return f.getView().findViewById(R.id.offers_recycler);
        throw new AssertionError("no " + page.getSimpleName());
    }

    /** The titles the list's adapter binds, row by row. */
    private static List<String> titles(RecyclerView list) {
        List<String> out = new ArrayList<>();
        // The unchecked cast lets createViewHolder and bindViewHolder be called on an adapter of
        // any holder type.
        RecyclerView.Adapter<RecyclerView.ViewHolder> adapter = (RecyclerView.Adapter<RecyclerView.ViewHolder>) list.getAdapter();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // A new holder per row, bound off screen, reads every title without scrolling or
            // waiting for layout, including rows the list would not show.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            out.add(text(holder.itemView, R.id.txt_title));
        }
        return out;
    }

    /** Asks the backend directly (test setup and checks); answers the body. */
    private String call(String method, String pathAndQuery) throws IOException {
        // The port comes from the inherited server, and every path is under /admin/api/.
        HttpURLConnection c = (HttpURLConnection) new URL("http://127.0.0.1:" + server.getPort() + "/admin/api/" + pathAndQuery).openConnection();
        c.setRequestMethod(method);
        // Reading the input stream sends the request. HttpURLConnection throws an IOException here
        // for an error status, which fails the calling test.
        return new String(c.getInputStream().readAllBytes(), java.nio.charset.StandardCharsets.UTF_8);
    }
}
