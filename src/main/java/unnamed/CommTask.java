/*
 * Sends one packet at a time and filters decoded replies against it. send stores the packet in
 * pendingFrame, and onFrame compares each decoded reply with it. Replies are dropped while nothing
 * is pending or when the sequence differs. Type 0x01 acknowledgments go to onPacket whatever their
 * command, and other replies need the same cmd and subCmd. Subclasses receive every raw chunk in
 * onData and the accepted packets in onPacket.
 */
package unnamed;

import com.dorvovan.common.ByteUtils;
import com.dorvovan.common.LogUtils;

public abstract class CommTask implements FrameListener2 {

    public CommInterface transport;
    public Packet pendingFrame;

    public CommTask(CommInterface transport) {
        this.transport = transport;
    }

    @Override
    public void onFrame(byte[] rawData) {
        // Every received chunk reaches onData, even one that fails to decode or match.
        this.onData(rawData);

        FrameCodec codec = new FrameCodec();
        Packet f = codec.decode(rawData);

        // A chunk the codec cannot decode, or one that arrives before any send, is ignored once
        // onData has seen it.
        if (f == null || pendingFrame == null) return;

        if (pendingFrame.sequence != f.sequence) {
            LogUtils.error(String.format("会话序列号 send %02X ; receive: %02X", pendingFrame.sequence, f.sequence));
            return;
        }

        if (f.type == 0x01) {
            LogUtils.debug("received ack = {}", new String(new byte[] { f.cmd, f.subCmd }));
            onPacket(f);
            return;
        }

        if (pendingFrame.cmd != f.cmd || pendingFrame.subCmd != f.subCmd) {
            LogUtils.debug(String.format("cmd 不相同 send: %02X%02X ; receive: %02X%02X", pendingFrame.cmd, pendingFrame.subCmd, f.cmd, f.subCmd));
            return;
        }

        if (f.type == 0x00) {
            // Type 0 frames are acknowledged before onPacket sees them.
            sendBytes(buildAck(f));
            LogUtils.debug("send ack");
        }

        onPacket(f);
    }

    public final byte[] buildAck(Packet f) {
        FrameCodec frameCodec = new FrameCodec();
        Packet ack = new Packet();
        // The acknowledgment echoes only the sequence of the frame it confirms; cmd and subCmd are
        // fixed at 0x30.
        ack.type = 0x01;
        ack.cmd = 0x30;
        ack.subCmd = 0x30;
        ack.sequence = f.sequence;
        return frameCodec.encode(ack);
    }

    public int send(Packet pendingFrame) {
        // The field is set before the null check, so send(null) also clears the pending packet and
        // returns -2.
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

    public abstract void onPacket(Packet packet);

    public abstract void onData(byte[] rawData);
}
