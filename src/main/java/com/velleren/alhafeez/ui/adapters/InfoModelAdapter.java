/*
 * Lists Info_Model entries as one-line rows, showing each entry's title in Arabic or English. The
 * language is read from Util.getLocale at bind time, so a locale change shows only after the rows
 * are rebound.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.databinding.InfoItemBinding;
import com.velleren.alhafeez.network.models.Info_Model;
import com.velleren.alhafeez.utils.Util;

import java.util.ArrayList;

public class InfoModelAdapter extends RecyclerView.Adapter<InfoModelAdapter.MyViewHolder> {

    Context context;
    /**
     * This field is set by casting the context, so the constructor throws ClassCastException
     * unless it is given an AppCompatActivity.
     */
    AppCompatActivity activity;
    ArrayList<Info_Model> infoItems;
    public InfoModelAdapter(ArrayList<Info_Model> infoItems, Context context) {

        this.infoItems = infoItems;
        this.context = context;
        activity = (AppCompatActivity) context;
    }

    @NonNull
    @Override
    public InfoModelAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        InfoItemBinding infoItemBinding = InfoItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new InfoModelAdapter.MyViewHolder(infoItemBinding);
    }
    @Override
    public void onBindViewHolder(@NonNull InfoModelAdapter.MyViewHolder myViewHolder, int position) {

        Info_Model item = infoItems.get(position);
        // Only the exact value "ar" selects title_ar. Any other locale falls back to title_en.
        if(Util.getLocale(context).equals("ar")){
            // A null or empty title clears the text view.
            if (item.getTitle_ar() != null && item.getTitle_ar().length() > 0) {
                myViewHolder.infoItemBinding.name.setText(item.getTitle_ar());
            } else {
                myViewHolder.infoItemBinding.name.setText("");
            }
        }else {
            // The English title follows the same null-or-empty rule as the Arabic branch and is
            // cleared when missing.
            if (item.getTitle_en()!= null && item.getTitle_en().length() > 0) {
                myViewHolder.infoItemBinding.name.setText(item.getTitle_en());
            } else {
                myViewHolder.infoItemBinding.name.setText("");
            }
        }
    }

    @Override
    public int getItemCount() {
        // Every entry in infoItems becomes a row, so the list must not be null.
        return infoItems.size();
    }


    //View holder
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private InfoItemBinding infoItemBinding;

        public MyViewHolder(InfoItemBinding itemView) {

            super(itemView.getRoot());
            this.infoItemBinding = itemView;

        }

    }
}
