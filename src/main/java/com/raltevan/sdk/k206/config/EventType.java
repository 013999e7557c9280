package com.raltevan.sdk.k206.config;

/**
 * Kinds of K206 terminal events.
 */
public enum EventType {
    KEY_INJECTION_EVENT
}
