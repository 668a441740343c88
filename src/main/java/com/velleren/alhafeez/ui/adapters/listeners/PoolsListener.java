/*
 * Reports a chosen pool together with its position in the list shown.
 */
package com.velleren.alhafeez.ui.adapters.listeners;

import com.velleren.alhafeez.network.models.PoolPayload;

/**
 * Single method, so it can also be given as a method reference.
 */
public interface PoolsListener {
    void onPoolSelected(PoolPayload pool, int position);
}
