/*
 * Hands a tapped image cell's position, the full image list and the grid's type to the screen.
 */
package com.velleren.alhafeez.ui.adapters.listeners;

import com.velleren.alhafeez.network.models.EntityImage;

import java.util.ArrayList;

/**
 * A tap on one cell of the images grid, with the whole list and the grid's type.
 */
public interface GridListener {
    void onGridClicked(int position, ArrayList<EntityImage> images, String type);
}
