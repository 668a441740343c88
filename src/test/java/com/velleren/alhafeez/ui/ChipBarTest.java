/*
 * Robolectric tests of the activity's chip bar. Each chip is found on the activity itself and
 * clicked, then waitUntil polls until current(activity) is the expected fragment. The tests also
 * check how chip screens sit on the back stack, and follow two of those screens: the notifications
 * list, including which notifications open an entity, and the "more" screen, whose messaging icon
 * starts a VIEW intent.
 */
package com.velleren.alhafeez.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.AppTestBase;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.activity.main.MainActivity;
import com.velleren.alhafeez.ui.fragments.add_building.AddBuildingFragment;
import com.velleren.alhafeez.ui.fragments.details.DetailsFragment;
import com.velleren.alhafeez.ui.fragments.home2.Home;
import com.velleren.alhafeez.ui.fragments.notification.NotificationFragment;
import com.velleren.alhafeez.ui.fragments.offers.OffersFragment;

import org.junit.Test;
import org.robolectric.Robolectric;

/** The chip bar, and the screens only it opens: notifications (C18) and add building (C20). */
public class ChipBarTest extends AppTestBase {

    @Test
    public void chipsSwitchScreensOverHome() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.offers).performClick();
        waitUntil(() -> current(activity) instanceof OffersFragment);
        activity.findViewById(R.id.notifications).performClick();
        waitUntil(() -> current(activity) instanceof NotificationFragment);
        // After two chip taps the back stack has one entry: the second chip screen replaced the
        // first rather than stacking on it.
        assertEquals(1, activity.getSupportFragmentManager().getBackStackEntryCount());
        assertEquals(activity.getString(R.string.notifications), ((TextView) activity.findViewById(R.id.title)).getText().toString());
        activity.findViewById(R.id.home).performClick();
        waitUntil(() -> current(activity) instanceof Home);
        // The home chip brings the back stack down to zero.
        assertEquals(0, activity.getSupportFragmentManager().getBackStackEntryCount());
    }

    @Test
    public void notificationsListAndAClickableOneOpensItsEntity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.notifications).performClick();
        waitUntil(() -> current(activity) instanceof NotificationFragment);
        RecyclerView list = current(activity).getView().findViewById(R.id.recycler_notifications);
        // Waits both for three items and for the third cell to be bound, because the next lines
        // read and click that cell.
        waitUntil(() -> list.getAdapter().getItemCount() == 3 && list.findViewHolderForAdapterPosition(2) != null);
        assertEquals("Welcome to Al Hafeez",
                ((TextView) list.findViewHolderForAdapterPosition(2).itemView.findViewById(R.id.txtview_order_status)).getText().toString());
        // Tapping the third notification is expected to leave the notifications screen in place.
        list.findViewHolderForAdapterPosition(2).itemView.performClick();
        waitUntil(() -> current(activity) instanceof NotificationFragment);
        list.findViewHolderForAdapterPosition(1).itemView.performClick();
        // The second notification opens DetailsFragment, with item_id "3" in its arguments.
        waitUntil(() -> current(activity) instanceof DetailsFragment);
        assertEquals("3", current(activity).getArguments().getString("item_id"));
    }

    @Test
    public void moreShowsTheRealEstateNumberAndItsWhatsAppOpens() {
        // Registers a handler for that package, action and scheme, so the intent started by the
        // icon has something to resolve to under Robolectric.
        installHandler("com.whatsapp", Intent.ACTION_VIEW, "https");

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        activity.findViewById(R.id.more).performClick();
        waitUntil(() -> current(activity) instanceof AddBuildingFragment);
        View screen = current(activity).getView();
        // The number reaches the screen asynchronously, so the test waits for the exact text
        // before clicking.
        waitUntil(() -> ((TextView) screen.findViewById(R.id.txt_number)).getText().toString().equals("33000009"));
        screen.findViewById(R.id.img_whatsapp).performClick();
        // Returns the intent that the click started, without running it, so its action, package
        // and data can be checked.
        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, started.getAction());
        assertEquals("com.whatsapp", started.getPackage());
        assertTrue(started.getDataString().endsWith("33000009"));
    }
}
