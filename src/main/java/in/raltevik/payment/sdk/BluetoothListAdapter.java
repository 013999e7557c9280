/*
 * Backs a list view of Bluetooth devices. addDevice appends devices it has not seen and refreshes
 * the view. getView draws each device as the platform's two-line list item, with the name above
 * the address. The list passed in is the one the adapter shows and grows.
 */
package in.raltevik.payment.sdk;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import java.util.ArrayList;

/**
 * The Bluetooth devices found by a scan, each shown with its name and address.
 */
public class BluetoothListAdapter extends BaseAdapter {
    /**
     * Held by reference, not copied, so the caller's list and this adapter see the same additions.
     */
    private final ArrayList<BluetoothDevice> devices;
    private final Context context;

    public BluetoothListAdapter(ArrayList<BluetoothDevice> devices, Context context) {
        this.devices = devices;
        this.context = context;
    }

    /** Adds a device once, however often the scan reports it. */
    public void addDevice(BluetoothDevice device) {
        // contains relies on BluetoothDevice equality, which compares hardware addresses, so a
        // repeated scan result is skipped and no redraw is requested.
        if (!devices.contains(device)) {
            devices.add(device);
            notifyDataSetChanged();
        }
    }

    @Override
    public int getCount() {
        return devices.size();
    }

    @Override
    public BluetoothDevice getItem(int position) {
        return devices.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    /**
     * getName needs the Bluetooth connect permission on newer Android; the annotation only
     * silences the lint check, so whoever shows this list must already hold it.
     */
    @SuppressLint("MissingPermission")
    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when the list offers one, else inflates a new one.
        View view = convertView != null ? convertView
                : LayoutInflater.from(context).inflate(android.R.layout.simple_list_item_2, parent, false);
        BluetoothDevice device = devices.get(position);
        ((TextView) view.findViewById(android.R.id.text1)).setText(device.getName());
        ((TextView) view.findViewById(android.R.id.text2)).setText(device.getAddress());
        return view;
    }
}
