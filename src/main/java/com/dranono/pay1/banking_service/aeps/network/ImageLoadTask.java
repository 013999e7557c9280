/*
 * Loads an image URL into a 100x100 Bitmap with Glide on a background thread and shows it in an
 * ImageView, with a loading drawable put in first. The view is held through a WeakReference so a
 * pending task does not keep it alive. onPostExecute sets the bitmap only if the load succeeded,
 * the view still exists and its tag is not Boolean true.
 */
package com.dranono.pay1.banking_service.aeps.network;

import android.content.Context;
import android.graphics.Bitmap;
import android.os.AsyncTask;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.dranono.pay1.R;
import com.dranono.pay1.lib.utility.CrashlyticsUtility;

import java.lang.ref.WeakReference;
import java.util.concurrent.ExecutionException;

public class ImageLoadTask extends AsyncTask<Void, Void, Bitmap> {

    private String url;
    private WeakReference weakReferenceImageView;

    public ImageLoadTask(String url, ImageView imageView) {
        this.url = url;
        weakReferenceImageView = new WeakReference(imageView);
    }

    @Override
    public void onPreExecute() {

        super.onPreExecute();

        // The try block absorbs the NullPointerException thrown when the view has already been
        // collected.
        try {
            ImageView imageView = (ImageView) weakReferenceImageView.get();
            imageView.setImageBitmap(null);
            imageView.destroyDrawingCache();
            imageView.setImageResource(R.drawable.loading);

        } catch (Exception e) {
            CrashlyticsUtility.logException(e);
        }

    }

    @Override
    public Bitmap doInBackground(Void... params) {

        ImageView imageView = (ImageView) weakReferenceImageView.get();
        Context context = imageView.getContext();

        try {
            // get() blocks until Glide finishes, which is why this runs in doInBackground;
            // failures are logged and give null.
            return Glide.with(context).asBitmap().load(url).into(100, 100).get();
        } catch (ExecutionException e) {
            CrashlyticsUtility.logException(e);
        } catch (InterruptedException e) {
            CrashlyticsUtility.logException(e);
        }

        return null;

    }

    @Override
    public void onPostExecute(Bitmap result) {

        super.onPostExecute(result);

        if (result != null && weakReferenceImageView != null) {

            ImageView imageView = (ImageView) weakReferenceImageView.get();

            if (imageView != null) {

                // A tag of true lets other code veto this update; a tag that is not a Boolean
                // makes the cast throw ClassCastException.
                if (imageView.getTag() != null && (boolean) imageView.getTag()) {
                    return;
                }

                imageView.clearAnimation();
                imageView.setImageBitmap(result);

            }

        }

    }

}
