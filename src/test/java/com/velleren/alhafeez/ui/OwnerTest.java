/*
 * Drives the owner's screens end to end under Robolectric. Each test builds OwnerMainActivity (or
 * goes through LoginActivity and MainActivity), works on the fragment that current(activity)
 * returns, and then checks the result both on screen and by calling APIServiceHelper directly with
 * blockingFirst. The helpers build on each other: ownerHost waits for the first pool's region
 * label, dayCell and tapDay work the MyPools calendar, tap and chip click a view and drain the
 * main looper, and confirmAndReturn waits until MyPools is back with its pools reloaded. Backend
 * state is shared between steps: closePeriodOnServer both sets up locked periods and probes them,
 * and a probe that passes leaves that period closed.
 */
package com.velleren.alhafeez.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import com.prolificinteractive.materialcalendarview.MaterialCalendarView;
import com.velleren.alhafeez.AppTestBase;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.activity.login.LoginActivity;
import com.velleren.alhafeez.ui.activity.main.MainActivity;
import com.velleren.alhafeez.ui.activity.owner.OwnerMainActivity;
import com.velleren.alhafeez.ui.fragments.add_reservation.AddReservationFragment;
import com.velleren.alhafeez.ui.fragments.change_period_price.ChangePeriodPriceFragment;
import com.velleren.alhafeez.ui.fragments.close_period.ClosePeriodFragment;
import com.velleren.alhafeez.ui.fragments.my_pools.MyPoolsFragment;
import com.velleren.alhafeez.ui.fragments.open_period.OpenPeriodFragment;
import com.velleren.alhafeez.ui.fragments.orders.OrdersFragment;
import com.velleren.alhafeez.ui.fragments.reservation_details.ReservationDetailsFragment;

import io.reactivex.plugins.RxJavaPlugins;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;
import org.threeten.bp.LocalDate;

import java.time.Duration;
import java.util.List;

/** The owner's jobs, through MyPoolsFragment's buttons and the chip bar in OwnerMainActivity. */
public class OwnerTest extends AppTestBase {

    /** A future date: the server refuses periods in the past. */
    private static final LocalDate DAY = LocalDate.now().plusDays(3);

    /**
     * Logs in before the activity is built, so it starts as the owner; the returned activity
     * already shows a pool.
     */
    private OwnerMainActivity ownerHost() {
        logIn(true);
        OwnerMainActivity activity = Robolectric.buildActivity(OwnerMainActivity.class).setup().get();
        // The pools arrive asynchronously; a non-empty region label is the sign that a pool has
        // been bound to the screen.
        waitUntil(() -> text(current(activity).getView(), R.id.region).length() > 0);
        return activity;
    }

    /** The cell of a day in MyPools' calendar, paging to its month first. */
    private static View dayCell(OwnerMainActivity activity, LocalDate date) {
        // Pages by clicking the third child of the calendar's first child until a cell tagged with
        // the date's CalendarDay exists. Cells are found only by that tag. A date whose month
        // paging never reaches keeps the loop going forever, which is why DAY lies in the future.
        MaterialCalendarView calendar = current(activity).getView().findViewById(R.id.calendarView);
        CalendarDay day = CalendarDay.from(date);
        while (calendar.findViewWithTag(day) == null)
            ((ViewGroup) calendar.getChildAt(0)).getChildAt(2).performClick();
        return calendar.findViewWithTag(day);
    }

    private static void tapDay(OwnerMainActivity activity, LocalDate date) {
        // Unlike tap, this does not idle the main looper, so any work the click posts runs at the
        // next idle or wait.
        dayCell(activity, date).performClick();
    }

    private static void tap(OwnerMainActivity activity, int id) {
        // Looks the id up in the current fragment's view only, so views of the activity's own
        // layout, like the chip bar, go through chip instead. Idling afterwards runs the posted
        // main-thread work, such as a fragment transaction, before the caller asserts.
        current(activity).getView().findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Confirms the current screen and waits until it has gone back to MyPools with fresh pools. */
    private static void confirmAndReturn(OwnerMainActivity activity) {
        tap(activity, R.id.btn_confirm);
        // All three conditions are needed: the fragment on top must be MyPools, its view must
        // exist, and its region label must be filled again, which shows the pools were fetched
        // after the return.
        waitUntil(() -> current(activity) instanceof MyPoolsFragment && current(activity).getView() != null
                && text(current(activity).getView(), R.id.region).length() > 0);
    }

    /** Answers whether the backend closed the period (false: it was booked or closed already). */
    private static boolean closePeriodOnServer(String entityId, String period) {
        // The call is made synchronous with blockingFirst. A true answer means the period was free
        // and is now closed, so using this as a probe changes the server.
        return APIServiceHelper.getInstance().closePeriod(entityId, "1", period, DAY.toString(), "1").blockingFirst().getSuccess();
    }

    /**
     * Needs the second pool in the list to have a locked day, so its morning on DAY is closed
     * first; the result is ignored because an earlier run may have closed it already.
     */
    @Test
    public void myPoolsListsThePoolsAndShowsTheChosenPoolsLockedDays() {
        closePeriodOnServer("2", "morning");
        SharedPrefsHelper.getInstance().setPos(context(), 7); // kept from a longer list: the first pool is shown
        OwnerMainActivity activity = ownerHost();
        View root = current(activity).getView();
        assertEquals("مسبح البحيرة الزرقاء", text(root, R.id.region));
        tapDay(activity, DAY);
        // The first pool has nothing locked on DAY here, so tapping the day offers no way to open
        // a period.
        assertEquals(View.GONE, root.findViewById(R.id.btn_open_period).getVisibility());

        root.findViewById(R.id.region_spinner).performClick();
        RecyclerView pools = root.findViewById(R.id.region_recycler);
        // Without a measure and layout pass the RecyclerView creates no view holders, and
        // findViewHolderForAdapterPosition would give null.
        pools.measure(0, 0);
        pools.layout(0, 0, 1000, 2000);
        assertEquals(5, pools.getAdapter().getItemCount());
        pools.findViewHolderForAdapterPosition(1).itemView.performClick();
        assertEquals("مسبح النخيل", text(root, R.id.region));
        assertEquals(View.GONE, root.findViewById(R.id.btn_open_period).getVisibility());
        // The lock mark is the cell's background, and it is there before the day is tapped.
        assertNotNull(dayCell(activity, DAY).getBackground());
        tapDay(activity, DAY);
        assertEquals(View.VISIBLE, root.findViewById(R.id.btn_open_period).getVisibility());
        assertEquals(View.VISIBLE, root.findViewById(R.id.btn_add_reservation).getVisibility());
        // Picks a neighbouring day in the same month so no paging is needed: DAY on the 1st gives
        // the 2nd, DAY on the 15th gives the 14th.
        tapDay(activity, DAY.getDayOfMonth() > 1 ? DAY.minusDays(1) : DAY.plusDays(1));
        assertNotNull("the lock mark stays on a day no longer selected", dayCell(activity, DAY).getBackground());
    }

    @Test
    public void openPeriodFreesTheChosenPeriodOfTheLockedDay() {
        // Both halves are closed, so the day is locked whole and opening only the morning has to
        // leave the evening closed.
        closePeriodOnServer("1", "morning");
        closePeriodOnServer("1", "evening");
        OwnerMainActivity activity = ownerHost();
        tapDay(activity, DAY);
        tap(activity, R.id.btn_open_period);
        assertTrue(current(activity) instanceof OpenPeriodFragment);
        tap(activity, R.id.morning);
        confirmAndReturn(activity);
        // The probe is refused because the evening is still closed. The next probe succeeds
        // because the morning was freed, and that success closes the morning again.
        assertFalse("the evening stays closed", closePeriodOnServer("1", "evening"));
        assertTrue("the morning is free", closePeriodOnServer("1", "morning"));
    }

    /** Logs in through LoginActivity, so the role shown is the one login stored; the launcher then sends the owner on. */
    @Test
    public void addReservationTakesThePriceFromTheBackendAndLocksTheDay() {
        // Typing the phone and password, then clicking txtview_owner before btn_login, sends the
        // login as the owner role. The activity finishes once the login succeeds and has started
        // OwnerMainActivity.
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        ((EditText) login.findViewById(R.id.edittxt_phone)).setText("33000001");
        ((EditText) login.findViewById(R.id.edittxt_password)).setText("owner123");
        login.findViewById(R.id.txtview_owner).performClick();
        login.findViewById(R.id.btn_login).performClick();
        waitUntil(login::isFinishing);
        assertEquals(OwnerMainActivity.class.getName(),
                shadowOf(login).getNextStartedActivity().getComponent().getClassName());

        // A fresh launcher finishes at once and forwards to OwnerMainActivity, using the role that
        // the login stored.
        MainActivity launcher = Robolectric.buildActivity(MainActivity.class).setup().get();
        assertTrue(launcher.isFinishing());
        Intent owner = shadowOf(launcher).getNextStartedActivity();
        assertEquals(OwnerMainActivity.class.getName(), owner.getComponent().getClassName());
        // Building the owner activity from the launcher's own intent means any extras the launcher
        // put on it reach the screen under test.
        OwnerMainActivity activity = Robolectric.buildActivity(OwnerMainActivity.class, owner).setup().get();
        waitUntil(() -> text(current(activity).getView(), R.id.region).length() > 0);
        tapDay(activity, DAY);
        tap(activity, R.id.btn_add_reservation);
        assertTrue(current(activity) instanceof AddReservationFragment);
        View form = current(activity).getView();
        assertEquals("Pool Owner (owner)", text(form, R.id.res_responsible_txt));
        assertEquals("Blue Lagoon Pool", text(form, R.id.res_eterprise));

        // ISO day-of-week values run from Monday = 1 to Sunday = 7, so 5 and 6 are Friday and
        // Saturday. A Friday DAY expects "80", and a Tuesday expects "60".
        boolean weekend = DAY.getDayOfWeek().getValue() == 5 || DAY.getDayOfWeek().getValue() == 6;
        String price = weekend ? "80" : "60";
        tap(activity, R.id.evening);
        // The price is fetched only after a period is chosen, so the test waits for the exact
        // expected value.
        waitUntil(() -> text(form, R.id.price_txt).equals(price));
        ((EditText) form.findViewById(R.id.paid_txt)).setText("20");
        // The remaining amount follows the paid field only after a second of looper time, so the
        // clock is moved on before reading it. For example, a price of 60 with 20 paid gives "40".
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        assertEquals(String.valueOf(Integer.parseInt(price) - 20), text(form, R.id.remaining_txt));
        ((EditText) form.findViewById(R.id.paid_txt)).setText("20.5");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // A paid amount that is not a whole number leaves the remaining field empty instead of
        // computing it.
        assertEquals("", text(form, R.id.remaining_txt));
        ((EditText) form.findViewById(R.id.paid_txt)).setText("20");
        // Putting back a whole amount and letting the second pass again makes the form hold a
        // valid remaining amount when it is confirmed.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        ((EditText) form.findViewById(R.id.res_owner_name_txt)).setText("Walk-in Guest");
        ((EditText) form.findViewById(R.id.phone_txt)).setText("33999999");
        ((EditText) form.findViewById(R.id.res_insurance)).setText("10");
        confirmAndReturn(activity);
        // The toast text is the same message the backend answers when a reservation is added.
        assertEquals("the reservation is added", ShadowToast.getTextOfLatestToast());
        tapDay(activity, DAY);
        // After the booking, tapping DAY offers to open a period, which shows the day is now
        // locked.
        assertEquals(View.VISIBLE, current(activity).getView().findViewById(R.id.btn_open_period).getVisibility());

        // Leaving the form within a second of an edit, or before its price comes, is harmless.
        tap(activity, R.id.btn_add_reservation);
        // Second visit: the screen is left after the price has arrived but within a second of an
        // edit. Idling one second afterwards lets the delayed update run with the form gone. The
        // test passes here only if nothing throws.
        tap(activity, R.id.morning);
        View again = current(activity).getView();
        waitUntil(() -> text(again, R.id.price_txt).length() > 0);
        ((EditText) again.findViewById(R.id.paid_txt)).setText("5");
        activity.popBackStack();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        // Third visit: the screen is left before its price request can answer. RxJava's global
        // error handler is replaced so that any error raised after the screen is gone is recorded
        // instead of handled by default.
        Throwable[] crash = new Throwable[1];
        RxJavaPlugins.setErrorHandler(e -> crash[0] = e);
        tap(activity, R.id.btn_add_reservation);
        tap(activity, R.id.morning);
        activity.popBackStack();
        // waitUntil serves as a 500 ms real-time pause, giving the pending price request time to
        // finish after the fragment was popped.
        long end = System.currentTimeMillis() + 500;
        waitUntil(() -> System.currentTimeMillis() > end);
        // The default handler is restored before asserting, so the recording hook does not outlive
        // this test even when the assertion fails.
        RxJavaPlugins.reset();
        assertNull(crash[0]);
    }

    /** Each screen opened with no date acts on the date it shows, today; a chalet's form (no periods) gets its price. */
    @Test
    public void screensOpenedWithoutADateActOnToday() {
        // These screens are opened with no date argument, so they must use today. Today's morning
        // is closed directly first, and the answer is ignored because it may already be closed.
        String today = LocalDate.now().toString();
        APIServiceHelper.getInstance().closePeriod("1", "1", "morning", today, "1").blockingFirst();
        OwnerMainActivity activity = ownerHost();
        // The date field showing today proves the fragment falls back to the current date when the
        // bundle has none.
        open(activity, new OpenPeriodFragment(), "1", "1");
        assertEquals(today, text(current(activity).getView(), R.id.date_txt));
        tap(activity, R.id.morning);
        confirmAndReturn(activity);
        // The probe can close today's morning only because the screen opened it, and passing
        // leaves it closed again.
        assertTrue("the morning is free", APIServiceHelper.getInstance().closePeriod("1", "1", "morning", today, "1").blockingFirst().getSuccess());

        open(activity, new ChangePeriodPriceFragment(), "1", "1");
        tap(activity, R.id.evening);
        ((EditText) current(activity).getView().findViewById(R.id.price_txt)).setText("77");
        confirmAndReturn(activity);
        // The backend now answers the new evening price, and the reservation below expects that
        // same 77.
        assertEquals("77", APIServiceHelper.getInstance().getPrice("1", today, "evening").blockingFirst().getmPayload());

        open(activity, new AddReservationFragment(), "1", "1");
        tap(activity, R.id.evening);
        fillReservation(activity, "77");
        // The evening was just booked, so the server refuses to close it.
        assertFalse("the evening is booked", APIServiceHelper.getInstance().closePeriod("1", "1", "evening", today, "1").blockingFirst().getSuccess());

        // Entity "3" of type "2" is the chalet. No period is tapped, so its form must load a price
        // on its own: 150 on a Friday or Saturday, 120 otherwise.
        open(activity, new AddReservationFragment(), "3", "2");
        int day = LocalDate.now().getDayOfWeek().getValue();
        fillReservation(activity, day == 5 || day == 6 ? "150" : "120");
    }

    /** Waits for the form's price, fills in the client and confirms it. */
    private static void fillReservation(OwnerMainActivity activity, String price) {
        View form = current(activity).getView();
        // Waiting for the exact price also checks that the form asked for the right date and
        // period.
        waitUntil(() -> text(form, R.id.price_txt).equals(price));
        ((EditText) form.findViewById(R.id.paid_txt)).setText("7");
        ((EditText) form.findViewById(R.id.res_owner_name_txt)).setText("Walk-in Guest");
        ((EditText) form.findViewById(R.id.phone_txt)).setText("33999999");
        ((EditText) form.findViewById(R.id.res_insurance)).setText("10");
        ((EditText) form.findViewById(R.id.res_eterprise)).setText("Walk-in");
        // One second of looper time lets the paid field's delayed update settle before confirming.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(1));
        confirmAndReturn(activity);
    }

    /** Opens a screen on an entity of a type, with no date argument. */
    private static void open(OwnerMainActivity activity, Fragment fragment, String entityId, String type) {
        // Only entity_id and type are put into the bundle; leaving out any date is the point of
        // the screensOpenedWithoutADateActOnToday test.
        Bundle arguments = new Bundle();
        arguments.putString("entity_id", entityId);
        arguments.putString("type", type);
        fragment.setArguments(arguments);
        activity.replaceFragment(fragment, "");
        // Idling commits the replace transaction, so current(activity) is the new fragment when
        // the caller goes on.
        shadowOf(Looper.getMainLooper()).idle();
    }

    @Test
    public void closePeriodLocksTheDay() {
        OwnerMainActivity activity = ownerHost();
        tapDay(activity, DAY);
        tap(activity, R.id.btn_close_period);
        assertTrue(current(activity) instanceof ClosePeriodFragment);
        // full_day locks both halves, so afterwards the cell carries the lock mark and tapping it
        // offers to open a period.
        tap(activity, R.id.full_day);
        confirmAndReturn(activity);
        assertNotNull(dayCell(activity, DAY).getBackground());
        tapDay(activity, DAY);
        assertEquals(View.VISIBLE, current(activity).getView().findViewById(R.id.btn_open_period).getVisibility());
    }

    @Test
    public void changePriceChangesThePriceTheBackendAnswers() {
        OwnerMainActivity activity = ownerHost();
        tapDay(activity, DAY);
        tap(activity, R.id.btn_change_price);
        assertTrue(current(activity) instanceof ChangePeriodPriceFragment);
        tap(activity, R.id.morning);
        ((EditText) current(activity).getView().findViewById(R.id.price_txt)).setText("95");
        confirmAndReturn(activity);
        assertEquals("95", APIServiceHelper.getInstance().getPrice("1", DAY.toString(), "morning").blockingFirst().getmPayload());
        // The new price applies only to the morning that was chosen; the evening of the same day
        // keeps a different answer.
        assertNotEquals("95", APIServiceHelper.getInstance().getPrice("1", DAY.toString(), "evening").blockingFirst().getmPayload());
    }

    /** Opens a screen of the chip bar. */
    private static void chip(OwnerMainActivity activity, int id) {
        // The chip bar lives in the activity's layout, not in the current fragment's view, so the
        // lookup goes through the activity.
        activity.findViewById(id).performClick();
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** The list of an orders tab (0 next, 1 previous) of the chosen pool, once loaded. */
    private static RecyclerView orders(OwnerMainActivity activity, int tab) {
        // A one-element array carries the list out of the lambda, which cannot assign a local
        // variable.
        RecyclerView[] list = new RecyclerView[1];
        waitUntil(() -> {
            List<Fragment> tabs = current(activity).getChildFragmentManager().getFragments();
            // Tab pages are taken from the child fragment manager by index, which assumes they are
            // listed in tab order. Until the OrdersFragment is on top and has that many pages, the
            // lookup yields null and the wait goes on.
            View page = current(activity) instanceof OrdersFragment && tabs.size() > tab ? tabs.get(tab).getView() : null;
            list[0] = page == null ? null : page.findViewById(R.id.orders_recycler);
            // The adapter is set only once the page has loaded, so a non-null adapter marks the
            // list as ready to count.
            return list[0] != null && list[0].getAdapter() != null;
        });
        return list[0];
    }

    /** The first row of a list, once it is laid out. */
    private static View firstRow(RecyclerView list) {
        // Rows appear only after a layout pass, so the holder at position 0 is awaited before its
        // itemView is read.
        waitUntil(() -> list.findViewHolderForAdapterPosition(0) != null);
        return list.findViewHolderForAdapterPosition(0).itemView;
    }

    /** Opens the orders and the first next reservation of the first pool: Ahmed Hasan's, seeded. */
    private static View openReservation(OwnerMainActivity activity) {
        chip(activity, R.id.orders);
        // Clicks the row itself, while ordersListTheChosenPoolsReservationsAndOpenOne reaches the
        // details through the row's btn_details.
        firstRow(orders(activity, 0)).performClick();
        // The details screen fills its name asynchronously; waiting for it makes the returned view
        // ready to read.
        waitUntil(() -> current(activity) instanceof ReservationDetailsFragment && text(current(activity).getView(), R.id.txt_name).length() > 0);
        return current(activity).getView();
    }

    @Test
    public void ordersListTheChosenPoolsReservationsAndOpenOne() {
        OwnerMainActivity activity = ownerHost();
        chip(activity, R.id.orders);
        RecyclerView next = orders(activity, 0);
        // Against the seeded data, the first pool has two next reservations and one previous one.
        assertEquals(2, next.getAdapter().getItemCount());
        assertEquals(1, orders(activity, 1).getAdapter().getItemCount());
        ((EditText) ((View) next.getParent().getParent()).findViewById(R.id.edit)).setText("33000002");
        assertEquals(1, next.getAdapter().getItemCount());
        firstRow(next).findViewById(R.id.btn_details).performClick();
        waitUntil(() -> current(activity) instanceof ReservationDetailsFragment && text(current(activity).getView(), R.id.txt_name).length() > 0);
        View details = current(activity).getView();
        assertTrue(text(details, R.id.txt_name).endsWith(": Test Client"));
        assertTrue(text(details, R.id.txt_date).endsWith(": 2035-07-12"));
    }

    @Test
    public void editingAReservationSavesTheFilledForm() {
        OwnerMainActivity activity = ownerHost();
        assertTrue(text(openReservation(activity), R.id.txt_name).endsWith(": Ahmed Hasan"));
        tap(activity, R.id.btn_edit);
        View form = current(activity).getView();
        assertEquals("Ahmed Hasan", text(form, R.id.res_owner_name_txt));
        // The edit form fills its amounts asynchronously; waiting for the remaining amount keeps
        // the confirm from going out before the loaded values are in place.
        waitUntil(() -> text(form, R.id.remaining_txt).equals("40"));
        ((EditText) form.findViewById(R.id.res_owner_name_txt)).setText("Ahmed Saleh");
        // Confirming an edit returns to the details screen, not to MyPools, so this uses a plain
        // tap and its own wait instead of confirmAndReturn.
        tap(activity, R.id.btn_confirm);
        waitUntil(() -> current(activity) instanceof ReservationDetailsFragment
                && text(current(activity).getView(), R.id.txt_name).endsWith(": Ahmed Saleh"));
    }

    @Test
    public void deletingAReservationAsksThenFreesItsDay() {
        OwnerMainActivity activity = ownerHost();
        openReservation(activity);
        tap(activity, R.id.btn_delete);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The orders come back showing their kept list first, then the one fetched again.
        waitUntil(() -> orders(activity, 0).getAdapter().getItemCount() == 1);
        // Deleting the reservation removes its calendar entry, so the first pool's calendar no
        // longer lists that day.
        assertTrue(APIServiceHelper.getInstance().getPools("en", "1").blockingFirst().getPayload().get(0).getCalendar()
                .stream().noneMatch(day -> day.getDate().equals("2035-07-10")));
    }

    @Test
    public void logoutFromSettingsGoesBackToTheClientsLauncher() {
        OwnerMainActivity activity = ownerHost();
        chip(activity, R.id.settings);
        tap(activity, R.id.btn_logout);
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The confirm click posts its work; idling runs the logout before the stored flag and the
        // next started activity are checked.
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(SharedPrefsHelper.getInstance().getLoggedIn(context()));
        assertEquals(MainActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }
}
