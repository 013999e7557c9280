package com.raltevan.sdk.k206;

import android.content.Context;
import android.os.Handler;
import android.os.Message;

import com.dorvovan.oaf.api.terminal.OnUpdateTerminalListener;
import com.dorvovan.oaf.api.terminal.Terminal;
import com.dorvovan.oaf.api.terminal.UpdateProgressEntity;
import com.raltevan.sdk.R;
import com.raltevan.sdk.interfaces.PaymentTransactionConstants;

/**
 * Provides method for  Firmware update of a device.
 */
public class K206FirmWareUpdate implements PaymentTransactionConstants {

    public Context context;
    public Terminal terminal;
    public String filePath;
    public Handler handler;

    public OnDeviceUpdateListener onDeviceUpdateListener;

    /**
     * Initializes the instance
     *
     * @param context  Application context
     * @param handler  Handler which handles the message of K206FirmWareUpdate
     * @param terminal object of Terminal which manages the POS
     * @param filePath Firmware file path
     */
    public K206FirmWareUpdate(Context context,Handler handler, Terminal terminal, String filePath) {
        this.context = context;
        this.terminal = terminal;
        this.filePath = filePath;
        this.handler=handler;
    }

    /**
     * Method to start Firmware update
     *
     * @param onDeviceUpdateListener Update listener
     */
    public void start(OnDeviceUpdateListener onDeviceUpdateListener) {
        // The listener is stored but never called by this class; results reach the caller only
        // through the handler.
        this.onDeviceUpdateListener = onDeviceUpdateListener;
        // With no terminal the update does not start and nothing is reported.
        if (terminal != null) {
            terminal.updateTerminalFirmware(filePath, onUpdateFirmwareListener);
        }
    }

    private void disconnectDevice() {

    }



    /**
     * Callback notifying the progress and the result of the firmware update of the POS.
     */
    public OnUpdateTerminalListener onUpdateFirmwareListener = new OnUpdateTerminalListener() {
        /**
         * The update process
         *
         * @param update object of UpdateProgressEntity response of firmware update
         */
        @Override
        public void onUpdateProcess(UpdateProgressEntity update) {
        }

        /**
         * The result of the update
         *
         * @param nRet update status code
         */
        @Override
        public void onUpdateResult(int nRet) {
            // Only result 0 is reported, as message 3011 on the handler; any other result sends no
            // message.
            if (nRet == 0) {
                disconnectDevice();
                handler.sendMessage(Message.obtain(handler, 3011, context.getString(R.string.device_remote_firmware_update_success)));
            }
        }
    };

}
