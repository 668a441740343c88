/*
 * Binds EntityPayload offers to CellOfferGridBinding cells for a grid RecyclerView. It fills the
 * same title, slider, address, code, price, views, rating, heart and family fields as
 * OffersAdapter and forwards taps to a shared ItemListener. Unlike that adapter, it has no offer
 * branch, so txtPrice is set only from the current price. It also never sets the family label's
 * colour and does no type-based hiding. State is fixed at construction and read on each bind.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.CellOfferGridBinding;
import com.velleren.alhafeez.network.models.EntityPayload;
import com.velleren.alhafeez.ui.adapters.listeners.ItemListener;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

public class OffersGridAdapter extends RecyclerView.Adapter<OffersGridAdapter.MyViewHolder> {
    /**
     * Held by reference and must be non-null; getItemCount reads its current size.
     */
    ArrayList<EntityPayload> entities;
    Context context;
    /**
     * May be null; every click handler checks it first.
     */
    ItemListener itemListener;
    /**
     * When 1, the heart is red on every cell regardless of isFavorite.
     */
    int flag;

    public OffersGridAdapter(ArrayList<EntityPayload> entities, Context context, ItemListener itemListener, int flag) {
        this.entities = entities;
        this.context = context;
        this.itemListener = itemListener;
        this.flag = flag;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Not attached to the parent here; RecyclerView adds the cell itself.
        CellOfferGridBinding cellOfferBinding = CellOfferGridBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellOfferBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int position) {

        // Final so the click listeners set below can capture it; they are replaced on each bind.
        final EntityPayload item = entities.get(position);
        // Title is only written for a non-empty name, otherwise the view keeps its previous text.
        if (item.getName() != null && item.getName().length() > 0)
            myViewHolder.cellOfferBinding.txtTitle.setText(item.getName());
        // Slider reset on each bind: no auto cycling, no circular wrap, left-to-right.
        myViewHolder.cellOfferBinding.slider.setAutoCycle(false);
        myViewHolder.cellOfferBinding.slider.setCircularHandlerEnabled(false);
        myViewHolder.cellOfferBinding.slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        // Both branches install a new MainSliderAdapter built from this item's images, so each
        // bind replaces the slider's previous content.
        if (item.getImages() != null && item.getImages() != null && item.getImages().size() > 0) {
            MainSliderAdapter mainSliderAdapter = new MainSliderAdapter(context, item.getImages());
            myViewHolder.cellOfferBinding.slider.setSliderAdapter(mainSliderAdapter);
        } else
            myViewHolder.cellOfferBinding.slider.setSliderAdapter(new MainSliderAdapter(context, item.getImages()));
        if (item.getAddress() != null && item.getAddress().length() > 0)
            myViewHolder.cellOfferBinding.txtAddress.setText(item.getAddress());
        // Example: code "B12" becomes the unit_code string followed by "(B12)".
        if (item.getCode() != null && item.getCode().length() > 0)
            myViewHolder.cellOfferBinding.txtPeopleNumber.setText(context.getResources().getString(R.string.unit_code) + "(" + item.getCode() + ")");

        // Example: price "40" becomes "40 " plus the bhd string; no strike-through or discount is
        // applied in the grid.
        if (item.getPrice() != null && item.getPrice().length() > 0)
            myViewHolder.cellOfferBinding.txtPrice.setText(item.getPrice() + " " + context.getResources().getString(R.string.bhd));


        if (item.getViews() != null && item.getViews().length() > 0)
            myViewHolder.cellOfferBinding.txtViews.setText(item.getViews());

        // Visible only when both values exist, e.g. "3.8 <ratings> (5)" for total 3.8 and count 5;
        // hidden otherwise.
        if (item.getRate() != null && item.getRate().getTotalRate() != null && item.getRate().getCountRate() != null) {
            myViewHolder.cellOfferBinding.txtRating.setVisibility(View.VISIBLE);
            myViewHolder.cellOfferBinding.txtRating.setText(item.getRate().getTotalRate() + " " + context.getResources().getString(R.string.ratings) + " (" + item.getRate().getCountRate() + ")");
        } else
            myViewHolder.cellOfferBinding.txtRating.setVisibility(View.GONE);

        // Red heart if the item is a favourite or the adapter flag is 1, empty heart otherwise.
        if (item.getIsFavorite() == 1 || flag == 1)
            myViewHolder.cellOfferBinding.imgFav.
                    setImageResource(R.drawable.red_heart);
        else
            myViewHolder.cellOfferBinding.imgFav.
                    setImageResource(R.drawable.empty_heart);

        // The heart ImageView is handed to the listener together with the item's id.
        myViewHolder.cellOfferBinding.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null)
                    itemListener.onFavClicked(item.getId(), myViewHolder.cellOfferBinding.imgFav);
            }
        });

        // Only the text changes here; the label's colour stays as the layout sets it.
        if (item.getFamily() != null) {
            // As in OffersAdapter, "0" picks family_individuals and anything else picks family.
            if (item.getFamily().equals("0")) {
                myViewHolder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family_individuals));
            } else {
                myViewHolder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family));
            }
        }


        // Root and rel both call onItemClicked with id and name; share sends the id only.
        myViewHolder.cellOfferBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null)
                    itemListener.onItemClicked(item.getId(), item.getName());
            }
        });

        myViewHolder.cellOfferBinding.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null)
                    itemListener.onItemClicked(item.getId(), item.getName());
            }
        });

        myViewHolder.cellOfferBinding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null)
                    itemListener.onShareClicked(item.getId());
            }
        });

    }

    @Override
    public int getItemCount() {
        // Item count follows the shared list's current size.
        return entities.size();
    }

    /**
     * Keeps the grid cell's binding for direct view access during binds.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellOfferGridBinding cellOfferBinding;

        public MyViewHolder(CellOfferGridBinding cellOfferBinding) {
            super(cellOfferBinding.getRoot());
            this.cellOfferBinding = cellOfferBinding;
        }
    }


}
