package com.dranono.pay1.lib.UIComponent.digital_onbording;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
        mv = {1, 9, 0},
        k = 2,
        xi = 48,
        d1 = {"\u0000\b\n\u0000\n\u0002\u0010\u000e\n\u0000\"\u000e\u0010\u0000\u001a\u00020\u0001X\u0082T\u00a2\u0006\u0002\n\u0000\u00a8\u0006\u0002"},
        d2 = {"ARG_PARAM1", "", "merchant-19-Feb-2025-v13.9.1-vc3609_release"}
)
public final class DynamicListFragmentKt {
      @NotNull
      private static final String ARG_PARAM1 = "json_data";
}
