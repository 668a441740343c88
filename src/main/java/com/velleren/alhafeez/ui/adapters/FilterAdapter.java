/*
 * Shows filter groups as expandable rows, each with a name, an image and a nested list of its
 * properties. Expansion is kept in each Payload's show flag. onBindViewHolder draws the arrow and
 * the nested list from that flag, and a click flips both the views and the flag. The nested
 * SubFilterAdapter receives the same FilterListener that this adapter was given.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.alhafeez.databinding.CellServiceBinding;
import com.velleren.alhafeez.network.models.Payload;
import com.velleren.alhafeez.ui.adapters.listeners.FilterListener;

import java.util.ArrayList;

public class FilterAdapter extends RecyclerView.Adapter<FilterAdapter.MyViewHolder> {

    ArrayList<Payload> groups;
    Context context;
    FilterListener filterListener;


    public FilterAdapter(ArrayList<Payload> groups, Context context, FilterListener filterListener) {
        this.groups = groups;
        this.context = context;
        this.filterListener = filterListener;
    }


    @NonNull
    @Override
    public FilterAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellServiceBinding cellServiceBinding = CellServiceBinding.inflate(LayoutInflater.from(context), parent, false);
        return new FilterAdapter.MyViewHolder(cellServiceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        Payload payload = groups.get(position);

        if (payload.getName() != null && payload.getName().length() > 0)
            myViewHolder.cellServiceBinding.txtviewItemTitle.setText(payload.getName());

        // The image string is passed to Glide as it is, without a base URL in front.
        if (payload.getImage() != null && payload.getImage().length() > 0)
            Glide.with(context).load(payload.getImage()).into(myViewHolder.cellServiceBinding.imgviewItem);


        // A new nested adapter is built on every bind and also receives this group's position.
        // Rows with no properties get no nested adapter.
        if (payload.getProperties() != null && payload.getProperties().size() > 0) {
            SubFilterAdapter subFilterAdapter = new SubFilterAdapter((ArrayList) payload.getProperties(), context, filterListener, position);
            // Each nested list gets its own vertical LinearLayoutManager, because a layout manager
            // can be attached to only one RecyclerView at a time.
            myViewHolder.cellServiceBinding.subServicesRecycler.setLayoutManager(new LinearLayoutManager(context));
            myViewHolder.cellServiceBinding.subServicesRecycler.setAdapter(subFilterAdapter);
        } else {
            // Clearing the adapter stops a recycled row from showing the previous group's
            // properties.
            myViewHolder.cellServiceBinding.subServicesRecycler.setAdapter(null);
        }
        // The row is drawn from the show flag, so a recycled row does not keep another group's state.
        myViewHolder.cellServiceBinding.arrow.setRotation(payload.isShow() ? 180 : 0);
        myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(payload.isShow() ? View.VISIBLE : View.GONE);


        myViewHolder.cellServiceBinding.layoutRoot.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                // The click updates the views directly without notifying the adapter; because the
                // flag is written too, a later rebind shows the same state. For example, a
                // collapsed group (show false) turns its arrow to 180 degrees and shows its list
                // on the first tap, then returns to 0 and hidden on the second.
                if (payload.isShow()) {
                    myViewHolder.cellServiceBinding.arrow.setRotation(0);
                    myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(View.GONE);
                    payload.setShow(false);
                } else {
                    myViewHolder.cellServiceBinding.arrow.setRotation(180);
                    myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(View.VISIBLE);
                    payload.setShow(true);

                }
            }
        });
    }


    @Override
    public int getItemCount() {
        return groups.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellServiceBinding cellServiceBinding;

        public MyViewHolder(@NonNull CellServiceBinding itemView) {
            super(itemView.getRoot());
            this.cellServiceBinding = itemView;

        }
    }
}
