package com.velleren.alhafeez.network.responses;

/**
 * Reply of the cities call. No caller reads it, so it maps no key.
 */
public class CitiesResponse {
}
