package com.raltevan.sdk.miura.decoders.apdu;

/**
 * The card command whose response is being decoded.
 */
public enum APDUCommand {
    GetProcessingOptions, GenerateAC
}
