/*
 * Opens each text screen, from the guest drawer or from the login screen's terms link, and
 * compares the text it shows with the backend's text. openFromDrawer builds a MainActivity, forces
 * the drawer's list to lay out, and clicks the row whose label matches. assertShows waits for a
 * view's text to be filled and then compares it exactly. The contact test installs handlers for
 * the mail and map intents so the taps have an activity to resolve to, and one test restarts the
 * backend with edited data.
 */
package com.velleren.alhafeez.ui;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.os.Looper;
import android.view.View;

import androidx.core.view.GravityCompat;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.AppTestBase;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.ui.activity.login.LoginActivity;
import com.velleren.alhafeez.ui.activity.main.MainActivity;
import com.velleren.alhafeez.ui.activity.terms.TermsActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import java.nio.charset.StandardCharsets;
import java.nio.file.Files;
import java.nio.file.Paths;


/** The drawer's text screens and the login screen's terms link; the texts are the backend's (Arabic). */
public class InfoTest extends AppTestBase {

    /** Opens the guest drawer, taps the row with the label and answers the screen it opened. */
    private static View openFromDrawer(int label) {
        MainActivity activity = Robolectric.buildActivity(MainActivity.class).setup().get();
        ((DrawerLayout) activity.findViewById(R.id.drawer_layout)).openDrawer(GravityCompat.START, false);
        // Idling lets the work posted by opening the drawer finish before the rows are read.
        shadowOf(Looper.getMainLooper()).idle();
        RecyclerView rows = activity.findViewById(R.id.recycler_sidemenu);
        // Measuring and laying out the list by hand, at 1000 by 4000 pixels, gives the rows
        // holders without a real window, so the loop below can fetch them by position.
        rows.measure(View.MeasureSpec.makeMeasureSpec(1000, View.MeasureSpec.EXACTLY),
                View.MeasureSpec.makeMeasureSpec(4000, View.MeasureSpec.EXACTLY));
        rows.layout(0, 0, 1000, 4000);
        for (int i = 0; i < rows.getAdapter().getItemCount(); i++) {
            View row = rows.findViewHolderForAdapterPosition(i).itemView;
            // Rows are matched by their label text in the current locale, not by position, so the
            // lookup does not depend on the drawer's row order.
            if (text(row, R.id.txtview_item_title).equals(activity.getString(label))) {
                row.performClick();
                shadowOf(Looper.getMainLooper()).idle();
                return current(activity).getView();
            }
        }
        // fail always throws, so the return after it is never reached.
        fail("no drawer row " + activity.getString(label));
        return null;
    }

    private static void assertShows(View screen, int id, String expected) {
        // Waiting for non-empty text covers a backend answer that arrives after the screen opens.
        // Only then is the exact text compared.
        waitUntil(() -> text(screen, id).length() > 0);
        assertEquals(expected, text(screen, id));
    }

    @Test
    public void aboutUsShowsTheBackendsText() {
        assertShows(openFromDrawer(R.string.about), R.id.txt_content,
                "يساعدك الحفيظ على إيجاد وحجز المسابح والشاليهات والمخيمات والملاعب، وإيجاد العقارات للبيع أو الإيجار.");
    }

    @Test
    public void contactUsShowsTheBackendsDetailsAndOpensTheMailAndMapLinks() throws Exception {
        View screen = openFromDrawer(R.string.contact);
        assertShows(screen, R.id.txt_phone, "17000000");
        assertEquals(View.VISIBLE, screen.findViewById(R.id.main_layout).getVisibility());
        assertEquals("info@example.com", text(screen, R.id.txt_email));
        assertEquals("geo:0,0?q=Manama,+Bahrain", text(screen, R.id.txt_address));

        // With a handler installed for this action and scheme, the email tap's intent is recorded
        // on the application. Its data must be the mailto form of the shown address.
        installHandler("com.example.mail", Intent.ACTION_SENDTO, "mailto");
        screen.findViewById(R.id.layout_email).performClick();
        assertEquals("mailto:info@example.com", shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity().getDataString());

        // The map tap needs its own handler for ACTION_VIEW with the geo scheme. The address text
        // itself is used as the intent's data.
        installHandler("com.example.maps", Intent.ACTION_VIEW, "geo");
        screen.findViewById(R.id.txt_address).performClick();
        Intent map = shadowOf(RuntimeEnvironment.getApplication()).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, map.getAction());
        assertEquals("geo:0,0?q=Manama,+Bahrain", map.getDataString());
    }

    @Test
    public void contactUsWithoutAPhoneStillFillsTheOtherRows() throws Exception {
        // The backend is restarted with its data file minus the phone entry, so the contact answer
        // has no phone field.
        restartBackendWith(new String(Files.readAllBytes(Paths.get("stubs/backend/data.json")), StandardCharsets.UTF_8)
                .replace("\"phone\":\"17000000\",", ""));
        View screen = openFromDrawer(R.string.contact);
        // The phone text stays empty here, so assertShows' wait for text cannot be used.
        // main_layout becoming visible shows instead that the answer was bound.
        waitUntil(() -> screen.findViewById(R.id.main_layout).getVisibility() == View.VISIBLE);
        assertEquals("info@example.com", text(screen, R.id.txt_email));
        assertEquals("geo:0,0?q=Manama,+Bahrain", text(screen, R.id.txt_address));
        // The img_whatsapp icon must still get its click listener when no phone is given.
        assertTrue(screen.findViewById(R.id.img_whatsapp).hasOnClickListeners());
    }

    @Test
    public void termsShowsTheBackendsTerms() {
        assertShows(openFromDrawer(R.string.terms), R.id.txt_content, "يؤكد المالك الحجوزات. يمكن الإلغاء قبل يوم على الأقل.");
    }

    @Test
    public void technicalSupportShowsTheBackendsSupportText() {
        assertShows(openFromDrawer(R.string.technical), R.id.txt_content, "اتصل بنا أو راسلنا على واتساب يومياً من 8:00 إلى 22:00.");
    }

    @Test
    public void privacyPolicyShowsTheBackendsPolicy() {
        assertShows(openFromDrawer(R.string.policy), R.id.txt_content, "نحتفظ باسمك ورقم هاتفك وحجوزاتك فقط لإدارة حجوزاتك.");
    }

    @Test
    public void loginsTermsLinkOpensThePolicyScreen() {
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        login.findViewById(R.id.terms).performClick();
        Intent intent = shadowOf(login).getNextStartedActivity();
        assertEquals(TermsActivity.class.getName(), intent.getComponent().getClassName());
        TermsActivity terms = Robolectric.buildActivity(TermsActivity.class, intent).setup().get();
        // TermsActivity is an activity and not a fragment, so its text is looked up from the
        // window's decor view. It must show the same text as the drawer's privacy policy row.
        assertShows(terms.getWindow().getDecorView(), R.id.txt_content, "نحتفظ باسمك ورقم هاتفك وحجوزاتك فقط لإدارة حجوزاتك.");
    }
}
