/*
 * Supplies pages to a ViewPager, each inflated from slider_layout in instantiateItem and removed
 * again in destroyItem. The inflated view is also the key object returned to the pager, which is
 * what isViewFromObject compares against. getCount reads the size of the list held by reference,
 * so that list must be non-null when the pager asks.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.util.Log;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.VideoView;

import com.bumptech.glide.Glide;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.network.models.EntityImage;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.github.chrisbanes.photoview.PhotoView;

import java.util.ArrayList;
import java.util.Objects;

/**
 * ViewPager adapter that shows each EntityImage as a photo or a video from slider_layout. Image
 * paths are prefixed with APIServiceHelper.baseURL; video paths are parsed as given.
 */
public class PagerAdapter extends androidx.viewpager.widget.PagerAdapter {

    Context context;
    /**
     * Fetched once from the context in the constructor and reused for every page.
     */
    LayoutInflater mLayoutInflater;
    ArrayList<EntityImage> items;
    public static final String FILE = "myPref";

    public PagerAdapter(Context context, ArrayList<EntityImage> ads) {
        this.context = context;
        this.items = ads;
        mLayoutInflater = (LayoutInflater) context.getSystemService(Context.LAYOUT_INFLATER_SERVICE);

    }

    @Override
    public boolean isViewFromObject(View view, Object object) {
        // instantiateItem returns the page view itself as its key, so a plain identity check finds
        // the match.
        return view == object;
    }

    @Override
    public Object instantiateItem(ViewGroup container, int position) {

        // Inflated without attaching; the addView call further down attaches it, as the pager
        // expects.
        View itemView = mLayoutInflater.inflate(R.layout.slider_layout, container, false);

        PhotoView imageView = (PhotoView) itemView.findViewById(R.id.image);
        VideoView videoView = (VideoView) itemView.findViewById(R.id.video);
        if (items != null && items.size() > 0) {
            // The entry's type picks the view: "image" shows the PhotoView, "video" the VideoView,
            // and any other or null type leaves both as inflated.
            if (items.get(position).getType() != null && items.get(position).getType().equals("image")) {
                //image
                imageView.setVisibility(View.VISIBLE);
                videoView.setVisibility(View.GONE);
                String img = items.get(position).getImage();
                Log.d("jjjjjjjjjjjjjjj", img + "");

                // A null or empty path loads nothing into the PhotoView.
                if (img != null && img.length() > 0)
                    Glide.with(context).load(APIServiceHelper.baseURL + img).into(imageView);
            } else if (items.get(position).getType() != null && items.get(position).getType().equals("video")) {
                //video
                Log.d("dataaaa", items.get(position).getType());
                imageView.setVisibility(View.GONE);
                videoView.setVisibility(View.VISIBLE);
                // Playback starts when the page is instantiated, and ViewPager also instantiates
                // neighbouring pages. An entry without a path sets no video.
                if (items.get(position).getImage() != null)
                    videoView.setVideoURI(Uri.parse(items.get(position).getImage()));
                videoView.requestFocus();
                videoView.start();
            }
        }


        // The page must be in the container before it is returned as the key.
        Objects.requireNonNull(container).addView(itemView);

        return itemView;
    }

    @Override
    public void destroyItem(ViewGroup container, int position, Object object) {
        // Removes the view that instantiateItem added for this position.
        container.removeView((View) object);
    }

    @Override
    public int getCount() {
        // Page count equals the list size; an empty list gives no pages.
        return items.size();
    }


}
