// Stand-in for the org.scf4a serial-communication event library, which no registry serves: the
// event types that the card-reader transports post on the EventBus, and the connection session
// they share. It holds no device logic of its own.
package org.scf4a;

/** Signal strength read from the Bluetooth LE link. */
public class EventRSSI {
    private final int rssi;
    private final byte[] data;

    public EventRSSI(int rssi, byte[] data) {
        this.rssi = rssi;
        this.data = data;
    }

    public int getRssi() {
        return rssi;
    }

    public byte[] getData() {
        return data;
    }
}
