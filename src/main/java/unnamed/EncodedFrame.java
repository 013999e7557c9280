package unnamed;

import android.media.MediaCodec;

import androidx.annotation.NonNull;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;

/**
 * One encoded output frame of a codec: its bytes, buffer info and a future completed on close.
 */
public interface EncodedFrame extends AutoCloseable {
    @NonNull
    ByteBuffer getByteBuffer();

    @NonNull
    MediaCodec.BufferInfo getBufferInfo();

    long size();

    boolean isKeyFrame();

    @NonNull
    ListenableFuture<Void> getClosedFuture();

    long getPresentationTimeUs();

    @Override
    void close();
}
