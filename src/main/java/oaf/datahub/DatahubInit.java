/*
 * Wires the transport layers of the terminal link together and rebuilds that wiring whenever a
 * BLE, SPP or USB init event arrives. The instance held by InstanceHolder is registered on the
 * default EventBus by the static block. It owns one writer per transport, a Level1Writer and
 * Level2Writer chain, a FrameAssembler for incoming data and the protocol objects. Each init
 * handler sets the protocol version, points the Level1Writer at the matching transport writer,
 * passes it to the Level2Writer, and then unregisters and re-registers the subscriber objects. A
 * Disconnected event unregisters them, and the static flags record whether BLE or SPP is current.
 */
package oaf.datahub;

import android.bluetooth.BluetoothDevice;

import com.dorvovan.common.LogUtils;
import com.dorvovan.oaf.api.common.StatusEntity;
import com.dorvovan.oaf.api.pinpad.AuthInfoEntity;

import oaf.datahub.session.TransferSession;
import oaf.datahub.transfer.FrameAssembler;
import oaf.datahub.transfer.GattWriter;
import oaf.datahub.transfer.Level1Writer;
import oaf.datahub.transfer.Level2Writer;
import oaf.datahub.transfer.StreamPacketWriter;
import oaf.datahub.transfer.UsbPacketWriter;
import oaf.datahub.protocol.PackageUtils;
import oaf.datahub.protocol.ProtocolConfig;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.scf4a.Event;

public class DatahubInit {
    public GattWriter bleWriter;
    public Level1Writer dataChannel;
    public Level2Writer connectionSession;
    public FrameAssembler readBuffer;
    /**
     * Static, so every DatahubInit shares it; the constructor creates it only while it is still
     * null, so later instances reuse the first one.
     */
    public static TransferSession protocolController;
    public ProtocolConfig protocolConfig;
    public StreamPacketWriter sppWriter;
    public UsbPacketWriter usbWriter;
    /**
     * Both flags are static and set as a pair by the BLE and SPP init handlers, while USB init
     * leaves them as they were; requestResetMpos and the auth handler read them.
     */
    public static boolean sppConnected = false;
    public static boolean bleConnected = false;
    /**
     * Set by the BLE and SPP init handlers; the auth handler reads its name and address, so one of
     * those events must arrive before an AuthInfoEntity.
     */
    public BluetoothDevice device;
    /**
     * Replaced on every BLE init and stays null until the first one, which is why registration and
     * unregistration check it for null.
     */
    public BleSession bleSession;
    public PackageUtils packageUtils;

    static {
        // Loading this class first initialises InstanceHolder, which runs the constructor before
        // the singleton is registered.
        registerEventBus();
    }

    /**
     * The tag is ignored; the holder passes null here.
     */
    public DatahubInit(DatahubTag tag) {
        this();
    }

    public static void registerEventBus() {
        //Regster EventBus
        if(!EventBus.getDefault().isRegistered(InstanceHolder.getInstance())) {
            EventBus.getDefault().register(InstanceHolder.getInstance());
        }
    }



    private void registerSubscribers() {
        LogUtils.debug("regDatahub");

        if(!EventBus.getDefault().isRegistered(dataChannel)) {
            EventBus.getDefault().register(dataChannel);
        }
        if(!EventBus.getDefault().isRegistered(connectionSession)) {
            EventBus.getDefault().register(connectionSession);
        }
        if(!EventBus.getDefault().isRegistered(readBuffer)) {
            EventBus.getDefault().register(readBuffer);
        }
        if(!EventBus.getDefault().isRegistered(protocolController)) {
            EventBus.getDefault().register(protocolController);
        }
        if(!EventBus.getDefault().isRegistered(protocolConfig)) {
            EventBus.getDefault().register(protocolConfig);
        }
        if(bleSession != null && !EventBus.getDefault().isRegistered(bleSession)) {
            EventBus.getDefault().register(bleSession);
        }
    }

    /**
     * Each step is guarded by isRegistered, so this does nothing when called before anything was
     * registered, as on the first connection.
     */
    private void unregisterSubscribers() {
        LogUtils.debug("unregDatahub");
        if(EventBus.getDefault().isRegistered(dataChannel)) {
            EventBus.getDefault().unregister(dataChannel);
        }
        if(EventBus.getDefault().isRegistered(connectionSession)) {
            EventBus.getDefault().unregister(connectionSession);
        }
        if(EventBus.getDefault().isRegistered(readBuffer)) {
            EventBus.getDefault().unregister(readBuffer);
        }
        if(EventBus.getDefault().isRegistered(protocolController)) {
            EventBus.getDefault().unregister(protocolController);
        }
        if(EventBus.getDefault().isRegistered(protocolConfig)) {
            EventBus.getDefault().unregister(protocolConfig);
        }
        if(bleSession != null && EventBus.getDefault().isRegistered(bleSession)) {
            EventBus.getDefault().unregister(bleSession);
        }
    }

    public static DatahubInit getInstance() {
        return InstanceHolder.getInstance();
    }

    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.BLEInit event) {
        sppConnected = false;
        bleConnected = true;
        protocolController.reset();
        bleSession = new BleSession();
        LogUtils.error("connected to machine = {}", event.getConnectedMachine() + "");
        // Machine type 1 selects K100 and also gives the GATT to the OTA controller through
        // BleSession; type 2 selects K200; any other value keeps the previous protocol version.
        if( 1 == event.getConnectedMachine()) {
            packageUtils.setProtocolVersion(PackageUtils.ProtocolVersion.K100);
            bleSession.setGatt(event.getBluetoothGatt());
        }else if(2 == event.getConnectedMachine()){
            packageUtils.setProtocolVersion(PackageUtils.ProtocolVersion.K200);
        }

        bleSession.handleBleInit(event);
        // Firing this listener reads the remote RSSI on this connection's GATT.
        protocolController.setDataWaitListener(bleSession.getRssiReader());
        bleWriter.setGatt(event.getBluetoothGatt());
        bleWriter.setCharacteristic(event.getWriteChara());
        dataChannel.setWriter(bleWriter);
        connectionSession.setLevel1Writer(dataChannel);
        this.connectionSession.setBleConnection(true);

        // Unregistering and then registering again adds the new bleSession and leaves every layer
        // registered once, whatever the previous state.
        unregisterSubscribers();
        registerSubscribers();

        this.device = event.getDevice();
        EventBus.getDefault().post(new Event.BTConnected(this.device.getName(), this.device.getAddress()));
    }

    /**
     * BLE takes precedence; with neither flag set, or with the matching writer null, nothing is
     * sent, and a USB link has no branch here.
     */
    public void requestResetMpos(byte[] cmd){
        if(bleConnected) {
            if(bleWriter != null){
                bleWriter.resetMpos(cmd);
                return;
            }
        }

        if(sppConnected){
            if(sppWriter != null) {
                sppWriter.handleResetCommand(cmd);
            }
        }
    }

    public void reset(){
        readBuffer.reset();
    }
    /**
     * The setting is static on ProtocolConfig; it is changed only while this instance holds a
     * ProtocolConfig.
     */
    public void setIs_api_library(boolean is_api_library) {
        if(this.protocolConfig != null) {
            ProtocolConfig.setApiLibrary(is_api_library);
        }
    }

    /**
     * Only the singleton leaves EventBus; the transfer-layer subscribers stay registered until a
     * Disconnected event.
     */
    public void uninit() {
        if(EventBus.getDefault().isRegistered(InstanceHolder.getInstance())) {
            EventBus.getDefault().unregister(InstanceHolder.getInstance());
        }
    }

    /**
     * Fields start null, so each instance gets new layer objects, while the static
     * protocolController is created only by the first instance. The PackageUtils whose version the
     * init handlers set is then handed to the transfer session.
     */
    public DatahubInit() {
        if(this.bleWriter == null) {
            this.bleWriter = new GattWriter();
        }

        if(this.dataChannel == null) {
            this.dataChannel = new Level1Writer();
        }

        if(this.connectionSession == null) {
            this.connectionSession = new Level2Writer();
        }

        if(this.readBuffer == null) {
            this.readBuffer = new FrameAssembler();
        }

        if(this.protocolController == null) {
            this.protocolController = new TransferSession();
        }

        if(this.protocolConfig == null) {
            this.protocolConfig = new ProtocolConfig();
        }

        if(this.sppWriter == null) {
            this.sppWriter = new StreamPacketWriter();
        }

        if(this.usbWriter == null) {
            this.usbWriter = new UsbPacketWriter();
        }

        if(this.packageUtils == null) {
            this.packageUtils = new PackageUtils();
        }
        this.protocolController.setPackageUtils(this.packageUtils);
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(AuthInfoEntity event) {
        // On success the connection is announced again; on failure a BLE disconnect is requested
        // if the BLE flag is set, and an SPP disconnect otherwise.
        if(event.getStatus() == StatusEntity.OK) {
            LogUtils.debug("Auth OK");
            EventBus.getDefault().post(new Event.BTConnected(this.device.getName(), this.device.getAddress()));
        } else {
            LogUtils.error("Auth FAIL");
            if(bleConnected)
                EventBus.getDefault().post(new Event.DisConnect(Event.ConnectType.BLE));
            else
                EventBus.getDefault().post(new Event.DisConnect(Event.ConnectType.SPP));
        }
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(Event.SPPInitOutStream event) {
        // SPP always uses K200, writes through the event's output stream and marks the
        // Level2Writer as non-BLE.
        sppConnected = true;
        bleConnected = false;
        protocolController.reset();
        packageUtils.setProtocolVersion(PackageUtils.ProtocolVersion.K200);
        this.sppWriter.setStream(event.getOutStream());
        this.dataChannel.setWriter(this.sppWriter);
        this.connectionSession.setLevel1Writer(this.dataChannel);
        this.connectionSession.setBleConnection(false);

        unregisterSubscribers();
        registerSubscribers();
        this.device = event.getmDevice();
        EventBus.getDefault().post(new Event.BTConnected(this.device.getName(), this.device.getAddress()));
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(Event.USBInit event) {
        // USB init does not reset the transfer session, change the flags, set device or post
        // BTConnected; it only rewires writers and subscribers.
        LogUtils.debug("Receive USBInit");
        packageUtils.setProtocolVersion(PackageUtils.ProtocolVersion.K200);
        this.usbWriter.setCommInterface(event.getCommInterface());
        this.dataChannel.setWriter(this.usbWriter);
        this.connectionSession.setLevel1Writer(this.dataChannel);
        this.connectionSession.setBleConnection(false);

        unregisterSubscribers();
        registerSubscribers();
    }

    @Subscribe(
            threadMode = ThreadMode.MAIN
    )
    public void onEventMainThread(Event.Disconnected event) {
        // The singleton itself stays registered so it still receives the next init event.
        unregisterSubscribers();
    }

    public static class InstanceHolder {
        public static final DatahubInit instance;
        public static DatahubInit getInstance() { return DatahubInit.InstanceHolder.instance; }

        static {
            instance = new DatahubInit(null);
        }
    }
}
