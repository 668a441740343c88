/*
 * Lists payment method names in CellServiceBinding rows, giving each row the same cash icon.
 * onBindViewHolder reads the name at the position and sets the title. flag is fixed at
 * construction, and when it is 1 the arrow is hidden on every row.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.CellServiceBinding;

import java.util.ArrayList;

public class PaymentAdapter extends RecyclerView.Adapter<PaymentAdapter.MyViewHolder> {
    ArrayList<String> names;
    Context context;
    /**
     * Only the value 1 has an effect, in onBindViewHolder.
     */
    int flag;


    /**
     * The list is kept by reference as names, so getItemCount follows the caller's list.
     */
    public PaymentAdapter(ArrayList<String> names, Context context, int flag) {
        this.names = names;
        this.context = context;
        this.flag = flag;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // Inflated against the parent without attaching; RecyclerView adds the row.
        CellServiceBinding cellServiceBinding = CellServiceBinding.inflate(LayoutInflater.from(context), parent, false);
        return new MyViewHolder(cellServiceBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        final String item = names.get(position);
        // A null or empty name leaves the title unchanged.
        if (item != null && item.length() > 0)
            holder.cellServiceBinding.txtviewItemTitle.setText(item);

        holder.cellServiceBinding.imgviewItem.setImageResource(R.drawable.cash);

        // The arrow is only ever hidden here; with any other flag it stays as the layout inflated
        // it.
        if (flag == 1)
            holder.cellServiceBinding.arrow.setVisibility(View.GONE);

    }

    @Override
    public int getItemCount() {
        // Reads the caller's list size on every call.
        return names.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {
        private CellServiceBinding cellServiceBinding;

        public MyViewHolder(CellServiceBinding cellServiceBinding) {
            super(cellServiceBinding.getRoot());
            this.cellServiceBinding = cellServiceBinding;
        }
    }


}
