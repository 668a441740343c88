/*
 * Fills a grid of media tiles from a list of EntityImage and passes taps to a GridListener. Glide
 * loads each tile's picture into the binding's image view, and the video view is kept hidden. The
 * type string picks the mode. When type is non-null, every entry is loaded as an image from
 * baseURL plus its path. When type is null, each entry's own type chooses between an image load
 * and a video-frame thumbnail. The click handler hands back the tapped position, the whole list
 * and the type, so the listener works on the full set rather than a single entry.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.net.Uri;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.alhafeez.databinding.GridLayoutBinding;
import com.velleren.alhafeez.network.models.EntityImage;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.adapters.listeners.GridListener;

import java.util.ArrayList;

public class ImagesGridAdapter extends RecyclerView.Adapter<ImagesGridAdapter.MyViewHolder> {

    Context context;
    GridListener gridListener;
    ArrayList<EntityImage> images;
    /**
     * Only whether this is null matters in bind. The value itself is passed on untouched to
     * onGridClicked.
     */
    String type;
    public ImagesGridAdapter(ArrayList<EntityImage> images, Context context, GridListener gridListener,String type) {

        this.images = images;
        this.context = context;
        this.gridListener = gridListener;
        this.type = type;
    }

    @NonNull
    @Override
    public ImagesGridAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        GridLayoutBinding gridLayoutBinding = GridLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ImagesGridAdapter.MyViewHolder(gridLayoutBinding);
    }
    @Override
    public void onBindViewHolder(@NonNull ImagesGridAdapter.MyViewHolder myViewHolder, int position) {
        //check null or empty in post

         if(images != null && images.size() > 0 ) {
            // Any non-null type takes this branch, so entries are shown as images whatever their
            // own type says.
            if(type !=null){
                myViewHolder.gridLayoutBinding.image.setVisibility(View.VISIBLE);
                myViewHolder.gridLayoutBinding.video.setVisibility(View.GONE);
                String image = images.get(position).getImage();
                // A null or empty path skips the load and clears what the view held.
                if(image != null && image.length() > 0 ) {
                    Glide.with(context).load(APIServiceHelper.baseURL +image).into(myViewHolder.gridLayoutBinding.image);

                } else {
                    Glide.with(context).clear(myViewHolder.gridLayoutBinding.image);
                }
            }
            else {
                // Entry types are matched exactly with equals(), so only the strings "image" and
                // "video" select a branch, and case must agree.
                if(images.get(position).getType() != null && images.get(position).getType().equals("image")){
                    myViewHolder.gridLayoutBinding.image.setVisibility(View.VISIBLE);
                    myViewHolder.gridLayoutBinding.video.setVisibility(View.GONE);
                    String image = images.get(position).getImage();
                    if(image != null && image.length() > 0 ) {
                        // This is the same relative-path load as the typed branch: baseURL is
                        // prefixed to the stored path.
                        Glide.with(context).load(APIServiceHelper.baseURL +image).into(myViewHolder.gridLayoutBinding.image);

                    } else {
                        Glide.with(context).clear(myViewHolder.gridLayoutBinding.image);
                    }
                }
                else if (images.get(position).getType() != null && images.get(position).getType().equals("video")){
                   // show a video frame as a thumbnail
                   RequestOptions options = new RequestOptions()
                            .frame(position*1000 );
                    // Glide's frame() takes microseconds, so position 3 grabs the frame at 3000 µs
                    // (3 ms). The video path is parsed as a full URI, with no baseURL prefix; a null
                    // path loads nothing and clears the view.
                    Glide.with(context)
                            .load(images.get(position).getImage() == null ? null : Uri.parse(images.get(position).getImage()))
                            .apply(options)
                            .into(myViewHolder.gridLayoutBinding.image);
                    // The frame goes into the image view while the video view stays hidden, so
                    // videos appear only as still thumbnails in the grid.
                    myViewHolder.gridLayoutBinding.image.setVisibility(View.VISIBLE);
                    myViewHolder.gridLayoutBinding.video.setVisibility(View.GONE);
                }
            }
         }
        // The listener captures the int position given to this bind, not the row's later position.
        // It is set even when the tile's content was skipped above.
        myViewHolder.gridLayoutBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // A null listener makes taps do nothing.
                if (gridListener !=null)
                    gridListener.onGridClicked(position,images,type);

            }
        });
    }

    @Override
    public int getItemCount() {
        // images must be non-null here. An empty list yields no rows, so bind is never called.
        return images.size();
    }


    //View holder
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private GridLayoutBinding gridLayoutBinding;

        public MyViewHolder(GridLayoutBinding itemView) {

            super(itemView.getRoot());
            this.gridLayoutBinding = itemView;

        }

    }
}
