/*
 * Shows Info_Model entries as striped rows with a title and a description, in Arabic or English.
 * getItemCount returns the count field rather than the list size, so rows appear only after
 * setSize is called. Until then, count holds Java's default of 0 and nothing is shown. The
 * language is read from SharedPrefsHelper on each bind.
 */
package com.velleren.alhafeez.ui.adapters;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.databinding.DetsilsItemBinding;
import com.velleren.alhafeez.local.SharedPrefsHelper;
import com.velleren.alhafeez.network.models.Info_Model;

import java.util.ArrayList;

public class InformationAdapter extends RecyclerView.Adapter<InformationAdapter.MyViewHolder> {

    Context context;
    ArrayList<Info_Model> infoItems;
    /**
     * This is the number of rows shown, and only setSize changes it. It can be smaller than
     * infoItems, which shows only the first entries.
     */
    int  count ;
    public InformationAdapter(ArrayList<Info_Model> infoItems, Context context) {
        this.infoItems = infoItems;
        this.context = context;
    }

    @NonNull
    @Override
    public InformationAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        DetsilsItemBinding detailsItemBinding = DetsilsItemBinding.inflate(LayoutInflater.from(context), parent, false);
        ViewGroup.LayoutParams layoutParams = detailsItemBinding.getRoot().getLayoutParams();
        detailsItemBinding.getRoot().setLayoutParams (layoutParams);
        return new InformationAdapter.MyViewHolder(detailsItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull InformationAdapter.MyViewHolder myViewHolder, int position) {
        Info_Model model =infoItems.get(position);

        // Row backgrounds alternate by position: positions 0, 2 and 4 get light grey, and 1, 3 and
        // 5 get white. Both branches set a color, so a recycled row is always repainted.
        if(position %2 ==0 ) {
            myViewHolder.detailsItemBinding.getRoot().setBackgroundColor(Color.parseColor("#efefef"));
        }  else {
            myViewHolder.detailsItemBinding.getRoot().setBackgroundColor(Color.parseColor("#ffffff"));
        }

        // Only "ar" selects the Arabic fields. Any other saved language uses the English ones.
        if(SharedPrefsHelper.getInstance().getLanguage(context).equals("ar")){
            if (model.getTitle_ar() != null && model.getTitle_ar().length() > 0) {
                myViewHolder.detailsItemBinding.title.setText(model.getTitle_ar());
            }
        }else {
            if (model.getTitle_en()!= null && model.getTitle_en().length() > 0) {
                myViewHolder.detailsItemBinding.title.setText(model.getTitle_en());
            }
        }

        // The description uses the same language choice as the title, reading the language again
        // from SharedPrefsHelper.
        if(SharedPrefsHelper.getInstance().getLanguage(context).equals("ar")){
            if (model.getDesc_ar() != null && model.getDesc_ar().length() > 0) {
                myViewHolder.detailsItemBinding.value.setText(model.getDesc_ar());
            }
        }else {
            if (model.getDesc_en()!= null && model.getDesc_en().length() > 0) {
                myViewHolder.detailsItemBinding.value.setText(model.getDesc_en());
            }
        }

    }
     /**
      * size must stay within 0..infoItems.size(); a larger value makes bind call infoItems.get()
      * past the end. The full notify rebinds every row.
      */
     @SuppressLint("NotifyDataSetChanged")
     public void setSize(int size){
    this.count = size;
    getItemCount();
    notifyDataSetChanged();
    }
    @Override
    public int getItemCount() {
        // RecyclerView binds positions 0 to count-1, independent of infoItems.size().
        return  count;
    }


    //View holder
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private DetsilsItemBinding detailsItemBinding;
        public MyViewHolder(DetsilsItemBinding itemView) {
            super(itemView.getRoot());
            this.detailsItemBinding = itemView;
        }

    }
}
