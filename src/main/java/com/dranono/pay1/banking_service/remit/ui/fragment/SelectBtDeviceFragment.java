/*
 * Lists the phone's paired Bluetooth devices and reports the one the user taps to the hosting
 * activity. onAttach requires the activity to implement
 * EkycOtpFragment.OnFragmentInteractionListener, which receives both the selected device address
 * and close-button cancels. onCreateView finds the views, fills the list from BluetoothAdapter's
 * bonded devices and then wires the close icon. It does these in that order because the later
 * steps use the views found first.
 */
package com.dranono.pay1.banking_service.remit.ui.fragment;

import android.app.ProgressDialog;
import android.bluetooth.BluetoothAdapter;
import android.bluetooth.BluetoothDevice;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Toast;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.BtAdapter;
import com.dranono.pay1.banking_service.aeps.BtDetails;

import java.util.ArrayList;
import java.util.Set;

public class SelectBtDeviceFragment extends Fragment implements BtAdapter.OnDeviceSelected {

    private Context mContext;
    /**
     * Set in onAttach and cleared in onDetach, so the listener callbacks expect the fragment to
     * still be attached.
     */
    private EkycOtpFragment.OnFragmentInteractionListener mListener;
    private ArrayList<BtDetails> arrBtDetails = new ArrayList<>();
    private RecyclerView recyclerDeviceList;
    private ImageView imgCloseDeviceList;
    private ProgressDialog progressDialog;
    private BluetoothAdapter mBluetoothAdapter;

    public SelectBtDeviceFragment() {
        // Required empty public constructor
    }

    private void generateID(View view) {
        recyclerDeviceList = view.findViewById(R.id.recyclerDeviceList);
        imgCloseDeviceList = view.findViewById(R.id.imgCloseDeviceList);
    }

    public static SelectBtDeviceFragment newInstance(String param1, String param2) {
        SelectBtDeviceFragment fragment = new SelectBtDeviceFragment();
        return fragment;
    }

    private void registerListener() {
        imgCloseDeviceList.setOnClickListener((view)->{
            mListener.onCancelCalled();
        });
    }

    private void setBtDeviceList() {
        // Reads only devices already bonded to the phone; no discovery scan is started.
        mBluetoothAdapter = BluetoothAdapter.getDefaultAdapter();
        Set<BluetoothDevice> pairedDevices = mBluetoothAdapter.getBondedDevices();
        String s = "";
        // With no paired devices a toast is shown, but the adapter below is still installed with
        // an empty list.
        if (pairedDevices.size() > 0) {
            for (BluetoothDevice bluetoothDevice : pairedDevices) {
                s += bluetoothDevice.getName() + "--" + bluetoothDevice.getAddress() + "\n";
                // Each paired device becomes a BtDetails holding its name and hardware address;
                // the address is what a selection passes on.
                BtDetails btDetails = new BtDetails();
                btDetails.setName(bluetoothDevice.getName());
                btDetails.setAddress(bluetoothDevice.getAddress());
                arrBtDetails.add(btDetails);
            }
        }else {
            Toast.makeText(mContext, "Device Not Conneted", Toast.LENGTH_SHORT).show();
        }

        BtAdapter btAdapter = new BtAdapter(mContext,arrBtDetails,SelectBtDeviceFragment.this);
        recyclerDeviceList.setAdapter(btAdapter);

    }
    private void setData() {
        setBtDeviceList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Failing fast here means every later mListener call can assume the host implements the
        // interface.
        if (context instanceof EkycOtpFragment.OnFragmentInteractionListener) {
            mListener = (EkycOtpFragment.OnFragmentInteractionListener) context;
        } else {
            throw new RuntimeException(context.toString()
                    + " must implement OnFragmentInteractionListener");
        }
    }

    @Override
    public void onDetach() {
        super.onDetach();
        mListener = null;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
                             Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        View v = inflater.inflate(R.layout.fragment_select_bt_device, container, false);
        // generateID must run first because setData and registerListener both use the views it
        // assigns.
        generateID(v);
        setData();
        registerListener();
        return v;
    }

    public void showDialog(Context mContext) {
        progressDialog = new ProgressDialog(mContext);
        progressDialog.setCancelable(false);
        progressDialog.setMessage("Loading");
        progressDialog.show();
    }

    /**
     * Only valid after showDialog has created progressDialog.
     */
    public void hideDialog() {
        progressDialog.dismiss();
    }

    @Override
    public void onBtDeviceSelected(BtDetails btDetail) {
        // Sends the constant 3 with the device address, whereas SelectDeviceFragment sends 2 with
        // a manufacturer name to the same method.
        mListener.onFragmentInteraction(3,btDetail.address);
    }
}
