package com.velleren.alhafeez.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;

import com.velleren.alhafeez.AppTestBase;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.activity.main.MainActivity;
import com.velleren.alhafeez.ui.fragments.home2.Home;

import org.junit.Test;
import org.robolectric.Robolectric;

public class HomeTest extends AppTestBase {

    @Test
    public void launcherShowsTheBackendsCategories() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(current(activity) instanceof Home);
        View root = current(activity).getView();
        waitUntil(() -> root.findViewById(R.id.rel1).getVisibility() == View.VISIBLE);
        assertEquals("For sale", ((android.widget.TextView) root.findViewById(R.id.txt1)).getText().toString());
    }
}
