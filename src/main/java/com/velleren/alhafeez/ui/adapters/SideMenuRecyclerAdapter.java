/*
 * Fills the drawer list from one of two fixed arrays of string resource ids and reports taps by
 * row position to a NavigationAdapterListener. The list passed in is rewritten by
 * changeLoginStatus, which the constructor calls, so anything it held before is discarded. The
 * listener must read a position against the row set currently shown.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.CellNavItemBinding;
import com.velleren.alhafeez.ui.adapters.listeners.NavigationAdapterListener;

import java.util.ArrayList;
import java.util.Arrays;

/**
 * The drawer's rows, as string resource ids. The order of each set matches NavigationFragment's
 * *_POS (logged in) and *_OUT_POS (logged out) constants; a tap reports the row's position.
 */
public class SideMenuRecyclerAdapter extends RecyclerView.Adapter<SideMenuRecyclerAdapter.MyViewHolder> {

    /**
     * Ten rows when logged in: position 0 is edit profile and 9 is logout. Reordering this array
     * shifts every position a listener receives.
     */
    private static final Integer[] LOGGED_IN_ROWS = {R.string.edit_profile, R.string.home, R.string.contact,
            R.string.about, R.string.terms, R.string.policy, R.string.favourite, R.string.technical,
            R.string.choose_language, R.string.logout};
    /**
     * Eight rows when logged out, with login at position 6. The same position therefore means
     * different rows in the two sets; for example, 0 is edit profile when logged in but home when
     * logged out.
     */
    private static final Integer[] LOGGED_OUT_ROWS = {R.string.home, R.string.contact, R.string.about,
            R.string.terms, R.string.policy, R.string.technical, R.string.login, R.string.choose_language};

    Context context;
    ArrayList<Integer> items;
    NavigationAdapterListener listener;

    public SideMenuRecyclerAdapter(Context context, ArrayList<Integer> items, boolean isLogin, NavigationAdapterListener listener) {
        this.context = context;
        this.items = items;
        this.listener = listener;
        changeLoginStatus(isLogin);
    }

    /**
     * Switches between the logged-in and the logged-out row set.
     */
    public void changeLoginStatus(boolean isLogin) {
        // The caller's list is cleared and refilled in place, so a reference the caller kept sees
        // the new rows as well. notifyDataSetChanged then redraws every row.
        items.clear();
        items.addAll(Arrays.asList(isLogin ? LOGGED_IN_ROWS : LOGGED_OUT_ROWS));
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellNavItemBinding cellNavItemBinding = CellNavItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellNavItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.cellNavItemBinding.txtviewItemTitle.setText(items.get(position));
        // getAdapterPosition is read when the tap happens rather than captured at bind time, so a
        // recycled holder reports the row it shows now.
        holder.cellNavItemBinding.layoutRoot.setOnClickListener(v -> {
            if (listener != null)
                listener.onNaigationItemSelected(holder.getAdapterPosition(), holder);
        });
    }

    @Override
    public int getItemCount() {
        return items.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellNavItemBinding cellNavItemBinding;

        public MyViewHolder(CellNavItemBinding cellNavItemBinding) {
            super(cellNavItemBinding.getRoot());
            this.cellNavItemBinding = cellNavItemBinding;
        }
    }
}
