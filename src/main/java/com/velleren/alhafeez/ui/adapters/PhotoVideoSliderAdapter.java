/*
 * Feeds a SliderView with pages inflated from slider_layout, each holding a PhotoView, a VideoView
 * and a counter text. When type is non-null, every entry is loaded as an image from
 * APIServiceHelper.baseURL plus its path, and the counter is left untouched. When type is null,
 * each page shows an "n/total" counter and chooses image or video from the entry's own type.
 * getCount guards a null list, and onBindViewHolder does nothing for a null or empty one.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.network.models.EntityImage;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.github.chrisbanes.photoview.PhotoView;
import com.smarteist.autoimageslider.SliderViewAdapter;

import java.util.List;

public class PhotoVideoSliderAdapter extends SliderViewAdapter<PhotoVideoSliderAdapter.MyViewHolder> {

    private Context context;
    private List<EntityImage> ads;
    /**
     * Only null versus non-null matters; its text is never read.
     */
    String type;

    public PhotoVideoSliderAdapter(Context context, List<EntityImage> ads, String type) {
        this.context = context;
        this.ads = ads;
        this.type = type;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent) {
        // Inflated with a null parent, so the root's XML layout params are not applied from a
        // container.
        View inflate = LayoutInflater.from(parent.getContext()).inflate(R.layout.slider_layout, null);
        return new MyViewHolder(inflate);
    }

    @Override
    public void onBindViewHolder(MyViewHolder viewHolder, final int position) {

        // A null or empty list binds nothing.
        if (ads != null && ads.size() > 0) {
            // Non-null type forces the image path for every entry, ignoring each entry's own type.
            if (type != null) {
                //image
                viewHolder.sliderImgView.setVisibility(View.VISIBLE);
                viewHolder.videoView.setVisibility(View.GONE);
                String image = ads.get(position).getImage();
                Log.d("jjjjjjjjjjjjjkppp", image + "");
                // Empty or null path skips the Glide load.
                if (image != null && image.length() > 0)
                    Glide.with(context).load(APIServiceHelper.baseURL + image).into(viewHolder.sliderImgView);
            } else {
                // Position is zero-based, so the first of three pages reads "1/3".
                viewHolder.txtCount.setText((position + 1) + "/" + ads.size());
                // An entry whose type is neither "image" nor "video" keeps the views as last bound
                // or inflated.
                if (ads.get(position).getType() != null && ads.get(position).getType().equals("image")) {
                    //image
                    viewHolder.sliderImgView.setVisibility(View.VISIBLE);
                    viewHolder.videoView.setVisibility(View.GONE);
                    String image = ads.get(position).getImage();
                    // Image paths are joined to baseURL; video paths further down are parsed as
                    // given.
                    if (image != null && image.length() > 0)
                        Glide.with(context).load(APIServiceHelper.baseURL + image).into(viewHolder.sliderImgView);

                } else if (ads.get(position).getType() != null && ads.get(position).getType().equals("video")) {
                    //video
                    viewHolder.sliderImgView.setVisibility(View.GONE);
                    viewHolder.videoView.setVisibility(View.VISIBLE);
                    // Video playback starts as soon as the page is bound. An entry without a path
                    // sets no video.
                    if (ads.get(position).getImage() != null)
                        viewHolder.videoView.setVideoURI(Uri.parse(ads.get(position).getImage()));
                    viewHolder.videoView.requestFocus();
                    viewHolder.videoView.start();
                }
            }
        }

    }

    @Override
    public int getCount() {
        // A null list counts as zero pages.
        return ads != null ? ads.size() : 0;
    }

    public class MyViewHolder extends SliderViewAdapter.ViewHolder {

        PhotoView sliderImgView;
        VideoView videoView;
        TextView txtCount;

        /**
         * Views are looked up once per holder and reused on each bind.
         */
        public MyViewHolder(View itemView) {
            super(itemView);
            sliderImgView = itemView.findViewById(R.id.image);
            videoView = itemView.findViewById(R.id.video);
            txtCount = itemView.findViewById(R.id.txt_count);
        }

    }
}
