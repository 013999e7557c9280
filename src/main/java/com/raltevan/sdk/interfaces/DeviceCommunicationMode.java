package com.raltevan.sdk.interfaces;

/** Marker of the classes that talk to the card reader over Bluetooth or USB. */
public interface DeviceCommunicationMode {
}
