package unnamed;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

/**
 * Matches each decoded reply against the last packet passed to send.
 */
public abstract class CommTask implements FrameListener2 {

    public CommInterface transport;
    public Packet pendingFrame;

    public CommTask(CommInterface transport) {
        this.transport = transport;
    }

    @Override
    public void onBytesReceived(byte[] rawData) {
        // Every received chunk reaches onRawBytes, even one that fails to decode or match.
        this.onRawBytes(rawData);

        FrameCodec codec = new FrameCodec();
        Packet f = codec.decode(rawData);

        // Replies arriving before any send, or after send(null), are dropped.
        if (f == null || pendingFrame == null) return;

        if (pendingFrame.sequence != f.sequence) {
            LogUtils.error(String.format("会话序列号 send %02X ; receive: %02X", pendingFrame.sequence, f.sequence));
            return;
        }

        // Acks skip the command match, as buildAck gives every ack command 0x30 0x30, but the
        // sequence must still match.
        if (f.frameType == 0x01) {
            LogUtils.debug("received ack = {}", new String(new byte[] { f.cmdHigh, f.cmdLow }));
            onFrame(f);
            return;
        }

        if (pendingFrame.cmdHigh != f.cmdHigh || pendingFrame.cmdLow != f.cmdLow) {
            LogUtils.debug(String.format("cmd 不相同 send: %02X%02X ; receive: %02X%02X", pendingFrame.cmdHigh, pendingFrame.cmdLow, f.cmdHigh, f.cmdLow));
            return;
        }

        if (f.frameType == 0x00) {
            // Type 0 frames are acknowledged before onFrame sees them.
            sendBytes(buildAck(f));
            LogUtils.debug("send ack");
        }

        onFrame(f);
    }

    public final byte[] buildAck(Packet f) {
        FrameCodec frameCodec = new FrameCodec();
        Packet ack = new Packet();
        ack.frameType = 0x01;
        ack.cmdHigh = 0x30;
        ack.cmdLow = 0x30;
        ack.sequence = f.sequence;
        return frameCodec.encode(ack);
    }

    public int send(Packet pendingFrame) {
        // Stored before the null check, so send(null) also clears the pending packet.
        this.pendingFrame = pendingFrame;
        FrameCodec frameCodec = new FrameCodec();
        if (pendingFrame == null) {
            return -2;
        }
        byte[] data = frameCodec.encode(pendingFrame);
        LogUtils.error(String.format("send 会话序列号 = %02X", this.pendingFrame.sequence));
        LogUtils.debug("Send data = {}", ByteUtils.byteArray2HexString(data));
        return transport.write(data, data.length);
    }

    public final int sendBytes(byte[] data) {
        LogUtils.debug("Send data = {}", ByteUtils.byteArray2HexString(data));
        return transport.write(data, data.length);
    }

    public abstract void onFrame(Packet frame);

    public abstract void onRawBytes(byte[] rawData);
}
