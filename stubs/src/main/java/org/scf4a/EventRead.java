// Stand-in for the org.scf4a serial-communication event library, which no registry serves: the
// event types that the card-reader transports post on the EventBus, and the connection session
// they share. It holds no device logic of its own.
package org.scf4a;

/** Read events: L0 raw bytes from the link, L1 whole frames. */
public class EventRead {

    public static class L0ReadDone {
        private final byte[] data;

        public L0ReadDone(byte[] data) {
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }
    }

    public static class L1ReadDone {
        private final byte[] data;

        public L1ReadDone(byte[] data) {
            this.data = data;
        }

        public byte[] getData() {
            return data;
        }
    }
}
