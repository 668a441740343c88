/*
 * Shows home sections as RecyclerView rows, each with a title and an image loaded by Glide, and
 * reports row taps to a HomeListener. The constructor stores the caller's list, context and
 * listener without copying the list. onCreateViewHolder inflates a CellHomeSectionBinding, and
 * onBindViewHolder reads the section at the bound position and fills that binding. Changes the
 * caller makes to the list show only after the caller notifies the adapter.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.CellHomeSectionBinding;
import com.velleren.alhafeez.network.models.Section;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.adapters.listeners.HomeListener;

import java.util.ArrayList;

public class HomeAdapter2 extends RecyclerView.Adapter<HomeAdapter2.MyViewHolder> {

    /**
     * Used to inflate rows and to reach the application context for Glide.
     */
    Context context;
    /**
     * May be null, in which case taps on a row do nothing.
     */
    HomeListener homeListener;
    /**
     * The row count comes straight from this list's size, so it must not be null.
     */
    ArrayList<Section> sections;

    public HomeAdapter2(ArrayList<Section> sections, Context context, HomeListener homeListener) {

        this.sections = sections;
        this.context = context;
        this.homeListener = homeListener;
    }

    @NonNull
    @Override
    public HomeAdapter2.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellHomeSectionBinding cellHomeSectionBinding = CellHomeSectionBinding.inflate(LayoutInflater.from(context), parent, false);
        return new HomeAdapter2.MyViewHolder(cellHomeSectionBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull HomeAdapter2.MyViewHolder myViewHolder, int position) {

        // The click listener below captures this item, so a tap reports the section bound at this
        // time.
        Section item = sections.get(position);
        //check null or empty in post
        if (item.getSectionName() != null && item.getSectionName().length() > 0){
            myViewHolder.cellHomeSectionBinding.txtviewtitle.setText(item.getSectionName());
        } else {
            // Clearing the text keeps a recycled row from showing the title of the section it held
            // before.
            myViewHolder.cellHomeSectionBinding.txtviewtitle.setText("");
        }
        if (item.getSectionImage() != null && item.getSectionImage().length() > 0){
            myViewHolder.cellHomeSectionBinding.imageView.setVisibility(View.VISIBLE);
            // Image paths are relative, so baseURL is prefixed to the stored path. A failed load
            // falls back to the logo drawable. Passing the application context ties the load to
            // the app, not to the hosting screen's lifecycle.
            Glide.with(context.getApplicationContext()).load(APIServiceHelper.baseURL+item.getSectionImage()).apply(new RequestOptions()
                    .error(R.drawable.logo)).into(myViewHolder.cellHomeSectionBinding.imageView);
        }
        else{
            // With no path, the logo is loaded instead, so a recycled row never keeps an image
            // from an earlier bind.
            Glide.with(context.getApplicationContext()).load(R.drawable.logo).into(myViewHolder.cellHomeSectionBinding.imageView);
        }

        myViewHolder.cellHomeSectionBinding.getRoot().setOnClickListener(new View.OnClickListener() {


            @Override
            public void onClick(View view) {
                // The section name is passed on alongside the section itself.
                if (homeListener !=null)
                homeListener.onSectionClicked2(item,item.getSectionName());

            }
        });
    }

    @Override
    public int getItemCount() {
        return sections.size();
    }


    //View holder
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellHomeSectionBinding cellHomeSectionBinding;

        public MyViewHolder(CellHomeSectionBinding itemView) {

            super(itemView.getRoot());
            this.cellHomeSectionBinding = itemView;

        }

    }
}
