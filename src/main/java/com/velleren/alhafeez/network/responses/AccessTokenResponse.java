package com.velleren.alhafeez.network.responses;

/**
 * Reply of the access-token call. No caller reads it, so it maps no key.
 */
public class AccessTokenResponse {
}
