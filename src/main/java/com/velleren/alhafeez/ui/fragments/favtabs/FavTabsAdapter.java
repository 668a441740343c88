/*
 * Supplies the two favourites pages and their titles to a view pager, ordering them by the stored
 * language. With "en", page 0 is FavouriteFragment titled R.string.title_ and page 1 is
 * FavouritePropertiesFragment; with any other value the order is reversed. getItem and
 * getPageTitle each read the language on every call, so both must follow the same rule for titles
 * to stay aligned with pages.
 */
package com.velleren.alhafeez.ui.fragments.favtabs;

import android.content.Context;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.ui.fragments.favourites.FavouriteFragment;
import com.velleren.alhafeez.ui.fragments.favourites.FavouritePropertiesFragment;

public class FavTabsAdapter extends FragmentPagerAdapter {
    /**
     * Used both to read the language preference and to resolve title strings.
     */
    private Context context;

    public FavTabsAdapter(@NonNull FragmentManager fm, Context context) {
        super(fm);
        this.context = context;
    }

    @NonNull
    @Override
    public Fragment getItem(int position) {

        // Returns a new fragment on each call. FragmentPagerAdapter calls this only when no
        // fragment for that position is already attached to the manager.
        if (position == 0)
            if (SharedPrefsHelper.getInstance().getLanguage(context).equals("en"))
                return new FavouriteFragment();
            else
                return new FavouritePropertiesFragment();
        else
           if (SharedPrefsHelper.getInstance().getLanguage(context).equals("en"))
            return new FavouritePropertiesFragment();
        else
            return new FavouriteFragment();

    }

    @Nullable
    @Override
    public CharSequence getPageTitle(int position) {
        if (position == 0)
            if (SharedPrefsHelper.getInstance().getLanguage(context).equals("en"))
                return context.getString(R.string.title_);
            else
                return context.getString(R.string.favouriteproperties);
        else{
            if (SharedPrefsHelper.getInstance().getLanguage(context).equals("en"))
                return context.getString(R.string.favouriteproperties);
            else
                return context.getString(R.string.title_);
        }

    }

    @Override
    public int getCount() {
        // Fixed at two pages. Any position other than 0 takes the second-page branch in getItem
        // and getPageTitle.
        return 2;
    }
}
