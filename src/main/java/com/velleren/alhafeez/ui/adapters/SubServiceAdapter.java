package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.databinding.CellSubServiceBinding;

import java.util.ArrayList;

/**
 * The lines of one feature (its content), one text row each.
 */
public class SubServiceAdapter extends RecyclerView.Adapter<SubServiceAdapter.MyViewHolder> {

    ArrayList<String> services;
    Context context;

    public SubServiceAdapter(ArrayList<String> services, Context context) {
        this.services = services;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellSubServiceBinding cellSubServiceBinding = CellSubServiceBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellSubServiceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        holder.cellSubServiceBinding.txtviewItemTitle.setText(services.get(position));
    }

    @Override
    public int getItemCount() {
        return services.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellSubServiceBinding cellSubServiceBinding;

        public MyViewHolder(CellSubServiceBinding cellSubServiceBinding) {
            super(cellSubServiceBinding.getRoot());
            this.cellSubServiceBinding = cellSubServiceBinding;
        }
    }
}
