/*
 * Opt-in static logger that writes to external storage. setEnabled(true) must come before
 * startNewLog, which names a per-day file from the date, device brand and model and keeps it in
 * the shared logFile. writeLine then appends timestamped lines to that file.
 */
package unnamed;

import com.dorvovan.common.LogUtils;

import android.os.Build;
import android.os.Environment;

import java.io.DataOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.text.SimpleDateFormat;
import java.util.Date;

public class FileLogger {
	public static boolean enabled = false;
		
	public static File logFile = null;
	
	public static void setEnabled(boolean isEnabled){
		enabled = isEnabled;
	}
	
	public static void startNewLog(String filenamePrix){
		
		if(!enabled)
			return;
		
		String mtype = android.os.Build.MODEL; 						// 手机型号
		String mbrand = android.os.Build.BRAND;						// 手机品牌

		Date timeNow = new Date();
		SimpleDateFormat dateformat1 = new  SimpleDateFormat("yyyy_MM_dd");
		String timeNowStr = dateformat1.format(timeNow);
			
		String filename = timeNowStr+"_" + mbrand + "_" + mtype +".txt";
		// "".equals(null) is false, so a null prefix reaches the null check without throwing;
		// prefix scan gives scan_yyyy_MM_dd_brand_model.txt.
		if(!"".equals(filenamePrix) && (filenamePrix!=null))
            filename = filenamePrix +"_"+ filename;


		LogUtils.info( "filename:" +filename);

		logFile = resolveLogFile("/testLogs/", filename);

		// Logging turns itself off when no file could be made, so later writeLine calls return at
		// once.
		if(logFile==null){
			enabled = false;
			LogUtils.info( "检查手机是否有SD卡"+ '\n');
		}
			
	}

	public static void writeLine(String output){
		
		if(!enabled)
			return;
		
		try {
			
			Date timeNow = new Date();
			SimpleDateFormat dateformat1 = new  SimpleDateFormat("yyyy-MM-dd HH:mm:ss");
			String timenow = dateformat1.format(timeNow);
			
			output = output+"\r\n";
			output = timenow+"--"+output;

			// The stream is reopened in append mode for every line, which reads yyyy-MM-dd
			// HH:mm:ss--text followed by CRLF.
			DataOutputStream localDataOutputStream = new DataOutputStream(
					new FileOutputStream(logFile, true));

			localDataOutputStream.write(output.getBytes());

			localDataOutputStream.flush();
			localDataOutputStream.close();

		}
		catch (Exception localException) {
            LogUtils.info( "检查手机是否有SD卡"+ '\n');
			localException.printStackTrace();
		}
	}

	public static File resolveLogFile(String folder, String fileName) {

		File logFile = null;
		logFile = new File(Environment.getExternalStorageDirectory(), folder + fileName);
		// The file is created only when its folder is missing; otherwise the File is returned as
		// is, and the append stream creates the file on its first write.
		if (!logFile.getParentFile().exists()) {
			if(!logFile.exists()){
				logFile.getParentFile().mkdirs();
				try {
					logFile.createNewFile();
				} catch (IOException e) {
					e.printStackTrace();
					logFile = null;
				}
			}
		}

		return logFile;
	}
	
}
