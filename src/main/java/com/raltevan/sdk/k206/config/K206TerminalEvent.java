package com.raltevan.sdk.k206.config;

/**
 * Posted on the EventBus when a K206 terminal job ends; the message is null on success, else what
 * went wrong.
 */
public class K206TerminalEvent {
    public final EventType eventType;
    public final String message;

    public K206TerminalEvent(EventType eventType, String message) {
        this.eventType = eventType;
        this.message = message;
    }

    public EventType getEventType() {
        return eventType;
    }

    public String getMessage() {
        return message;
    }
}
