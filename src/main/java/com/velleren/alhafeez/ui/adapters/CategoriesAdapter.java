/*
 * Shows categories as cells with a title and an image loaded by Glide. A click on a row hands its
 * whole CategoryModel to the Home2Listener, if one was given. The list is used as passed in, so
 * its size and order are what the cells show.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.velleren.alhafeez.databinding.CategoryItemBinding;
import com.velleren.alhafeez.network.models.CategoryModel;
import com.velleren.alhafeez.network.service.APIServiceHelper;
import com.velleren.alhafeez.ui.fragments.home2.Home2Listener;

import java.util.ArrayList;

public class CategoriesAdapter extends RecyclerView.Adapter<CategoriesAdapter.MyViewHolder> {

    ArrayList<CategoryModel> categories;
    Context context;
    Home2Listener home2Listener;

    AppCompatActivity activity;

    public CategoriesAdapter(ArrayList<CategoryModel> categories, Context context, Home2Listener home2Listener) {
        this.categories = categories;
        this.context = context;
        this.home2Listener = home2Listener;
        // The context must be an AppCompatActivity; any other Context makes this cast throw
        // ClassCastException when the adapter is built.
        activity = (AppCompatActivity) context;
    }

    @NonNull
    @Override
    public CategoriesAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CategoryItemBinding categoryItemBinding = CategoryItemBinding.inflate(LayoutInflater.from(context), parent, false);
        return new CategoriesAdapter.MyViewHolder(categoryItemBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull CategoriesAdapter.MyViewHolder holder, int position) {

        CategoryModel item = categories.get(position);
        // A null or empty title leaves the text view as it was.
        if (item.getmTitle() != null && item.getmTitle().length() > 0)
            holder.categoryItemBinding.name.setText(item.getmTitle());

        // The image field is a relative path appended to APIServiceHelper.baseURL; for example, a
        // path "img/a.png" is loaded from the base URL followed by "img/a.png".
        if (item.getmImage() != null && item.getmImage().length() > 0)
            Glide.with(context).load(APIServiceHelper.baseURL + item.getmImage()).into(holder.categoryItemBinding.image);

        holder.categoryItemBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // The listener is optional; when it is null, clicks do nothing.
                if (home2Listener != null)
                    home2Listener.onItemClicked(item);
            }
        });

    }


    @Override
    public int getItemCount() {
        return categories.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CategoryItemBinding categoryItemBinding;

        public MyViewHolder(@NonNull CategoryItemBinding itemView) {
            super(itemView.getRoot());
            this.categoryItemBinding = itemView;

        }
    }
}
