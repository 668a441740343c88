/*
 * Checks the image gallery from two entry points. The first is a slide tapped inside the first
 * offer on the offers screen; the intent it starts is replayed into a real GridImagesActivity. The
 * second is an intent built by hand with a single video entry. Both tests tap a grid cell and then
 * idle the main looper, so the pager can show that cell's page before its state is read.
 */
package com.velleren.alhafeez.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager.widget.ViewPager;

import com.google.gson.Gson;
import com.velleren.alhafeez.AppTestBase;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.network.models.EntityImage;
import com.velleren.alhafeez.ui.activity.grid_images.GridImagesActivity;
import com.velleren.alhafeez.ui.activity.main.MainActivity;
import com.velleren.alhafeez.ui.fragments.offers.OffersFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.List;

/** The image gallery (C19), opened from a slide of an offer's slider. */
public class GalleryTest extends AppTestBase {

    @Test
    public void slideTapOpensTheGalleryAndAGridTapShowsThePager() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.findViewById(R.id.offers).performClick();
        waitUntil(() -> current(main) instanceof OffersFragment);
        RecyclerView offers = current(main).getView().findViewById(R.id.offers_recycler);
        waitUntil(() -> offers.findViewHolderForAdapterPosition(0) != null);
        ViewGroup slider = offers.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.slider);
        View photo = slider.getChildAt(0).findViewById(R.id.imgview_slider_item);
        // A slide with zero height could not be tapped, so the photo's laid-out height is checked
        // before clicking it.
        assertTrue(photo.getHeight() > 0);
        photo.performClick();
        // Robolectric records the started intent instead of launching it. Its images extra carries
        // the first offer's two images as a serializable list.
        Intent started = shadowOf(main).getNextStartedActivity();
        assertEquals(GridImagesActivity.class.getName(), started.getComponent().getClassName());
        assertEquals(2, ((List<?>) started.getSerializableExtra("images")).size());

        // Building the gallery from the recorded intent gives it the same images extra the slider
        // sent.
        GridImagesActivity gallery = Robolectric.buildActivity(GridImagesActivity.class, started).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.recycler);
        ViewPager pager = gallery.findViewById(R.id.viewpager);
        waitUntil(() -> grid.findViewHolderForAdapterPosition(1) != null);
        grid.findViewHolderForAdapterPosition(1).itemView.performClick();
        // Idling runs the work posted by the cell click, so the pager is shown and moved to page 1
        // before the checks.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(View.VISIBLE, pager.getVisibility());
        assertEquals(1, pager.getCurrentItem());
        // Two children show that both pages are attached, one for each image, with page 1 as the
        // tapped one.
        assertEquals(2, pager.getChildCount());
        ImageView page = pager.getChildAt(1).findViewById(R.id.image);
        assertEquals(View.VISIBLE, page.getVisibility());
        // The drawable appears only after the image has loaded, so the test waits for it instead
        // of asserting at once.
        waitUntil(() -> page.getDrawable() != null);

        // Back while the pager is open must return to the grid instead of closing the gallery.
        gallery.onBackPressed();
        assertEquals(View.VISIBLE, grid.getVisibility());
        assertEquals(View.GONE, pager.getVisibility());
    }

    /** A video entry without a path gets an empty grid cell, and a tap on it opens its page. */
    @Test
    public void videoWithoutAPathGetsAnEmptyCellAndOpensItsPage() {
        ArrayList<EntityImage> images = new ArrayList<>();
        // The JSON holds only a type, so the entry has no path field at all.
        images.add(new Gson().fromJson("{\"type\":\"video\"}", EntityImage.class));
        // The list goes in as a serializable extra under the same images key the slider uses.
        Intent intent = new Intent(context(), GridImagesActivity.class).putExtra("images", images);
        GridImagesActivity gallery = Robolectric.buildActivity(GridImagesActivity.class, intent).setup().get();
        RecyclerView grid = gallery.findViewById(R.id.recycler);
        waitUntil(() -> grid.findViewHolderForAdapterPosition(0) != null);
        ImageView cell = grid.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.image);
        assertEquals(View.VISIBLE, cell.getVisibility());
        grid.findViewHolderForAdapterPosition(0).itemView.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        ViewPager pager = gallery.findViewById(R.id.viewpager);
        // Page 0 shows its video view, so the entry without a path is still treated as a video.
        assertEquals(View.VISIBLE, pager.getChildAt(0).findViewById(R.id.video).getVisibility());
    }
}
