// Stand-in for MF's native audio-jack decoder library (com.mf.audio.decode), which no registry
// serves. With no decoder and no reader on the jack, nothing is ever decoded from the recorded
// signal.
package com.mf.audio.decode;

import java.nio.charset.StandardCharsets;

public class NativeAudioDecode {
    private static final byte[] VERSION = "stand-in".getBytes(StandardCharsets.US_ASCII);

    public static int decode_mode_init(int mode, int bpsBase) {
        return 0;
    }

    /** Writes the decoder version as a zero-terminated string. */
    public static void lib_ver(byte[] out) {
        int n = Math.min(VERSION.length, out.length - 1);
        System.arraycopy(VERSION, 0, out, 0, Math.max(0, n));
        if (n >= 0) {
            out[n] = 0;
        }
    }

    /** Decodes one recorded frame: no bytes are ever found (pnLen[0] is set to 0). */
    public static int decode_mode_proc(int mode, short[] frame, int length, byte[] output, int[] pnLen) {
        if (pnLen != null && pnLen.length > 0) {
            pnLen[0] = 0;
        }
        return 0;
    }
}
