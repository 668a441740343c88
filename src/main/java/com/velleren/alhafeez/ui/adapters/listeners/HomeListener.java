/*
 * Routes home-screen row taps to one handler; each method receives the tapped model and a name
 * string.
 */
package com.velleren.alhafeez.ui.adapters.listeners;

import com.velleren.alhafeez.network.models.CategoryModel;
import com.velleren.alhafeez.network.models.Section;

/**
 * Taps on the home screen's category rows (HomeAdapter) and section rows (HomeAdapter2).
 */
public interface HomeListener {
    void onSectionClicked(CategoryModel section, String name);

    void onSectionClicked2(Section section, String name);
}
