// Stand-in for the vendor (device key) verification screen of the FingPay micro-ATM SDK
// (com.fingpay.microatmsdk, which no registry serves), under the obfuscated member names the
// decompiled BluetoothPosConnector in unnamed/ calls. No card reader is ever there, so none of the
// steps finds a device to work on.
package com.fingpay.microatmsdk;

import android.app.Activity;
import android.content.Context;
import android.os.AsyncTask;
import android.os.Bundle;

import com.fingpay.microatmsdk.data.KekVerificationRequestModel;

public class VendorVerifyActivity extends Activity {
    /** The screen's context, handed to a new connector when the reader is to be searched again. */
    public Context a;
    /** The key-encryption key to load into the reader, as a hex string. */
    public String i = "";

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        a = this;
    }

    // The verification steps the connector runs once a reader is connected (one per flag).
    public void a() {
    }

    public void b() {
    }

    public void c() {
    }

    public void d() {
    }

    public void e() {
    }

    public void f() {
    }

    public void g() {
    }

    public void h() {
    }

    public void j() {
    }

    public void k() {
    }

    public void l() {
    }

    /** Reports the key-load result; with no vendor server here it is only kept. */
    public class h_2 extends AsyncTask<KekVerificationRequestModel, Void, Void> {
        @Override
        protected Void doInBackground(KekVerificationRequestModel... models) {
            return null;
        }
    }

    /** Fetches the reader's keys; with no vendor server here there is nothing to fetch. */
    public class f_2 extends AsyncTask<Void, Void, Void> {
        @Override
        protected Void doInBackground(Void... voids) {
            return null;
        }
    }
}
