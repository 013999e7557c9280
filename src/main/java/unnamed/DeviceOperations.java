package unnamed;

/**
 * What a card-reader session offers besides the payment flow itself.
 */
public interface DeviceOperations {
    void clearScreen();

    void disConnectCommunication();
}
