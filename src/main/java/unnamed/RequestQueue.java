package unnamed;

import java.nio.ByteBuffer;

/**
 * Reads the card reader's USB link and hands each whole FrameCodec frame to the CommTasks
 * waiting for a reply.
 */
public class RequestQueue extends FrameReceiver {

    public RequestQueue(CommInterface commInterface) {
        super(commInterface);
    }

    /** Moves the position past the first whole frame (with any bytes before it), if there is one. */
    @Override
    public boolean parseFrame(ByteBuffer buf) {
        byte[] raw = new byte[buf.limit()];
        ByteBuffer copy = buf.duplicate();
        copy.position(0);
        copy.get(raw);
        int start = FrameCodec.find(raw, 0);
        if (start < 0) {
            return false;
        }
        int length = FrameCodec.frameLength(raw, start);
        if (length < 0 || start + length > raw.length) {
            return false;
        }
        buf.position(start + length);
        return true;
    }
}
