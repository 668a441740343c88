/*
 * Plain view holder that wraps a cell view, returned by BaseRecyclerAdapter.getViewHolder.
 */
package com.velleren.alhafeez.ui.adapters;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public class BaseViewHolder extends RecyclerView.ViewHolder {

    public BaseViewHolder(View itemView) {
        super(itemView);
    }

}
