/*
 * Shows a list of images from an intent extra, first as a three-column grid and then as a
 * full-screen pager. The grid adapter reports taps back through GridListener. onGridClicked swaps
 * the grid for the pager at the tapped position, and onBackPressed swaps it back before it lets
 * the activity close. Only one of the two views is visible at a time, and that visibility is the
 * state both methods rely on.
 */
package com.velleren.alhafeez.ui.activity.grid_images;

import android.view.View;

import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.network.models.EntityImage;
import com.velleren.alhafeez.ui.activity.base.BaseActivity;
import com.velleren.alhafeez.ui.adapters.ImagesGridAdapter;
import com.velleren.alhafeez.ui.adapters.PagerAdapter;
import com.velleren.alhafeez.ui.adapters.listeners.GridListener;

import java.util.ArrayList;
import java.util.List;

/**
 * Gallery of one item's images and videos, from the "images" extra the sliders pass (a "type" extra,
 * set for property images, shows every entry as an image). A grid first; tapping a cell shows the
 * whole list full screen from that entry, and back returns to the grid.
 */
public class GridImagesActivity extends BaseActivity implements GridListener {

    private ViewPager pager;
    private RecyclerView grid;

    @Override
    @SuppressWarnings("unchecked")
    protected void initUI() {
        setContentView(R.layout.activity_grid_images);
        ArrayList<EntityImage> images = new ArrayList<>();
        // The extra is checked before the cast, so a missing extra gives an empty grid rather than
        // a NullPointerException. The cast assumes the extra holds a List of EntityImage.
        if (getIntent().getSerializableExtra("images") != null)
            images.addAll((List<EntityImage>) getIntent().getSerializableExtra("images"));
        String type = getIntent().getStringExtra("type");

        grid = findViewById(R.id.recycler);
        pager = findViewById(R.id.viewpager);
        grid.setLayoutManager(new GridLayoutManager(this, 3));
        // The activity is passed twice, once as the context and once as the GridListener that
        // receives taps. The type string is handed to the adapter unchanged.
        grid.setAdapter(new ImagesGridAdapter(images, this, this, type));
        // The toolbar back button goes through onBackPressed, so it closes the full-screen pager
        // before it closes the activity.
        findViewById(R.id.back).setOnClickListener(v -> onBackPressed());
    }

    @Override
    public void onGridClicked(int position, ArrayList<EntityImage> list, String type) {
        pager.setAdapter(new PagerAdapter(this, list));
        // The adapter is set before the position, so that index exists in the pager when it is
        // selected.
        pager.setCurrentItem(position);
        pager.setVisibility(View.VISIBLE);
        grid.setVisibility(View.GONE);
    }

    @Override
    public void onBackPressed() {
        // A visible pager means full-screen mode is open, so back closes it instead of leaving the
        // activity.
        if (pager.getVisibility() == View.VISIBLE) {
            pager.setVisibility(View.GONE);
            // Clearing the adapter drops the old pages, and the next tap builds a fresh
            // PagerAdapter.
            pager.setAdapter(null);
            grid.setVisibility(View.VISIBLE);
        } else {
            super.onBackPressed();
        }
    }
}
