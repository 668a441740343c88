// Stand-in for com.ismaeldivita.chipnavigation:chip-navigation-bar (ChipNavigationBar), which no
// registry here serves.
package com.ismaeldivita.chipnavigation;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuInflater;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupMenu;
import android.widget.TextView;

/**
 * A bottom bar with one chip (icon and title) per item of a menu resource, given by the layout
 * attribute app:cnb_menuResource or setMenuResource. Each chip has its menu item's id; tapping one
 * selects it and tells the listener.
 */
public class ChipNavigationBar extends LinearLayout {

    public interface OnItemSelectedListener {
        void onItemSelected(int id);
    }

    private OnItemSelectedListener listener;
    private int selectedId = View.NO_ID;

    public ChipNavigationBar(Context context) {
        this(context, null);
    }

    public ChipNavigationBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        // Read by name: the app declares the attribute (aapt may rewrite the res-auto namespace).
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            if ("cnb_menuResource".equals(attrs.getAttributeName(i))) {
                setMenuResource(attrs.getAttributeResourceValue(i, 0));
            }
        }
    }

    public void setMenuResource(int menuRes) {
        removeAllViews();
        selectedId = View.NO_ID;
        Menu menu = new PopupMenu(getContext(), this).getMenu();
        new MenuInflater(getContext()).inflate(menuRes, menu);
        int pad = Math.round(8 * getResources().getDisplayMetrics().density);
        for (int i = 0; i < menu.size(); i++) {
            MenuItem item = menu.getItem(i);
            TextView chip = new TextView(getContext());
            chip.setId(item.getItemId());
            // Titles always show here; the real bar shows a title only on the selected chip.
            chip.setText(item.getTitle());
            chip.setGravity(Gravity.CENTER);
            chip.setPadding(pad, pad, pad, pad);
            chip.setSingleLine();
            Drawable icon = item.getIcon();
            if (icon != null) {
                int size = Math.round(24 * getResources().getDisplayMetrics().density);
                icon.setBounds(0, 0, size, size);
                chip.setCompoundDrawables(null, icon, null, null);
            }
            chip.setOnClickListener(v -> setItemSelected(v.getId()));
            addView(chip, new LayoutParams(0, LayoutParams.WRAP_CONTENT, 1));
        }
    }

    /** Selects the chip with this menu item id; a change of selection is told to the listener. */
    public void setItemSelected(int id) {
        if (findViewById(id) == null || id == selectedId) return;
        selectedId = id;
        for (int i = 0; i < getChildCount(); i++) {
            View chip = getChildAt(i);
            boolean selected = chip.getId() == id;
            chip.setSelected(selected);
            GradientDrawable background = null;
            if (selected) {
                background = new GradientDrawable();
                background.setCornerRadius(chip.getResources().getDisplayMetrics().density * 20);
                background.setColor(Color.argb(40, 0, 0, 0));
            }
            chip.setBackground(background);
        }
        if (listener != null) listener.onItemSelected(id);
    }

    public int getSelectedItemId() {
        return selectedId;
    }

    public void setOnItemSelectedListener(OnItemSelectedListener listener) {
        this.listener = listener;
    }
}
