package com.selbetix.ubercms_bc_sdk;

import android.app.Activity;

/**
 * The BC's login to the collection server. Nothing in this SDK opens it (the app starts CmsScreen
 * with the retailer's ids); CustomDialog finishes it when an alert with close set is dismissed.
 */
public class LoginScreen extends Activity {
}
