package oaf.datahub.protocol;

/**
 * One exchange with the terminal: the two-byte instruction that was sent and the data that came
 * back for it (empty when the terminal did not answer).
 */
public class FrameEvent {
    public final byte[] instruction;
    public final byte[] data;

    public FrameEvent(byte[] instruction, byte[] data) {
        this.instruction = instruction;
        this.data = data == null ? new byte[0] : data;
    }

    public byte[] getInstruction() {
        return instruction;
    }

    public byte[] getData() {
        return data;
    }
}
