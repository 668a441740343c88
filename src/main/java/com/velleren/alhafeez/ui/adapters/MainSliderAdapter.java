/*
 * Feeds an image slider with EntityImage entries, loading each slide with Glide from baseURL plus
 * the entry's path. Tapping any slide opens GridImagesActivity with the whole list, not just the
 * tapped slide, under the "images" extra. getCount treats a null list as empty, so the slider then
 * binds nothing.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.content.Intent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.network.models.EntityImage;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.activity.grid_images.GridImagesActivity;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.io.Serializable;
import java.util.List;

public class MainSliderAdapter extends SliderViewAdapter<MainSliderAdapter.MyViewHolder> {

    private Context context;
    /**
     * The caller's list is kept by reference and passed as a whole into the grid screen on tap.
     */
    private List<EntityImage> ads;

    public MainSliderAdapter(Context context, List<EntityImage> ads) {
        this.context = context;
        this.ads = ads;
    }

    @Override
    public MainSliderAdapter.MyViewHolder onCreateViewHolder(ViewGroup parent) {
        // The view is inflated without a parent, so no container layout params are applied during
        // inflation.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.ad_item, null);
        return new MainSliderAdapter.MyViewHolder(inflate);

    }

    @Override
    public void onBindViewHolder(MainSliderAdapter.MyViewHolder myViewHolder, int position) {

        if(ads != null && ads.size() > 0){
            String image = ads.get(position).getImage();
            // A null or empty path skips the load and leaves whatever the view already held.
            if(image != null && image.length() > 0) {
                Glide.with(context).load(APIServiceHelper.baseURL +image).into(myViewHolder.sliderImgView);

            }
            myViewHolder.sliderImgView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    Intent intent = new Intent(context,GridImagesActivity.class);
                    // The list is cast to Serializable to travel in the Intent. Callers must pass
                    // a Serializable List such as ArrayList, or the tap throws ClassCastException.
                    intent.putExtra("images", (Serializable) ads);
                    context.startActivity(intent);
                }
            });
        }

    }

    @Override
    public int getCount() {
        // A null list counts as 0 slides, so onBindViewHolder is never reached for it.
        return ads != null ? ads.size(): 0;
    }


    // View holder class
    public class MyViewHolder extends SliderViewAdapter.ViewHolder {

        ImageView sliderImgView;
        ImageView adItemPlaceholderImgView;

        public MyViewHolder(View itemView) {
            super(itemView);
            sliderImgView = itemView.findViewById(R.id.imgview_slider_item);
            adItemPlaceholderImgView = itemView.findViewById(R.id.imgview_ad_item_placeholder);

        }
    }
}
