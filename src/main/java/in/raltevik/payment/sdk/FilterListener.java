/*
 * Receives the filter values a user applies, or a request to clear them.
 */
package in.raltevik.payment.sdk;

import java.util.Map;

public interface FilterListener {
    void onApplyFilter(Map<String, Object> params);

    void onClearFilter();
}
