package com.selbetix.ubercms_bc_sdk;

import com.selbetix.ubercms_bc_sdk.utils.Globals;

/**
 * The end of an Adani (ICICI) gas bill collection, after AdaniOtpScreen: shows the answer of its
 * OTP step (Globals.cashDepositResponse) and answers the flow's caller as CmsSuccessScreen does.
 */
public class CmsIciciTestScreen extends CmsSuccessScreen {

    @Override
    protected String message() {
        return Globals.cashDepositResponse != null ? Globals.cashDepositResponse.getMessage() : null;
    }
}
