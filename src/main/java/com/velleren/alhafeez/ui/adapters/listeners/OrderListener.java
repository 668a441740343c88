/*
 * Hands a tapped reservation's payload to the screen; CurrentOrdersFragment opens its details.
 */
package com.velleren.alhafeez.ui.adapters.listeners;

import com.velleren.alhafeez.network.models.ReservationPayload;

public interface OrderListener {
    void onOrderClicked(ReservationPayload reservation);
}
