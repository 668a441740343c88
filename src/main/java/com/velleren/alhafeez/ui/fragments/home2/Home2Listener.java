/*
 * Taps from the home screen's adapters: a category, a property id, or an entity id.
 */
package com.velleren.alhafeez.ui.fragments.home2;

import com.velleren.alhafeez.network.models.CategoryModel;

public interface Home2Listener {
    void onItemClicked(CategoryModel category);
    void onPropertyClicked(String property);
    void onEntityClicked(String item_id);
}
