package com.dorvovan.common;

import java.io.File;
import java.io.IOException;
import java.io.RandomAccessFile;

/**
 * Reads an upgrade file in packets. Packet numbers start at 1.
 */
public class FileOperation {

    /** Size of the file in bytes, 0 when it does not exist. */
    public static int getFileSizes(File file) {
        return file != null && file.exists() ? (int) file.length() : 0;
    }

    /** The whole file named by the bean's path. */
    public static byte[] readFileByByte(FileBean fileBean) {
        return read(fileBean.getFilePath(), 0, fileBean.getFileLength());
    }

    /** length bytes of packet packetIndex, where every packet holds length bytes. */
    public static byte[] readFileByRandomAccess(FileBean fileBean, int packetIndex, int length) {
        return readFileByRandomAccess(fileBean, packetIndex, length, length);
    }

    /**
     * length bytes from the start of packet packetIndex, where packets hold packageSize bytes:
     * packet 3 of 2048-byte packets starts at offset 4096. Bytes past the end of the file read
     * as 0.
     */
    public static byte[] readFileByRandomAccess(FileBean fileBean, int packetIndex, int length, int packageSize) {
        return read(fileBean.getFilePath(), (long) (packetIndex - 1) * packageSize, length);
    }

    private static byte[] read(String path, long offset, int length) {
        byte[] out = new byte[Math.max(0, length)];
        try (RandomAccessFile file = new RandomAccessFile(path, "r")) {
            file.seek(offset);
            int done = 0;
            while (done < out.length) {
                int n = file.read(out, done, out.length - done);
                if (n < 0) {
                    break;
                }
                done += n;
            }
        } catch (IOException e) {
            LogUtils.error("read {} failed: {}", path, e.getMessage());
        }
        return out;
    }
}
