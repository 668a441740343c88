/*
 * Shows reservations as rows with the client name, a "by" line with the user name, and the period,
 * and passes the tapped ReservationPayload to OrderListener. Each row's height is set once, when
 * the holder is created, as a fraction of the list's height. Both the row and its details button
 * send the whole item, so the listener gets the full payload and not just an id.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.databinding.CellReservationBinding;
import com.velleren.alhafeez.network.models.ReservationPayload;
import com.velleren.alhafeez.ui.adapters.listeners.OrderListener;

import java.util.ArrayList;

public class ReservationAdapter extends RecyclerView.Adapter<ReservationAdapter.MyViewHolder> {

    ArrayList<ReservationPayload> reservations;
    Context context;
    OrderListener orderListener;

    public ReservationAdapter(ArrayList<ReservationPayload> reservations, Context context, OrderListener orderListener) {
        this.reservations = reservations;
        this.context = context;
        this.orderListener = orderListener;

    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        CellReservationBinding cellReservationBinding = CellReservationBinding.inflate(LayoutInflater.from(context), parent, false);
        // The binding is inflated with the parent but not attached, so its root already has layout
        // params that can be changed here.
        ViewGroup.LayoutParams params = cellReservationBinding.getRoot().getLayoutParams();
        // The row height is 22% of the RecyclerView's current height, truncated to an int. For
        // example, a list 1000 px tall gives 220 px rows.
        params.height = (int) (parent.getHeight() * 0.22);
        cellReservationBinding.getRoot().setLayoutParams(params);

        return new MyViewHolder(cellReservationBinding);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, final int position) {
        // The position indexes the reservations list directly.
        final ReservationPayload item = reservations.get(position);

        if (item.getClientName() != null && item.getClientName().length() > 0) {
            holder.cellReservationBinding.txtTitle.setText(item.getClientName());
        }
        if (item.getUserName() != null && item.getUserName().length() > 0) {
            // The date view shows the R.string.by text, a space, then the user name. A null or
            // empty user name leaves the view untouched.
            holder.cellReservationBinding.txtDate.setText(context.getResources().getString(R.string.by) + " " + item.getUserName());

        }
        if (item.getPeriod() != null && item.getPeriod().length() > 0) {
            holder.cellReservationBinding.txtTime.setText(item.getPeriod());
        }


        // Both the row tap and the details button check orderListener for null, so an adapter
        // built without a listener ignores taps.
        holder.cellReservationBinding.getRoot().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderListener != null) {
                    orderListener.onOrderClicked(item);
                }
            }
        });

        holder.cellReservationBinding.btnDetails.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (orderListener != null) {

                    orderListener.onOrderClicked(item);

                }
            }
        });
    }

    @Override
    public int getItemCount() {
        // There is no null check, so the list passed to the constructor must be non-null.
        return reservations.size();
    }

    public class MyViewHolder extends RecyclerView.ViewHolder {

        /**
         * Keeps the binding so that bind can set the texts and both click listeners.
         */
        private CellReservationBinding cellReservationBinding;

        public MyViewHolder(CellReservationBinding cellReservationBinding) {
            super(cellReservationBinding.getRoot());
            this.cellReservationBinding = cellReservationBinding;


        }
    }

}
