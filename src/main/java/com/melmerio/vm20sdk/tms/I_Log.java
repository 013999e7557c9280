/*
 * Static logger that appends timestamped text lines to a per-day file under LOG_PATH, and only
 * while logFlag is true. The byte-array and Throwable overloads turn their input into one string,
 * as hex or as the full stack trace. The tagged overloads add a "[tag] " prefix. Every path ends
 * in writeLog(String), which does all the file work.
 */
package com.melmerio.vm20sdk.tms;

import java.io.File;
import java.io.PrintWriter;
import java.io.RandomAccessFile;
import java.io.StringWriter;
import java.sql.Date;
import java.text.SimpleDateFormat;
import java.util.Locale;

public class I_Log {
	
	public static final String  LOG_PATH = "/mnt/sdcard";                          //文档路径 
	public static final String  LOG_FILE_TITLE = "Debug";                     //LOG文件名
    /**
     * Off by default, so nothing is written until setLogFlag(true) is called.
     */
    public static boolean logFlag = false ;

	public static boolean isLogFlag() {
		return logFlag;
	}

    public static void print(byte[]data)
    {
        writeLog("\u6748\u64b3\u56ad\u93c1\u7248\u5d41:");
        writeLog(data);
        String substr;
        String strall = "";
        // Builds hex rows of up to 16 bytes each, resetting strall at every sixteenth byte.
        for (int i=0;i<data.length;i++){

            if (i%16==0){
                strall = "";
            }
            substr = new String();
            // Negative bytes sign-extend: 0xF3 becomes "FFFFFFF3" and substring(6) keeps "F3"; a
            // value such as 5 gives "5", which is padded to "05".
            String strTmp = Integer.toHexString(data[i]).toUpperCase();
            if (strTmp.length() > 3){
                substr = strall + strTmp.substring(6);
            }else if(strTmp.length() < 2){
                substr = strall + "0" + strTmp;
            }else {
                substr = strall + strTmp;
            }
            strall = substr + " ";
        }
    }

	public static void setLogFlag(boolean logFlag) {
		I_Log.logFlag = logFlag;
	}

	public static void writeLog(byte[] bytes) {
        String bytes2HexString = I_TmsUtils.bytes2HexString(bytes);
		writeLog(bytes2HexString);
	}
	
	
	public static void writeLog(String tag,byte[] bytes) {
        String bytes2HexString = I_TmsUtils.bytes2HexString(bytes);
		writeLog("["+tag+"] "+bytes2HexString);
	}
	
    public static void  writeLog( Throwable e)
    {
    	StringWriter sw = new StringWriter();
    	PrintWriter pw = new PrintWriter(sw);
    	// Renders the stack trace into memory so it goes into the log file as one entry instead of
    	// to standard error.
    	e.printStackTrace(pw);
    	writeLog(sw.toString());
    }

    public static void writeLog(String tag, String info)
    {
        writeLog("["+tag+"] "+info);
    }
    
    public static void ByteLog(String tag,Throwable e,String str, int i,int j )
    {
    }
    
    public static void writeLog(String info)
    {	
        if(logFlag)
        {
        	Locale locale = Locale.CHINESE;
        	// One file per day: the name is Debug followed by the yyyyMMdd date, so the first call
        	// on a new day starts a new file.
        	String logFile = LOG_FILE_TITLE+new SimpleDateFormat("yyyyMMdd", locale).format(new Date(System.currentTimeMillis()));
            String writeString = "[" + new SimpleDateFormat("yyyy-MM-dd HH:mm:ss SS", locale).format(new Date(System.currentTimeMillis())) + "]"+info+"\r\n";
            try {
                File file = new File(LOG_PATH+"/"+logFile);
                if (!file.exists())
                {
                    file.createNewFile();
                }
                // Seeking to the current length makes the write an append; each call opens and
                // closes the file on its own.
                RandomAccessFile randomFile = new RandomAccessFile(file, "rw");
                long fileLength = file.length(); 
                randomFile.seek(fileLength); 
                // Encodes with the platform default charset.
                randomFile.write(writeString.getBytes()); 
                randomFile.close();
            } catch (Exception ex) {
                ex.printStackTrace();
            }
        }
    }
    
}
