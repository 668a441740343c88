/*
 * Base for adapters that inflate one cell layout and keep a raw item list. Subclasses supply the
 * layout id and the holder; onCreateViewHolder inflates the layout and wraps it in that holder.
 * Subclasses override onBindViewHolder, which binds nothing here.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

public abstract class BaseRecyclerAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    protected Context context;
    protected List itemList;

    public BaseRecyclerAdapter(Context context, List itemList) {
        this.context = context;
        this.itemList = itemList;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(context).inflate(getCellId(), parent, false);
        return getViewHolder(view);
    }

    protected abstract int getCellId();

    protected abstract BaseViewHolder getViewHolder(View view);

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {

    }


    /**
     * Replaces the contents in place, so itemList must be non-null and mutable, and the list
     * object held stays the same one.
     */
    public void setItemList(List items) {
        itemList.clear();
        itemList.addAll(items);
        notifyDataSetChanged();
    }

    /**
     * Removes the first equal element and refreshes; a null list or an absent item does nothing.
     */
    public void deleteItem(Object object) {
        if (itemList != null && itemList.contains(object)) {
            itemList.remove(object);
            notifyDataSetChanged();
        }
    }

    public List getItemList() {
        return itemList;
    }

    @Override
    public int getItemCount() {
        // Reports 0 rather than failing when no list was given.
        return itemList != null ? itemList.size() : 0;
    }
}
