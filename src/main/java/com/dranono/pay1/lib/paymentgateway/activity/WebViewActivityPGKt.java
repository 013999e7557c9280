package com.dranono.pay1.lib.paymentgateway.activity;

import kotlin.Metadata;

@Metadata(
   mv = {1, 9, 0},
   k = 2,
   xi = 48,
   d1 = {"\u0000\b\n\u0000\n\u0002\u0010\b\n\u0000\"\u000e\u0010\u0000\u001a\u00020\u0001X\u0082T¢\u0006\u0002\n\u0000¨\u0006\u0002"},
   d2 = {"RC_OPEN_URL", "", "merchant-19-Feb-2025-v13.9.1-vc3609_release"}
)
public final class WebViewActivityPGKt {
   private static final int RC_OPEN_URL = 10022;
}
