/*
 * Activity that shows the activity_cspform_details layout and looks up its GSTIN text field, the
 * TextInputLayout around it, a business-type spinner and a save button. onCreate fixes the order:
 * first the content view, then the view lookup, then setData, then registerEvent.
 */
package com.dranono.pay1.lib.UIComponent.digital_onbording;

import android.content.Context;
import android.os.Bundle;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.BaseScreenshotActivity;
import com.dranono.pay1.R;

public class CSPFormDetailsActivity  extends BaseScreenshotActivity {

    private static final String TAG = "CSPFormDetailsActivity";
    private Context mContext;
    private Button btnSave;
    private Spinner spinBusinessType;
    private EditText edtGstinNumber;
    private TextInputLayout txtInputGstinNumber;

    /**
     * Must run after setContentView, because until then findViewById returns null for these ids.
     */
    private void generateID(){
        edtGstinNumber = (EditText) findViewById(R.id.edtGstin);
        txtInputGstinNumber = (TextInputLayout) findViewById(R.id.txtInputLayoutGstin);
        spinBusinessType=(Spinner) findViewById(R.id.spinBusineesType);
        btnSave=(Button) findViewById(R.id.btnSave);
    }
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The layout must be set before generateID so that the views exist to be found, and
        // setData and registerEvent come after so that the fields are already bound.
        setContentView(R.layout.activity_cspform_details);
        generateID();
        setData();
        registerEvent();
    }
    private void registerEvent(){
    }
    private void setData(){

    }
}
