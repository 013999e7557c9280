/*
 * Builds a vertical form in code with two coordinate fields pre-filled from the caller's extras
 * and a confirm button. Pressing it parses and range-checks both fields and only then returns them
 * with RESULT_OK. Leaving any other way sets no result, so the caller gets the platform's default
 * cancelled result.
 */
package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.text.InputType;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

/**
 * The shop's location for PayByCashOnBoarding: starts at the "latitude"/"longitude" extras and
 * answers RESULT_OK with the chosen "latitude"/"longitude". No map service is served here, so the
 * coordinates are shown and corrected as numbers (built in code).
 */
public class MapsActivity extends Activity {

    /**
     * Kept as fields so the click listener reads the text at press time, not the starting values.
     */
    private EditText latitudeEt, longitudeEt;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        LinearLayout root = new LinearLayout(this);
        root.setOrientation(LinearLayout.VERTICAL);
        // 16 dp in pixels, truncated to int; at density 2.0 this is 32 px on each side.
        int pad = (int) (16 * getResources().getDisplayMetrics().density);
        root.setPadding(pad, pad, pad, pad);
        // getDoubleExtra gives 0 when the extra is absent, and coordinate() then leaves the field
        // empty.
        latitudeEt = coordinate(root, "Latitude", getIntent().getDoubleExtra("latitude", 0));
        longitudeEt = coordinate(root, "Longitude", getIntent().getDoubleExtra("longitude", 0));
        Button doneBtn = new Button(this);
        doneBtn.setText("Confirm Location");
        doneBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    double latitude = Double.parseDouble(latitudeEt.getText().toString().trim());
                    double longitude = Double.parseDouble(longitudeEt.getText().toString().trim());
                    // Out-of-range values such as latitude 95 are thrown as NumberFormatException
                    // so they share the parse-failure path.
                    if (Math.abs(latitude) > 90 || Math.abs(longitude) > 180) {
                        throw new NumberFormatException();
                    }
                    Intent data = new Intent();
                    data.putExtra("latitude", latitude);
                    data.putExtra("longitude", longitude);
                    setResult(RESULT_OK, data);
                    finish();
                } catch (NumberFormatException e) {
                    // The error always goes on the latitude field, even when only longitude was
                    // bad.
                    latitudeEt.setError("Enter a valid location");
                }
            }
        });
        root.addView(doneBtn);
        setContentView(root);
    }

    /**
     * A value of exactly 0 is not written, so the hint shows; a true 0.0 coordinate therefore also
     * appears blank.
     */
    private EditText coordinate(LinearLayout root, String hint, double value) {
        EditText et = new EditText(this);
        et.setHint(hint);
        et.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        if (value != 0) {
            et.setText(String.valueOf(value));
        }
        root.addView(et);
        return et;
    }
}
