package com.ixrotia.bcfullkyclib.utils;

/**
 * Values shared by the eKYC screens: the caller's app, channel and partner ids (set by the splash
 * screen, then replaced by the ones the server returns) and the passkey that signs each request.
 */
public final class Constant {
    public static String BC_APP_ID = "";
    public static String BC_CHANNEL_ID = "";
    public static String BC_PARTNER_ID = "";
    public static String BC_KEY = "";

    private Constant() {
    }
}
