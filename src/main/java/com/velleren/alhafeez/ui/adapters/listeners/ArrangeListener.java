/*
 * Lets the arrange list and the region list report a tapped id to one handler.
 */
package com.velleren.alhafeez.ui.adapters.listeners;

/**
 * Taps from the arrange (sort) list and the region list; "" as id means no arrange type.
 */
public interface ArrangeListener {
    void onItemClicked(String id);

    void onRegionClicked(String regionId);
}
