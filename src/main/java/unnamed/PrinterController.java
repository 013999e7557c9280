/*
 * Drives a printer through a reader object. Each control sequence or data line is sent with
 * reader.a as a CommandPacket, and reader.f(15) then waits for a ResponsePacket. printLines treats
 * byte 1 equal to 16 in that response as an error, while printReceipt ignores the responses.
 * printText wraps text to 32 GBK bytes per line before printLines sends it; printImage runs the
 * fixed printReceipt script, which streams the image through printImageData partway through. Power
 * is switched by writing enable or disable to a sysfs file chosen by the static powerPathIndex,
 * with fixed sleeps, and resetPrinter and restartPower combine this with the PrinterConnection
 * singleton.
 */
package unnamed;

import com.dorvovan.common.ByteUtils;

import com.dorvovan.common.LogUtils;

import android.content.ContextWrapper;

import com.dspread.xnpos.bl;

import java.io.BufferedWriter;
import java.io.FileWriter;
import java.io.IOException;
import java.io.InputStream;
import java.io.UnsupportedEncodingException;

import org.apache.http.util.ByteArrayBuffer;

public class PrinterController {
    public static final int RESULT_ERROR = -1;
    public static final int RESULT_OK = 0;
    public static final int RESULT_TIMEOUT = -2;
    public static PrinterController instance;
    /**
     * Values 0 and 1 select /sys/power/vbat_acc in disablePower and enablePower; any other value,
     * including the default 3, selects /sys/power/printer.
     */
    public static int powerPathIndex = 3;
    /**
     * Set to true by the constructor; within this class only restartPower reads it, to decide
     * whether to reconnect after power-off.
     */
    public boolean enabled;

    /**
     * Splits the text on newlines, wraps each piece with wrapLine and ends every piece with a
     * newline, so the result always ends in one. String.split drops trailing empty pieces, so
     * blank lines at the end of the input disappear.
     */
    public static String wrapText(String text) {
        String[] lines = text.split("\\n");
        String result = "";

        for (String line : lines) {
            result = result + wrapLine(line) + "\n";
        }

        return result;
    }

    // Breaks a line so that no segment exceeds 32 bytes in GBK encoding.
    public static String wrapLine(String line) {
        String result = "";
        int index = 0;

        int bytes;
        // Walks one char at a time, with index advancing to bytes, which is index + 1. count holds
        // the GBK byte width of the current output line.
        for (int count = 0; index < line.length(); index = bytes) {
            bytes = index + 1;
            String s = line.substring(index, bytes);
            byte[] b = new byte[0];

            // If GBK is unavailable, b stays empty, so the char is appended with width 0 and never
            // forces a break.
            try {
                b = s.getBytes("gbk");
            } catch (UnsupportedEncodingException e) {
            }

            // Example: after 20 ASCII chars (count 20), six two-byte GBK chars bring count to
            // exactly 32 and still fit. The seventh char gets a newline first and starts the next
            // line with count 2.
            if (b.length + count <= 32) {
                count += b.length;
                result = result + s;
            } else {
                result = result + "\n";
                result = result + s;
                count = b.length;
            }
        }

        return result;
    }

    public PrinterController() {
        this.enabled = true;
    }

    /**
     * Wrapping first keeps every line that printLines sends within 32 GBK bytes; printLines'
     * status code is returned unchanged.
     */
    public int printText(bl reader, String text, Integer fontSize) {
        text = wrapText(text);
        return this.printLines(reader, text, fontSize);
    }

    /**
     * Sends a start sequence, an optional size command, one packet per line and then two closing
     * sequences. It returns -1 (RESULT_ERROR) at the first response whose byte 1 is 16, which
     * skips any closing sequences not yet sent. A null response counts as success, and 0
     * (RESULT_OK) means every step passed.
     */
    public final int printLines(bl reader, String lines, Integer fontSize) {
        String[] arrLines = lines.split("\\n");
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B53")));
        ResponsePacket packet = reader.f(15);
        if (packet != null && packet.byteAt(1) == 16) {
            return -1;
        } else {
            // fontSize is pasted into the hex string as decimal digits, with a leading 0 below 10.
            // So 5 sends the final byte 0x05, and 12 sends 0x12 rather than 0x0C.
            if (fontSize != null) {
                if (fontSize < 10) {
                    reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1B33" + "0" + fontSize)));
                    packet = reader.f(15);
                    if (packet != null && packet.byteAt(1) == 16) {
                        return -1;
                    }
                } else {
                    reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1B33" + fontSize)));
                    packet = reader.f(15);
                    if (packet != null && packet.byteAt(1) == 16) {
                        return -1;
                    }
                }
            }

            for (String line : arrLines) {
                byte[] hexarr;
                try {
                    byte[] aline = line.getBytes("gbk");
                    int size = aline.length;
                    // Each line is sent as a prefix byte 29 followed by its GBK bytes, the same
                    // framing printImageData uses for image chunks.
                    hexarr = new byte[size + 1];
                    hexarr[0] = 29;
                    System.arraycopy(aline, 0, hexarr, 1, size);
                } catch (UnsupportedEncodingException e) {
                    e.printStackTrace();
                    throw new RuntimeException(e);
                }
                reader.a(new CommandPacket(80, 192, 10, hexarr));
                packet = reader.f(15);
                if (packet != null && packet.byteAt(1) == 16) {
                    return -1;
                }
            }

            reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1B6410")));
            packet = reader.f(15);
            if (packet != null && packet.byteAt(1) == 16) {
                return -1;
            } else {
                reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B54")));
                packet = reader.f(15);
                return packet != null && packet.byteAt(1) == 16 ? -1 : 0;
            }
        }
    }

    /**
     * Sends a fixed script of commands, each followed by reader.f(15). No response is inspected,
     * so no step can stop the sequence and the caller learns nothing about the outcome; imgData is
     * printed midway through printImageData.
     */
    public final void printReceipt(bl reader, byte[] imgData) {
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B53")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1B4D01")));
        reader.f(15);
        LogUtils.error("打印机16点阵：：1B1B4D01");
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1B6100")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1D2A2A2A2A2AB4F2D3A1BBFAB2E2CAD4B3CCD0F2BFAACABC2A2A2A2A2A0A0D")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1D6162636465663A213F0D0A")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1D41424344454647484D0D0A")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1D313233343536373839300D0A")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1B2D01")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1DCEC4D7D6BCD3CFC2BBADCFDF0A0D")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1B2D00")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1B2108")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1DBCD3B4D6D7D6CCE50A0D")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1B2100")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1D2101")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1DB1B6B8DFD7D6CCE50A0D")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1D2100")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1D2111")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1DB1B6B8DFB1B6BFEDD7D6CCE50A0D")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1D2100")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1D4201")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1DB7B4C9ABD0A7B9FBD7D6CCE50A0D")));
        reader.f(15);
        CommandPacket command = new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1D4200"));
        reader.a(command);
        ResponsePacket resp2 = reader.f(15);
        this.printImageData(reader, command, resp2, imgData);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1B4000")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1B6100")));
        reader.f(15);

        // The same packet is sent 15 times, with a separate response wait after each send.
        for (int i = 0; i < 15; ++i) {
            reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1DD2BBD2BBD2BBD2BBD2BBD2BBD2BBD2BBD2BBD2BBD2BBD2BBD2BBD2BBD2BBD2BB")));
            reader.f(15);
        }

        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1D2A2A2A2A2AB4F2D3A1BBFAB2E2CAD4B3CCD0F2BDE1CAF82A2A2A2A2A0A0D")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1B6410")));
        reader.f(15);
        reader.a(new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B54")));
        reader.f(15);
    }

    // Sends the image as ten 416-byte chunks followed by a final 130-byte chunk.
    public final void printImageData(bl reader, CommandPacket command, ResponsePacket response, byte[] imgData) {
        // A header packet goes first and the chunks follow in order. imgData must hold at least 10
        // * 416 + 130 = 4290 bytes or System.arraycopy throws, and any bytes beyond 4290 are not
        // sent.
        CommandPacket command2 = new CommandPacket(80, 192, 10, ByteUtils.hexString2ByteArray("1B1D2F1AA500"));
        reader.a(command2);
        reader.f(15);

        for (int i = 0; i < 11; ++i) {
            byte[] data;
            // On the eleventh pass (i = 10), the copy starts at offset 4160 and takes 130 bytes,
            // and the loop then ends.
            if (i == 10) {
                data = new byte[131];
                data[0] = 29;
                System.arraycopy(imgData, i * 416, data, 1, 130);
                command2 = new CommandPacket(80, 192, 10, data);
                reader.a(command2);
                reader.f(15);
                break;
            }

            data = new byte[417];
            // The prefix byte 29 makes each full packet 417 bytes long and the last packet 131.
            data[0] = 29;
            System.arraycopy(imgData, i * 416, data, 1, 416);
            command2 = new CommandPacket(80, 192, 10, data);
            reader.a(command2);
            reader.f(15);
        }
    }

    /**
     * Drops the connection, switches power off and on, then waits another 200 ms. This blocks the
     * caller for at least 1 s (500 + 300 + 200 ms), always returns true and does not reconnect.
     */
    public final boolean resetPrinter() {
        PrinterConnection r = PrinterConnection.getInstance();
        r.disconnect();
        this.disablePower();
        this.enablePower();

        try {
            Thread.sleep(200L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return true;
    }

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return this.enabled;
    }

    /**
     * Write failures are swallowed and 0 is always returned, so callers cannot tell whether the
     * power state changed; the 500 ms sleep runs either way.
     */
    public final int disablePower() {
        String path = "";
        if (powerPathIndex != 1 && powerPathIndex != 0) {
            path = "/sys/power/printer";
        } else {
            path = "/sys/power/vbat_acc";
        }

        try {
            FileWriter fstream = new FileWriter(path);
            BufferedWriter bw = new BufferedWriter(fstream);
            bw.write("disable");
            bw.close();
        } catch (IOException e) {
        }

        try {
            Thread.sleep(500L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Mirrors disablePower, writing enable and pausing 300 ms, and likewise always returns 0.
     */
    public final int enablePower() {
        String path = "";
        if (powerPathIndex != 1 && powerPathIndex != 0) {
            path = "/sys/power/printer";
        } else {
            path = "/sys/power/vbat_acc";
        }

        try {
            FileWriter fstream = new FileWriter(path);
            BufferedWriter bw = new BufferedWriter(fstream);
            bw.write("enable");
            bw.close();
        } catch (IOException e) {
        }

        try {
            Thread.sleep(300L);
        } catch (InterruptedException e) {
            e.printStackTrace();
        }

        return 0;
    }

    /**
     * Only switches power off. A reconnect through PrinterConnection is attempted only when
     * enabled is true, and enablePower is not called here.
     */
    public final void restartPower() {
        this.disablePower();
        if (this.isEnabled()) {
            PrinterConnection.getInstance().reconnect();
        }
    }

    /**
     * Delegates to printReceipt, so the whole fixed script is printed around the image, not the
     * image alone.
     */
    public void printImage(bl reader, byte[] imgData) {
        this.printReceipt(reader, imgData);
    }

    /**
     * Reads the asset one byte at a time into a growing buffer. Any exception is caught, so a
     * failure returns whatever bytes were read so far, possibly an empty array.
     */
    public final byte[] readAsset(String name) {
        ByteArrayBuffer buffer = new ByteArrayBuffer(0);

        try {
            ContextWrapper c = new ContextWrapper(null);
            InputStream is = c.getAssets().open(name);

            for (int data = is.read(); data != -1; data = is.read()) {
                buffer.append((byte) data);
            }
        } catch (Exception e) {
            e.printStackTrace();
        }

        return buffer.toByteArray();
    }

    public final void clearInstance() {
        instance = null;
    }
}
