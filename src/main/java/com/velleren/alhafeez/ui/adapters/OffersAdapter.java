/*
 * Binds a list of EntityPayload offers to CellOfferBinding rows in a RecyclerView.
 * onCreateViewHolder inflates a binding and wraps it in a holder. onBindViewHolder then fills that
 * binding from the item at the given position: title, image slider, address, unit code, price or
 * offer prices, views, rating, favourite heart and family label. It also attaches click listeners
 * that forward the item's id to a shared ItemListener. The list, context, listener and flag are
 * fixed at construction and read on every bind.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.CellOfferBinding;
import com.velleren.alhafeez.network.models.EntityPayload;
import com.velleren.alhafeez.ui.adapters.listeners.ItemListener;
import com.smarteist.autoimageslider.SliderView;

import java.util.ArrayList;

public class OffersAdapter extends RecyclerView.Adapter<OffersAdapter.MyViewHolder> {
    /**
     * Held by reference, so binds and getItemCount see the caller's list as it is now; it must not
     * be null.
     */
    ArrayList<EntityPayload> entities;
    Context context;
    /**
     * May be null; each click handler checks it before calling, so clicks are then ignored.
     */
    ItemListener itemListener;
    /**
     * When 1, every row shows the red heart whatever the item's own isFavorite value.
     */
    int flag;

    public OffersAdapter(ArrayList<EntityPayload> entities, Context context, ItemListener itemListener, int flag) {
        this.entities = entities;
        this.context = context;
        this.itemListener = itemListener;
        this.flag = flag;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent for layout params but not attached (false), because
        // RecyclerView attaches the row itself.
        CellOfferBinding cellOfferBinding = CellOfferBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellOfferBinding);
    }

    @Override
    public void onBindViewHolder(final MyViewHolder myViewHolder, int position) {

        // Final so the anonymous listeners below can capture it; each bind replaces those
        // listeners, so a recycled holder reports the item it was last bound to.
        final EntityPayload item = entities.get(position);
        // Fields set under a non-empty check keep their previous text when the value is null or
        // empty.
        if (item.getName() != null && item.getName().length() > 0)
            myViewHolder.cellOfferBinding.txtTitle.setText(item.getName());
        // Slider settings are applied on every bind: no auto cycling, no circular wrap,
        // left-to-right direction.
        myViewHolder.cellOfferBinding.slider.setAutoCycle(false);
        myViewHolder.cellOfferBinding.slider.setCircularHandlerEnabled(false);
        myViewHolder.cellOfferBinding.slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);
        // Without images the slider gets an empty adapter, so no other item's slides stay.
        if (item.getImages() != null && item.getImages() != null && item.getImages().size() > 0) {
            MainSliderAdapter mainSliderAdapter = new MainSliderAdapter(context, item.getImages());
            myViewHolder.cellOfferBinding.slider.setSliderAdapter(mainSliderAdapter);
        } else
            myViewHolder.cellOfferBinding.slider.setSliderAdapter(new MainSliderAdapter(context, item.getImages()));
        if (item.getAddress() != null && item.getAddress().length() > 0)
            myViewHolder.cellOfferBinding.txtAddress.setText(item.getAddress());
        // Example: code "A7" gives the unit_code string followed directly by "(A7)".
        if (item.getCode() != null && item.getCode().length() > 0)
            myViewHolder.cellOfferBinding.txtPeopleNumber.setText(context.getResources().getString(R.string.unit_code) + "(" + item.getCode() + ")");

        // Example: price "25" gives "25 " followed by the bhd string.
        if (item.getPrice() != null && item.getPrice().length() > 0)
            myViewHolder.cellOfferBinding.txtPrice.setText(item.getPrice() + " " + context.getResources().getString(R.string.bhd));

        // On an offer, txtPrice shows price_before struck through in red and txtPriceDiscount
        // shows the current price; with price_before "30" and price "25", "30 <bhd>" is crossed
        // out and "25 <bhd>" appears in the discount view.
        if (item.isCheck_offer()) {
            myViewHolder.cellOfferBinding.txtPrice.setText(item.getPrice_before() + " " + context.getResources().getString(R.string.bhd));
            // OR adds the strike flag while keeping the view's other paint flags.
            myViewHolder.cellOfferBinding.txtPrice.setPaintFlags(myViewHolder.cellOfferBinding.txtPrice.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
            myViewHolder.cellOfferBinding.txtPrice.setTextColor(context.getResources().getColor(R.color.red));
            myViewHolder.cellOfferBinding.txtPriceDiscount.setVisibility(View.VISIBLE);
            myViewHolder.cellOfferBinding.txtPriceDiscount.setText(item.getPrice() + " " + context.getResources().getString(R.string.bhd));
        } else {
            // Both branches set text, strike flag, colour and discount visibility, so a recycled
            // holder never keeps the previous item's offer styling.
            myViewHolder.cellOfferBinding.txtPrice.setText(item.getPrice() + " " + context.getResources().getString(R.string.bhd));
            // AND with the inverted flag clears only the strike, restoring a plain price on a
            // holder that last showed an offer.
            myViewHolder.cellOfferBinding.txtPrice.setPaintFlags(myViewHolder.cellOfferBinding.txtPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            myViewHolder.cellOfferBinding.txtPrice.setTextColor(Color.parseColor("#00B800"));
            // GONE so the unused discount view takes no space.
            myViewHolder.cellOfferBinding.txtPriceDiscount.setVisibility(View.GONE);
        }


        if (item.getViews() != null && item.getViews().length() > 0)
            myViewHolder.cellOfferBinding.txtViews.setText(item.getViews());

        // Shown only when both rate values are present; total 4.5 and count 12 give "4.5 <ratings>
        // (12)". Otherwise the rating view is hidden.
        if (item.getRate() != null && item.getRate().getTotalRate() != null && item.getRate().getCountRate() != null) {
            myViewHolder.cellOfferBinding.txtRating.setVisibility(View.VISIBLE);
            myViewHolder.cellOfferBinding.txtRating.setText(item.getRate().getTotalRate() + " " + context.getResources().getString(R.string.ratings) + " (" + item.getRate().getCountRate() + ")");
        } else
            myViewHolder.cellOfferBinding.txtRating.setVisibility(View.GONE);

        // Red heart when the item is a favourite (1) or the adapter flag is 1, empty heart
        // otherwise.
        if (item.getIsFavorite() == 1 || flag == 1)
            myViewHolder.cellOfferBinding.imgFav.
                    setImageResource(R.drawable.red_heart);
        else
            myViewHolder.cellOfferBinding.imgFav.
                    setImageResource(R.drawable.empty_heart);

        // Passes the item's id and the heart ImageView itself to the listener.
        myViewHolder.cellOfferBinding.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener != null)
                    itemListener.onFavClicked(item.getId(), myViewHolder.cellOfferBinding.imgFav);
            }
        });

        // Type "4" hides the family label and invite view with INVISIBLE, which keeps their space;
        // any other or null type shows both.
        if (item.getType() != null && item.getType().equals("4")) {
            myViewHolder.cellOfferBinding.txtFamily.setVisibility(View.INVISIBLE);
            myViewHolder.cellOfferBinding.invite.setVisibility(View.INVISIBLE);
        } else {
            myViewHolder.cellOfferBinding.txtFamily.setVisibility(View.VISIBLE);
            myViewHolder.cellOfferBinding.invite.setVisibility(View.VISIBLE);
        }


        // A null family leaves the label's text and colour unchanged; "0" picks family_individuals
        // in light grey, anything else family in red.
        if (item.getFamily() != null) {
            if (item.getFamily().equals("0")) {
                myViewHolder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family_individuals));
                myViewHolder.cellOfferBinding.txtFamily.setTextColor(context.getResources().getColor(R.color.lightgrey));
            } else {
                myViewHolder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family));
                myViewHolder.cellOfferBinding.txtFamily.setTextColor(context.getResources().getColor(R.color.red));
            }
        }


        // Both the row root and the rel view report onItemClicked with the item's id and name.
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

        // Share reports only the item's id.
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
        return entities.size();
    }

    /**
     * Holds the inflated binding so binds reach the row's views without lookups.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellOfferBinding cellOfferBinding;

        public MyViewHolder(CellOfferBinding cellOfferBinding) {
            super(cellOfferBinding.getRoot());
            this.cellOfferBinding = cellOfferBinding;
        }
    }


}
