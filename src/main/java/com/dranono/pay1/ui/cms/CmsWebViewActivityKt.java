package com.dranono.pay1.ui.cms;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0\u000e\n\0\n\u0002\u0010\b\n\0\n\u0002\u0010\u000e\n\0\"\u000e\u0010\0\u001a\u00020\u0001X\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0003X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0004", d2 = {"RC_FING_PAY_SDK", "", "TAG", "", "merchant-19-Feb-2025-v13.9.1-vc3609_release"}, k = 2, mv = {1, 9, 0}, xi = 48)
public final class CmsWebViewActivityKt {
    static final int RC_FING_PAY_SDK = 6001;
    @NotNull
    static final String TAG = "CmsWebViewActivity";
}
