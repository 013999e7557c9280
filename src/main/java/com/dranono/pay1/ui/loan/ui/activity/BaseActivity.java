package com.dranono.pay1.ui.loan.ui.activity;

/**
 * The loan screens' base: the app's base screen under the name the loan package uses.
 */
public class BaseActivity extends com.dranono.pay1.ui.base.BaseActivity {
}
