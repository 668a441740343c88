/*
 * Adds nothing to AppCompatButton: the three constructors only call super, so layouts using it get
 * the standard AppCompat button, including theme tinting.
 */
package com.velleren.alhafeez.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatButton;

/**
 * Button of the layouts; the app ships no font files, so it shows the theme's font.
 */
public class ButtonWithFont extends AppCompatButton {

    public ButtonWithFont(Context context) {
        super(context);
    }

    public ButtonWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public ButtonWithFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
