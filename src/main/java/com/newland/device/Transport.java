package com.newland.device;

import android.content.Context;

import java.io.IOException;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

/**
 * Byte link to the device's secure processor.
 */
public interface Transport {
    int connect(Context context) throws IOException;

    int read(byte[] buffer) throws IOException, TimeoutException;

    int readWithTimeout(byte[] buffer, long timeout, TimeUnit unit) throws IOException, TimeoutException;

    void drainInput() throws IOException;

    void close();

    void write(byte[] buffer) throws IOException;
}
