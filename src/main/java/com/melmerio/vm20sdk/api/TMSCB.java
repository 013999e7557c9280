package com.melmerio.vm20sdk.api;

/** Receiver of TMS progress, registered with TmsApi.SetCallback. */
public interface TMSCB {
}
