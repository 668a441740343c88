/*
 * Shows feature rows with a title, an icon and a nested list of sub-services, plus an arrow that
 * opens or closes that nested list. flag picks one mode for every row: 1 hides the arrow, 2 forces
 * every row open, 3 forces every row closed, and 0 lets each row toggle on tap, keeping its state
 * in the item's show field. Modes 2 and 3 also write that field into the shared item objects, so a
 * later adapter in mode 0 over the same items starts from the forced state. Each bind builds a new
 * SubServiceAdapter with its own LinearLayoutManager for the item's content.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.alhafeez.databinding.CellServiceBinding;
import com.velleren.alhafeez.network.models.EntityFeature;

import java.util.ArrayList;

public class ServiceAdapter extends RecyclerView.Adapter<ServiceAdapter.MyViewHolder> {

    ArrayList<EntityFeature> features;
    Context context;
    /**
     * Set only by the constructor, so every row uses the same mode. Only the values 0 to 3 enter a
     * mode block below.
     */
    int flag;

    public ServiceAdapter(ArrayList<EntityFeature> features, Context context, int flag) {
        this.features = features;
        this.context = context;
        this.flag = flag;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellServiceBinding cellServiceBinding = CellServiceBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellServiceBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder myViewHolder, int position) {
        // The position indexes the features list directly.
        final EntityFeature item = features.get(position);

        if (item.getTitle() != null && item.getTitle().length() > 0) {
            myViewHolder.cellServiceBinding.txtviewItemTitle.setText(item.getTitle());
        }
        if (item.getIcon() != null && item.getIcon().length() > 0) {
            // The icon string is passed to Glide unchanged, with no base URL added in front.
            Glide.with(context).load(item.getIcon()).into(myViewHolder.cellServiceBinding.imgviewItem);
        }
        if (item.getContent() != null && item.getContent().size() > 0) {
            // The raw cast needs getContent to return an ArrayList at runtime. A nested adapter
            // and layout manager are created on every bind.
            final SubServiceAdapter subServiceAdapter = new SubServiceAdapter((ArrayList) item.getContent(), context);
            myViewHolder.cellServiceBinding.subServicesRecycler.setLayoutManager(new LinearLayoutManager(context));
            myViewHolder.cellServiceBinding.subServicesRecycler.setAdapter(subServiceAdapter);


        } else {
            // Clearing the adapter keeps a reused row from showing the sub-services of the item it
            // held before.
            myViewHolder.cellServiceBinding.subServicesRecycler.setAdapter(null);
        }
        // Mode 1 only hides the arrow and leaves the nested list's visibility as inflated.
        if (flag == 1) {
            myViewHolder.cellServiceBinding.arrow.setVisibility(View.GONE);

        }
        if (flag == 2) {
            // A rotation of 180 marks the open state and 0 marks the closed state. Every mode and
            // the tap handler use this same pairing.
            myViewHolder.cellServiceBinding.arrow.setRotation(180);
            myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(View.VISIBLE);
            item.setShow(true);

        }
        if (flag == 3) {
            myViewHolder.cellServiceBinding.arrow.setRotation(0);
            myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(View.GONE);
            item.setShow(false);

        }
        if (flag == 0) {
            // The row is drawn from isShow, so a recycled row does not keep another item's state.
            myViewHolder.cellServiceBinding.arrow.setRotation(item.isShow() ? 180 : 0);
            myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(item.isShow() ? View.VISIBLE : View.GONE);
            // The tap flips the show field and updates this row's arrow and nested list directly,
            // without notifying the adapter, so no other row is redrawn. Only mode 0 installs this
            // listener.
            myViewHolder.cellServiceBinding.layoutRoot.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (item.isShow()) {
                        myViewHolder.cellServiceBinding.arrow.setRotation(0);
                        myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(View.GONE);
                        item.setShow(false);

                    } else {
                        myViewHolder.cellServiceBinding.arrow.setRotation(180);
                        myViewHolder.cellServiceBinding.subServicesRecycler.setVisibility(View.VISIBLE);
                        item.setShow(true);

                    }
                }
            });

        }

    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list passed to the constructor must be non-null.
        return features.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the binding so that bind and the tap handler can reach the arrow and the nested
         * list.
         */
        private CellServiceBinding cellServiceBinding;

        public MyViewHolder(CellServiceBinding cellServiceBinding) {
            super(cellServiceBinding.getRoot());
            this.cellServiceBinding = cellServiceBinding;
        }
    }
}
