/*
 * Lists region titles in RecyclerView rows and passes a tapped region's id to ArrangeListener.
 * Rows are inflated from RegionItemBinding, filled from the list by position, and counted by the
 * list's size.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.databinding.RegionItemBinding;
import com.velleren.alhafeez.network.models.RegionModel;
import com.velleren.alhafeez.ui.adapters.listeners.ArrangeListener;

import java.util.ArrayList;

public class RegionAdapter extends RecyclerView.Adapter<RegionAdapter.MyViewHolder> {

    ArrayList<RegionModel> regions;
    Context context;
    ArrangeListener arrangeListener;

    /**
     * Both arguments must be non-null: getItemCount reads the list size, and a tap calls
     * arrangeListener without a null check.
     */
    public RegionAdapter(ArrayList<RegionModel> regions, Context context, ArrangeListener arrangeListener) {
        this.regions = regions;
        this.context = context;
        this.arrangeListener = arrangeListener;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        RegionItemBinding regionItemBinding = RegionItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(regionItemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The position indexes the regions list directly, so the list must still hold that index
        // when the row is bound.
        final RegionModel item = regions.get(position);
        // A null or empty title leaves the name view as it was.
        if (item.getTitle() != null && item.getTitle().length() > 0) {
            holder.regionItemBinding.name.setText(item.getTitle());
        }
        // The listener is set again on each bind and captures this row's final item, so a reused
        // row reports the id of the region bound to it now.
        holder.regionItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                arrangeListener.onRegionClicked(item.getId());

            }
        });

    }

    @Override
    public int getItemCount() {
        return regions.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the binding so that bind can set the name and the click listener without looking
         * up views.
         */
        private RegionItemBinding regionItemBinding;

        public MyViewHolder(RegionItemBinding regionItemBinding) {
            super(regionItemBinding.getRoot());
            this.regionItemBinding = regionItemBinding;


        }
    }
}
