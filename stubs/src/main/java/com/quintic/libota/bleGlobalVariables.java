// Stand-in for the Quintic OTA library (com.quintic.libota), which no registry serves, under the
// names the code uses. No terminal with the OTA service is ever connected, so no update runs.
package com.quintic.libota;

import java.util.UUID;

public class bleGlobalVariables {
    /** Service a terminal exposes when it accepts OTA updates (this stand-in's own value). */
    public static final UUID UUID_QUINTIC_OTA_SERVICE = UUID.fromString("0000fee8-0000-1000-8000-00805f9b34fb");

    /** Result of an OTA call. */
    public enum b {
        OTA_RESULT_SUCCESS, OTA_RESULT_FAIL
    }
}
