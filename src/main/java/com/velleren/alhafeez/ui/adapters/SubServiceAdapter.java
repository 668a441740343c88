/*
 * Shows a list of strings as plain text rows, one per string, with no click handling.
 */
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

    /**
     * The adapter reads this list directly, so a caller that changes it afterwards has to notify
     * the adapter itself.
     */
    ArrayList<String> lines;
    Context context;

    public SubServiceAdapter(ArrayList<String> lines, Context context) {
        this.lines = lines;
        this.context = context;
    }

    @NonNull
    @Override
    public MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // Inflating against the parent without attaching lets RecyclerView add the row itself
        // while still applying the parent's layout params.
        CellSubServiceBinding cellSubServiceBinding = CellSubServiceBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellSubServiceBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull MyViewHolder holder, int position) {
        // The position indexes straight into the list, so the row count and the bound text always
        // come from the same list.
        holder.cellSubServiceBinding.txtviewItemTitle.setText(lines.get(position));
    }

    @Override
    public int getItemCount() {
        return lines.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        private CellSubServiceBinding cellSubServiceBinding;

        public MyViewHolder(CellSubServiceBinding cellSubServiceBinding) {
            super(cellSubServiceBinding.getRoot());
            this.cellSubServiceBinding = cellSubServiceBinding;
        }
    }
}
