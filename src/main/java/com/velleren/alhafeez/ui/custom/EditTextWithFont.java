/*
 * Adds nothing to AppCompatEditText: the constructors only call super, so input, styling and theme
 * attributes behave as in the standard AppCompat field.
 */
package com.velleren.alhafeez.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

/**
 * Text field of the layouts; the app ships no font files, so it shows the theme's font.
 */
public class EditTextWithFont extends AppCompatEditText {

    public EditTextWithFont(Context context) {
        super(context);
    }

    public EditTextWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public EditTextWithFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
