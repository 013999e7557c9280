/*
 * Extracts ZIP archives into a folder and finds a downloaded ".bin" file by its name prefix.
 * unzipFile streams the archive entry by entry, checking each entry's resolved path against the
 * canonical target folder before writing it. Both public methods report failure by return value
 * (false or null) rather than by throwing.
 */
package com.dorvovan.common;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.zip.ZipEntry;
import java.util.zip.ZipInputStream;

public class ZipUtils {

    /**
     * Unzips zipPath into destDir, creating it. Entries that would land outside destDir are
     * skipped. False when the archive cannot be read.
     */
    public static boolean unzipFile(String zipPath, String destDir) {
        File dest = new File(destDir);
        // The folder is created up front, so an unwritable target fails before the archive is
        // opened.
        if (!dest.exists() && !dest.mkdirs()) {
            return false;
        }
        try (ZipInputStream zis = new ZipInputStream(new FileInputStream(zipPath))) {
            // The trailing separator makes the prefix test exact: with root "/data/out/", an entry
            // resolving to "/data/output/x" does not match.
            String root = dest.getCanonicalPath() + File.separator;
            ZipEntry entry;
            // One buffer is shared by every entry of the archive.
            byte[] buffer = new byte[8192];
            while ((entry = zis.getNextEntry()) != null) {
                File out = new File(dest, entry.getName());
                if (!out.getCanonicalPath().startsWith(root)) {
                    continue;
                }
                if (entry.isDirectory()) {
                    out.mkdirs();
                    continue;
                }
                // Parent folders are made here because an archive may list a file without a
                // directory entry before it.
                File parent = out.getParentFile();
                if (parent != null) {
                    parent.mkdirs();
                }
                try (OutputStream os = new FileOutputStream(out)) {
                    copy(zis, os, buffer);
                }
            }
            // True even when some entries were skipped for landing outside the folder.
            return true;
        } catch (IOException e) {
            LogUtils.error("unzip {} failed: {}", zipPath, e.getMessage());
            return false;
        }
    }

    /**
     * Path of the first ".bin" file under dir (searched depth first) whose name starts with the
     * machine code, ignoring case; null when there is none.
     */
    public static String getDownLoadFilePath(String dir, String machineCode) {
        // listFiles gives null when dir is missing or is not a folder, which ends the search with
        // null.
        File[] files = new File(dir).listFiles();
        if (files == null || machineCode == null) {
            return null;
        }
        // Both sides are lowercased, so "AB12" matches "ab12_v3.BIN".
        String prefix = machineCode.toLowerCase();
        for (File file : files) {
            if (file.isDirectory()) {
                String found = getDownLoadFilePath(file.getPath(), machineCode);
                if (found != null) {
                    return found;
                }
            } else {
                String name = file.getName().toLowerCase();
                if (name.startsWith(prefix) && name.endsWith(".bin")) {
                    return file.getPath();
                }
            }
        }
        return null;
    }

    private static void copy(InputStream in, OutputStream out, byte[] buffer) throws IOException {
        int n;
        // On a ZipInputStream, read returns -1 at the end of the current entry, so this copies
        // exactly one entry.
        while ((n = in.read(buffer)) > 0) {
            out.write(buffer, 0, n);
        }
    }
}
