package com.dranono.pay1.ui.whitelisting;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(d1 = "\0\u0010\n\0\n\u0002\u0010\u000e\n\0\n\u0002\u0010\b\n\u0002\b\u0003\"\u000e\u0010\0\u001a\u00020\u0001X\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0002\u001a\u00020\u0003X\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0004\u001a\u00020\u0003X\u0082T\u00a2\u0006\u0002\n\0\"\u000e\u0010\u0005\u001a\u00020\u0001X\u0082T\u00a2\u0006\u0002\n\0\u00a8\u0006\u0006", d2 = {"IMAGE_DIRECTORY_NAME",
        "", "RC_SELECT_PHOTO", "", "RC_TAKE_PHOTO_NATIVE", "TAG", "merchant-19-Feb-2025-v13.9.1-vc3609_release"}, k = 2, mv = {1,
        9, 0}, xi = 48)
public final class CustomerWhitelistingActivityKt {

    @NotNull
    private static final String IMAGE_DIRECTORY_NAME = "Pay1";
    private static final int RC_SELECT_PHOTO = 6002;
    private static final int RC_TAKE_PHOTO_NATIVE = 6001;

    @NotNull
    private static final String TAG = "CustomerWhitelistingAct";
}
