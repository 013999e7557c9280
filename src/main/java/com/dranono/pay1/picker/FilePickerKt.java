package com.dranono.pay1.picker;

import org.jetbrains.annotations.NotNull;

import kotlin.Metadata;

@Metadata(
   mv = {1, 9, 0},
   k = 2,
   xi = 48,
   d1 = {"\u0000\u0010\n\u0000\n\u0002\u0010\b\n\u0002\b\u0002\n\u0002\u0010\u000e\n\u0000\"\u000e\u0010\u0000\u001a\u00020\u0001X\u0082T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0082T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0003\u001a\u00020\u0004X\u0082T¢\u0006\u0002\n\u0000¨\u0006\u0005"},
   d2 = {"RC_FILE_PICKER", "", "RC_IMAGE_CAPTURE", "TAG", "", "merchant-19-Feb-2025-v13.9.1-vc3609_release"}
)
public final class FilePickerKt {
   private static final int RC_IMAGE_CAPTURE = 1234;
   private static final int RC_FILE_PICKER = 1235;
   @NotNull
   private static final String TAG = "FilePicker";
}
