/*
 * Shows entity cards with a price, the first image and a view count. onBindViewHolder reads one
 * EntityPayload per row and fills the card. Clicking a card passes only that entity's id to
 * Home2Listener.onEntityClicked. The adapter keeps the list it was given and reads its size for
 * the row count.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.PropertyitemBinding;
import com.velleren.alhafeez.network.models.EntityPayload;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.fragments.home2.Home2Listener;

import java.util.ArrayList;

public class EntityHomeAdapter extends RecyclerView.Adapter<EntityHomeAdapter.MyViewHolder> {

    ArrayList<EntityPayload> entities;
    Context context;
    Home2Listener home2Listener;

    public EntityHomeAdapter(ArrayList<EntityPayload> entities, Context context, Home2Listener home2Listener) {
        this.entities = entities;
        this.context = context;
        this.home2Listener = home2Listener;
    }

    @NonNull
    @Override
    public EntityHomeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        PropertyitemBinding propertyitemBinding = PropertyitemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new EntityHomeAdapter.MyViewHolder(propertyitemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull EntityHomeAdapter.MyViewHolder holder, int position) {

        // Rows are read straight from the list passed to the constructor, so changes to that list
        // show only after the adapter is notified.
        EntityPayload item = entities.get(position);
        // The price is followed by a space and the bhd string; for example, a price of 120 shows
        // as "120 " plus that string. Without a price the text is cleared.
        if (item.getPrice() != null && item.getPrice().length() > 0)
            holder.propertyitemBinding.price.setText(item.getPrice() + " " + context.getResources().getString(R.string.bhd));
        else
            holder.propertyitemBinding.price.setText("");

        // Only the first image is loaded, with its path appended to the base URL.
        if (item.getmImages() != null && item.getmImages().size() > 0)
            Glide.with(context).load(APIServiceHelper.baseURL + item.getmImages().get(0).getImage()).into(holder.propertyitemBinding.image);

        // The view count is a string shown as it is; when it is null or empty the previous text
        // stays.
        if (item.getViews() != null && item.getViews().length() > 0)
            holder.propertyitemBinding.txtViews.setText(item.getViews());

        holder.propertyitemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // With a null listener, clicks have no effect.
                if (home2Listener != null)
                    home2Listener.onEntityClicked(item.getmId());
            }
        });

    }


    @Override
    public int getItemCount() {
        return entities.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private PropertyitemBinding propertyitemBinding;

        public MyViewHolder(@NonNull PropertyitemBinding itemView) {
            super(itemView.getRoot());
            this.propertyitemBinding = itemView;

        }
    }
}
