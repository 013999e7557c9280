/*
 * Dagger module that gives each listed activity its own injector for dagger.android. For each
 * ContributesAndroidInjector method, Dagger provides a module named ActivityModule_ plus the
 * capitalized method name. That module holds a subcomponent for the returned activity type and
 * puts its builder into a map keyed by the activity class, which dagger.android consults when an
 * activity asks to be injected. The methods are never called: only their return types and
 * annotations matter, and the method names shape only the names of those per-activity modules.
 */
package com.dranono.pay1.di;

import com.dranono.pay1.ui.settings.ChangeNumberActivity;
import com.dranono.pay1.ui.settings.ChangePinActivity;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.bbps.BBPSLeaderBoardActivity;
import com.dranono.pay1.ui.bbps.BBPSOnBoardingActivity;
import com.dranono.pay1.ui.bbps.BillPaymentHomeActivity;
import com.dranono.pay1.ui.bbps.ProductActivity;
import com.dranono.pay1.ui.bbps.ProductListActivity;
import com.dranono.pay1.ui.complaint.BbpsComplaintActivity;
import com.dranono.pay1.ui.dashboard.HomeActivity;
import com.dranono.pay1.ui.intro.LanguageSplashActivity;
import com.dranono.pay1.ui.intro.SplashActivity;
import com.dranono.pay1.ui.recharge.CashPaymentActivity;
import com.dranono.pay1.ui.recharge.DTHRechargeActivity;
import com.dranono.pay1.ui.recharge.MobileBillPaymentActivity;
import com.dranono.pay1.ui.recharge.ProceedCashPaymentActivity;
import com.dranono.pay1.ui.recharge.ROfferActivity;
import com.dranono.pay1.ui.recharge.RechargePaymentActivity;
import com.dranono.pay1.ui.recharge.RechargeTabActivity;
import com.dranono.pay1.ui.recharge.SelectPlansActivity;
import com.dranono.pay1.ui.report.DiscountStructureActivity;
import com.dranono.pay1.ui.report.EarningDetailActivity;
import com.dranono.pay1.ui.report.EarningReportActivity;
import com.dranono.pay1.ui.report.TopupHistoryActivity;
import com.dranono.pay1.ui.report.TransactionHistoryActivity;
import com.dranono.pay1.ui.settings.NotificationActivity;
import com.dranono.pay1.ui.settings.OTPVerificationNumberChange;
import com.dranono.pay1.ui.settings.SettingsActivity;
import com.dranono.pay1.ui.topup.OnlineBalanceActivity;
import com.dranono.pay1.ui.topup.RequestTopupActivity;

import dagger.android.ContributesAndroidInjector;
import dagger.Module;

/**
 * Abstract because Dagger reads only its annotations. The module takes effect only when a
 * component lists it among its modules.
 */
@Module
public abstract class ActivityModule {
    /**
     * dagger.android looks injectors up by the exact runtime class. This entry therefore serves an
     * instance whose class is BaseActivity itself, and each subclass still needs its own entry
     * below.
     */
    @ContributesAndroidInjector
    public abstract BaseActivity contributeBaseActivity();

    @ContributesAndroidInjector
    public abstract LanguageSplashActivity languageSplashActivity();

    @ContributesAndroidInjector
    public abstract SettingsActivity settingActivity();

    /**
     * Listing FragmentBuildersModule installs the fragment injectors inside this activity's
     * subcomponent, so fragments hosted in HomeActivity can be injected with its bindings. Screens
     * without this list have no fragment injectors.
     */
    @ContributesAndroidInjector(modules = {
            FragmentBuildersModule.class
    })
    public abstract HomeActivity contributeHomeActivity();

    @ContributesAndroidInjector
    public abstract NotificationActivity notificationActivity();


    /**
     * Same fragment setup for the recharge tab screen. TransactionHistory, BbpsComplaint and
     * DiscountStructure below repeat it, for five such screens in all.
     */
    @ContributesAndroidInjector(modules = {
            FragmentBuildersModule.class
    })
    public abstract RechargeTabActivity rechargeTabActivity();

    @ContributesAndroidInjector
    public abstract MobileBillPaymentActivity mobileBillPaymentActivity();

    @ContributesAndroidInjector
    public abstract DTHRechargeActivity dthRechargeActivity();


    @ContributesAndroidInjector
    public abstract SelectPlansActivity selectPlansActivity();

    @ContributesAndroidInjector
    public abstract ROfferActivity rOfferActivity();

    @ContributesAndroidInjector
    public abstract CashPaymentActivity cashPaymentActivity();

    @ContributesAndroidInjector
    public abstract ProceedCashPaymentActivity proceedCashPaymentActivity();

    @ContributesAndroidInjector
    public abstract SplashActivity splashActivity();

    @ContributesAndroidInjector
    public abstract RequestTopupActivity requestTopupActivity();

    @ContributesAndroidInjector
    public abstract OnlineBalanceActivity onlineBalanceActivity();

    @ContributesAndroidInjector
    public abstract EarningReportActivity earningReportActivity();

    @ContributesAndroidInjector
    public abstract EarningDetailActivity earningDetailActivity();

    /**
     * The method name, not the activity name, fixes the name of the per-activity module, here
     * ActivityModule_ContributeRechargePaymentActivity, so renaming the method renames that
     * module.
     */
    @ContributesAndroidInjector
    public abstract RechargePaymentActivity contributeRechargePaymentActivity();

    @ContributesAndroidInjector(modules = {
            FragmentBuildersModule.class
    })
    public abstract TransactionHistoryActivity transactionHistoryActivity();

    @ContributesAndroidInjector
    public abstract TopupHistoryActivity topupHistoryActivity();

    @ContributesAndroidInjector
    public abstract ChangePinActivity changePinActivity();


    @ContributesAndroidInjector(modules = {
            FragmentBuildersModule.class
    })
    public abstract BbpsComplaintActivity bbpsComplaintActivity();

    @ContributesAndroidInjector
    public abstract BBPSOnBoardingActivity bbpsOnBoardingActivity();

    @ContributesAndroidInjector
    public abstract ChangeNumberActivity changeNumberActivity();

    @ContributesAndroidInjector
    public abstract OTPVerificationNumberChange otpVerificationNumberChange();

    @ContributesAndroidInjector
    public abstract ProductListActivity productListActivity();

    @ContributesAndroidInjector
    public abstract BBPSLeaderBoardActivity bbpsLeaderBoardActivity();

    @ContributesAndroidInjector
    public abstract ProductActivity productActivity();

    @ContributesAndroidInjector
    public abstract BillPaymentHomeActivity billPaymentHomeActivity();

    /**
     * A new screen that hosts injected fragments needs the same modules list as this one.
     * Otherwise injecting its fragments finds no factory.
     */
    @ContributesAndroidInjector(modules = {
            FragmentBuildersModule.class
    })
    public abstract DiscountStructureActivity discountStructureActivity();

}
