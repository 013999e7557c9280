package com.dranono.pay1.lib;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.os.AsyncTask;
import android.widget.ImageView;

import java.io.InputStream;
import java.lang.ref.WeakReference;
import java.net.URL;

public class ImageUtility {

    /**
     * Shows the picture at the address given to execute in the ImageView. An empty address, or one
     * that cannot be read, leaves the view's current picture in place.
     */
    public static class DownloadImageTask extends AsyncTask<String, Void, Bitmap> {
        private final WeakReference<ImageView> imageView;

        public DownloadImageTask(ImageView imageView) {
            this.imageView = new WeakReference<>(imageView);
        }

        @Override
        public Bitmap doInBackground(String... urls) {
            if (urls.length == 0 || urls[0] == null || urls[0].isEmpty()) {
                return null;
            }
            try (InputStream in = new URL(urls[0]).openStream()) {
                return BitmapFactory.decodeStream(in);
            } catch (Exception e) {
                e.printStackTrace();
                return null;
            }
        }

        @Override
        public void onPostExecute(Bitmap bitmap) {
            ImageView view = imageView.get();
            if (bitmap != null && view != null) {
                view.setImageBitmap(bitmap);
            }
        }
    }
}
