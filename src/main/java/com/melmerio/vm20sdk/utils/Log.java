/*
 * Debug-logging helper in which writeLog appends timestamped lines to a per-day file under
 * LOG_PATH, and the byte[] and Throwable overloads turn their input into a String and pass it to
 * that method. The static logFlag gates both file writes and toasts. It starts false, so nothing
 * is written or shown until setLogFlag(true) is called, while print's console hex dump runs
 * whatever the flag says.
 */
package com.melmerio.vm20sdk.utils;

import android.content.Context;
import android.widget.Toast;

import java.io.File;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class Log {
	public static final String LOG_FILE_TITLE = "Debug";
	public static final String LOG_PATH = "/mnt/sdcard";
	
	public static boolean logFlag;

	public static boolean isLogFlag() {
		return logFlag;
	}

	public static void ByteLog(String tag, Throwable e, String content, int off, int len) {
	}
	
	// Logs the bytes and prints them to stdout as hex, 16 per line
	public static void print(byte b[]) {
		// Both file lines go through writeLog and so depend on logFlag, unlike the console dump
		// below.
		writeLog("\u6748\u64b3\u56ad\u93c1\u7248\u5d41:");
		writeLog(CommonConvert.bytes2HexString(b));
		String s ="";
		for (int i = 0; i < b.length; i++) {
			// Because i starts at 0, a line break is printed before the first byte too, so the
			// dump begins on a fresh line.
			if(i%16==0){
				System.out.println("");
				s="";
			}
            String hex ;
            hex = Integer.toHexString(b[i]).toUpperCase();
            if (hex.length() > 3) {
                // negative bytes are sign-extended to 8 hex digits; keep the last two
                System.out.print(hex.substring(6));
                s += hex.substring(6);
                
            } else {
                if (hex.length() < 2) {
                    System.out.print("0" + hex);
                    s += "0" + hex;
                }else{
                	System.out.print(hex);
                	s += hex;
                }
            }
            s += " ";
            System.out.print(" ");
		}
		
	}
	
	public static void setLogFlag(boolean logFlag) {
		Log.logFlag = logFlag;
	}
	
	public static void showToast(Context context, String msg) {
		if (Log.logFlag) {
			Toast.makeText(context, msg, Toast.LENGTH_LONG).show();
		}
	}
	
	public static void showLog(String ret) {
	}
	
	// Appends a timestamped line to a per-day log file
	public static void writeLog(String msg) {
		if (isLogFlag()) {
        	// The name is LOG_FILE_TITLE plus the current yyyyMMdd, so entries of one calendar day
        	// share a file and the next day starts a new one.
        	String filename = LOG_FILE_TITLE + new SimpleDateFormat("yyyyMMdd", Locale.CHINESE).format(new Date(System.currentTimeMillis()));
        	String infoLine = new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SS", Locale.CHINESE).format(new Date(System.currentTimeMillis()));
    		String infoBuffer = "["+infoLine+"]";
    		infoBuffer += msg + "\r\n";
    		
    		try {
    			File file = new File(LOG_PATH + "/" + filename);
    			if (!file.exists()) {
    				file.createNewFile();
    			}
    			
    			RandomAccessFile randomFile = new RandomAccessFile(file, "rw");
    			long fileLength = file.length();
    			// Seeking to the current length makes the write an append, since "rw" mode alone
    			// would overwrite from offset 0.
    			randomFile.seek(fileLength);
    			randomFile.write(CommonConvert.StringToBytes(infoBuffer));
    			randomFile.close();
    		} catch (Exception e) {
    			e.printStackTrace();
    		}
		}
	}
	
	public static void writeLog(byte[] bytes) {
		writeLog(CommonConvert.BytesToString(bytes));
	}
	
	/**
	 * The stack trace is rendered before the flag is checked, then logged as one multi-line entry.
	 */
	public static void writeLog(Throwable e) {
		StringWriter sw = new StringWriter();
		PrintWriter pw = new PrintWriter(sw);
		e.printStackTrace(pw);
		writeLog(sw.toString());
	}
}
