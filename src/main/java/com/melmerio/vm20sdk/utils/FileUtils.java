/*
 * Reads and writes files, mostly under one static directory set through setFilePath. The
 * byte-array methods take file names as raw bytes: they convert the first ByteUtils.strlen(name)
 * bytes to a string, prefix filePath, and report results as integer codes with 0 for success.
 * SaveFile takes a full path and stores one serialized object behind a length prefix. readText and
 * writeText work on explicit directories and first require mounted external storage.
 */
package com.melmerio.vm20sdk.utils;

import android.os.Environment;

import java.io.BufferedReader;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileReader;
import java.io.FileWriter;
import java.io.IOException;
import java.io.ObjectOutputStream;
import java.io.RandomAccessFile;

public class FileUtils {
	/**
	 * Shared by all the name-based methods; until setFilePath runs it is null, and paths become
	 * "null/name".
	 */
	private static String filePath;

	public FileUtils() {
	}

	public static boolean isAvailable() {
		// True only when external storage reports MEDIA_MOUNTED; readText and writeText return
		// early otherwise.
		return Environment.MEDIA_MOUNTED.equals(Environment.getExternalStorageState());
	}

	public static int SaveFile(Object obj, String fileName) {
		try {
			File file = new File(fileName);
			if (!file.exists()) {
				file.createNewFile();
			}
			// Writes from offset 0 without truncating: first a 4-byte big-endian length, then the
			// serialized bytes, so an older, longer file keeps its trailing bytes. Any exception,
			// including one from a non-serializable object, gives 1.
			RandomAccessFile raf = new RandomAccessFile(file, "rw");
			ByteArrayOutputStream baos = new ByteArrayOutputStream();
			ObjectOutputStream oos = new ObjectOutputStream(baos);
			oos.writeObject(obj);
			oos.flush();
			byte[] seralBytes = baos.toByteArray();
			int datalen = seralBytes.length;
			raf.writeInt(datalen);
			raf.write(seralBytes);
			raf.close();
			oos.close();
			return 0;
		}
		catch (Exception e) {
		}
		return 1;
	}

	public static int WriteFile(byte[] FileName, byte[] Data, int Offset, int Length) {
		// Returns 1 for an empty name, 2 if the file cannot be created, 4 if seeking or writing
		// fails, and 0 on success.
		if (ByteUtils.strlen(FileName) <= 0) {
			return 1;
		}
		String strFileName = CommonConvert.bytesToString(FileName, 0, ByteUtils.strlen(FileName));
		strFileName = filePath + "/" + strFileName;
		File file = new File(strFileName);
		if (!file.exists()) {
			try {
				file.createNewFile();
			}
			catch (IOException e) {
				e.printStackTrace();
				return 2;
			}
		}
		try {
			RandomAccessFile raf = new RandomAccessFile(file, "rw");
			// Seeking past the end lets the write extend the file; Length bytes from the start of
			// Data are written.
			raf.seek(Offset);
			raf.write(Data, 0, Length);
			raf.close();
			return 0;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return 4;
	}

	public static int ReadFile(byte[] pbFileName, byte[] pbBuffer, long iOffset) {
		byte[] bEmpty = null;
		if (ByteUtils.strlen(pbFileName) <= 0) {
			return 1;
		}
		String strFileName = CommonConvert.bytesToString(pbFileName, 0, ByteUtils.strlen(pbFileName));
		strFileName = filePath + "/" + strFileName;
		File file = new File(strFileName);
		// Reads up to pbBuffer.length bytes into a zeroed temporary array, so a short read or a
		// read past the end leaves zeros. pbBuffer is only touched on success. Mode rw creates a
		// missing file rather than failing.
		int iSize = pbBuffer.length;
		bEmpty = new byte[iSize];
		try {
			RandomAccessFile raf = new RandomAccessFile(file, "rw");
			raf.seek(iOffset);
			raf.read(bEmpty, 0, pbBuffer.length);
			raf.close();
		}
		catch (Exception e) {
			e.printStackTrace();
			return 3;
		}
		System.arraycopy(bEmpty, 0, pbBuffer, 0, iSize);
		return 0;
	}

	public static int DeleteFile(byte[] FileName) {
		String strFileName = CommonConvert.bytesToString(FileName, 0, ByteUtils.strlen(FileName));
		strFileName = filePath + "/" + strFileName;
		if (strFileName == null) {
			return 1;
		}
		try {
			File file = new File(strFileName);
			// Returns 0 only when a regular file existed and was deleted; every other case,
			// including exceptions, gives 1.
			if (file.exists() && file.isFile() == true) {
				if (file.delete() == true) {
					return 0;
				}
				return 1;
			}
			return 1;
		}
		catch (Exception e) {
		}
		return 1;
	}

	public static int GetFileSize(byte[] FileName) {

		try {
			if (ByteUtils.strlen(FileName) <= 0) {
				return -1;
			}
			String strFileName = CommonConvert.bytesToString(FileName, 0, ByteUtils.strlen(FileName));
			strFileName = filePath + "/" + strFileName;
			File file = new File(strFileName);
			// Returns -1 for an empty name or an exception, and 0 when the file is missing or not
			// regular. A length above Integer.MAX_VALUE fails parseInt and also gives -1.
			if (file.exists() && file.isFile() == true) {
				return Integer.parseInt(String.valueOf(file.length()));
			}
			return 0;
		}
		catch (Exception e) {
		}
		return -1;
	}

	public static int IsFileExist(byte[] FileName) {
		String strFileName = CommonConvert.bytesToString(FileName, 0, ByteUtils.strlen(FileName));
		strFileName = filePath + "/" + strFileName;
		if (strFileName == null) {
			return 1;
		}
		try {
			File file = new File(strFileName);
			// Returns 0 for an existing regular file, 3 when the file is missing or is a
			// directory, and 2 on an exception.
			if (!file.exists() || file.isFile() != true) {
				return 3;
			}
		}
		catch (Exception e) {
			e.printStackTrace();
			return 2;
		}
		return 0;
	}

	public static String readText(String path, String fileName) {
		if (!isAvailable()) {
			return null;
		}
		BufferedReader reader;
		StringBuffer text;
		fileName = path + "/" + fileName;
		try {
			reader = new BufferedReader(new FileReader(fileName));
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		text = new StringBuffer();
		String line;
		try {
			// readLine strips line terminators, so the lines are joined with no separator.
			while ((line = reader.readLine()) != null) {
				text.append(line);
			}
			reader.close();
		}
		catch (Exception e) {
			e.printStackTrace();
			return null;
		}
		return text.toString();
	}

	/**
	 * 以文本形式将内容写入文件
	 */
	public static boolean writeText(String path, String fileName, String text, boolean append) {
		if (!isAvailable()) {
			return false;
		}
		File file = new File(path);
		// Creates the directory chain when it is missing; the append flag chooses between adding
		// to the file and replacing it.
		if (!file.exists() || !file.isDirectory()) {
			file.mkdirs();
		}
		FileWriter writer;
		try {
			writer = new FileWriter(path + "/" + fileName, append);
			writer.write(text);
			writer.close();
			return true;
		}
		catch (Exception e) {
			e.printStackTrace();
		}
		return false;
	}

	public static String getFilePath() {
		return filePath;
	}

	public static void setFilePath(String path) {
		filePath = path;
	}

}
