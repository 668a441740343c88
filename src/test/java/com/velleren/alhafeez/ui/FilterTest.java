/*
 * Drives the filter screen from start to finish on Robolectric. openFilter walks from the launcher
 * to the filter groups, tick expands one group and checks one of its options, and submit presses
 * the submit button and reads back the titles of the results. Each test builds its own
 * MainActivity. The helpers must run in this order: tick needs the groups list that openFilter
 * waited for, and submit reads only the results screen that the submit opens. The third test binds
 * the group adapter directly, without an activity, to check what a reused row shows.
 */
package com.velleren.alhafeez.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velleren.alhafeez.AppTestBase;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.network.models.Payload;
import com.velleren.alhafeez.ui.activity.main.MainActivity;
import com.velleren.alhafeez.ui.adapters.FilterAdapter;
import com.velleren.alhafeez.ui.fragments.filter.FilterFragment;
import com.velleren.alhafeez.ui.fragments.filter.FilterResultFragment;
import com.velleren.alhafeez.ui.fragments.home.HomeFragment;
import com.velleren.alhafeez.ui.fragments.section_items.ItemsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** The filter screen, opened from a section's entity list, and its results. */
public class FilterTest extends AppTestBase {

    @Test
    public void tickedOptionsShowTheMatchingEntities() {
        MainActivity activity = openFilter();
        RecyclerView groups = current(activity).getView().findViewById(R.id.recycler_filter);
        // The Pools section answers seven filter groups. The group indices passed to tick below
        // depend on that order, with Type at 0 and Amenities at 3.
        assertEquals(7, groups.getAdapter().getItemCount());
        tick(groups, 0, 0);   // Type: Pool
        tick(groups, 3, 2);   // Amenities: Wi-Fi
        // The two ticks, in different groups, must together leave exactly this one title.
        assertEquals(Arrays.asList("Blue Lagoon Pool"), submit(activity));
    }

    /**
     * Back from the results the groups come back unticked and the price panel closed: neither the
     * earlier ticks nor the earlier price bounds may be sent again.
     */
    @Test
    public void backFromTheResultsStartsANewChoice() {
        MainActivity activity = openFilter();
        RecyclerView groups = current(activity).getView().findViewById(R.id.recycler_filter);
        tick(groups, 0, 0);   // Type: Pool
        // Opening the price panel here puts its bounds into the first submission. The later
        // Stadium tick, priced below the panel's default, can only match if the panel is closed
        // again after back.
        current(activity).getView().findViewById(R.id.lin_price).performClick();
        submit(activity);

        activity.onBackPressed();
        // The fragment can already be current before its view is recreated, so the test waits for
        // both before it looks up the list.
        waitUntil(() -> current(activity) instanceof FilterFragment && current(activity).getView() != null);
        RecyclerView again = current(activity).getView().findViewById(R.id.recycler_filter);
        // The groups list is a new view after back, so its adapter is waited for again instead of
        // relying on openFilter's wait.
        waitUntil(() -> again.getAdapter() != null);
        tick(again, 0, 3);   // Type: Stadium (price 25, below the price panel's default 50)
        // The single expected title ties the result to this Stadium tick alone, with nothing
        // carried over from the first submission.
        assertEquals(Arrays.asList("City Stadium"), submit(activity));
    }

    /**
     * A group row expanded for one group and then reused for a collapsed group with no options
     * shows that group: collapsed, and none of the first group's options.
     */
    @Test
    public void reusedGroupRowShowsItsOwnGroup() {
        Payload type = new Gson().fromJson("{\"name\":\"Type\",\"properties\":[{\"id\":\"1\",\"name\":\"Pool\"}]}", Payload.class);
        Payload bedroom = new Gson().fromJson("{\"name\":\"Bedroom\",\"properties\":[]}", Payload.class);
        // The adapter is built directly from two groups parsed by Gson, with a null third
        // argument, so no activity or backend is involved. Bedroom's empty properties list makes
        // it the collapsed group with no options.
        FilterAdapter adapter = new FilterAdapter(new ArrayList<>(Arrays.asList(type, bedroom)), context(), null);
        // A bare FrameLayout is enough as the parent for inflating the row.
        FilterAdapter.MyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context()), 0);
        adapter.onBindViewHolder(row, 0);
        // The click expands group 0: its option list is shown and its arrow is turned. Binding
        // position 1 into the same holder must undo all of that.
        row.itemView.performClick();
        adapter.onBindViewHolder(row, 1);
        RecyclerView options = row.itemView.findViewById(R.id.sub_services_recycler);
        assertEquals(View.GONE, options.getVisibility());
        assertEquals(0f, row.itemView.findViewById(R.id.arrow).getRotation(), 0f);
        // A null adapter shows that the Type group's options were not carried into the reused row.
        assertNull(options.getAdapter());
    }

    /** Goes Home → entities "view all" → Pools section → filter, and waits for the groups. */
    private static MainActivity openFilter() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        View home = current(activity).getView();
        // The test waits for rel4 to become visible so the view-all click does not land on a
        // section that is still hidden.
        waitUntil(() -> home.findViewById(R.id.rel4).getVisibility() == View.VISIBLE);
        home.findViewById(R.id.viewall4).performClick();
        waitUntil(() -> current(activity) instanceof HomeFragment);
        tap(current(activity).getView().findViewById(R.id.recycler_home), 0);   // the Pools section
        waitUntil(() -> current(activity) instanceof ItemsFragment);
        current(activity).getView().findViewById(R.id.filter).performClick();
        waitUntil(() -> current(activity) instanceof FilterFragment);
        RecyclerView groups = current(activity).getView().findViewById(R.id.recycler_filter);
        // The method returns only once the adapter is set, so callers can look up group rows
        // straight away.
        waitUntil(() -> groups.getAdapter() != null);
        return activity;
    }

    /** Submits the filter and answers the titles of the results. */
    private static List<String> submit(MainActivity activity) {
        current(activity).getView().findViewById(R.id.btn_login).performClick();
        waitUntil(() -> current(activity) instanceof FilterResultFragment);
        RecyclerView results = current(activity).getView().findViewById(R.id.offers_recycler);
        List<String> titles = new ArrayList<>();
        int count = results.getAdapter() == null ? 0 : results.getAdapter().getItemCount();   // none: a message instead
        for (int i = 0; i < count; i++) {
            // position is an effectively final copy of i so the lambda below can capture it.
            int position = i;
            // Scrolling first makes the list lay out row i. findViewHolderForAdapterPosition
            // answers null for rows that are not laid out.
            results.scrollToPosition(position);
            waitUntil(() -> results.findViewHolderForAdapterPosition(position) != null);
            TextView title = results.findViewHolderForAdapterPosition(i).itemView.findViewById(R.id.txt_title);
            titles.add(title.getText().toString());
        }
        return titles;
    }

    /**
     * Waits for the row to be laid out before clicking it, because until then there is no holder
     * to click.
     */
    private static void tap(RecyclerView list, int position) {
        waitUntil(() -> list.findViewHolderForAdapterPosition(position) != null);
        list.findViewHolderForAdapterPosition(position).itemView.performClick();
    }

    /** Opens filter group `group` and ticks its option at `option`. */
    private static void tick(RecyclerView groups, int group, int option) {
        tap(groups, group);
        // The options list sits inside the tapped group's row, so it is looked up only after tap
        // has expanded that group.
        RecyclerView options = groups.findViewHolderForAdapterPosition(group).itemView.findViewById(R.id.sub_services_recycler);
        waitUntil(() -> options.findViewHolderForAdapterPosition(option) != null);
        View box = options.findViewHolderForAdapterPosition(option).itemView.findViewById(R.id.txtview_item_title);
        box.performClick();
        // The option's view is itself a CheckBox, so the click must leave it checked. The
        // assertion fails if the tap missed or if the option was already checked and toggled off.
        assertTrue(((android.widget.CheckBox) box).isChecked());
    }
}
