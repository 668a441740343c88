/*
 * Shows entity offers as grid cards in a PaginatedAdapter, which holds the items and hands them
 * out through getItem. Each bind fills the title, image slider, address, code, price, views,
 * rating, family label and favourite icon from one EntityPayload. It also wires four click targets
 * to the ItemListener. The flag passed to the constructor affects only the favourite icon.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.CellOfferGridBinding;
import com.velleren.alhafeez.network.models.EntityPayload;
import com.velleren.alhafeez.ui.adapters.listeners.ItemListener;
import com.smarteist.autoimageslider.SliderView;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

public class GridItemsAdapter extends PaginatedAdapter<EntityPayload, GridItemsAdapter.MyViewHolder> {

    Context context;
    ItemListener itemListener;
    /**
     * When 1, every card shows the red heart whatever its own favourite value is.
     */
    int flag;


    public GridItemsAdapter(Context context, ItemListener itemListener, int flag) {
        this.context = context;
        this.itemListener = itemListener;
        this.flag = flag;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellOfferGridBinding cellOfferBinding = CellOfferGridBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellOfferBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {
        EntityPayload payload = getItem(position);

        if (payload.getName() != null && payload.getName().length() > 0)
            myViewHolder.cellOfferBinding.txtTitle.setText(payload.getName());

        // Slider settings are reapplied on every bind: no auto-cycling, no circular wrap,
        // left-to-right direction.
        myViewHolder.cellOfferBinding.slider.setAutoCycle(false);
        myViewHolder.cellOfferBinding.slider.setCircularHandlerEnabled(false);
        myViewHolder.cellOfferBinding.slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);


        // A new slider adapter is built on every bind; for items without images it is empty.
        if (payload.getImages() != null && payload.getImages() != null && payload.getImages().size() > 0) {
            MainSliderAdapter adapter = new MainSliderAdapter(context, payload.getImages());
            myViewHolder.cellOfferBinding.slider.setSliderAdapter(adapter);
        } else
            myViewHolder.cellOfferBinding.slider.setSliderAdapter(new MainSliderAdapter(context, payload.getImages()));

        // Address, code, price and views each keep their previous text when the value is null or
        // empty.
        if (payload.getAddress() != null && payload.getAddress().length() > 0)
            myViewHolder.cellOfferBinding.txtAddress.setText(payload.getAddress());

        // The code is shown in parentheses after the unit_code string, so a code "A7" gives that
        // string followed by "(A7)".
        if (payload.getCode() != null && payload.getCode().length() > 0)
            myViewHolder.cellOfferBinding.txtPeopleNumber.setText(context.getResources().getString(R.string.unit_code) + "(" + payload.getCode() + ")");


        if (payload.getPrice() != null && payload.getPrice().length() > 0)
            myViewHolder.cellOfferBinding.txtPrice.setText(payload.getPrice() + " " + context.getResources().getString(R.string.bhd));

        if (payload.getViews() != null && payload.getViews().length() > 0)
            myViewHolder.cellOfferBinding.txtViews.setText(payload.getViews());


        // The rating line needs the rate object and both of its values. A total of 4.5 with a
        // count of 12 reads "4.5", a space, the ratings string, then " (12)". Otherwise the line
        // is hidden.
        if (payload.getRate() != null && payload.getRate().getTotalRate() != null && payload.getRate().getCountRate() != null) {
            myViewHolder.cellOfferBinding.txtRating.setVisibility(View.VISIBLE);
            myViewHolder.cellOfferBinding.txtRating.setText(payload.getRate().getTotalRate() + " " + context.getResources().getString(R.string.ratings) + " (" + payload.getRate().getCountRate() + ")");
        } else
            myViewHolder.cellOfferBinding.txtRating.setVisibility(View.GONE);


        // An isFavorite value of 1 or a flag of 1 shows the red heart; any other combination shows
        // the empty heart.
        if (payload.getIsFavorite() == 1 || flag == 1)
            myViewHolder.cellOfferBinding.imgFav.setImageResource(R.drawable.red_heart);
        else
            myViewHolder.cellOfferBinding.imgFav.setImageResource(R.drawable.empty_heart);


        myViewHolder.cellOfferBinding.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The heart ImageView is passed along with the id, giving the listener the view
                // whose icon shows the favourite state.
                if (itemListener != null)
                    itemListener.onFavClicked(payload.getId(), myViewHolder.cellOfferBinding.imgFav);
            }
        });


        // A family value of "0" selects family_individuals and any other non-null value selects
        // family. Null leaves the text unchanged.
        if (payload.getFamily() != null) {
            if (payload.getFamily().equals("0"))
                myViewHolder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family_individuals));
            else
                myViewHolder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family));
        }


        // The card root and the rel area both send the same id and name, so either tap reports the
        // same item.
        myViewHolder.cellOfferBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClicked(payload.getId(), payload.getName());
                }
            }
        });

        myViewHolder.cellOfferBinding.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onItemClicked(payload.getId(), payload.getName());
                }
            }
        });

        // Share sends only the id.
        myViewHolder.cellOfferBinding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemListener != null) {
                    itemListener.onShareClicked(payload.getId());
                }
            }
        });

    }


    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellOfferGridBinding cellOfferBinding;

        public MyViewHolder(@NonNull CellOfferGridBinding itemView) {
            super(itemView.getRoot());
            this.cellOfferBinding = itemView;

        }
    }
}
