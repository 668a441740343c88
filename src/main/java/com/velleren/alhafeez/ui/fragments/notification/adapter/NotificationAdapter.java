/*
 * Binds notification payloads to cell_notification rows in a RecyclerView, showing each one's name
 * and date. Each row's root view forwards taps to a NotificationListener with that row's payload.
 * The fragment can swap the whole list through setNotificationList, which triggers a full redraw.
 */
package com.velleren.alhafeez.ui.fragments.notification.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.velleren.alhafeez.R;
import com.velleren.alhafeez.network.models.NotificationsPayload;
import com.velleren.alhafeez.ui.adapters.listeners.NotificationListener;

import java.util.List;

public class NotificationAdapter extends RecyclerView.Adapter<NotificationAdapter.NotificationViewHolder> {

    private List<NotificationsPayload> notificationList;
    private Context context;
    private NotificationListener listener;
    public NotificationAdapter (List<NotificationsPayload> notificationList, Context context,NotificationListener listener){
        this.notificationList = notificationList;
        this.context =context;
        this.listener = listener;
    }

    @NonNull
    @Override
    public NotificationViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The adapter inflates with the Context given at construction, not the parent's context.
        View view = LayoutInflater.from(context).inflate(R.layout.cell_notification,parent,false);
        return new NotificationViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull NotificationViewHolder holder, int position) {
        // The position comes from RecyclerView and stays within getItemCount, so the list is
        // non-null here.
        NotificationsPayload payload =notificationList.get(position);
        // A null date clears the TextView.
        if (payload.getDate() != null)
           holder.dateTxtView.setText(payload.getDate());
        else
           holder.dateTxtView.setText("");
        // A new listener is set on each bind, so a recycled row always reports the payload it
        // currently shows, not an earlier one.
        holder.rootView.setOnClickListener(view -> {
            if (listener != null)
                listener.onNotificationClicked(payload);
        });
        // Name and date are always set, with an empty string for null. Otherwise a recycled row
        // would keep the text of the last payload bound to it.
        if(payload.getName() != null)
            holder.notificationStatusTxtView.setText(payload.getName());
        else
            holder.notificationStatusTxtView.setText("");

    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so setNotificationList(null) shows an empty list.
        return notificationList != null ? notificationList.size() : 0;
    }

    public class NotificationViewHolder extends RecyclerView.ViewHolder{
        TextView notificationStatusTxtView ,dateTxtView;
        View rootView;

        public NotificationViewHolder(@NonNull View itemView) {
            super(itemView);
            // Views are looked up once per holder and reused on each bind. The status TextView
            // shows the payload's name.
            notificationStatusTxtView = itemView.findViewById(R.id.txtview_order_status);
            dateTxtView = itemView.findViewById(R.id.txtview_date);
            rootView = itemView.findViewById(R.id.layout_root);
        }

    }
    /**
     * The list reference is replaced, not copied. notifyDataSetChanged then rebinds every visible
     * row, because nothing tracks which items changed.
     */
    public void setNotificationList(List<NotificationsPayload> notificationList) {
        this.notificationList = notificationList;
        notifyDataSetChanged();
    }
}
