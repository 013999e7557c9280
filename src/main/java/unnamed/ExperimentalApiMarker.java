package unnamed;

import androidx.annotation.RequiresApi;
import androidx.annotation.RequiresOptIn;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/**
 * Marks APIs that callers have to opt in to.
 */
@Retention(RetentionPolicy.CLASS)
@RequiresApi(21)
@RequiresOptIn
public @interface ExperimentalApiMarker {}
