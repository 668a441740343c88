/*
 * Shows home sections as rows sized to the visible list, each with a title and an image.
 * onCreateViewHolder fixes each row's height from the parent's height. onBindViewHolder fills the
 * title and image from one CategoryModel, and a row click passes the model and its title to
 * HomeListener.onSectionClicked.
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
import com.velleren.alhafeez.databinding.CellHomeSectionBinding;
import com.velleren.alhafeez.network.models.CategoryModel;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.adapters.listeners.HomeListener;

import java.util.ArrayList;

public class HomeAdapter extends RecyclerView.Adapter<HomeAdapter.MyViewHolder> {

    ArrayList<CategoryModel> categories;
    Context context;
    HomeListener homeListener;


    public HomeAdapter(ArrayList<CategoryModel> categories, Context context, HomeListener homeListener) {
        this.categories = categories;
        this.context = context;
        this.homeListener = homeListener;
    }


    @NonNull
    @Override
    public HomeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellHomeSectionBinding cellHomeSectionBinding = CellHomeSectionBinding.inflate(LayoutInflater.from(context), parent, false);
        ViewGroup.LayoutParams layoutParams = cellHomeSectionBinding.getRoot().getLayoutParams();
        // Row height is 32 percent of the parent height at creation time, truncated by the int
        // cast; a parent 1000 pixels tall gives rows of 320 pixels.
        layoutParams.height = (int) (parent.getHeight() * .32);
        cellHomeSectionBinding.getRoot().setLayoutParams(layoutParams);
        return new HomeAdapter.MyViewHolder(cellHomeSectionBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {

        CategoryModel section = categories.get(position);
        // The title is cleared when missing, so a recycled row never shows the previous section's
        // title.
        if (section.getmTitle() != null && section.getmTitle().length() > 0)
            holder.cellHomeSectionBinding.txtviewtitle.setText(section.getmTitle());
        else
            holder.cellHomeSectionBinding.txtviewtitle.setText("");
        // A relative image path is appended to baseURL; with no path the logo drawable is loaded
        // instead. Glide is given the application context, so these loads are not tied to the
        // activity's lifecycle.
        if(section.getmImage() != null && section.getmImage().length() > 0) {
            holder.cellHomeSectionBinding.imageView.setVisibility(View.VISIBLE);
            Glide.with(context.getApplicationContext()).load(APIServiceHelper.baseURL + section.getmImage())
                    .into(holder.cellHomeSectionBinding.imageView);
        }else{
            Glide.with(context.getApplicationContext()).load(R.drawable.logo)
                    .into(holder.cellHomeSectionBinding.imageView);
        }

        holder.cellHomeSectionBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The title is passed separately and is not checked here, so it may be null or
                // empty.
                if (homeListener != null)
                    homeListener.onSectionClicked(section, section.getmTitle());
            }
        });
    }

    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellHomeSectionBinding cellHomeSectionBinding;

        public MyViewHolder(@NonNull CellHomeSectionBinding itemView) {
            super(itemView.getRoot());
            this.cellHomeSectionBinding = itemView;
        }
    }
}
