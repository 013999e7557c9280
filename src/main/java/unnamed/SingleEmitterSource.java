/*
 * Contract for code that emits through a SingleEmitter and may throw.
 */
package unnamed;

import androidx.annotation.NonNull;

public interface SingleEmitterSource<T> {

    void subscribe(@NonNull SingleEmitter<T> emitter) throws Exception;
}
