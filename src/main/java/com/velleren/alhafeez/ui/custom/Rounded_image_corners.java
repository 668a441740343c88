/*
 * Adds nothing to AppCompatImageView: the constructors only call super, and nothing here clips or
 * rounds the drawn image.
 */
package com.velleren.alhafeez.ui.custom;

import android.content.Context;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatImageView;

/**
 * Picture of a property card, loaded by Glide; shown with square corners.
 */
public class Rounded_image_corners extends AppCompatImageView {

    public Rounded_image_corners(Context context) {
        super(context);
    }

    public Rounded_image_corners(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public Rounded_image_corners(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }
}
