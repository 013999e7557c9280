/*
 * Queries the URI's display name, using "picked_file" when there is no row or the name is null. It
 * then streams the content into the cache directory under that name, replacing any earlier file of
 * the same name, and returns the file. Both resources are closed by try-with-resources whether the
 * copy ends normally or throws.
 */
package com.dranono.pay1.utility;

import android.content.Context;
import android.database.Cursor;
import android.net.Uri;
import android.provider.OpenableColumns;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;

/** Turns a picked document (a content URI) into a file of the app's cache, under its own name. */
public class FilePath {

    public static File from(Context context, Uri uri) throws IOException {
        String name = "picked_file";
        // query may return null; the check below handles that, and try-with-resources skips
        // closing a null.
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{OpenableColumns.DISPLAY_NAME}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst() && cursor.getString(0) != null) {
                name = cursor.getString(0);
            }
        }
        File file = new File(context.getCacheDir(), name);
        try (InputStream in = context.getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(file)) {
            if (in == null) {
                throw new IOException("Cannot read " + uri);
            }
            byte[] buffer = new byte[8192];
            // read returns -1 at the end of the stream, which ends the loop.
            for (int n; (n = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, n);
            }
        }
        return file;
    }
}
