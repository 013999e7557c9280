/*
 * Helpers for recorded audio-jack samples. buildStoragePath picks a file location under the temp
 * folder and formatNow formats the current time. saveToXnvFile wraps raw samples in a 44-byte WAV
 * header, whose little-endian fields are written by writeInt and writeShort.
 */
package com.mf.mpos.audio;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

/** Files of recorded audio-jack traffic. */
public class AudioFileHelper {

    public static String formatNow(String pattern) {
        return new SimpleDateFormat(pattern, Locale.US).format(new Date());
    }

    /** path of fileName in the folder dir under the process temp folder; the folder is created. */
    public static String buildStoragePath(String dir, String fileName) {
        File folder = new File(System.getProperty("java.io.tmpdir", "/tmp"), dir);
        // The mkdirs result is ignored; if the folder is missing, opening the file in
        // saveToXnvFile throws and it returns false.
        folder.mkdirs();
        return new File(folder, fileName).getPath();
    }

    /** Writes little-endian 16-bit mono samples as a WAV file; false when it cannot be written. */
    public static boolean saveToXnvFile(String path, byte[] samples, int sampleRate) {
        try (OutputStream out = new FileOutputStream(path)) {
            // Mono 16-bit audio uses two bytes per frame, so 8000 Hz gives a byte rate of 16000.
            int byteRate = sampleRate * 2;
            out.write("RIFF".getBytes(StandardCharsets.US_ASCII));
            // The RIFF size counts everything after this field: the 36 remaining header bytes plus
            // the sample data.
            writeInt(out, 36 + samples.length);
            out.write("WAVEfmt ".getBytes(StandardCharsets.US_ASCII));
            // A 16-byte fmt chunk: format 1 (PCM), one channel, rate, byte rate, block align 2 and
            // 16 bits per sample.
            writeInt(out, 16);
            writeShort(out, 1);
            writeShort(out, 1);
            writeInt(out, sampleRate);
            writeInt(out, byteRate);
            writeShort(out, 2);
            writeShort(out, 16);
            out.write("data".getBytes(StandardCharsets.US_ASCII));
            writeInt(out, samples.length);
            out.write(samples);
            return true;
        } catch (IOException e) {
            return false;
        }
    }

    /** Text of a zero-terminated byte string. */
    public static String bytesToCString(byte[] data) {
        int len = 0;
        // Stops at the first zero byte, or at the array end when there is none.
        while (len < data.length && data[len] != 0) {
            len++;
        }
        return new String(data, 0, len, StandardCharsets.US_ASCII);
    }

    private static void writeInt(OutputStream out, int v) throws IOException {
        // OutputStream.write keeps only the low 8 bits of its argument, so each shift emits the
        // next byte, lowest first.
        out.write(v);
        out.write(v >> 8);
        out.write(v >> 16);
        out.write(v >> 24);
    }

    private static void writeShort(OutputStream out, int v) throws IOException {
        out.write(v);
        out.write(v >> 8);
    }
}
