package com.dranono.pay1.lib.paymentgateway.activity;

import kotlin.Metadata;

import org.jetbrains.annotations.NotNull;

@Metadata(
   mv = {1, 9, 0},
   k = 2,
   xi = 48,
   d1 = {"\u0000\n\n\u0000\n\u0002\u0010\u000e\n\u0002\b\u0010\"\u000e\u0010\u0000\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0002\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0003\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0004\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0005\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0006\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0007\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\b\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\t\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\n\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u000b\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\f\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\r\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u000e\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u000f\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000\"\u000e\u0010\u0010\u001a\u00020\u0001X\u0086T¢\u0006\u0002\n\u0000¨\u0006\u0011"},
   d2 = {"PAYMENT_INITIATE_URL", "", "PINELAB_UPDATE_URL", "amountField", "appNameField", "methodField", "payment_idField", "pgField", "plural_order_idField", "productIDField", "seamless_flowField", "serviceIdField", "timestamp", "tokenField", "typeField", "userIdField", "version_codeFiled", "merchant-19-Feb-2025-v13.9.1-vc3609_release"}
)
public final class PGAddMoneyActivityKt {
   @NotNull
   public static final String PAYMENT_INITIATE_URL = "https://platformv2.payments.example/web/pg/txn/init?user_id=<userId>&product_id=<productId>&amount=<amount>&method=<method>&pg=<pg>&token=<token>&service_id=<serviceIdField>&type=<typeField>&app_name=<appNameField>&timestamp=<timestamp>&version_code=<version_codeFiled>&seamless_flow=<seamless_flowField>";
   @NotNull
   public static final String PINELAB_UPDATE_URL = "https://platformv2.payments.example/web/pg/txn/init?user_id=<userId>&product_id=<productId>&amount=<amount>&method=<method>&pg=<pg>&token=<token>&service_id=<serviceIdField>&type=<typeField>&app_name=<appNameField>&timestamp=<timestamp>&payment_id=<payment_id>&plural_order_id=<plural_order_id>";
   @NotNull
   public static final String amountField = "<amount>";
   @NotNull
   public static final String appNameField = "<appNameField>";
   @NotNull
   public static final String methodField = "<method>";
   @NotNull
   public static final String payment_idField = "<payment_id>";
   @NotNull
   public static final String pgField = "<pg>";
   @NotNull
   public static final String plural_order_idField = "<plural_order_id>";
   @NotNull
   public static final String productIDField = "<productId>";
   @NotNull
   public static final String seamless_flowField = "<seamless_flowField>";
   @NotNull
   public static final String serviceIdField = "<serviceIdField>";
   @NotNull
   public static final String timestamp = "<timestamp>";
   @NotNull
   public static final String tokenField = "<token>";
   @NotNull
   public static final String typeField = "<typeField>";
   @NotNull
   public static final String userIdField = "<userId>";
   @NotNull
   public static final String version_codeFiled = "<version_codeFiled>";
}
