/*
 * Adapts a ServiceWorkerClientCompat to the WebView support-library boundary interface. It
 * advertises one feature and passes each intercepted service-worker request to the wrapped
 * handler, returning that handler's response, possibly null, unchanged.
 */
package unnamed;

import android.webkit.WebResourceRequest;
import android.webkit.WebResourceResponse;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.webkit.ServiceWorkerClientCompat;

import org.chromium.support_lib_boundary.ServiceWorkerClientBoundaryInterface;

public class ServiceWorkerClientAdapter implements ServiceWorkerClientBoundaryInterface {

    @NonNull
    public final ServiceWorkerClientCompat handler;

    public ServiceWorkerClientAdapter(@NonNull ServiceWorkerClientCompat handler) {
        this.handler = handler;
    }

    @NonNull
    @Override
    public String[] getSupportedFeatures() {
        // Builds a new array on each call, listing only the request-interception feature.
        return new String[]{"SERVICE_WORKER_SHOULD_INTERCEPT_REQUEST"};
    }

    @Nullable
    @Override
    public WebResourceResponse shouldInterceptRequest(@NonNull WebResourceRequest request) {
        return handler.shouldInterceptRequest(request);
    }

}
