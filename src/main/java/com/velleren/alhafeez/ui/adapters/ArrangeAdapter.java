/*
 * Lists arrange options as checkable rows with at most one row checked at a time. The checked row
 * is tracked by selectedPosition. Each click updates it, tells the listener the chosen id or an
 * empty string, and refreshes the whole list so every row re-reads its checked state when rebound.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.databinding.CellArrangeBinding;
import com.velleren.alhafeez.network.models.ArrangePayload;
import com.velleren.alhafeez.ui.adapters.listeners.ArrangeListener;

import java.util.ArrayList;

public class ArrangeAdapter extends RecyclerView.Adapter<ArrangeAdapter.MyViewHolder> {

    ArrayList<ArrangePayload> options;
    Context context;
    ArrangeListener arrangeListener;
    /**
     * Index of the checked row, or -1 when no row is checked.
     */
    private int selectedPosition = -1;

    public ArrangeAdapter(ArrayList<ArrangePayload> options, Context context, ArrangeListener arrangeListener) {
        this.options = options;
        this.context = context;
        this.arrangeListener = arrangeListener;
    }

    @NonNull
    @Override
    public ArrangeAdapter.MyViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        CellArrangeBinding cellArrangeBinding = CellArrangeBinding.inflate(LayoutInflater.from(context), parent, false);
        return new ArrangeAdapter.MyViewHolder(cellArrangeBinding);
    }

    @Override
    public void onBindViewHolder(@NonNull ArrangeAdapter.MyViewHolder holder, int position) {

        ArrangePayload arrangePayload = options.get(position);
        if (arrangePayload.getName() != null && arrangePayload.getName().length() > 0)
            holder.cellArrangeBinding.txtviewItemTitle.setText(arrangePayload.getName());


        // The checked state is set on every bind, in both branches, so a recycled row never keeps
        // another row's check mark.
        if (selectedPosition == position)
            holder.cellArrangeBinding.txtviewItemTitle.setChecked(true);
        else
            holder.cellArrangeBinding.txtviewItemTitle.setChecked(false);

        holder.cellArrangeBinding.txtviewItemTitle.setOnClickListener(v -> {


            // Clicking the checked row clears the selection and reports ""; clicking any other row
            // selects it and reports its id. For example, tapping row 2 twice sets
            // selectedPosition to 2 and then back to -1.
            if (selectedPosition == position) {
                selectedPosition = -1;
                if (arrangeListener != null)
                    arrangeListener.onItemClicked("");
            } else {
                selectedPosition = position;
                if (arrangeListener != null)
                    arrangeListener.onItemClicked(arrangePayload.getId());

            }
            // A full refresh is used so the previously checked row is rebound and shown unchecked
            // as well.
            notifyDataSetChanged();

        });

    }

    @Override
    public int getItemCount() {
        return options.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellArrangeBinding cellArrangeBinding;


        public MyViewHolder(@NonNull CellArrangeBinding itemView) {
            super(itemView.getRoot());
            this.cellArrangeBinding = itemView;

        }
    }
}
