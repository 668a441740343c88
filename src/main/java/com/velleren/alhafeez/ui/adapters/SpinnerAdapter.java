/*
 * Adapts a list of Property objects to a spinner, showing only each name. The open drop-down list
 * reuses the same row view as the closed spinner.
 */
package com.velleren.alhafeez.ui.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.annotation.NonNull;

import com.velleren.alhafeez.databinding.CellRegionBinding;
import com.velleren.alhafeez.network.models.Property;

import java.util.List;

/**
 * Spinner rows for filter options (the filter's regions), one name per row; getItem returns the
 * Property.
 */
public class SpinnerAdapter extends ArrayAdapter<Property> {

    public SpinnerAdapter(Context context, List<Property> properties) {
        super(context, 0, properties);
    }

    @NonNull
    @Override
    public View getView(int position, View convertView, @NonNull ViewGroup parent) {
        // A recycled row is rebound instead of inflated again. The layout id 0 given to super is
        // not used, because both getView and getDropDownView are overridden here.
        CellRegionBinding binding = convertView == null
                ? CellRegionBinding.inflate(LayoutInflater.from(getContext()), parent, false)
                : CellRegionBinding.bind(convertView);
        Property item = getItem(position);
        // A null item or a null name shows an empty row instead of failing.
        binding.txtviewItem.setText(item != null && item.getName() != null ? item.getName() : "");
        return binding.getRoot();
    }

    @Override
    public View getDropDownView(int position, View convertView, @NonNull ViewGroup parent) {
        return getView(position, convertView, parent);
    }
}
