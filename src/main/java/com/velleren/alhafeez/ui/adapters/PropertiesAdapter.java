/*
 * Binds a list of property models into RecyclerView rows that show price, first image and view
 * count, and reports a tapped row's id back to the screen that built the adapter.
 * onCreateViewHolder inflates a row binding that the holder keeps, onBindViewHolder fills it from
 * the item at that position, and getItemCount gives the list size. Which callback gets the tap is
 * fixed by the constructor used, because each constructor sets only one of the two callback
 * fields.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.PropertyitemBinding;
import com.velleren.alhafeez.network.models.PropertyModel;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.fragments.home2.Home2Listener;
import com.velleren.alhafeez.ui.fragments.propertyDetils.PropertyDetails;

import java.util.ArrayList;

public class PropertiesAdapter extends RecyclerView.Adapter<PropertiesAdapter.MyViewHolder> {

    /**
     * The constructor stores the caller's list reference, so rows read the caller's current
     * contents at bind time, and the caller must notify the adapter after changing it.
     */
    ArrayList<PropertyModel> properties;
    Context context;
    /**
     * Each constructor sets only one of these two callback fields and leaves the other null.
     */
    Home2Listener home2Listener;
    PropertyDetails propertyDetails;


    /**
     * Home-list variant: propertyDetails stays null, so taps go to home2Listener.
     */
    public PropertiesAdapter(ArrayList<PropertyModel> properties, Context context, Home2Listener home2Listener) {
        this.properties = properties;
        this.context = context;
        this.home2Listener = home2Listener;
    }

    /**
     * Details-screen variant: home2Listener stays null, so taps go to propertyDetails.
     */
    public PropertiesAdapter(ArrayList<PropertyModel> list, Context context, PropertyDetails propertyDetails) {
        this.context = context;
        this.properties = list;
        this.propertyDetails = propertyDetails;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        PropertyitemBinding propertyitemBinding = PropertyitemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(propertyitemBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The position indexes the list directly, so the list must still hold that index when the
        // row is bound.
        final PropertyModel item = properties.get(position);
        // The price is the raw string, a space, then the R.string.bhd text. For example "120"
        // shows as "120 " followed by that resource. A null or empty price leaves the view
        // untouched.
        if (item.getmPrie() != null && item.getmPrie().length() > 0) {
            holder.propertyitemBinding.price.setText(item.getmPrie() + " " + context.getResources().getString(R.string.bhd));
        }

        if (item.getmImages() != null && item.getmImages().size() > 0) {
            // Only the first image is loaded. Its path is appended to APIServiceHelper.baseURL.
            Glide.with(context).load(APIServiceHelper.baseURL + item.getmImages().get(0).getImage()).into(holder.propertyitemBinding.image);
        }
        if (item.getViews() != null && item.getViews().length() > 0) {
            holder.propertyitemBinding.txtViews.setText(item.getViews());
        }
        // The listener is set again on every bind and captures this row's final item, so a reused
        // row reports the property bound now. If both callbacks are null, the tap does nothing.
        holder.propertyitemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (home2Listener != null) {
                    home2Listener.onPropertyClicked(item.getmId());
                } else if (propertyDetails != null) {
                    propertyDetails.onPropertyClicked(item.getmId());

                }
            }
        });

    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list passed to the constructor must be non-null.
        return properties.size();
    }

    /**
     * Keeps the inflated binding so that bind can reach the row's views directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private PropertyitemBinding propertyitemBinding;

        public MyViewHolder(PropertyitemBinding propertyitemBinding) {
            super(propertyitemBinding.getRoot());
            this.propertyitemBinding = propertyitemBinding;
        }
    }
}
