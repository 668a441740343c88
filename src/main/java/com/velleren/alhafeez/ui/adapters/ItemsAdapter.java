/*
 * Renders paged offer cards for EntityPayload items from a PaginatedAdapter. Each card shows a
 * name, an image slider, address, unit code, price, views, rating, favourite heart and family
 * label. Items come from the base class through getItem, so this class holds no list of its own.
 * Each bind creates a new MainSliderAdapter for the card's images. It also wires four tap targets
 * to one ItemListener: the heart, the card root, the rel view and the share icon. The flag given
 * at construction forces every heart to show filled when it equals 1.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Paint;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.CellOfferBinding;
import com.velleren.alhafeez.network.models.EntityPayload;
import com.velleren.alhafeez.ui.adapters.listeners.ItemListener;
import com.smarteist.autoimageslider.SliderView;
import com.softrunapps.paginatedrecyclerview.PaginatedAdapter;

public class ItemsAdapter extends PaginatedAdapter<EntityPayload, ItemsAdapter.MyViewHolder> {

    Context context;
    /**
     * May be null; each click handler checks it before calling.
     */
    ItemListener itemListener;
    /**
     * A value of 1 marks every card as a favourite whatever the item says. Other values defer to
     * getIsFavorite.
     */
    int flag;
    public ItemsAdapter(Context context, ItemListener itemListener,int flag) {
        this.context = context;
        this.itemListener = itemListener;
        this.flag = flag;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellOfferBinding cellOfferBinding = CellOfferBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellOfferBinding);
    }
    @Override
    public void onBindViewHolder(@NonNull MyViewHolder myViewHolder, int position) {

        // The item is supplied by PaginatedAdapter and captured by the click listeners set below.
        EntityPayload item = getItem(position);

        if(item.getName()!= null && item.getName().length() >0 ){
            myViewHolder.cellOfferBinding.txtTitle.setText(item.getName());
        }
        // Auto-cycle is turned off on every bind, because holders are reused across items, so
        // slides move only when swiped.
        myViewHolder.cellOfferBinding.slider.setAutoCycle(false);
        myViewHolder.cellOfferBinding.slider.setCircularHandlerEnabled(false);
        myViewHolder.cellOfferBinding.slider.setAutoCycleDirection(SliderView.LAYOUT_DIRECTION_LTR);

        // With null or empty images, this bind sets an empty slider adapter, so no slide shows.
        if(item.getImages() != null){
            if(item.getImages() != null && item.getImages().size() >0 ){
                // A fresh slider adapter is created per bind. Tapping one of its slides opens the
                // grid screen with this item's whole image list.
                MainSliderAdapter adapter = new MainSliderAdapter(context, item.getImages());
                myViewHolder.cellOfferBinding.slider.setSliderAdapter(adapter);
            }else {
                myViewHolder.cellOfferBinding.slider.setSliderAdapter(new MainSliderAdapter(context, item.getImages()));
            }
        }else {
            myViewHolder.cellOfferBinding.slider.setSliderAdapter(new MainSliderAdapter(context, item.getImages()));
        }

        if(item.getAddress()!= null && item.getAddress().length() >0 ){
            myViewHolder.cellOfferBinding.txtAddress.setText(item.getAddress());
        }
        if(item.getCode()!= null && item.getCode().length() >0 ){
            // The unit-code label is followed by the code in parentheses; for code "12" the text
            // ends in "(12)".
            myViewHolder.cellOfferBinding.txtPeopleNumber.setText(context.getResources().getString(R.string.unit_code)+"("+item.getCode()+")");
        }
        if(item.getPrice()!= null && item.getPrice().length() >0 ){
            myViewHolder.cellOfferBinding.txtPrice.setText(item.getPrice()+" "+context.getResources().getString(R.string.bhd));
        }
        // On offer, price_before is shown struck through in red and the current price goes into
        // txtPriceDiscount. Otherwise only the current price shows, in green, without the strike,
        // and the discount view is hidden.
        if (item.isCheck_offer()){
            myViewHolder.cellOfferBinding.txtPrice.setText(item.getPrice_before()+" "+context.getResources().getString(R.string.bhd));
            // OR adds the strike flag and keeps the other paint flags. The else branch removes
            // only that flag with AND NOT.
            myViewHolder.cellOfferBinding.txtPrice.setPaintFlags(myViewHolder.cellOfferBinding.txtPrice.getPaintFlags() |   Paint.STRIKE_THRU_TEXT_FLAG);
            myViewHolder.cellOfferBinding.txtPrice.setTextColor(context.getResources().getColor(R.color.red));

            myViewHolder.cellOfferBinding.txtPriceDiscount.setVisibility(View.VISIBLE);
            myViewHolder.cellOfferBinding.txtPriceDiscount.setText(item.getPrice()+" "+context.getResources().getString(R.string.bhd));

        }else {
            // Paint flags, color and discount visibility are set in both branches because holders
            // are recycled. A card reused after an offer card loses the strike, the red color and
            // the discount line.
            myViewHolder.cellOfferBinding.txtPrice.setText(item.getPrice()+" "+context.getResources().getString(R.string.bhd));
            myViewHolder.cellOfferBinding.txtPrice.setPaintFlags(myViewHolder.cellOfferBinding.txtPrice.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
            myViewHolder.cellOfferBinding.txtPrice.setTextColor(Color.parseColor("#00B800"));
            myViewHolder.cellOfferBinding.txtPriceDiscount.setVisibility(View.GONE);
        }
        if(item.getViews()!= null && item.getViews().length() >0 ){
            // The views count is shown as the raw string from the item.
            myViewHolder.cellOfferBinding.txtViews.setText(item.getViews());
        }
        // Rate, total and count must all be non-null for the rating line in txtRating; otherwise
        // txtRating is hidden.
        if(item.getRate() != null && item.getRate().getTotalRate() != null && item.getRate().getCountRate()!=null){
            myViewHolder.cellOfferBinding.txtRating.setVisibility(View.VISIBLE);
            // For total 4.5 and count 20, this reads "4.5 <ratings> (20)", with the ratings string
            // in the middle.
            myViewHolder.cellOfferBinding.txtRating.setText(item.getRate().getTotalRate()+" "+context.getResources().getString(R.string.ratings)+" "+
                    "("+item.getRate().getCountRate()+")");
        }else {
            myViewHolder.cellOfferBinding.txtRating.setVisibility(View.GONE);
        }

        // An item with getIsFavorite() equal to 1 shows the red heart. Both branches set an image,
        // so a reused card never keeps the previous heart.
        if(item.getIsFavorite() == 1 || flag == 1){
            myViewHolder.cellOfferBinding.imgFav.setImageResource(R.drawable.red_heart);
        }
        else {
            myViewHolder.cellOfferBinding.imgFav.setImageResource(R.drawable.empty_heart);
        }

        myViewHolder.cellOfferBinding.imgFav.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {

                if (itemListener != null)
                    itemListener.onFavClicked(item.getId(),myViewHolder.cellOfferBinding.imgFav);

            }
        });

        if(item.getFamily()!= null ){
            // Family "0" shows the individuals label in light grey. Any other non-null value shows
            // the family label in red.
            if(item.getFamily().equals("0")){
                myViewHolder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family_individuals));
                myViewHolder.cellOfferBinding.txtFamily.setTextColor(context.getResources().getColor(R.color.lightgrey));
            }else {
                myViewHolder.cellOfferBinding.txtFamily.setText(context.getResources().getString(R.string.family));
                myViewHolder.cellOfferBinding.txtFamily.setTextColor(context.getResources().getColor(R.color.red));

            }
        }

        // The card root and the rel view both open the item, passing its id and name.
        myViewHolder.cellOfferBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener !=null)
                    itemListener.onItemClicked(item.getId(),item.getName());
            }
        });
        myViewHolder.cellOfferBinding.rel.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener !=null)
                    itemListener.onItemClicked(item.getId(),item.getName());
            }
        });
        // Share passes only the item id.
        myViewHolder.cellOfferBinding.imgShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (itemListener !=null)
                    itemListener.onShareClicked(item.getId());

            }
        });
    }


    //View holder
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellOfferBinding cellOfferBinding;

        public MyViewHolder(CellOfferBinding itemView) {

            super(itemView.getRoot());
            this.cellOfferBinding = itemView;

        }

    }
}
