// Stand-in for the org.scf4a serial-communication event library, which no registry serves: the
// event types that the card-reader transports post on the EventBus, and the connection session
// they share. It holds no device logic of its own.
package org.scf4a;

/** Write events of the three transfer levels: L0 raw chunks, L1 frames, L2 messages. */
public class EventWrite {

    public enum TYPE {
        Data, Ack
    }

    /** Bytes to write, as data or as an acknowledgement. */
    public static class Data2Write {
        public final byte[] data;
        public final TYPE type;

        public Data2Write(byte[] data, TYPE type) {
            this.data = data;
            this.type = type;
        }
    }

    public static class CancelWrite {
    }

    public static class L0WriteDone {
    }

    public static class L0WriteFail {
    }

    public static class L1WriteDone {
    }

    public static class L1WriteFail {
    }

    public static class L2WriteDone {
        public final TYPE type;

        public L2WriteDone(TYPE type) {
            this.type = type;
        }
    }

    public static class L2WriteFail {
    }
}
