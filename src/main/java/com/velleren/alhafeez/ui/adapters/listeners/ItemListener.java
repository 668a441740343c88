/*
 * Routes card actions to the screen; the heart ImageView is passed so the handler can update that
 * exact icon.
 */
package com.velleren.alhafeez.ui.adapters.listeners;

import android.widget.ImageView;

/**
 * Taps on an entity or property card: open it, toggle its favourite heart, share it.
 */
public interface ItemListener {
    void onItemClicked(String id, String name);

    void onFavClicked(String id, ImageView heart);

    void onShareClicked(String id);

    void onPropertyClicked(String id, String name);
}
