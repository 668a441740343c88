/*
 * Checks the landing Home fragment against the backend. The first test checks that Home binds the
 * first category title. The second checks that Home's success callback, and a category
 * HomeFragment's, accept an answer with one category or with no payload without throwing. The
 * callbacks are called directly with responses parsed by Gson, after the screen has loaded, so the
 * test's answers replace what the backend sent.
 */
package com.velleren.alhafeez.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;
import com.velleren.alhafeez.AppTestBase;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.network.models.SubCategoriesResponse;
import com.velleren.alhafeez.network.responses.CategoriesResponse;
import com.velleren.alhafeez.ui.activity.main.MainActivity;
import com.velleren.alhafeez.ui.fragments.home.HomeFragment;
import com.velleren.alhafeez.ui.fragments.home2.Home;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends AppTestBase {

    @Test
    public void launcherShowsTheBackendsCategories() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(current(activity) instanceof Home);
        View root = current(activity).getView();
        // The title is read only after rel1 becomes visible, so a row that is still empty does not
        // fail the check.
        waitUntil(() -> root.findViewById(R.id.rel1).getVisibility() == View.VISIBLE);
        assertEquals("For sale", ((android.widget.TextView) root.findViewById(R.id.txt1)).getText().toString());
    }

    /** A successful answer with a single category, or with no payload, is shown without a crash, on Home as on a category. */
    @Test
    public void shortAnswersShowWhatTheyHold() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        Home home = (Home) current(activity);
        View root = home.getView();
        waitUntil(() -> root.findViewById(R.id.rel4).getVisibility() == View.VISIBLE);
        // The category list is nested as payload.payload.data, and a single item must give exactly
        // one row.
        home.onGetCategoriesSuccess(answer("{\"success\":true,\"payload\":{\"payload\":{\"data\":[{\"id\":\"9\",\"title\":\"Only\",\"properties\":[]}]}}}"));
        assertEquals(1, ((RecyclerView) root.findViewById(R.id.recycler_home)).getAdapter().getItemCount());
        // An answer with success and no payload must be accepted. The test only requires that this
        // call does not throw.
        home.onGetCategoriesSuccess(answer("{\"success\":true}"));

        HomeFragment category = HomeFragment.newInstance("9", "Only");
        activity.replaceFragment(category, "Only");
        // Idling the main looper commits the replacement, so the fragment's view exists before its
        // callback runs.
        shadowOf(Looper.getMainLooper()).idle();
        // A sections answer with no payload must likewise be handled without a crash.
        category.onGetSectionsSuccess(new Gson().fromJson("{\"success\":true}", SubCategoriesResponse.class));
    }

    private static CategoriesResponse answer(String json) {
        return new Gson().fromJson(json, CategoriesResponse.class);
    }
}
