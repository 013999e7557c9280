/*
 * Makes an owned copy of an encoded frame. The constructor duplicates the source BufferInfo and
 * the valid byte range into a new heap ByteBuffer, so the copy does not depend on the source
 * buffer. Closing completes closeFuture through the stored completer, and getClosedFuture hands
 * out a wrapped view of that future.
 */
package unnamed;

import android.media.MediaCodec;

import androidx.annotation.NonNull;
import androidx.annotation.RequiresApi;
import androidx.concurrent.futures.CallbackToFutureAdapter;
import androidx.core.util.Preconditions;

import com.google.common.util.concurrent.ListenableFuture;

import java.nio.ByteBuffer;
import java.util.concurrent.atomic.AtomicReference;

@RequiresApi(api = 21)
public class CodecOutputFrame implements EncodedFrame {

    @NonNull
    public final ListenableFuture<Void> closeFuture;
    @NonNull
    public final CallbackToFutureAdapter.Completer<Void> completer;
    @NonNull
    public final MediaCodec.BufferInfo bufferInfo;
    @NonNull
    public final ByteBuffer byteBuffer;

    public CodecOutputFrame(@NonNull EncodedFrame frame) {
        bufferInfo = copyBufferInfo(frame);
        byteBuffer = copyBuffer(frame);

        AtomicReference<CallbackToFutureAdapter.Completer<Void>> completerRef = new AtomicReference<>();
        // getFuture runs the lambda before it returns, so completerRef is already set when
        // checkNotNull reads it below; the returned string only labels the future.
        closeFuture = CallbackToFutureAdapter.getFuture(
                newCompleter -> {
                    completerRef.set(newCompleter);
                    return "Data closed";
                }
        );
        completer = Preconditions.checkNotNull(completerRef.get());
    }

    @NonNull
    @Override
    public ByteBuffer getByteBuffer() {
        return byteBuffer;
    }

    @NonNull
    @Override
    public MediaCodec.BufferInfo getBufferInfo() {
        return bufferInfo;
    }

    @Override
    public long size() {
        return bufferInfo.size;
    }

    @Override
    public boolean isKeyFrame() {
        return (bufferInfo.flags & MediaCodec.BUFFER_FLAG_KEY_FRAME) != 0;
    }

    @Override
    @NonNull
    public ListenableFuture<Void> getClosedFuture() {
        return FutureUtils.wrap(closeFuture);
    }

    @Override
    public long getPresentationTimeUs() {
        return bufferInfo.presentationTimeUs;
    }

    @NonNull
    public final MediaCodec.BufferInfo copyBufferInfo(@NonNull EncodedFrame frame) {
        MediaCodec.BufferInfo oldBufferInfo = frame.getBufferInfo();
        MediaCodec.BufferInfo newBufferInfo = new MediaCodec.BufferInfo();
        // The offset becomes 0 because the copied bytes start at the beginning of the new buffer.
        newBufferInfo.set(0, oldBufferInfo.size, oldBufferInfo.presentationTimeUs,
                oldBufferInfo.flags);
        return newBufferInfo;
    }

    @NonNull
    public final ByteBuffer copyBuffer(@NonNull EncodedFrame frame) {
        ByteBuffer oldBuffer = frame.getByteBuffer();
        MediaCodec.BufferInfo oldBufferInfo = frame.getBufferInfo();

        // This moves the source buffer's position and limit as a side effect. For example, offset
        // 4 and size 100 give position 4 and limit 104, and exactly 100 bytes are copied.
        oldBuffer.position(oldBufferInfo.offset);
        oldBuffer.limit(oldBufferInfo.offset + oldBufferInfo.size);
        ByteBuffer newBuffer = ByteBuffer.allocate(oldBufferInfo.size);
        newBuffer.order(oldBuffer.order());
        newBuffer.put(oldBuffer);
        // flip leaves position 0 and limit equal to size, so the buffer is ready to be read.
        newBuffer.flip();
        return newBuffer;
    }

    @Override
    public void close() {
        // Completes closeFuture with null; later calls have no effect because a completer
        // completes only once.
        completer.set(null);
    }
}
