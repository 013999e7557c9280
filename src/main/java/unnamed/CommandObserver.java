package unnamed;

/**
 * Sends a Frame over a CommInterface and, once added to a CommChannel, receives the frames that
 * come back.
 */
public abstract class CommandObserver implements FrameListener2 {
    public final CommInterface commInterface;

    public CommandObserver(CommInterface commInterface) {
        this.commInterface = commInterface;
    }

    /** Bytes written, or a negative code when the link is missing or the write fails. */
    public int send(Frame frame) {
        if (commInterface == null || frame == null) {
            return -2;
        }
        byte[] raw = CommChannel.encode(frame);
        return commInterface.write(raw, raw.length);
    }

    @Override
    public void onFrame(byte[] raw) {
        Frame frame = CommChannel.decode(raw);
        if (frame != null) {
            onFrame(frame);
        }
    }

    public abstract void onFrame(Frame frame);
}
