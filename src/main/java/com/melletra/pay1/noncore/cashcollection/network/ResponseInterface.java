/*
 * Callback pair that delivers a Description, with one method for a success and one for a failure.
 */
package com.melletra.pay1.noncore.cashcollection.network;

import com.melletra.pay1.noncore.cashcollection.model.Description;

public interface ResponseInterface {

    void onSuccess(Description description);

    void onFailed(Description description);
}
