/*
 * Groups two empty nested classes, EventSignal and EventPayload, with no fields or behavior.
 */
package com.dorvovan.oaf.mpos;

public class InnerEvent {
    public static class EventSignal {
    }

    public static class EventPayload {
    }

}
