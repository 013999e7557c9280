/*
 * Declares a controller contract: an int state among STATE_IDLE, STATE_RUNNING and STATE_STOPPED,
 * pending CameraDeviceInfo items, grouped Item lists, a token lookup that may return null, size
 * listeners given old and new sizes, and shutdown().
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;
import androidx.annotation.RestrictTo;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

@RequiresApi(21)
@RestrictTo(RestrictTo.Scope.LIBRARY_GROUP)
public interface ItemQueueController {
    void setState(int state);

    int getState();

    void setPendingItems(@NonNull List<CameraDeviceInfo> pendingItems);

    @NonNull List<CameraDeviceInfo> getItems();

    @NonNull List<List<Item>> getGroups();

    @Nullable String lookupValue(@NonNull String token);

    void registerListener(@NonNull SizeListener listener);

    void unregisterListener(@NonNull SizeListener listener);

    void shutdown();

    interface SizeListener {
        void onChanged(int oldSize, int newSize);
    }

    int STATE_IDLE = 0;
    int STATE_RUNNING = 1;
    int STATE_STOPPED = 2;

    /**
     * SOURCE retention drops State at compile time, so it marks int values for tools only.
     */
    @Retention(RetentionPolicy.SOURCE)
    @RestrictTo(RestrictTo.Scope.LIBRARY)
    @interface State {}
}
