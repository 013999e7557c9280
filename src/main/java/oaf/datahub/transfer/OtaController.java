/*
 * Runs an OTA firmware update over an existing BLE GATT connection through otaManager. startUpdate
 * checks the file, the connection and the OTA service, reporting each failure as an OtaResult
 * event. It then registers this shared instance on the EventBus and starts the manager, launching
 * OtaProgressTask on a new thread on success. While registered, L0 read results and write
 * completions go to the manager, and a device disconnect stops the manager, unregisters and clears
 * the GATT.
 */
package oaf.datahub.transfer;

import android.bluetooth.BluetoothGatt;

import com.quintic.libota.BluetoothLeInterface;
import com.quintic.libota.bleGlobalVariables;
import com.quintic.libota.otaManager;

import java.io.File;

import oaf.datahub.protocol.OtaEvent;

import org.greenrobot.eventbus.EventBus;
import org.greenrobot.eventbus.Subscribe;
import org.greenrobot.eventbus.ThreadMode;
import org.scf4a.Event;
import org.scf4a.EventRead;
import org.scf4a.EventWrite;

/**
 * Entry point for OTA updates over BLE.
 */

public class OtaController {

    public static OtaController INSTANCE = new OtaController();
    public BluetoothGatt gatt;
    /**
     * True while no update is running: it is set false just before otaStart and by launchWorker,
     * and set back to true when otaStart fails or the device disconnects.
     */
    public boolean stopped = true;
    public Runnable worker = new OtaProgressTask(this);
    public otaManager manager = new otaManager();

    public static otaManager getManager(OtaController controller) {
        return controller.manager;
    }

    public static void unregisterFor(OtaController controller) {
        controller.unregisterEventBus();
    }

    private void registerEventBus(){
        // Checked first so repeated startUpdate calls do not register twice, which EventBus
        // rejects.
        if (!EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().register(this);
        }
    }

    private void unregisterEventBus(){
        if (EventBus.getDefault().isRegistered(this)) {
            EventBus.getDefault().unregister(this);
        }
    }


    private void launchWorker() {
        stopped = false;
        Thread t = new Thread(worker);
        t.start();
    }

    public static OtaController getInstance() {
        return OtaController.INSTANCE;
    }

    /**
     * Checks whether the connected device offers the Quintic OTA service.
     */
    private boolean hasOtaService() {
        return gatt != null && (gatt.getService(bleGlobalVariables.UUID_QUINTIC_OTA_SERVICE) != null);
    }


    /**
     * Sets the GATT connection used for the update.
     * @param gatt
     */
    public void setGatt(BluetoothGatt gatt) {
        this.gatt = gatt;
    }


    public void startUpdate(final String filePath) {
        if (!new File(filePath).exists()) {
            EventBus.getDefault().post(new OtaEvent.OtaResult(OtaEvent.ResultCode.ERR_FILE_NOT_EXIST,null));
            return;
        }
        if (gatt == null) {
            EventBus.getDefault().post(new OtaEvent.OtaResult(OtaEvent.ResultCode.ERR_NOT_CONNECT, null));
            return;
        }


        // check for Quintic OTA service
        if (!hasOtaService()) {
            EventBus.getDefault().post(new OtaEvent.OtaResult(OtaEvent.ResultCode.ERR_NOT_SUPPORT_OTA, null));
            return;
        }

        BluetoothLeInterface ble = new OtaBleInterfaceImpl();
        ble.bleInterfaceInit(gatt);

        // Registered before otaStart so that L0 events posted while otaStart runs already reach
        // the handlers below.
        registerEventBus();

        stopped = false;
        bleGlobalVariables.b otaStatus = manager.otaStart(filePath, ble);
        // Only a success result launches the worker; any other status restores stopped and drops
        // the event subscriptions.
        if (otaStatus == bleGlobalVariables.b.OTA_RESULT_SUCCESS){
            launchWorker();
        } else
        {
            stopped = true;
            unregisterEventBus();
        }
    }


    /**
     * Communication interface handed to otaManager.
     */
    public class OtaBleInterfaceImpl extends BluetoothLeInterface {
        @Override
        public boolean bleInterfaceInit(BluetoothGatt gatt) {
            return super.bleInterfaceInit(gatt);
        }

    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(OtaEvent.OtaUpdateEvent event) {
        // Ignored when the event or its path is null; this handler only receives events while the
        // instance is registered.
        if (event != null && event.getFilePath() != null) {
            startUpdate(event.getFilePath());
        }
    }



    /**
     * Stops the update and clears the GATT when the device disconnects.
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(Event.Disconnected event) {
        // Only the DeviceDisConnected error code stops the update; other disconnect errors leave
        // it running and keep the GATT.
        if (event.getError().equals(Event.ErrorCode.DeviceDisConnected)) {
            stopped = true;
            if (null != manager) {
                manager.otaStop();
                unregisterEventBus();
            }
            // Cleared so that a later startUpdate reports ERR_NOT_CONNECT until setGatt is called
            // again.
            gatt = null;
        }
    }




    /**
     * Passes OTA responses read on L0 to the manager.
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventRead.L0ReadDone event) {
        if (event == null) {
            return;
        }

        byte[] result = event.getData().clone();
        // Only responses of 8 or 6 bytes are handed to the manager; any other length is dropped.
        if (result.length == 8 || result.length == 6) {
            manager.otaGetResult(result);
        }
    }



    /**
     * Tells the manager that an L0 write has completed.
     * @param event
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    public void onEventMainThread(EventWrite.L0WriteDone event) {
        // Level1Writer also receives the same L0WriteDone when it is registered, so the manager is
        // notified of every L0 write, not only its own.
        if (manager != null) {
            manager.notifyWriteDataCompleted();
        }
    }

}
