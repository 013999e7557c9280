package com.dranono.pay1.utility;

import android.content.Context;
import android.os.AsyncTask;

import java.io.File;
import java.io.IOException;

import id.zelory.compressor.Compressor;

/**
 * Shrinks a picture file to at most 640x480 at JPEG quality 75 in the background, then hands the
 * smaller file (or null when it could not be read) to the listener on the main thread.
 */
public class ImageCompression extends AsyncTask<String, Void, File> {

    public interface OnFileCompressed {
        File onFileCompressed(File file);
    }

    private final Context context;
    private final OnFileCompressed listener;

    public ImageCompression(Context context, OnFileCompressed listener) {
        this.context = context.getApplicationContext();
        this.listener = listener;
    }

    @Override
    protected File doInBackground(String... paths) {
        try {
            return new Compressor(context).setMaxWidth(640).setMaxHeight(480).setQuality(75)
                    .compressToFile(new File(paths[0]));
        } catch (IOException e) {
            return null;
        }
    }

    @Override
    protected void onPostExecute(File file) {
        listener.onFileCompressed(file);
    }
}
