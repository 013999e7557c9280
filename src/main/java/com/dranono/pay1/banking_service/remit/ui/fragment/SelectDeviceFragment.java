/*
 * Lets the user pick an RD service manufacturer from a fixed JSON list and reports the choice to
 * the hosting activity. onAttach requires the activity to implement
 * EkycOtpFragment.OnFragmentInteractionListener. onCreateView finds the views, builds one
 * DeviceList per key of the embedded rd_service object and installs a DeviceAdapter, then hooks
 * the close icon to onCancelCalled. A tap in the adapter arrives at deviceSelected, which forwards
 * the chosen key.
 */
package com.dranono.pay1.banking_service.remit.ui.fragment;

import android.app.ProgressDialog;
import android.content.Context;
import android.content.pm.PackageManager;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.aeps.DeviceAdapter;
import com.dranono.pay1.banking_service.aeps.DeviceList;

import java.util.ArrayList;
import java.util.Iterator;

import org.json.JSONException;
import org.json.JSONObject;

public class SelectDeviceFragment extends Fragment implements DeviceAdapter.OnDeviceSelected {
    private Context mContext;
    private EkycOtpFragment.OnFragmentInteractionListener mListener;

    /**
     * Parsed in setRdServiceDeviceList; only the key names under rd_service become list entries,
     * and their package_name values are not read.
     */
    private String rdServiceResponse = " {\"status\":\"failure\",\"rd_service\":{\"mantra\":{\"package_name\":\"com.mantra.rdservice\"},\"morpho\":{\"package_name\":\"com.scl.rdservice\"},\"precision\":{\"package_name\":\"com.precision.pb510.rdservice\"},\"startek\":{\"package_name\":\"com.acpl.registersdk\"},\"secugen\":{\"package_name\":\"com.secugen.rdservice\"},\"evolute\":{\"package_name\":\"com.evolute.rdservice\"}},\"pid_format\":0}";
    private RecyclerView recyclerDeviceList;
    private ImageView imgCloseDeviceList;
    private JSONObject retailerPref;
    /**
     * Appended to on each setRdServiceDeviceList call, one entry per rd_service key.
     */
    private ArrayList<DeviceList> arrManufacturer = new ArrayList<>();
    private ProgressDialog progressDialog;

    public SelectDeviceFragment() {
        // Required empty public constructor
    }

    private void generateID(View view) {
        recyclerDeviceList = view.findViewById(R.id.recyclerDeviceList);
        imgCloseDeviceList = view.findViewById(R.id.imgCloseDeviceList);
    }

    private void registerListener() {
        imgCloseDeviceList.setOnClickListener((view)->{
            mListener.onCancelCalled();
        });
    }

    private void setRdServiceDeviceList() {
        try {
            retailerPref = new JSONObject(rdServiceResponse);

            // Iterating the keys of the rd_service object gives one manufacturer name per key.
            Iterator<String> deviceList = retailerPref.getJSONObject("rd_service").keys();
            PackageManager pm = mContext.getPackageManager();
            while (deviceList.hasNext()){
                String manufacturer = deviceList.next();
                DeviceList tempDevice = new DeviceList();
                // Every entry starts unselected and is labelled with its key, which is the value
                // later sent back on selection.
                tempDevice.setSelected(false);
                tempDevice.setName(manufacturer);
                arrManufacturer.add(tempDevice);
            }
            // The adapter receives this fragment as its selection callback, so taps come back
            // through deviceSelected.
            DeviceAdapter deviceAdapter = new DeviceAdapter(mContext,arrManufacturer,SelectDeviceFragment.this);
            recyclerDeviceList.setAdapter(deviceAdapter);
        } catch (JSONException e) {
            e.printStackTrace();
        }
    }

    private void setData() {
        setRdServiceDeviceList();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        mContext = context;
        // Failing fast here means the close icon and selection callbacks can assume the host
        // implements the interface.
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
        View v = inflater.inflate(R.layout.fragment_select_device, container, false);
        // generateID must run first because setData and registerListener both use the views it
        // assigns.
        generateID(v);
        setData();
        registerListener();
        return v;
    }

    @Override
    public void deviceSelected(DeviceList deviceList, int position) {
        // Sends the constant 2 with the manufacturer key, distinct from the 3 that
        // SelectBtDeviceFragment sends with a Bluetooth address.
        mListener.onFragmentInteraction(2,deviceList.name);
    }
}
