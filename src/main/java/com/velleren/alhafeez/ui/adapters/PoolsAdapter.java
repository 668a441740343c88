/*
 * Shows PoolPayload entries as single-text rows, using each entry's getNameAr value, and reports
 * row taps to a PoolsListener. onBindViewHolder sets the text and installs a click listener that
 * passes back the bound item and the position it was bound at. The list is held by reference and
 * must be non-null.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.databinding.CellPoolLayoutBinding;
import com.velleren.alhafeez.network.models.PoolPayload;
import com.velleren.alhafeez.ui.adapters.listeners.PoolsListener;

import java.util.ArrayList;

public class PoolsAdapter extends RecyclerView.Adapter<PoolsAdapter.MyViewHolder> {
    ArrayList<PoolPayload> pools;
    Context context;
    /**
     * May be null; taps are then ignored.
     */
    PoolsListener poolsListener;


    public PoolsAdapter(ArrayList<PoolPayload> pools, Context context, PoolsListener poolsListener) {
        this.pools = pools;
        this.context = context;
        this.poolsListener = poolsListener;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated without attaching to the parent; RecyclerView adds it.
        CellPoolLayoutBinding cellPoolLayoutBinding = CellPoolLayoutBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellPoolLayoutBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        // Final so the click listener below can capture it.
        final PoolPayload item = pools.get(position);
        // A null or empty name clears the text.
        if (item.getNameAr() != null && item.getNameAr().length() > 0)
            holder.cellPoolLayoutBinding.text.setText(item.getNameAr());
        else
            holder.cellPoolLayoutBinding.text.setText("");

        // Replaced on every bind, so a recycled row reports the item and position from its latest
        // bind.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (poolsListener != null)
                    poolsListener.onPoolSelected(item, position);
            }
        });


    }

    @Override
    public int getItemCount() {
        // Follows the caller's list size on each call.
        return pools.size();
    }

    /**
     * Keeps the row binding so binds reach the text view directly.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellPoolLayoutBinding cellPoolLayoutBinding;

        public MyViewHolder(CellPoolLayoutBinding cellPoolLayoutBinding) {
            super(cellPoolLayoutBinding.getRoot());
            this.cellPoolLayoutBinding = cellPoolLayoutBinding;
        }
    }


}
