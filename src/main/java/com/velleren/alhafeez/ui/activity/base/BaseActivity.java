/*
 * Base for the app's activities. It applies the saved language before the window is built, mirrors
 * the layout for right-to-left locales, and then hands off to each subclass's initUI to build its
 * views. The same language rule is applied both to the base context in attachBaseContext and to
 * the resources in onCreate: "ar" becomes Arabic with country EG, and any other code is used as a
 * bare language. Hosts with a chip bar call joinChipBar once. After that, a shared flag keeps
 * programmatic chip changes and back stack pops from starting navigation again.
 */
package com.velleren.alhafeez.ui.activity.base;

import android.content.Context;
import android.content.res.Configuration;
import android.content.res.Resources;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;
import androidx.appcompat.widget.Toolbar;
import androidx.fragment.app.FragmentManager;

import com.ismaeldivita.chipnavigation.ChipNavigationBar;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.ui.custom.ContextWrapper;
import com.velleren.alhafeez.utils.Util;

import java.util.Locale;

/**
 * Base activity for all activities existing in the current project,
 * any new activity must extend this activity. It provides generic methods
 * among the whole project activities.
 */
public abstract class BaseActivity extends AppCompatActivity {

    /**
     * Set by joinChipBar. selectChip needs it to be non-null, so selectChip must only run after
     * joinChipBar.
     */
    private ChipNavigationBar chipBar;
    /**
     * True while the host itself moves the chip selection or empties the back stack for a chip, so
     * neither opens a screen nor reselects the root's chip.
     */
    private boolean selectingChip;

    /**
     * Used mainly for setting local language ar/en based on user choice.
     */

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        // The locale and window feature are settled before super.onCreate and before any content
        // is set, because requestWindowFeature fails once content exists.
        Util.setLocale(this, SharedPrefsHelper.getInstance().getLanguage(this));
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        String language = SharedPrefsHelper.getInstance().getLanguage(this);
        Locale locale = null;
        if (language.equals("ar")) {
              locale = new Locale("ar", "EG");
        }
        else {
           locale = new Locale(language);
        }
        // Applies the chosen locale to this activity's resources and to the process default, so
        // strings loaded later in initUI come out in that language.
        fixupLocale(this, locale);
        super.onCreate(savedInstanceState);

        // The direction is read after the locale is applied, so choosing Arabic gives RTL for the
        // whole decor view.
        boolean isRTL = Util.isRTL(this);
        int layoutDirectionLocale=isRTL?View.LAYOUT_DIRECTION_RTL:View.LAYOUT_DIRECTION_LTR;
        getWindow().getDecorView().setLayoutDirection(layoutDirectionLocale);
        // Runs last, once locale and direction are in place, so subclass views are inflated with
        // them.
        initUI();
    }

    /**
    *@Description When get locale use lang_countryCode like locale =  new Locale("en", "US");
    * */
    public static void fixupLocale(Context context, Locale locale)
    {
    final Resources resources = context.getResources();
    final Configuration configuration = resources.getConfiguration();
    getLocale(configuration);
    // Locale.setDefault changes the JVM-wide default, so formatting anywhere in the process
    // follows the choice as well.
    Locale.setDefault(locale);
    // Copies the configuration so the live one is replaced only through updateConfiguration, not
    // edited in place.
    final Configuration updatedConfiguration = new Configuration(configuration);
    updatedConfiguration.setLocale(locale);
    resources.updateConfiguration(updatedConfiguration, resources.getDisplayMetrics());
  }
    /**
     * Reads the primary locale: from API 24 on, the first entry of the locale list; before that,
     * the single legacy locale field.
     */
    private static Locale getLocale(Configuration cfg)
    {
    return Build.VERSION.SDK_INT >= Build.VERSION_CODES.N ? cfg.getLocales().get(0) : cfg.locale;
  }

    @Override
    protected void attachBaseContext(Context newBase) {
        /**
         * Used mainly for setting local language ar/en based on user choice.
         */
        String language = SharedPrefsHelper.getInstance().getLanguage(newBase);
        Locale locale;
        if (language.equals("ar")) {
            locale = new Locale("ar", "EG");
        }
        else {
            locale = new Locale(language);
        }
        // Wraps the base context before the activity attaches, so the locale holds from the very
        // first resource lookup, ahead of onCreate.
        super.attachBaseContext(ContextWrapper.wrap(newBase, locale));
    }
    @Override
    protected void onDestroy() {
        super.onDestroy();
    }

    /**
     * method to be called from ui thread in order to initiate the ui components
     * of the current activity.
     */
    protected abstract void initUI();


    /**
     * @Description used for setting toolbar title
     * */
    protected void setToolbarTitle(String title, Toolbar t){
        // Does nothing unless the toolbar exists and contains a view with id title. The empty
        // action bar title keeps the framework's own title from showing next to the custom
        // TextView.
        if (t == null) return;
        if (t.findViewById(R.id.title) == null) return;
        setSupportActionBar(t);
        getSupportActionBar().setTitle("");
        TextView tvTitle = (TextView) t.findViewById(R.id.title);
        tvTitle.setText(title);
    }

    /**
     * Joins a host's chip bar: the root's chip is selected; a tapped chip empties the back stack,
     * then openScreen stacks its screen on the root; back at the root, its chip shows again.
     */
    protected void joinChipBar(ChipNavigationBar bar, int rootId, ChipNavigationBar.OnItemSelectedListener openScreen) {
        chipBar = bar;
        FragmentManager fm = getSupportFragmentManager();
        // On a user tap, every back stack entry is first cleared while the flag is set (a null
        // name with INCLUSIVE pops all of them), so the back stack listener below does not
        // reselect the root during the pop. Then openScreen is asked to stack the tapped screen.
        // The early return drops selections made by selectChip or during the pop.
        bar.setOnItemSelectedListener(id -> {
            if (selectingChip) return;
            selectingChip = true;
            fm.popBackStackImmediate(null, FragmentManager.POP_BACK_STACK_INCLUSIVE);
            selectingChip = false;
            openScreen.onItemSelected(id);
        });
        // The root chip is selected through selectChip, so the listener just installed does not
        // open a screen for it.
        selectChip(rootId);
        fm.addOnBackStackChangedListener(() -> {
            // Once the stack is empty again, for example after pressing back from a chip's screen,
            // the root's chip is shown as selected.
            if (!selectingChip && fm.getBackStackEntryCount() == 0) selectChip(rootId);
        });
    }

    /** Moves the chip bar's selection without opening a screen. */
    protected void selectChip(int id) {
        // The flag is raised around the call so the selection listener returns early instead of
        // popping and opening.
        selectingChip = true;
        chipBar.setItemSelected(id);
        selectingChip = false;
    }
}
