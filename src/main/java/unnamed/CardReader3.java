/*
 * Collects received bytes as unsigned values in a growing buffer, finds complete frames in it and
 * cuts them out. A frame begins with 0x68, repeats 0x68 six bytes later, holds a two-byte
 * little-endian data length at offsets 4 and 5, and ends with 0x16 ten bytes past the data length.
 * findFrame records the first match in frameStart and frameLength, and extractFrame must follow a
 * successful findFrame because it reads those fields. The volatile abort flag is set by onReset
 * and cleared by onStart, and waiting threads read it through shouldAbort.
 */
package unnamed;

import java.util.Vector;

public class CardReader3 {
    public final int minFrameLength = 11;
    public final int maxFrameLength = 300;
    public final int dataOffset = 8;
    public final int commandOffset = 7;
    public final int lengthLowOffset = 4;
    public final int lengthHighOffset = 3;
    public int frameStart = 0;
    public int frameLength = 0;
    public int counter = 0;
    public boolean ready = false;
    /** Sequence number of the reply being waited for. */
    public int expectedSequence;
    /** Set when the reader was reset, so pending waits end. */
    public volatile boolean abort;
    public Vector<Integer> buffer = new Vector<>();

    public boolean isReady() {
        return this.ready;
    }

    public int findFrame(int frameType, int command) {
        int size = this.buffer.size();
        if (size < this.minFrameLength) {
            return 0;
        }
        // The last start tried still leaves room to read offset 7; with 11 bytes, starts 0 and 1
        // are tried, reading at most index 8.
        int lastStart = size - 10;
        for (int start = 0; start <= lastStart; start++) {
            try {
                if (this.buffer.elementAt(start).intValue() == 104 && this.buffer.elementAt(start + 6).intValue() == 104 && this.buffer.elementAt(start + 3).intValue() == frameType && this.buffer.elementAt(start + 7).intValue() == command) {
                    int dataLength = this.buffer.elementAt(start + 4).intValue() | (this.buffer.elementAt(start + 5).intValue() << 8);
                    // 8 header bytes, the data and 2 trailing bytes
                    int length = dataLength + 10;
                    // For example, length bytes 03 00 give 3 data bytes and a 13-byte frame,
                    // accepted only when start + 13 fits inside the buffer.
                    if (length + start <= this.buffer.size() && isValidFrame(start, length)) {
                        this.frameStart = start;
                        this.frameLength = length;
                        return 1;
                    }
                }
            } catch (Exception unused) {
                return 0;
            }
        }
        return 0;
    }

    public void onReset() {
        abort = true;
    }

    public boolean shouldAbort() {
        return abort;
    }

    public void setReady(boolean ready) {
        this.ready = ready;
    }

    public void clear() {
        this.buffer = new Vector<>();
    }

    public void append(byte b) {
        this.buffer.add(Integer.valueOf(toUnsigned(b)));
    }

    public void removeRange(int start, int count) {
        for (int i = 0; i < count; i++) {
            // Removing at the same index each time works because later elements shift down into
            // it; bytes before start stay in the buffer.
            this.buffer.remove(start);
        }
    }

    public int[] extractFrame() {
        int[] frame = copyRange(this.frameStart, this.frameLength);
        removeRange(this.frameStart, this.frameLength);
        int dataLength = frame[4] | (frame[5] << 8);
        int[] data = new int[dataLength];
        // Skips the 8 header bytes and leaves out the 2 trailing bytes, so only the data is
        // returned.
        System.arraycopy(frame, 8, data, 0, dataLength);
        return data;
    }

    public int[] copyRange(int start, int length) {
        int[] values = new int[length];
        for (int i = 0; i < length; i++) {
            values[i] = this.buffer.elementAt(start + i).intValue();
        }
        return values;
    }

    public void onStart() {
        abort = false;
    }

    public boolean isValidFrame(int start, int length) {
        try {
            int startByte = buffer.elementAt(start);        // 0x68
            int command = buffer.elementAt(start + 6);      // 0x68
            int endByte = buffer.elementAt(start + length - 1); // 0x16

            return (startByte == 0x68) && (command == 0x68) && (endByte == 0x16);
        } catch (Exception e) {
            e.printStackTrace();
            return false;
        }
    }

    public int toUnsigned(byte b) {
        int value = b;
        // Negative bytes map to 128..255, e.g. -1 gives 127 | 128 = 255.
        return b < 0 ? (b & Byte.MAX_VALUE) | 128 : value;
    }
}
