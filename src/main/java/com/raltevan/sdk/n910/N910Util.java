package com.raltevan.sdk.n910;

import android.content.Context;

import com.newland.mtype.module.common.printer.Printer;
import com.newland.mtype.module.common.printer.PrinterStandIn;

import java.io.File;

/**
 * Access to the N910 terminal's printer: connect, check, use, disconnect.
 */
public class N910Util {
    public static N910Util instance;
    public final Context context;
    public Printer printer;

    public N910Util(Context context) {
        this.context = context.getApplicationContext() != null ? context.getApplicationContext() : context;
    }

    public static synchronized N910Util getInstance(Context context) {
        if (instance == null) {
            instance = new N910Util(context);
        }
        return instance;
    }

    public synchronized void connectDevice() {
        if (printer == null) {
            printer = new PrinterStandIn(new File(context.getFilesDir(), "printer"));
        }
    }

    public synchronized boolean isDeviceAlive() {
        return printer != null;
    }

    public synchronized Printer getPrinter() {
        return printer;
    }

    public synchronized void disconnect() {
        printer = null;
    }
}
