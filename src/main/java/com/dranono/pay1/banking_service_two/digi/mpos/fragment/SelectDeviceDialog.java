/*
 * Shows a titleless dialog with two choices, bluetooth and USB, and reports the tapped one to an
 * OnDeviceSelectListener along with the dialog itself. Callers build it through getInstance, may
 * call enableUsb(false) to hide the USB choice, and then show it. The dialog never dismisses
 * itself, which leaves closing to the listener.
 */
package com.dranono.pay1.banking_service_two.digi.mpos.fragment;

import android.app.Dialog;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.widget.LinearLayout;

import androidx.annotation.Nullable;
import androidx.fragment.app.DialogFragment;

import com.dranono.pay1.banking_service.R;

public class SelectDeviceDialog extends DialogFragment {

    private LinearLayout bluetooth;
    private LinearLayout usb;
    /**
     * Held only in this field, so an instance not built by getInstance has no listener.
     */
    private OnDeviceSelectListener listener;
    private boolean isUsbEnabled = true;

    public interface OnDeviceSelectListener{
        void onBluetoothDeviceSelected(DialogFragment fragment);
        void onUsbDeviceSelected(DialogFragment fragment);
    }

    public static SelectDeviceDialog getInstance(OnDeviceSelectListener listener){
        SelectDeviceDialog dialog = new SelectDeviceDialog();
        dialog.setListener(listener);
        return dialog;
    }

    private void setListener(OnDeviceSelectListener listener) {
        this.listener = listener;
    }

    /**
     * Read once in onViewCreated, so it must be called before the view is created; later calls
     * don't change what is shown.
     */
    public void enableUsb(boolean enabled){
        isUsbEnabled = enabled;
    }



    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Requested here because window features must be set before the dialog receives its
        // content view.
        dialog.requestWindowFeature(Window.FEATURE_NO_TITLE);
        return dialog;
    }

    @Nullable
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {

        return inflater.inflate(R.layout.dialog_app_select_device,container,false);
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        bluetooth = view.findViewById(R.id.bluetooth);
        usb = view.findViewById(R.id.usb);

        if(!isUsbEnabled){
            // GONE also removes the row's space; the click listener below is still attached to it.
            usb.setVisibility(View.GONE);
        }

        bluetooth.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onBluetoothDeviceSelected(SelectDeviceDialog.this);
            }
        });

        usb.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                listener.onUsbDeviceSelected(SelectDeviceDialog.this);
            }
        });
    }
}
