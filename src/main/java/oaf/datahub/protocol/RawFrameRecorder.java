package oaf.datahub.protocol;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

import java.util.ArrayDeque;

/**
 * Keeps the last frames exchanged with the terminal (instruction followed by its data), oldest
 * first, for diagnostics.
 */
public class RawFrameRecorder {
    public static final int MAX_FRAMES = 50;
    public static final RawFrameRecorder instance = new RawFrameRecorder();
    public final ArrayDeque<byte[]> frames = new ArrayDeque<>();

    public static RawFrameRecorder getInstance() {
        return instance;
    }

    public synchronized void record(byte[] frame) {
        if (frame == null) {
            return;
        }
        if (frames.size() == MAX_FRAMES) {
            frames.removeFirst();
        }
        frames.addLast(frame.clone());
        LogUtils.trace("frame: {}", ByteUtils.byteArray2HexString(frame));
    }

}
