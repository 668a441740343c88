/*
 * Adds nothing to AppCompatRadioButton: the three constructors only call super, so checking,
 * grouping and tinting behave as in the standard AppCompat radio button.
 */
package com.velleren.alhafeez.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatRadioButton;

/**
 * Radio button of the layouts; the app ships no font files, so it shows the theme's font.
 */
public class RadioButtonWithFont extends AppCompatRadioButton {

    public RadioButtonWithFont(Context context) {
        super(context);
    }

    public RadioButtonWithFont(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public RadioButtonWithFont(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
