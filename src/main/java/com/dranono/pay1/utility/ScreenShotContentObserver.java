package com.dranono.pay1.utility;

import android.content.Context;
import android.database.ContentObserver;
import android.database.Cursor;
import android.net.Uri;
import android.os.Handler;
import android.provider.MediaStore;

import java.util.Locale;

/**
 * Watches the media store for new images and calls onScreenShot for the ones that are
 * screenshots (named so by the system, added in the last few seconds), once each.
 */
public abstract class ScreenShotContentObserver extends ContentObserver {
    private static final long MAX_AGE_SECONDS = 10;

    private final Context context;
    private String lastReported;

    public ScreenShotContentObserver(Handler handler, Context context) {
        super(handler);
        this.context = context;
    }

    protected abstract void onScreenShot(Uri path);

    @Override
    public void onChange(boolean selfChange, Uri uri) {
        super.onChange(selfChange, uri);
        if (uri == null) {
            return;
        }
        String[] projection = {MediaStore.Images.Media.DISPLAY_NAME, MediaStore.Images.Media.DATE_ADDED};
        try (Cursor cursor = context.getContentResolver().query(uri, projection, null, null, null)) {
            if (cursor == null || !cursor.moveToFirst()) {
                return;
            }
            String name = cursor.getString(0);
            long added = cursor.getLong(1);
            long now = System.currentTimeMillis() / 1000;
            if (name != null && name.toLowerCase(Locale.ROOT).contains("screenshot")
                    && now - added <= MAX_AGE_SECONDS && !uri.toString().equals(lastReported)) {
                lastReported = uri.toString();
                onScreenShot(uri);
            }
        } catch (SecurityException e) {
            // Without storage permission the screenshot is simply not offered for a complaint.
        }
    }
}
