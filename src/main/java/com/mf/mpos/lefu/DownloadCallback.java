package com.mf.mpos.lefu;

/** Firmware download progress; firmware update is not supported, so it is never called. */
public interface DownloadCallback {
}
