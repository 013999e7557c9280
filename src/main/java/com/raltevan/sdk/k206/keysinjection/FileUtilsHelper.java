/*
 * Gives stateless file helpers for ensuring a directory exists, copying an Android asset to a path
 * and copying one file to another. Neither copy method creates parent directories, and
 * FileOutputStream fails when a parent is missing, so callers should run CreateDir first.
 * assetsFileToDesDir passes IOException to the caller, while copyFile only prints its errors.
 */
package com.raltevan.sdk.k206.keysinjection;

import android.content.Context;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;

public class FileUtilsHelper {

    /**
     * Does nothing if the path already exists, even when it is a regular file; mkdirs also creates
     * any missing parents.
     */
    public void CreateDir(String dirPath) {
        File fileDir = new File(dirPath);
        if (!fileDir.exists()) {
            // make outer and inner dir
            if (!fileDir.isDirectory()) {
                fileDir.mkdirs();
            }
        }
    }

    public void assetsFileToDesDir(Context context, String assetsName, String DesPath) throws IOException {
        File file = new File(DesPath);
        // An existing destination is never overwritten, so later changes to the asset do not reach
        // a path that has already been copied.
        if (file.exists()) {
            return;
        }
        FileOutputStream desFileOutputStream = new FileOutputStream(DesPath);
        InputStream inputStream = context.getAssets().open(assetsName);
        byte[] buffer = new byte[5000];
        int length = inputStream.read(buffer);
        // read returns -1 at the end of the stream and returns 0 only for an empty buffer, so with
        // this 5000-byte buffer the loop stops only at the end.
        while (length > 0) {
            desFileOutputStream.write(buffer, 0, length);
            length = inputStream.read(buffer);
        }
        desFileOutputStream.flush();
        inputStream.close();
        desFileOutputStream.close();
    }

    public void copyFile(String oldPath, String newPath) {
        try {
            File checkFile = new File(oldPath);
            // A missing source is not reported, and since every exception is caught and printed,
            // the caller cannot tell a failed copy from a successful one.
            if (!checkFile.exists()) {
                return;
            }
            int byteread = 0;
            InputStream inStream = new FileInputStream(oldPath);
            // Unlike assetsFileToDesDir, this truncates and replaces an existing file at newPath.
            FileOutputStream fs = new FileOutputStream(newPath);
            byte[] buffer = new byte[1444];
            while ((byteread = inStream.read(buffer)) != -1) {
                fs.write(buffer, 0, byteread);
            }
            inStream.close();
            fs.close();
        } catch (Exception e) {
            e.printStackTrace();

        }
    }
}
