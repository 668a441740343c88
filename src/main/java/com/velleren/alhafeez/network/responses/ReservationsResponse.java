package com.velleren.alhafeez.network.responses;

/**
 * The same reply as ReservationResponse (a list of reservations under "payload"), under the name
 * the MyReservation call uses.
 */
public class ReservationsResponse extends ReservationResponse {
}
