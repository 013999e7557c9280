/*
 * Lists the phone's paired Bluetooth devices by name and address. When one is tapped, a background
 * thread opens an RFCOMM socket to it, writes the receipt text as UTF-8 and shows the outcome in a
 * toast. The device list and the displayed names are filled in the same loop, so a row's position
 * picks the matching device.
 */
package com.dranono.pay1.lib;

import android.annotation.SuppressLint;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.bluetooth.BluetoothSocket;
import android.os.Bundle;
import android.view.MenuItem;
import android.widget.ArrayAdapter;
import android.widget.ListView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.dranono.pay1.databinding.ActivityBtPrinterHomeBinding;

import java.io.OutputStream;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.UUID;

/**
 * Prints a receipt ("printString", with "print_title" above it when given) on a Bluetooth printer:
 * the user picks one of the paired devices and the text goes to it over the serial port profile.
 */
public class BtPrinterHomeActivity extends AppCompatActivity {

    /**
     * The standard Serial Port Profile UUID, used to open a plain RFCOMM serial connection to the
     * printer.
     */
    private static final UUID SERIAL_PORT = UUID.fromString("00001101-0000-1000-8000-00805F9B34FB");

    /**
     * Kept in the same order as the shown names, so a list position indexes it directly.
     */
    private final List<BluetoothDevice> devices = new ArrayList<>();

    @SuppressLint("MissingPermission")
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        ActivityBtPrinterHomeBinding binding = ActivityBtPrinterHomeBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());
        if (getSupportActionBar() != null) {
            getSupportActionBar().setTitle("Bluetooth printer");
            getSupportActionBar().setDisplayHomeAsUpEnabled(true);
        }

        List<String> names = new ArrayList<>();
        BluetoothAdapter adapter = BluetoothAdapter.getDefaultAdapter();
        // With Bluetooth absent or switched off the list stays empty. A missing permission throws
        // SecurityException, which is caught so the screen still opens with an empty list.
        try {
            if (adapter != null && adapter.isEnabled()) {
                for (BluetoothDevice device : adapter.getBondedDevices()) {
                    devices.add(device);
                    names.add(device.getName() + "\n" + device.getAddress());
                }
            }
        } catch (SecurityException e) {
            e.printStackTrace();
        }
        if (devices.isEmpty()) {
            Toast.makeText(this, "Pair a Bluetooth printer and switch Bluetooth on to print.", Toast.LENGTH_LONG).show();
        }

        ListView list = new ListView(this);
        list.setAdapter(new ArrayAdapter<>(this, android.R.layout.simple_list_item_1, names));
        list.setOnItemClickListener((parent, view, position, id) -> print(devices.get(position)));
        // The list is added in code on top of the layout's root view and fills it.
        binding.getRoot().addView(list, new ConstraintLayout.LayoutParams(ConstraintLayout.LayoutParams.MATCH_PARENT,
                ConstraintLayout.LayoutParams.MATCH_PARENT));
    }

    @SuppressLint("MissingPermission")
    private void print(BluetoothDevice device) {
        String title = getIntent().getStringExtra("print_title");
        // The title is separated from the body by a blank line. The text is built on the UI
        // thread, so the worker thread only reads a finished string.
        String text = (title != null ? title + "\n\n" : "") + getIntent().getStringExtra("printString") + "\n\n\n";
        // Connecting and writing block, so they run off the UI thread; each tap starts its own
        // thread.
        new Thread(() -> {
            String result;
            // try-with-resources closes the socket after the write or on any failure, so each
            // print uses one connection.
            try (BluetoothSocket socket = device.createRfcommSocketToServiceRecord(SERIAL_PORT)) {
                socket.connect();
                OutputStream out = socket.getOutputStream();
                out.write(text.getBytes(StandardCharsets.UTF_8));
                out.flush();
                result = "Receipt sent to " + device.getName();
            } catch (Exception e) {
                result = "Could not print: " + e.getMessage();
            }
            // Copied into an effectively final variable because result is assigned in two branches
            // and the lambda cannot capture it.
            String message = result;
            // Toasts must be shown on the UI thread, so the message goes back through
            // runOnUiThread.
            runOnUiThread(() -> Toast.makeText(this, message, Toast.LENGTH_LONG).show());
        }).start();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }
}
