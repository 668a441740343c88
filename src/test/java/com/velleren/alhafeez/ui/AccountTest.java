/*
 * Drives the account screens end to end against the backend. Each test builds activities with
 * Robolectric, types into their fields, taps buttons and follows each started intent to the next
 * screen with next(). Every step that waits on the backend goes through waitUntil. enterCode and
 * answer reach into BackendServer through reflection, one to read the code it sent and the other
 * to replace a route's answer. drawer() and tapRow() open and lay out the side menu so its rows
 * can be read and tapped.
 */
package com.velleren.alhafeez.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.chaos.view.PinView;
import com.google.gson.JsonParser;
import com.hbb20.CountryCodePicker;
import com.velleren.alhafeez.AppTestBase;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.ui.activity.check_phone.CheckPhoneActivity;
import com.velleren.alhafeez.ui.activity.code.CodeActivity;
import com.velleren.alhafeez.ui.activity.login.LoginActivity;
import com.velleren.alhafeez.ui.activity.main.MainActivity;
import com.velleren.alhafeez.ui.activity.reset_password.ResetPasswordActivity;
import com.velleren.alhafeez.ui.activity.signup.SignUpActivity;
import com.velleren.alhafeez.ui.fragments.about_us.AboutUsFragment;
import com.velleren.alhafeez.ui.fragments.contact_us.ContactUsFragment;
import com.velleren.alhafeez.ui.fragments.edit_profile.EditProfileFragment;
import com.velleren.alhafeez.ui.fragments.favtabs.FavTabs;
import com.velleren.alhafeez.ui.fragments.home2.Home;
import com.velleren.alhafeez.ui.fragments.terms.Terms;
import com.velleren.alhafeez.ui.fragments.terms_and_conditions.TermsFragment;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.lang.reflect.Field;
import java.lang.reflect.Proxy;
import java.util.Map;

/** Log in, forgotten password, sign-up, profile, logout and language, as the screens join them. */
public class AccountTest extends AppTestBase {

    /**
     * The same singleton the app reads, so tests can check what the screens stored.
     */
    private static final SharedPrefsHelper PREFS = SharedPrefsHelper.getInstance();

    private static void type(Activity activity, int id, String text) {
        ((EditText) activity.findViewById(id)).setText(text);
    }

    /** The activity that the given one has started, built from its intent. */
    private static <T extends Activity> T next(Activity from, Class<T> type) {
        // getNextStartedActivity takes the intent off the queue, so a second call moves past it;
        // building from that intent carries its extras to the new screen.
        Intent intent = shadowOf(from).getNextStartedActivity();
        // Fails if a different screen was started, and with a NullPointerException if none was.
        assertEquals(type.getName(), intent.getComponent().getClassName());
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    private static void logInThroughTheScreen(String mobile, String password) {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edittxt_phone, mobile);
        type(login, R.id.edittxt_password, password);
        // Also checks that the country picker defaults to 973, the prefix enterCode uses when it
        // looks up phones.
        assertEquals("973", ((CountryCodePicker) login.findViewById(R.id.ccp)).getSelectedCountryCode());
        login.findViewById(R.id.btn_login).performClick();
        // A successful login finishes its activity; the started MainActivity is checked next.
        waitUntil(login::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(login).getNextStartedActivity().getComponent().getClassName());
    }

    /** Types the code the backend sent for the phone and confirms, once the screen has it too. */
    private void enterCode(CodeActivity code, String phone) throws Exception {
        // Reads the backend's private otps map, keyed by the phone with +973 in front.
        Field field = server.getClass().getDeclaredField("otps");
        field.setAccessible(true);
        Map<?, ?> otps = (Map<?, ?>) field.get(server);
        // Retried every round: it returns false until the code exists, then types and confirms it
        // every round until the screen has started its next activity.
        waitUntil(() -> {
            String otp = (String) otps.get("+973" + phone);
            if (otp == null) return false;
            // Six digits, e.g. "042917"; any other form fails the test instead of being typed.
            assertTrue("typed as shown on a keypad: " + otp, otp.matches("[0-9]{6}"));
            ((PinView) code.findViewById(R.id.pinview_code)).setText(otp);
            code.findViewById(R.id.btn_activate).performClick();
            return shadowOf(code).peekNextStartedActivity() != null;
        });
    }

    /** Makes the backend answer the route ("POST path") with the given JSON. */
    @SuppressWarnings("unchecked")
    private void answer(String route, String json) throws Exception {
        // Puts into the backend's private routes map a proxy of BackendServer$Route whose every
        // method returns the parsed JSON, so that route answers with it from then on.
        Field field = server.getClass().getDeclaredField("routes");
        field.setAccessible(true);
        Class<?> type = Class.forName("backend.BackendServer$Route");
        Object answer = Proxy.newProxyInstance(type.getClassLoader(), new Class<?>[]{type},
                (proxy, method, args) -> JsonParser.parseString(json));
        ((Map<String, Object>) field.get(server)).put(route, answer);
    }

    /** Opens the drawer afresh (a tap in it starts closing it) and lays its rows out. */
    private static RecyclerView drawer(MainActivity activity) {
        // Closing first, without animation, resets a drawer left half closed by an earlier tap;
        // the idle then runs the queued work.
        DrawerLayout drawer = activity.findViewById(R.id.drawer_layout);
        drawer.closeDrawer(GravityCompat.START, false);
        drawer.openDrawer(GravityCompat.START, false);
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = activity.findViewById(R.id.recycler_sidemenu);
        // Measured and laid out at a fixed 1000 by 4000 pixels so the rows have view holders;
        // findViewHolderForAdapterPosition returns null for rows that are not laid out.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
        return rows;
    }

    private static String row(RecyclerView rows, int position) {
        return text(rows.findViewHolderForAdapterPosition(position).itemView, R.id.txtview_item_title);
    }

    /** Taps the drawer row that shows the given label. */
    private static void tapRow(MainActivity activity, int label) {
        RecyclerView rows = drawer(activity);
        // Compares against the label in the current language, so it works in either language.
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            if (row(rows, i).equals(activity.getString(label))) {
                rows.findViewHolderForAdapterPosition(i).itemView.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return;
            }
        }
        // Reached only when no row carries the label.
        fail("no drawer row " + activity.getString(label));
    }

    @Test
    public void loginStoresTheSessionTheDrawerShows() {
        logInThroughTheScreen("33000002", "client123");
        assertTrue(PREFS.getLoggedIn(context()));
        assertEquals("2", PREFS.getLoginUserId(context()));
        assertEquals("client", PREFS.getRole(context()));

        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        RecyclerView rows = drawer(activity);
        // A logged-in user gets the header's login view and ten rows starting with edit profile;
        // the logout test shows a guest gets eight.
        assertEquals(View.VISIBLE, activity.findViewById(R.id.login).getVisibility());
        assertEquals("Test Client", headerName(activity));
        assertEquals(10, rows.getAdapter().getItemCount());
        assertEquals(activity.getString(R.string.edit_profile), row(rows, 0));
    }

    /**
     * Searches the whole activity, unlike AppTestBase's text, which searches under a given view.
     */
    private static String text(Activity activity, int id) {
        return ((TextView) activity.findViewById(id)).getText().toString();
    }

    /** The drawer header's name. */
    private static String headerName(MainActivity activity) {
        return text(activity.findViewById(R.id.nav_view), R.id.name);
    }

    @Test
    public void aWrongPasswordIsToldAndLogsNobodyIn() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edittxt_phone, "33000002");
        type(login, R.id.edittxt_password, "wrong");
        login.findViewById(R.id.btn_login).performClick();
        // Waits for any toast, then checks that it is the backend's message; the login screen
        // stays open and no session is stored.
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals("wrong mobile number or password", ShadowToast.getTextOfLatestToast());
        assertFalse(login.isFinishing());
        assertFalse(PREFS.getLoggedIn(context()));
    }

    @Test
    public void forgottenPasswordIsResetThroughTheCodeAndThenLogsIn() throws Exception {
        CheckPhoneActivity check = Robolectric.buildActivity(CheckPhoneActivity.class).setup().get();
        type(check, R.id.edittxt_phone, "33000002");
        check.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> shadowOf(check).peekNextStartedActivity() != null);
        CodeActivity code = next(check, CodeActivity.class);
        enterCode(code, "33000002");
        ResetPasswordActivity reset = next(code, ResetPasswordActivity.class);
        // The phone reaches the reset screen through the intent chain, and the checkbox and
        // forgot-password link are hidden there.
        assertEquals("33000002", text(reset, R.id.edittxt_phone));
        assertFalse(reset.findViewById(R.id.checkbox).isShown() || reset.findViewById(R.id.txtview_forgot_password).isShown());
        type(reset, R.id.edittxt_password, "fresh456");
        reset.findViewById(R.id.btn_login).performClick();
        waitUntil(reset::isFinishing);
        // A reset returns to LoginActivity; logging in with the new password then shows the
        // backend kept it.
        assertEquals(LoginActivity.class.getName(), shadowOf(reset).getNextStartedActivity().getComponent().getClassName());

        logInThroughTheScreen("33000002", "fresh456");
        assertEquals("2", PREFS.getLoginUserId(context()));
    }

    @Test
    public void aRefusedCodeIsToldAndALeftPhoneCheckOpensNoCodeScreen() throws Exception {
        // The backend now refuses to send a code, so the code screen, which asks for one as it
        // opens, shows something_wrong without any tap.
        answer("POST sendotp", "{\"success\":false,\"msg\":\"no SMS to this number\"}");
        Intent intent = new Intent(context(), CodeActivity.class).putExtra(CodeActivity.EXTRA_PHONE_NUM, "33000002");
        CodeActivity code = Robolectric.buildActivity(CodeActivity.class, intent).setup().get();
        waitUntil(() -> ShadowToast.getTextOfLatestToast() != null);
        assertEquals(code.getString(R.string.something_wrong), ShadowToast.getTextOfLatestToast());

        ActivityController<CheckPhoneActivity> left = Robolectric.buildActivity(CheckPhoneActivity.class).setup();
        type(left.get(), R.id.edittxt_phone, "33000002");
        left.get().findViewById(R.id.btn_login).performClick();
        // The first check-phone screen is destroyed right after its tap, while its request may
        // still be running.
        left.pause().stop().destroy();
        // the backend answers one request at a time, so the left screen's answer comes before this one's
        CheckPhoneActivity again = Robolectric.buildActivity(CheckPhoneActivity.class).setup().get();
        type(again, R.id.edittxt_phone, "33000002");
        again.findViewById(R.id.btn_login).performClick();
        waitUntil(() -> shadowOf(again).peekNextStartedActivity() != null);
        assertEquals(CodeActivity.class.getName(), shadowOf(again).getNextStartedActivity().getComponent().getClassName());
        // The destroyed screen must have started nothing, even though its answer arrived.
        assertNull("the left screen opened the code screen", shadowOf(left.get()).getNextStartedActivity());
    }

    @Test
    public void signUpVerifiesThePhoneLogsInAndCanLogInAgain() throws Exception {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        type(login, R.id.edittxt_phone, "33000077");
        // Tapping the sign-up link with a new number goes through the code screen first.
        login.findViewById(R.id.txtview_donot_have_account).performClick();
        CodeActivity code = next(login, CodeActivity.class);
        enterCode(code, "33000077");
        SignUpActivity signUp = next(code, SignUpActivity.class);
        type(signUp, R.id.edittxt_name, "New Client");
        type(signUp, R.id.edittxt_email, "new@example.com");
        type(signUp, R.id.edittxt_password, "newpass1");
        signUp.findViewById(R.id.btn_signup).performClick();
        waitUntil(signUp::isFinishing);
        assertEquals(MainActivity.class.getName(), shadowOf(signUp).getNextStartedActivity().getComponent().getClassName());
        assertTrue(PREFS.getLoggedIn(context()));
        // The new account gets id 3, after the two seed users.
        assertEquals("3", PREFS.getLoginUserId(context()));
        assertEquals("New Client", PREFS.getLoginUserName(context()));

        // Clearing the stored session makes the second login go through the screen and the
        // backend.
        PREFS.clearSharedPreferences(context());
        logInThroughTheScreen("33000077", "newpass1");
        assertEquals("3", PREFS.getLoginUserId(context()));
    }

    @Test
    public void editProfileSavesWhatTheDrawerShows() {
        logInThroughTheScreen("33000002", "client123");
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        drawer(activity);
        // For a logged-in user, tapping the header's login view opens EditProfileFragment in the
        // container.
        activity.findViewById(R.id.login).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertTrue(current(activity) instanceof EditProfileFragment);
        View form = current(activity).getView();
        // The form arrives filled from the stored account.
        assertEquals("client@example.com", text(form, R.id.edittxt_email));
        assertEquals("33000002", text(form, R.id.edittxt_phone));
        ((EditText) form.findViewById(R.id.edittxt_name)).setText("Renamed Client");
        form.findViewById(R.id.btn_signup).performClick();
        // Saving goes back to Home; the toast, the stored name and the reopened drawer header then
        // all reflect the change.
        waitUntil(() -> current(activity) instanceof Home);
        assertEquals("profile updated", ShadowToast.getTextOfLatestToast());
        assertEquals("Renamed Client", PREFS.getLoginUserName(context()));
        drawer(activity);
        assertEquals("Renamed Client", headerName(activity));
    }

    @Test
    public void logoutAfterConfirmingShowsTheGuestDrawer() {
        // logIn stores the session directly, without the backend.
        logIn(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapRow(activity, R.string.logout);
        AlertDialog dialog = (AlertDialog) ShadowDialog.getLatestDialog();
        // Confirms the logout dialog; the idle runs what the confirmation posted.
        dialog.getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(PREFS.getLoggedIn(context()));
        RecyclerView rows = drawer(activity);
        // The guest drawer has eight rows and no header login view, and its login row starts
        // LoginActivity.
        assertEquals(8, rows.getAdapter().getItemCount());
        assertEquals(View.GONE, activity.findViewById(R.id.login).getVisibility());
        tapRow(activity, R.string.login);
        assertEquals(LoginActivity.class.getName(), shadowOf(activity).getNextStartedActivity().getComponent().getClassName());
    }

    /** The rows follow the stored user id and the taps the logged-in flag: both must name the same screen. */
    @Test
    public void everyLoggedInRowOpensItsScreen() {
        logIn(false);
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Label and expected fragment class for each row; terms and technical support both open
        // Terms, told apart by its type argument.
        Object[][] rows = {{R.string.edit_profile, EditProfileFragment.class}, {R.string.home, Home.class},
                {R.string.contact, ContactUsFragment.class}, {R.string.about, AboutUsFragment.class},
                {R.string.terms, Terms.class}, {R.string.policy, TermsFragment.class},
                {R.string.favourite, FavTabs.class}, {R.string.technical, Terms.class}};
        for (Object[] row : rows) {
            tapRow(activity, (Integer) row[0]);
            // The row's label is the failure message, so a mismatch names the row.
            assertEquals(activity.getString((Integer) row[0]), row[1], current(activity).getClass());
        }
    }

    @Test
    public void languageRowRestartsTheAppInEnglish() {
        // Starts as a guest in the stored default language.
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        tapRow(activity, R.string.choose_language);
        ShadowDialog.getLatestDialog().findViewById(R.id.yes).performClick();
        // Choosing yes stores "en", finishes this activity and starts a new MainActivity, whose
        // first drawer row then reads "Home".
        assertTrue(activity.isFinishing());
        assertEquals("en", PREFS.getLanguage(context()));
        MainActivity english = next(activity, MainActivity.class);
        assertEquals("Home", row(drawer(english), 0));
    }
}
