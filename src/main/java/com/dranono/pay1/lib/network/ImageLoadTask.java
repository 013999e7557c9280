/*
 * Loads an image from a URL into an ImageView off the main thread. A loading placeholder is shown
 * first. The bitmap is decoded in the background and set on the view only if the view is still
 * alive and not flagged. The view is held weakly, so a destroyed screen is not kept in memory.
 */
package com.dranono.pay1.lib.network;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.dranono.pay1.R;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.HttpURLConnection;
import java.net.URL;

public class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {
    private String url;
    private WeakReference weakReferenceImageView;

    public ImageLoadTask(String url, ImageView imageView) {
        this.url = url;
        this.weakReferenceImageView = new WeakReference(imageView);
    }

    @Override
    public void onPreExecute() {
        super.onPreExecute();
        // Any failure here, such as an already collected view, is swallowed, and the download
        // still runs.
        try {
            ImageView imageView = (ImageView) weakReferenceImageView.get();
            imageView.setImageBitmap(null);
            imageView.destroyDrawingCache();
            imageView.setImageResource(R.drawable.loading);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    public Bitmap doInBackground(Void... params) {
        try {
            URL url1 = new URL(url);
            HttpURLConnection connection = (HttpURLConnection) url1
                    .openConnection();
            connection.setDoInput(true);
            connection.connect();
            InputStream input = connection.getInputStream();
            // decodeStream returns null for data it cannot decode, and any exception also yields
            // null, so callers see no image either way.
            Bitmap myBitmap = BitmapFactory.decodeStream(input);
            return myBitmap;
        } catch (Exception e) {
            e.printStackTrace();
            return null;
        }
    }

    @Override
    public void onPostExecute(Bitmap result) {
        super.onPostExecute(result);
        if (result != null) {
            ImageView imageView = null;
            if (weakReferenceImageView != null) {
                imageView = (ImageView) weakReferenceImageView.get();
                if (imageView == null) {
                    return;
                } else {
                    // A view whose tag is Boolean true keeps whatever it shows, so the result is
                    // discarded.
                    if (imageView.getTag() != null && (Boolean) imageView.getTag()) {
                        return;
                    } else {
                        imageView.clearAnimation();
                        imageView.setImageBitmap(result);
                    }
                }
            }
        }
    }
}
