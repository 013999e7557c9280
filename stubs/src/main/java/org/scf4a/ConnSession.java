// Stand-in for the org.scf4a serial-communication event library, which no registry serves: the
// event types that the card-reader transports post on the EventBus, and the connection session
// they share. It holds no device logic of its own.
package org.scf4a;

/** State of the current terminal connection, shared by the transports and the terminal API. */
public class ConnSession {
    private static final ConnSession INSTANCE = new ConnSession();

    private boolean connected;
    private Event.ConnectMachine connectMachine = Event.ConnectMachine.OTHER;
    private String machineCode = "";
    private String appVersion = "";
    private String firmwareVersion = "";
    private int bluetoothType;
    private int pbocType;
    private int firmwareDownType;
    private int firmwareDownSize;
    private int decimal = 2;
    private boolean encryCardNumber;
    private String cardNumber = "";
    private boolean upgradeSeparately;
    private boolean waitingForReboot;

    public static ConnSession getInstance() {
        return INSTANCE;
    }

    /** Forgets everything learnt from the last terminal. */
    public synchronized void uninit() {
        connected = false;
        connectMachine = Event.ConnectMachine.OTHER;
        machineCode = "";
        appVersion = "";
        firmwareVersion = "";
        bluetoothType = 0;
        pbocType = 0;
        firmwareDownType = 0;
        firmwareDownSize = 0;
        encryCardNumber = false;
        cardNumber = "";
        upgradeSeparately = false;
        waitingForReboot = false;
    }

    public boolean isConnected() {
        return connected;
    }

    public void setIsConnected(boolean connected) {
        this.connected = connected;
    }

    public Event.ConnectMachine getConnectMachine() {
        return connectMachine;
    }

    public void setConnectMachine(Event.ConnectMachine connectMachine) {
        this.connectMachine = connectMachine;
    }

    public String getMachineCode() {
        return machineCode;
    }

    public void setMachineCode(String machineCode) {
        this.machineCode = machineCode;
    }

    public String getAppVersion() {
        return appVersion;
    }

    public void setAppVersion(String appVersion) {
        this.appVersion = appVersion;
    }

    public String getFirmwareVersion() {
        return firmwareVersion;
    }

    public void setFirmwareVersion(String firmwareVersion) {
        this.firmwareVersion = firmwareVersion;
    }

    public void setBluetoothType(int bluetoothType) {
        this.bluetoothType = bluetoothType;
    }

    public void setPbocType(int pbocType) {
        this.pbocType = pbocType;
    }

    public int getFirmwareDownType() {
        return firmwareDownType;
    }

    public void setFirmwareDownType(int firmwareDownType) {
        this.firmwareDownType = firmwareDownType;
    }

    public void setFirmwareDownSize(int firmwareDownSize) {
        this.firmwareDownSize = firmwareDownSize;
    }

    /** Whether upgrade files are sent one module at a time; no caller turns this on. */
    public boolean isUpgradeSeparately() {
        return upgradeSeparately;
    }

    /** Whether the terminal is restarting after an upgrade; no caller turns this on. */
    public boolean isWaitingForReboot() {
        return waitingForReboot;
    }

    public int getDecimal() {
        return decimal;
    }

    public void setDecimal(int decimal) {
        this.decimal = decimal;
    }

    public boolean isEncryCardNumber() {
        return encryCardNumber;
    }

    public void setEncryCardNumber(boolean encryCardNumber) {
        this.encryCardNumber = encryCardNumber;
    }

    public String getCardNumber() {
        return cardNumber;
    }

    public void setCardNumber(String cardNumber) {
        this.cardNumber = cardNumber;
    }
}
