/*
 * Lists one group's filter options as checkable rows and forwards each toggle to a FilterListener
 * together with the group's position. That lets a single listener serve the adapters of every
 * group. The adapter keeps no selection of its own, so the listener has to track which ids are
 * checked.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.databinding.CellFilterBinding;
import com.velleren.alhafeez.network.models.Property;
import com.velleren.alhafeez.ui.adapters.listeners.FilterListener;

import java.util.ArrayList;

/**
 * The options of one filter group as check boxes. Toggling a box reports the option's id, the new
 * state and the group's position to the FilterListener.
 */
public class SubFilterAdapter extends RecyclerView.Adapter<SubFilterAdapter.MyViewHolder> {

    ArrayList<Property> properties;
    Context context;
    FilterListener filterListener;
    /**
     * Fixed at construction and sent unchanged with every toggle from this adapter's rows, so the
     * listener can tell the groups apart.
     */
    int groupPosition;

    public SubFilterAdapter(ArrayList<Property> properties, Context context, FilterListener filterListener, int groupPosition) {
        this.properties = properties;
        this.context = context;
        this.filterListener = filterListener;
        this.groupPosition = groupPosition;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellFilterBinding cellFilterBinding = CellFilterBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellFilterBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        Property item = properties.get(position);
        holder.cellFilterBinding.txtviewItemTitle.setText(item.getName());
        // The checked state is read inside the click listener, after the box has already toggled
        // itself, so the flag is the new state. For example, tapping an unchecked box reports
        // true. With a null listener, a tap changes only the box.
        holder.cellFilterBinding.txtviewItemTitle.setOnClickListener(v -> {
            if (filterListener != null)
                filterListener.onItemClicked(item.getId(), holder.cellFilterBinding.txtviewItemTitle.isChecked(), groupPosition);
        });
    }

    @Override
    public int getItemCount() {
        return properties.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellFilterBinding cellFilterBinding;

        public MyViewHolder(CellFilterBinding cellFilterBinding) {
            super(cellFilterBinding.getRoot());
            this.cellFilterBinding = cellFilterBinding;
        }
    }
}
