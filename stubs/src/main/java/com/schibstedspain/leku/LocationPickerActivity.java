// Stand-in for the location picker screen of the leku library (com.schibstedspain.leku, no
// registry serves it): a small working replacement with no map. It offers the last known
// location in two fields and returns the "latitude" and "longitude" extras the app reads. It must
// be declared in the app's manifest, as the real one must.
package com.schibstedspain.leku;

import android.annotation.SuppressLint;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.location.Location;
import android.location.LocationManager;
import android.os.Bundle;
import android.text.InputType;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

public class LocationPickerActivity extends Activity {

    private static final String LATITUDE = "latitude";
    private static final String LONGITUDE = "longitude";

    public static class Builder {

        public Builder withGooglePlacesEnabled() {
            return this;
        }

        public Intent build(Context context) {
            return new Intent(context, LocationPickerActivity.class);
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        Location last = lastKnownLocation();
        LinearLayout layout = new LinearLayout(this);
        layout.setOrientation(LinearLayout.VERTICAL);
        EditText latitude = field(layout, LATITUDE, last != null ? last.getLatitude() : 0);
        EditText longitude = field(layout, LONGITUDE, last != null ? last.getLongitude() : 0);
        Button done = new Button(this);
        done.setText(android.R.string.ok);
        done.setOnClickListener(v -> {
            try {
                setResult(RESULT_OK, new Intent()
                        .putExtra(LATITUDE, Double.parseDouble(latitude.getText().toString()))
                        .putExtra(LONGITUDE, Double.parseDouble(longitude.getText().toString())));
                finish();
            } catch (NumberFormatException e) {
                latitude.setError("?");
            }
        });
        layout.addView(done);
        setContentView(layout);
    }

    private EditText field(LinearLayout layout, String hint, double value) {
        EditText field = new EditText(this);
        field.setHint(hint);
        field.setInputType(InputType.TYPE_CLASS_NUMBER | InputType.TYPE_NUMBER_FLAG_DECIMAL | InputType.TYPE_NUMBER_FLAG_SIGNED);
        field.setText(String.valueOf(value));
        layout.addView(field);
        return field;
    }

    @SuppressLint("MissingPermission")
    private Location lastKnownLocation() {
        try {
            LocationManager manager = (LocationManager) getSystemService(LOCATION_SERVICE);
            for (String provider : manager.getProviders(true)) {
                Location location = manager.getLastKnownLocation(provider);
                if (location != null) {
                    return location;
                }
            }
        } catch (SecurityException | NullPointerException e) {
            // no permission or no location service: the fields start at 0
        }
        return null;
    }
}
