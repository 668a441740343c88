/*
 * Keeps the Context it is given at construction and offers no behaviour beyond that.
 */
package com.velleren.alhafeez.network.service;

import android.content.Context;

/**
 * Made by the terms screen with its context; no method of it is called.
 */
public class ConnectionDetection {

    private final Context context;

    public ConnectionDetection(Context context) {
        this.context = context;
    }
}
