/*
 * Pairs a request state with its content bytes. The content array is kept as given, not copied.
 */
package com.dorvovan.oaf.api.terminal;

public class UpdateAppFirmwareEntity {
    public int requestState;
    public byte[] content;

    public UpdateAppFirmwareEntity(int requestState, byte[] content) {
        this.requestState = requestState;
        this.content = content;
    }

    public byte[] getContent() {
        return content;
    }

    public int getRequestState() {
        return requestState;
    }
}
