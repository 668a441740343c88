/*
 * Robolectric tests of an entity's details screen, opened by tapping a cell in Home's recycler4
 * row. openEntity starts the activity, taps a position and waits for the details fragment's child
 * tab. tab() reads that child from R.id.layout, and the tabs (specifications, stadium, reviews,
 * map) are reached through buttons on the details view. Tests that need a client call logIn(false)
 * before anything else. The availability tests first seed bookings and period prices through
 * APIServiceHelper, blocking on each answer so the data exists before the screen asks for it. The
 * adapter tests bind one holder twice, to check that a reused row shows only its current item.
 */
package com.velleren.alhafeez.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.SupportMapFragment;
import com.google.android.gms.maps.model.LatLng;
import com.google.gson.Gson;
import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.velleren.alhafeez.AppTestBase;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.network.models.EntityFeature;
import com.velleren.alhafeez.network.models.EntityImage;
import com.velleren.alhafeez.network.models.ReviewsPayload;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.activity.main.MainActivity;
import com.velleren.alhafeez.ui.adapters.PhotoVideoSliderAdapter;
import com.velleren.alhafeez.ui.adapters.ReviewsAdapter;
import com.velleren.alhafeez.ui.adapters.ServiceAdapter;
import com.velleren.alhafeez.ui.fragments.check_availability.CheckAvailabilityFragment;
import com.velleren.alhafeez.ui.fragments.details.DetailsFragment;
import com.velleren.alhafeez.ui.fragments.map.MapFragment;
import com.velleren.alhafeez.ui.fragments.reviews.ReviewsFragment;
import com.velleren.alhafeez.ui.fragments.specification.SpecificationsFragment;
import com.velleren.alhafeez.ui.fragments.stadium_details.StadiumDetailsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

import java.util.ArrayList;
import java.util.Arrays;

/** An entity's details (opened from Home's entities row) and its tabs, booking and availability. */
public class EntityDetailsTest extends AppTestBase {

    @Test
    public void clientBooksAPeriodAndTheSlotIsThenTaken() {
        logIn(false);
        View details = current(openEntity(0)).getView();
        // Two days ahead, so the day lies in the future and can be booked.
        LocalDate day = LocalDate.now().plusDays(2);
        Dialog first = book(details, day, R.id.morning);
        // Success replaces the booking popup with a new dialog, whose txt1 holds the message.
        waitUntil(() -> ShadowDialog.getLatestDialog() != first);
        assertEquals("your booking request was received", dialogText());
        // The same day and period a second time must be refused.
        Dialog again = book(details, day, R.id.morning);
        // Waits for either outcome, so the test fails on the assertions instead of waiting forever
        // if a success dialog appears after all.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null || ShadowDialog.getLatestDialog() != again);
        assertEquals("this period is already booked or closed", ShadowToast.getTextOfLatestToast());
        assertEquals("a refused booking shows no success dialog", again, ShadowDialog.getLatestDialog());

        // A new popup with only a period chosen and no day: book must not close it.
        details.findViewById(R.id.btn_reservation).performClick();
        Dialog popup = ShadowDialog.getLatestDialog();
        popup.findViewById(R.id.evening).performClick();
        popup.findViewById(R.id.book).performClick();
        assertTrue("a new popup has no day chosen", popup.isShowing());
    }

    @Test
    public void shareOpensTheShareSheetWithTheShortLink() {
        MainActivity activity = openEntity(0);
        current(activity).getView().findViewById(R.id.img_share).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        Intent share = shadowOf(activity).getNextStartedActivity();
        assertEquals(Intent.ACTION_SEND, share.getAction());
        // The shared text must be a short link, with a word-character code at its end.
        assertTrue(share.getStringExtra(Intent.EXTRA_TEXT).matches("https://share\\.example/\\w+"));
    }

    @Test
    public void shareBeforeTheDetailsArriveSharesTheEntity() {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView row = current(activity).getView().findViewById(R.id.recycler4);
        waitUntil(() -> row.findViewHolderForAdapterPosition(0) != null);
        // The server answers under its own lock, so holding it keeps the details back.
        synchronized (server) {
            row.findViewHolderForAdapterPosition(0).itemView.performClick();
            waitUntil(() -> current(activity) instanceof DetailsFragment && current(activity).getView() != null);
            current(activity).getView().findViewById(R.id.img_share).performClick();
            shadowOf(Looper.getMainLooper()).idle();
        }
        // Even though the details are held back, the intent carries the id of the tapped entity,
        // "1".
        assertEquals("1", shadowOf(activity).getNextStartedActivity().getStringExtra("propertyID"));
    }

    @Test
    public void clientSendsAReport() {
        logIn(false);
        MainActivity activity = openEntity(0);
        current(activity).getView().findViewById(R.id.report_layout).performClick();
        Dialog report = ShadowDialog.getLatestDialog();
        ((EditText) report.findViewById(R.id.add_comment)).setText("The gate is broken");
        // In the report dialog, R.id.rate is the send button.
        report.findViewById(R.id.rate).performClick();
        waitUntil(() -> ShadowDialog.getLatestDialog() != report);
        assertEquals("thank you, your report was sent", dialogText());
    }

    @Test
    public void specificationTabShowsPricesAndOpensAvailability() {
        MainActivity activity = openEntity(0);
        // The toolbar title shows the entity's name.
        assertEquals("Blue Lagoon Pool", text(activity.findViewById(R.id.toolbar_bar), R.id.title));
        assertTrue(tab(activity) instanceof SpecificationsFragment);
        View spec = tab(activity).getView();
        assertTrue(text(spec, R.id.txtview_normal).contains("60"));
        assertTrue(text(spec, R.id.txtview_weekend).contains("80"));
        String rating = text(spec, R.id.txt_rating);
        // The rating text is also the assertion message, so a failure shows it. The expected text
        // is a 5.0 average from a single review.
        assertTrue(rating, rating.startsWith("5.0 ") && rating.endsWith(" (1)"));
        // Two services are listed for this entity.
        assertEquals(2, ((RecyclerView) spec.findViewById(R.id.services_recycler)).getAdapter().getItemCount());
        spec.findViewById(R.id.btn_avaliable).performClick();
        waitUntil(() -> current(activity) instanceof CheckAvailabilityFragment);
    }

    @Test
    public void stadiumOpensOnTheStadiumTab() {
        // The entity at position 4 opens on the stadium tab instead of the specifications tab.
        // cellText reads the first cell of each list.
        MainActivity activity = openEntity(4);
        assertTrue(tab(activity) instanceof StadiumDetailsFragment);
        assertEquals("City Stadium", text(tab(activity).getView(), R.id.txt_title));
        assertTrue(text(tab(activity).getView(), R.id.txt_price).startsWith("25 "));
        assertEquals("5-a-side", cellText(tab(activity).getView().findViewById(R.id.size_recycler), R.id.txtview_item_title));
        assertEquals("Morning", cellText(tab(activity).getView().findViewById(R.id.period_recycler), R.id.txtview_item_title));
        assertEquals("Cash", cellText(tab(activity).getView().findViewById(R.id.payment_recycler), R.id.txtview_item_title));
    }

    @Test
    public void clientAddsEditsAndDeletesAReview() {
        logIn(false);
        View reviews = openReviews(openEntity(1)).getView();
        RecyclerView list = reviews.findViewById(R.id.reviews_recycler);
        waitUntil(() -> list.getAdapter() != null);
        // This entity starts with no reviews, so the add, edit and delete steps below each act on
        // the single first row.
        assertEquals(0, list.getAdapter().getItemCount());

        reviews.findViewById(R.id.btn_addreview).performClick();
        writeReview(4, "Warm water");
        // Compared on the literal side because cellText returns null while no cell is bound.
        waitUntil(() -> "Warm water".equals(cellText(list, R.id.txt_comment)));
        assertEquals("4", cellText(list, R.id.txt_rating));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_edit).performClick();
        writeReview(2, "Too crowded");
        waitUntil(() -> "Too crowded".equals(cellText(list, R.id.txt_comment)));
        assertEquals("2", cellText(list, R.id.txt_rating));

        list.findViewHolderForAdapterPosition(0).itemView.findViewById(R.id.img_delete).performClick();
        // Deleting is complete once the adapter is empty again.
        waitUntil(() -> list.getAdapter().getItemCount() == 0);
    }

    @Test
    public void guestIsAskedToLogInToReview() {
        Fragment reviews = openReviews(openEntity(1));
        reviews.getView().findViewById(R.id.btn_addreview).performClick();
        // The dialog's yes button shows that the guest was asked to log in rather than given the
        // review form.
        assertNotNull(ShadowDialog.getLatestDialog().findViewById(R.id.yes));
    }

    /** A review row recycled from the user's own review shows no edit or delete on another's. */
    @Test
    public void recycledCellsShowOnlyTheirOwnItem() {
        logIn(false);
        MainActivity activity = openEntity(1);
        ViewGroup parent = openReviews(activity).getView().findViewById(R.id.reviews_recycler);
        ArrayList<ReviewsPayload> reviews = new ArrayList<>();
        for (String client : Arrays.asList("2", "3")) {
            ReviewsPayload review = new ReviewsPayload();
            review.setClientId(client);
            reviews.add(review);
        }
        ReviewsAdapter adapter = new ReviewsAdapter(reviews, activity, null);
        ReviewsAdapter.MyViewHolder row = adapter.createViewHolder(parent, 0);
        adapter.bindViewHolder(row, 0);
        // The edit icon shows for client "2" and not for client "3", so these assertions take the
        // logged-in client to be "2".
        assertEquals(View.VISIBLE, row.itemView.findViewById(R.id.img_edit).getVisibility());
        // Rebinding the same holder to the other client's review must hide both icons that the
        // first bind showed.
        adapter.bindViewHolder(row, 1);
        assertEquals(View.GONE, row.itemView.findViewById(R.id.img_edit).getVisibility());
        assertEquals(View.GONE, row.itemView.findViewById(R.id.img_delete).getVisibility());
    }

    /** A video slide whose entry has no path binds without a crash. */
    @Test
    public void videoSlideWithoutAPathBinds() {
        MainActivity activity = openEntity(0);
        ViewGroup parent = current(activity).getView().findViewById(R.id.layout);
        EntityImage video = new Gson().fromJson("{'type':'video'}", EntityImage.class);
        PhotoVideoSliderAdapter videos = new PhotoVideoSliderAdapter(activity, Arrays.asList(video), null);
        // The slider's onCreateViewHolder takes only the parent. The test passes if the bind
        // throws nothing and the video view is shown.
        PhotoVideoSliderAdapter.MyViewHolder slide = videos.onCreateViewHolder(parent);
        videos.onBindViewHolder(slide, 0);
        assertEquals(View.VISIBLE, slide.itemView.findViewById(R.id.video).getVisibility());
    }

    @Test
    public void mapTabMarksTheEntity() {
        MainActivity activity = openEntity(0);
        current(activity).getView().findViewById(R.id.btn_map).performClick();
        waitUntil(() -> tab(activity) instanceof MapFragment && tab(activity).getView() != null);
        SupportMapFragment map = (SupportMapFragment) tab(activity).getChildFragmentManager().findFragmentById(R.id.map);
        GoogleMap[] ready = new GoogleMap[1];
        // The callback stores the map in a one-element array, because a lambda cannot assign a
        // local variable.
        map.getMapAsync(m -> ready[0] = m);
        waitUntil(() -> ready[0] != null && !ready[0].getMarkers().isEmpty());
        LatLng at = ready[0].getMarkers().get(0).getPosition();
        // A tolerance of 1e-9 requires the marker to sit exactly on the stored coordinates.
        assertEquals(26.2235, at.latitude, 1e-9);
        assertEquals(50.5876, at.longitude, 1e-9);
    }

    @Test
    public void availabilityMarksBookedDaysAndPricesThePeriod() {
        // Three days ahead, a day that the setup below books for the morning and prices for full
        // day (77) and evening (99).
        LocalDate day = LocalDate.now().plusDays(3);
        String date = day.toString();
        APIServiceHelper api = APIServiceHelper.getInstance();
        // blockingFirst waits for each answer, so the booking and prices exist before the screen
        // loads them.
        api.book("2", "2", date, "am").blockingFirst();
        api.changePeriodPrice("2", "full_day", date, "1", "77", "1").blockingFirst();
        api.changePeriodPrice("2", "evening", date, "1", "99", "1").blockingFirst();

        MainActivity activity = openEntity(1);
        tab(activity).getView().findViewById(R.id.btn_avaliable).performClick();
        waitUntil(() -> current(activity) instanceof CheckAvailabilityFragment);
        View screen = current(activity).getView();
        MaterialCalendarView calendar = screen.findViewById(R.id.calendarView);
        tapDay(calendar, day);
        View cell = calendar.findViewWithTag(CalendarDay.from(day));
        // Waits for both the morning-booked mark on the day's cell and the full-day price, which
        // arrive from separate answers.
        waitUntil(() -> cell.getBackground() != null
                && shadowOf(cell.getBackground()).getCreatedFromResId() == R.drawable.morning_dot
                && text(screen, R.id.price_txt).startsWith("77 "));

        screen.findViewById(R.id.evening_layout).performClick();
        waitUntil(() -> text(screen, R.id.price_txt).startsWith("99 "));
        tapDay(calendar, day);
        // Tapped again, the day's morning period is not clickable, because the morning is booked.
        assertFalse(screen.findViewById(R.id.morning_layout).isClickable());
        // Picks the day before, unless that would leave the month; then the day after. The other
        // day stays in the same calendar page, so the cell kept above is still shown.
        tapDay(calendar, day.getDayOfMonth() > 1 ? day.minusDays(1) : day.plusDays(1));
        assertEquals("the mark stays on a day no longer selected", R.drawable.morning_dot,
                shadowOf(cell.getBackground()).getCreatedFromResId());
    }

    @Test
    public void availabilityAnswersArrivingAfterTheScreenIsLeftAreIgnored() {
        APIServiceHelper api = APIServiceHelper.getInstance();
        api.book("2", "2", LocalDate.now().plusDays(3).toString(), "am").blockingFirst();
        MainActivity activity = openEntity(1);
        tab(activity).getView().findViewById(R.id.btn_avaliable).performClick();
        waitUntil(() -> current(activity) instanceof CheckAvailabilityFragment);
        CheckAvailabilityFragment screen = (CheckAvailabilityFragment) current(activity);
        // Leaving the screen before calling its callbacks directly imitates answers arriving late.
        // The test passes if neither call throws on the detached fragment.
        activity.onBackPressed();
        waitUntil(() -> !screen.isAdded());
        screen.onGetPriceSuccess("77");
        screen.onPoolsListReturnedSuccessfully(api.getDates("1", "2").blockingFirst().getPayload().getColors());
    }

    /**
     * A feature row (tap-to-expand mode) expanded for one feature and then reused for a collapsed
     * feature with no lines shows that feature: collapsed, and no lines of the first.
     */
    @Test
    public void reusedFeatureRowShowsItsOwnFeature() {
        EntityFeature pool = new Gson().fromJson("{\"title\":\"Pool\",\"content\":[\"Heated\"]}", EntityFeature.class);
        EntityFeature parking = new Gson().fromJson("{\"title\":\"Parking\",\"content\":[]}", EntityFeature.class);
        ServiceAdapter adapter = new ServiceAdapter(new ArrayList<>(Arrays.asList(pool, parking)), context(), 0);
        // A plain FrameLayout is enough as the parent for inflating the row.
        ServiceAdapter.MyViewHolder row = adapter.onCreateViewHolder(new FrameLayout(context()), 0);
        adapter.onBindViewHolder(row, 0);
        // Clicking the row expands the first feature, showing its lines and turning its arrow.
        row.itemView.performClick();
        adapter.onBindViewHolder(row, 1);
        RecyclerView lines = row.itemView.findViewById(R.id.sub_services_recycler);
        assertEquals(View.GONE, lines.getVisibility());
        assertEquals(0f, row.itemView.findViewById(R.id.arrow).getRotation(), 0f);
        // No adapter is left on the lines list, so none of the first feature's lines can show.
        assertNull(lines.getAdapter());
    }

    /** Launches the app and taps the entity at this position of Home's entities row. */
    private static MainActivity openEntity(int position) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView row = current(activity).getView().findViewById(R.id.recycler4);
        waitUntil(() -> row.getAdapter() != null);
        // Scrolling first makes sure the holder at that position gets bound, even if it starts off
        // screen.
        row.scrollToPosition(position);
        waitUntil(() -> row.findViewHolderForAdapterPosition(position) != null);
        row.findViewHolderForAdapterPosition(position).itemView.performClick();
        // Waits for the child tab and its view, which exist only after the details fragment has
        // been created and has added its tab.
        waitUntil(() -> tab(activity) != null && tab(activity).getView() != null);
        return activity;
    }

    /** The details screen's current tab. */
    private static Fragment tab(MainActivity activity) {
        Fragment details = current(activity);
        // Returns null while the details fragment or its view is missing, so it can be polled
        // safely inside waitUntil.
        return details == null || details.getView() == null ? null
                : details.getChildFragmentManager().findFragmentById(R.id.layout);
    }

    private static Fragment openReviews(MainActivity activity) {
        current(activity).getView().findViewById(R.id.btn_reviews).performClick();
        waitUntil(() -> tab(activity) instanceof ReviewsFragment && tab(activity).getView() != null);
        return tab(activity);
    }

    /** Books the day and period in a new popup; answers the popup. */
    private static Dialog book(View details, LocalDate day, int period) {
        details.findViewById(R.id.btn_reservation).performClick();
        // The latest dialog is the popup the reservation button just opened. It is returned so
        // callers can wait for the dialog that follows it.
        Dialog popup = ShadowDialog.getLatestDialog();
        tapDay(popup.findViewById(R.id.calendarView), day);
        popup.findViewById(period).performClick();
        popup.findViewById(R.id.book).performClick();
        return popup;
    }

    /** Taps a day of the calendar, moving it to the next month first when the day lies there. */
    private static void tapDay(MaterialCalendarView calendar, LocalDate day) {
        // Takes at most one step forward, so a day more than a month beyond the shown page is
        // never found.
        if (calendar.findViewWithTag(CalendarDay.from(day)) == null) {
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        }
        calendar.findViewWithTag(CalendarDay.from(day)).performClick();
    }

    private static void writeReview(int stars, String comment) {
        // Acts on the latest dialog, so it must be called right after the click that opens the
        // review form.
        Dialog dialog = ShadowDialog.getLatestDialog();
        ((RatingBar) dialog.findViewById(R.id.add_rate)).setRating(stars);
        ((EditText) dialog.findViewById(R.id.add_comment)).setText(comment);
        dialog.findViewById(R.id.rate).performClick();
    }

    private static String cellText(RecyclerView list, int id) {
        // Reads only position 0, and returns null while that cell is not bound.
        RecyclerView.ViewHolder cell = list.findViewHolderForAdapterPosition(0);
        return cell == null ? null : text(cell.itemView, id);
    }

    private static String dialogText() {
        // Reads txt1 of the most recent dialog, where the success messages appear.
        return ((TextView) ShadowDialog.getLatestDialog().findViewById(R.id.txt1)).getText().toString();
    }

}
