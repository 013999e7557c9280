package com.melmerio.vm20sdk.struct;

import java.io.InputStream;
import java.io.OutputStream;
import java.io.PrintWriter;
import java.net.Socket;

/**
 * Process-wide TMS state: the server connection and the current TMS settings and download record.
 */
public class TConstants {
    public static Socket Ssocket;
    public static OutputStream SOutputStream;
    public static InputStream SInputStream;
    public static PrintWriter SPrintWriter;
    public static CTmsStruct TmsStruct = new CTmsStruct();
    public static CTmsTrade TmsTrade = new CTmsTrade();
}
