package com.dranono.pay1.banking_service_two.digi.mpos.activity;

/**
 * The merchant's own e-agreement for card acceptance (the "pay1swipe" agreement), shown and
 * recorded like the partner's agreement.
 */
public class EAgreementActivity extends AgreementActivity {

    @Override
    protected String getAgreementType() {
        return "pay1swipe";
    }
}
