/*
 * Gson model whose token field maps the JSON "token" key; @Expose includes it.
 */
package com.fentelio.plural_sdk.modals;

import com.google.gson.annotations.Expose;
import com.google.gson.annotations.SerializedName;

/**
 * Create Order Response
 */
public class CreateOrderResponse {
    @SerializedName("token")
    @Expose
    public String token;
}
