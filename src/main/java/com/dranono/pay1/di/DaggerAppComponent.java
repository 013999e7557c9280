/*
 * Builds the app's dependency graph and hands out injectors for its activities and fragments.
 * DaggerAppComponent.builder().application(app).build() runs initialize(), which wires the root
 * providers in dependency order: the Application, one cached AppDatabase and MerchantService, the
 * two repositories, the two view models and one cached ViewModelFactory. inject(MerchantApp) gives
 * the app a dispatching injector whose 30-entry map sends each activity class to a provider of a
 * fresh subcomponent builder; that builder is seeded, built, and its inject() fills the activity
 * from the root providers through the static accessors. Five activities also build a 37-entry map
 * that adds seven fragment classes, so the fragments they host are injected the same way.
 */
package com.dranono.pay1.di;

import android.app.Application;
import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dranono.pay1.AppExecutors;
import com.dranono.pay1.AppExecutors_Factory;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.MerchantApp_MembersInjector;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.db.AppDatabase;
import com.dranono.pay1.repository.BbpsRepository;
import com.dranono.pay1.repository.BbpsRepository_Factory;
import com.dranono.pay1.repository.RechargePlansRepository;
import com.dranono.pay1.repository.RechargePlansRepository_Factory;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;
import com.dranono.pay1.ui.bbps.BBPSLeaderBoardActivity;
import com.dranono.pay1.ui.bbps.BBPSLeaderBoardActivity_MembersInjector;
import com.dranono.pay1.ui.bbps.BBPSOnBoardingActivity;
import com.dranono.pay1.ui.bbps.BBPSOnBoardingActivity_MembersInjector;
import com.dranono.pay1.ui.bbps.BillPaymentHomeActivity;
import com.dranono.pay1.ui.bbps.BillPaymentHomeActivity_MembersInjector;
import com.dranono.pay1.ui.bbps.ProductActivity;
import com.dranono.pay1.ui.bbps.ProductActivity_MembersInjector;
import com.dranono.pay1.ui.bbps.ProductListActivity;
import com.dranono.pay1.ui.bbps.ProductListActivity_MembersInjector;
import com.dranono.pay1.ui.complaint.BbpsComplaintActivity;
import com.dranono.pay1.ui.complaint.BbpsComplaintActivity_MembersInjector;
import com.dranono.pay1.ui.complaint.ComplaintRegistrationFragment;
import com.dranono.pay1.ui.complaint.ComplaintRegistrationFragment_MembersInjector;
import com.dranono.pay1.ui.complaint.ComplaintTabFragment;
import com.dranono.pay1.ui.complaint.ComplaintTrackingFragment;
import com.dranono.pay1.ui.complaint.ComplaintTrackingFragment_MembersInjector;
import com.dranono.pay1.ui.complaint.StatusFragment;
import com.dranono.pay1.ui.complaint.StatusFragment_MembersInjector;
import com.dranono.pay1.ui.complaint.TransactionFragment;
import com.dranono.pay1.ui.complaint.TransactionFragment_MembersInjector;
import com.dranono.pay1.ui.dashboard.DashboardFragment;
import com.dranono.pay1.ui.dashboard.DashboardFragment_MembersInjector;
import com.dranono.pay1.ui.dashboard.DashboardViewModel;
import com.dranono.pay1.ui.dashboard.DashboardViewModel_Factory;
import com.dranono.pay1.ui.dashboard.HomeActivity;
import com.dranono.pay1.ui.dashboard.HomeActivity_MembersInjector;
import com.dranono.pay1.ui.dashboard.NavigationController;
import com.dranono.pay1.ui.intro.LanguageSplashActivity;
import com.dranono.pay1.ui.intro.SplashActivity;
import com.dranono.pay1.ui.intro.SplashActivity_MembersInjector;
import com.dranono.pay1.ui.recharge.CashPaymentActivity;
import com.dranono.pay1.ui.recharge.CashPaymentActivity_MembersInjector;
import com.dranono.pay1.ui.recharge.DTHRechargeActivity;
import com.dranono.pay1.ui.recharge.DTHRechargeActivity_MembersInjector;
import com.dranono.pay1.ui.recharge.MobileBillPaymentActivity;
import com.dranono.pay1.ui.recharge.MobileBillPaymentActivity_MembersInjector;
import com.dranono.pay1.ui.recharge.ProceedCashPaymentActivity;
import com.dranono.pay1.ui.recharge.ProceedCashPaymentActivity_MembersInjector;
import com.dranono.pay1.ui.recharge.ROfferActivity;
import com.dranono.pay1.ui.recharge.ROfferActivity_MembersInjector;
import com.dranono.pay1.ui.recharge.RechargePaymentActivity;
import com.dranono.pay1.ui.recharge.RechargePaymentActivity_MembersInjector;
import com.dranono.pay1.ui.recharge.RechargePlansViewModel;
import com.dranono.pay1.ui.recharge.RechargePlansViewModel_Factory;
import com.dranono.pay1.ui.recharge.RechargeTabActivity;
import com.dranono.pay1.ui.recharge.RechargeTabActivity_MembersInjector;
import com.dranono.pay1.ui.recharge.SelectPlansActivity;
import com.dranono.pay1.ui.recharge.SelectPlansActivity_MembersInjector;
import com.dranono.pay1.ui.report.DiscountFragment;
import com.dranono.pay1.ui.report.DiscountFragment_MembersInjector;
import com.dranono.pay1.ui.report.DiscountStructureActivity;
import com.dranono.pay1.ui.report.DiscountStructureActivity_MembersInjector;
import com.dranono.pay1.ui.report.EarningDetailActivity;
import com.dranono.pay1.ui.report.EarningDetailActivity_MembersInjector;
import com.dranono.pay1.ui.report.EarningReportActivity;
import com.dranono.pay1.ui.report.EarningReportActivity_MembersInjector;
import com.dranono.pay1.ui.report.TopupHistoryActivity;
import com.dranono.pay1.ui.report.TopupHistoryActivity_MembersInjector;
import com.dranono.pay1.ui.report.TransactionHistoryActivity;
import com.dranono.pay1.ui.report.TransactionHistoryActivity_MembersInjector;
import com.dranono.pay1.ui.settings.ChangeNumberActivity;
import com.dranono.pay1.ui.settings.ChangeNumberActivity_MembersInjector;
import com.dranono.pay1.ui.settings.ChangePinActivity;
import com.dranono.pay1.ui.settings.ChangePinActivity_MembersInjector;
import com.dranono.pay1.ui.settings.NotificationActivity;
import com.dranono.pay1.ui.settings.NotificationActivity_MembersInjector;
import com.dranono.pay1.ui.settings.OTPVerificationNumberChange;
import com.dranono.pay1.ui.settings.OTPVerificationNumberChange_MembersInjector;
import com.dranono.pay1.ui.settings.SettingsActivity;
import com.dranono.pay1.ui.topup.OnlineBalanceActivity;
import com.dranono.pay1.ui.topup.OnlineBalanceActivity_MembersInjector;
import com.dranono.pay1.ui.topup.RequestTopupActivity;
import com.dranono.pay1.ui.topup.RequestTopupActivity_MembersInjector;
import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import dagger.android.g;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import javax.inject.Provider;

/**
 * Implements AppComponent by keeping every root-level provider in a field. The nested subcomponent
 * classes are inner, not static, so each one holds a reference to the DaggerAppComponent that
 * created it and reads these fields through DaggerAppComponent.this. A second component built from
 * another Builder has its own fields and so its own cached database, service and view-model
 * factory; nothing is shared between two components.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Wrapped in DoubleCheck in initialize(), so the AppModule database method runs at most once per
   * component, on the first get(). Every later caller, including both repositories and the
   * product, product-list and notification injectors, receives that same AppDatabase.
   */
  private Provider<AppDatabase> provideDbProvider;

  /**
   * One of 30 activity builder providers. Each becomes one value in
   * getMapOfClassOfAndProviderOfFactoryOf(), and the same provider objects are reused, through the
   * static accessors, in every 37-entry map that the fragment-hosting activity subcomponents
   * build.
   */
  private Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder> homeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChangeNumberActivity.ChangeNumberActivitySubcomponent.Builder> changeNumberActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ChangePinActivity.ChangePinActivitySubcomponent.Builder> changePinActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeRechargePaymentActivity.RechargePaymentActivitySubcomponent.Builder> rechargePaymentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_MobileBillPaymentActivity.MobileBillPaymentActivitySubcomponent.Builder> mobileBillPaymentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_OnlineBalanceActivity.OnlineBalanceActivitySubcomponent.Builder> onlineBalanceActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_DthRechargeActivity.DTHRechargeActivitySubcomponent.Builder> dTHRechargeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Builder> baseActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ProductActivity.ProductActivitySubcomponent.Builder> productActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_RequestTopupActivity.RequestTopupActivitySubcomponent.Builder> requestTopupActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_DiscountStructureActivity.DiscountStructureActivitySubcomponent.Builder> discountStructureActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_OtpVerificationNumberChange.OTPVerificationNumberChangeSubcomponent.Builder> oTPVerificationNumberChangeSubcomponentBuilderProvider;

  private Provider<ActivityModule_ProductListActivity.ProductListActivitySubcomponent.Builder> productListActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_RechargeTabActivity.RechargeTabActivitySubcomponent.Builder> rechargeTabActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SelectPlansActivity.SelectPlansActivitySubcomponent.Builder> selectPlansActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_EarningReportActivity.EarningReportActivitySubcomponent.Builder> earningReportActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_EarningDetailActivity.EarningDetailActivitySubcomponent.Builder> earningDetailActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_BbpsComplaintActivity.BbpsComplaintActivitySubcomponent.Builder> bbpsComplaintActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_NotificationActivity.NotificationActivitySubcomponent.Builder> notificationActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_CashPaymentActivity.CashPaymentActivitySubcomponent.Builder> cashPaymentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ProceedCashPaymentActivity.ProceedCashPaymentActivitySubcomponent.Builder> proceedCashPaymentActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_LanguageSplashActivity.LanguageSplashActivitySubcomponent.Builder> languageSplashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_ROfferActivity.ROfferActivitySubcomponent.Builder> rOfferActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_BbpsOnBoardingActivity.BBPSOnBoardingActivitySubcomponent.Builder> bBPSOnBoardingActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_BillPaymentHomeActivity.BillPaymentHomeActivitySubcomponent.Builder> billPaymentHomeActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_BbpsLeaderBoardActivity.BBPSLeaderBoardActivitySubcomponent.Builder> bBPSLeaderBoardActivitySubcomponentBuilderProvider;

  /**
   * Holds the Application given to Builder.application(). InstanceFactory returns that same object
   * on every get(), and the database and service factories receive this provider rather than the
   * Application itself.
   */
  private Provider<Application> applicationProvider;

  /**
   * Not wrapped in DoubleCheck, so this component keeps no DashboardViewModel of its own: each
   * get() goes straight to DashboardViewModel_Factory, and any reuse is left to the code that
   * calls get().
   */
  private Provider<DashboardViewModel> dashboardViewModelProvider;

  /**
   * Also has no DoubleCheck here, and it reads rechargePlansRepositoryProvider, which has none
   * either, so the component caches neither this view model nor its repository.
   */
  private Provider<RechargePlansViewModel> rechargePlansViewModelProvider;

  /**
   * Maps exactly two keys, DashboardViewModel.class and RechargePlansViewModel.class, to their
   * providers. A view model class missing from this map has no provider in this component, so
   * adding one means another put() in initialize() and a larger size passed to builder().
   */
  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  /**
   * The single MerchantService source for the whole graph. DoubleCheck caches the first result,
   * and both getProvideGithubServiceProvider() and getMerchantServiceProvider() return this field,
   * so every injector that fills a service field hands out this one instance.
   */
  private Provider<MerchantService> provideGithubServiceProvider;

  /**
   * DoubleCheck-scoped, so every DashboardViewModel produced through dashboardViewModelProvider
   * shares one BbpsRepository, itself built from the cached database and service.
   */
  private Provider<BbpsRepository> bbpsRepositoryProvider;

  /**
   * Unlike bbpsRepositoryProvider this one has no DoubleCheck, so each request for a
   * RechargePlansViewModel reaches RechargePlansRepository_Factory again.
   */
  private Provider<RechargePlansRepository> rechargePlansRepositoryProvider;

  /**
   * Declared after the view-model fields but assigned in the same initialize() pass, so the order
   * of declaration has no effect; only the order of assignment inside initialize() matters.
   */
  private Provider<ActivityModule_SettingActivity.SettingsActivitySubcomponent.Builder> settingsActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TransactionHistoryActivity.TransactionHistoryActivitySubcomponent.Builder> transactionHistoryActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Builder> splashActivitySubcomponentBuilderProvider;

  private Provider<ActivityModule_TopupHistoryActivity.TopupHistoryActivitySubcomponent.Builder> topupHistoryActivitySubcomponentBuilderProvider;

  /**
   * One ViewModelFactory per component because of DoubleCheck. The SplashActivity,
   * SelectPlansActivity and every DashboardFragment injector receive this same object, cast to
   * ViewModelProvider.Factory where it is injected.
   */
  private Provider<ViewModelFactory> viewModelFactoryProvider;

  /**
   * Runs once, from the constructor. The builder providers come first because they depend on
   * nothing. The graph is then wired from the bottom up, since each create() call receives the
   * field's value at that moment, and a field read before it is assigned would still be null.
   */
  private void initialize(final AppModule appModule, final Application applicationParam) {
    this.homeActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder get() {
        // The anonymous provider is an inner object of this component, so the builder it returns
        // is bound to DaggerAppComponent.this. A fresh builder on every get() means no seed is
        // carried over from one activity instance to the next.
        return new HomeActivitySubcomponentBuilder();
      }
    };
    this.changeNumberActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ChangeNumberActivity.ChangeNumberActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ChangeNumberActivity.ChangeNumberActivitySubcomponent.Builder get() {
        // Same pattern as the HomeActivity provider; the builder holds a single
        // ChangeNumberActivity seed, and its subcomponent fills two service fields from the cached
        // MerchantService provider.
        return new ChangeNumberActivitySubcomponentBuilder();
      }
    };
    this.changePinActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ChangePinActivity.ChangePinActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ChangePinActivity.ChangePinActivitySubcomponent.Builder get() {
        return new ChangePinActivitySubcomponentBuilder();
      }
    };
    this.rechargePaymentActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeRechargePaymentActivity.RechargePaymentActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeRechargePaymentActivity.RechargePaymentActivitySubcomponent.Builder get() {
        return new RechargePaymentActivitySubcomponentBuilder();
      }
    };
    this.mobileBillPaymentActivitySubcomponentBuilderProvider = new Provider<ActivityModule_MobileBillPaymentActivity.MobileBillPaymentActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_MobileBillPaymentActivity.MobileBillPaymentActivitySubcomponent.Builder get() {
        return new MobileBillPaymentActivitySubcomponentBuilder();
      }
    };
    this.onlineBalanceActivitySubcomponentBuilderProvider = new Provider<ActivityModule_OnlineBalanceActivity.OnlineBalanceActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_OnlineBalanceActivity.OnlineBalanceActivitySubcomponent.Builder get() {
        return new OnlineBalanceActivitySubcomponentBuilder();
      }
    };
    this.dTHRechargeActivitySubcomponentBuilderProvider = new Provider<ActivityModule_DthRechargeActivity.DTHRechargeActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_DthRechargeActivity.DTHRechargeActivitySubcomponent.Builder get() {
        return new DTHRechargeActivitySubcomponentBuilder();
      }
    };
    this.baseActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Builder get() {
        // dagger.android picks a factory by the exact runtime class of the object being injected,
        // so this BaseActivity entry only serves an instance whose class is BaseActivity itself;
        // each subclass depends on its own key in the map.
        return new BaseActivitySubcomponentBuilder();
      }
    };
    this.productActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ProductActivity.ProductActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ProductActivity.ProductActivitySubcomponent.Builder get() {
        return new ProductActivitySubcomponentBuilder();
      }
    };
    this.requestTopupActivitySubcomponentBuilderProvider = new Provider<ActivityModule_RequestTopupActivity.RequestTopupActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_RequestTopupActivity.RequestTopupActivitySubcomponent.Builder get() {
        return new RequestTopupActivitySubcomponentBuilder();
      }
    };
    this.discountStructureActivitySubcomponentBuilderProvider = new Provider<ActivityModule_DiscountStructureActivity.DiscountStructureActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_DiscountStructureActivity.DiscountStructureActivitySubcomponent.Builder get() {
        return new DiscountStructureActivitySubcomponentBuilder();
      }
    };
    this.settingsActivitySubcomponentBuilderProvider = new Provider<ActivityModule_SettingActivity.SettingsActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_SettingActivity.SettingsActivitySubcomponent.Builder get() {
        // Builds the SettingsActivity subcomponent, which fills only the inherited service field;
        // the class still needs this entry, since an activity class missing from the map cannot be
        // injected at all.
        return new SettingsActivitySubcomponentBuilder();
      }
    };
    this.oTPVerificationNumberChangeSubcomponentBuilderProvider = new Provider<ActivityModule_OtpVerificationNumberChange.OTPVerificationNumberChangeSubcomponent.Builder>() {
      @Override
      public ActivityModule_OtpVerificationNumberChange.OTPVerificationNumberChangeSubcomponent.Builder get() {
        return new OTPVerificationNumberChangeSubcomponentBuilder();
      }
    };
    this.productListActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ProductListActivity.ProductListActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ProductListActivity.ProductListActivitySubcomponent.Builder get() {
        return new ProductListActivitySubcomponentBuilder();
      }
    };
    this.rechargeTabActivitySubcomponentBuilderProvider = new Provider<ActivityModule_RechargeTabActivity.RechargeTabActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_RechargeTabActivity.RechargeTabActivitySubcomponent.Builder get() {
        return new RechargeTabActivitySubcomponentBuilder();
      }
    };
    this.transactionHistoryActivitySubcomponentBuilderProvider = new Provider<ActivityModule_TransactionHistoryActivity.TransactionHistoryActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_TransactionHistoryActivity.TransactionHistoryActivitySubcomponent.Builder get() {
        // The subcomponent built from this builder creates its own seven fragment builder
        // providers in its constructor, so each TransactionHistoryActivity instance gets a
        // separate set of fragment providers.
        return new TransactionHistoryActivitySubcomponentBuilder();
      }
    };
    this.selectPlansActivitySubcomponentBuilderProvider = new Provider<ActivityModule_SelectPlansActivity.SelectPlansActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_SelectPlansActivity.SelectPlansActivitySubcomponent.Builder get() {
        return new SelectPlansActivitySubcomponentBuilder();
      }
    };
    this.earningReportActivitySubcomponentBuilderProvider = new Provider<ActivityModule_EarningReportActivity.EarningReportActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_EarningReportActivity.EarningReportActivitySubcomponent.Builder get() {
        return new EarningReportActivitySubcomponentBuilder();
      }
    };
    this.earningDetailActivitySubcomponentBuilderProvider = new Provider<ActivityModule_EarningDetailActivity.EarningDetailActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_EarningDetailActivity.EarningDetailActivitySubcomponent.Builder get() {
        return new EarningDetailActivitySubcomponentBuilder();
      }
    };
    this.bbpsComplaintActivitySubcomponentBuilderProvider = new Provider<ActivityModule_BbpsComplaintActivity.BbpsComplaintActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_BbpsComplaintActivity.BbpsComplaintActivitySubcomponent.Builder get() {
        return new BbpsComplaintActivitySubcomponentBuilder();
      }
    };
    this.notificationActivitySubcomponentBuilderProvider = new Provider<ActivityModule_NotificationActivity.NotificationActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_NotificationActivity.NotificationActivitySubcomponent.Builder get() {
        return new NotificationActivitySubcomponentBuilder();
      }
    };
    this.splashActivitySubcomponentBuilderProvider = new Provider<ActivityModule_SplashActivity.SplashActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_SplashActivity.SplashActivitySubcomponent.Builder get() {
        // The Splash subcomponent reads only viewModelFactoryProvider. That field is assigned at
        // the end of this method, which is safe because no builder's get() can run until
        // construction has finished.
        return new SplashActivitySubcomponentBuilder();
      }
    };
    this.cashPaymentActivitySubcomponentBuilderProvider = new Provider<ActivityModule_CashPaymentActivity.CashPaymentActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_CashPaymentActivity.CashPaymentActivitySubcomponent.Builder get() {
        return new CashPaymentActivitySubcomponentBuilder();
      }
    };
    this.proceedCashPaymentActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ProceedCashPaymentActivity.ProceedCashPaymentActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ProceedCashPaymentActivity.ProceedCashPaymentActivitySubcomponent.Builder get() {
        return new ProceedCashPaymentActivitySubcomponentBuilder();
      }
    };
    this.topupHistoryActivitySubcomponentBuilderProvider = new Provider<ActivityModule_TopupHistoryActivity.TopupHistoryActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_TopupHistoryActivity.TopupHistoryActivitySubcomponent.Builder get() {
        return new TopupHistoryActivitySubcomponentBuilder();
      }
    };
    this.languageSplashActivitySubcomponentBuilderProvider = new Provider<ActivityModule_LanguageSplashActivity.LanguageSplashActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_LanguageSplashActivity.LanguageSplashActivitySubcomponent.Builder get() {
        // The LanguageSplash subcomponent has an empty inject(), so nothing is filled for that
        // activity, yet its key must stay in the map for the dispatching lookup to find a factory.
        return new LanguageSplashActivitySubcomponentBuilder();
      }
    };
    this.rOfferActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ROfferActivity.ROfferActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ROfferActivity.ROfferActivitySubcomponent.Builder get() {
        return new ROfferActivitySubcomponentBuilder();
      }
    };
    this.bBPSOnBoardingActivitySubcomponentBuilderProvider = new Provider<ActivityModule_BbpsOnBoardingActivity.BBPSOnBoardingActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_BbpsOnBoardingActivity.BBPSOnBoardingActivitySubcomponent.Builder get() {
        return new BBPSOnBoardingActivitySubcomponentBuilder();
      }
    };
    this.billPaymentHomeActivitySubcomponentBuilderProvider = new Provider<ActivityModule_BillPaymentHomeActivity.BillPaymentHomeActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_BillPaymentHomeActivity.BillPaymentHomeActivitySubcomponent.Builder get() {
        return new BillPaymentHomeActivitySubcomponentBuilder();
      }
    };
    this.bBPSLeaderBoardActivitySubcomponentBuilderProvider = new Provider<ActivityModule_BbpsLeaderBoardActivity.BBPSLeaderBoardActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_BbpsLeaderBoardActivity.BBPSLeaderBoardActivitySubcomponent.Builder get() {
        return new BBPSLeaderBoardActivitySubcomponentBuilder();
      }
    };
    // Builder.application() has already rejected null and build() has checked the value was set,
    // so this always wraps a real Application.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck makes this lazy: AppModule's database method is not called here but on the first
    // get(), and DoubleCheck locks around that first call so concurrent callers still get a single
    // instance.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModule, applicationProvider));
    // Built from the same appModule and applicationProvider as the database and cached the same
    // way, so one MerchantService exists per component.
    this.provideGithubServiceProvider = DoubleCheck.provider(AppModule_ProvideGithubServiceFactory.create(appModule, applicationProvider));
    // Must come after the database and service providers, because their current field values are
    // passed here and kept by the factory. AppExecutors_Factory.create() is passed directly rather
    // than through a cached field.
    this.bbpsRepositoryProvider = DoubleCheck.provider(BbpsRepository_Factory.create(AppExecutors_Factory.create(), provideDbProvider, provideGithubServiceProvider));
    // Assigned after bbpsRepositoryProvider for the same reason: the factory keeps the provider
    // reference it is handed, so a null field here would stay null inside it.
    this.dashboardViewModelProvider = DashboardViewModel_Factory.create(bbpsRepositoryProvider);
    // The argument order here is database, executors, service, while BbpsRepository_Factory takes
    // executors, database, service. Each call must match its own factory's create() signature, so
    // the two lines cannot be copied from one another unchanged.
    this.rechargePlansRepositoryProvider = RechargePlansRepository_Factory.create(provideDbProvider, AppExecutors_Factory.create(), provideGithubServiceProvider);
    // Depends on the repository provider assigned just above; swapping these two lines would pass
    // a null provider into RechargePlansViewModel_Factory.
    this.rechargePlansViewModelProvider = RechargePlansViewModel_Factory.create(rechargePlansRepositoryProvider);
    // builder(2) sizes the map for its two entries. The raw (Provider) casts are needed because
    // Java generics are invariant: a Provider<DashboardViewModel> is not a Provider<ViewModel>.
    // The map holds providers, not instances, so no view model is created until the factory asks
    // for one.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(DashboardViewModel.class, (Provider) dashboardViewModelProvider).put(RechargePlansViewModel.class, (Provider) rechargePlansViewModelProvider).build();
    // The last step, because it consumes the map provider. DoubleCheck then keeps a single
    // ViewModelFactory, the one the splash, plan-selection and dashboard-fragment injectors
    // receive.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  @Override
  public void inject(MerchantApp app) {
    // Delegates to injectMerchantApp() and drops the returned instance, which
    // @CanIgnoreReturnValue on that method allows.
    injectMerchantApp(app);
  }

  private DaggerAppComponent(AppModule appModule, Application application) {
    // The constructor is private, so Builder.build() is the only way in, and initialize() finishes
    // before the component reference leaves this class; no subcomponent can see a half-wired
    // field.
    initialize(appModule, application);
  }

  @CanIgnoreReturnValue
  private MerchantApp injectMerchantApp(MerchantApp instance) {
    // Each call builds a new DispatchingAndroidInjector over a new 30-entry map; the injector
    // passed to MerchantApp here is the one in which its activities are later looked up.
    MerchantApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Entry point of the graph: MerchantApp calls builder().application(app).build().inject(app)
   * once at start.
   */
  public static Builder builder() {
    // Each call returns an independent Builder. Building twice yields two components that share no
    // cached object, so each would have its own database and service.
    return new Builder();
  }

  /**
   * The activity classes of ActivityModule, each keyed to the provider of its subcomponent
   * builder. The application's dispatching injector looks activities up here.
   */
  private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
    // builderWithExpectedSize(30) matches the 30 put() calls below but is only a sizing hint.
    // ImmutableMap's build() throws IllegalArgumentException on a repeated key, so registering an
    // activity twice fails as soon as this method runs, inside injectMerchantApp(). The raw
    // (Provider) casts bring each builder provider's concrete type to
    // Provider<AndroidInjector.Factory<?>>.
    return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(30)
        .put(HomeActivity.class, (Provider) homeActivitySubcomponentBuilderProvider)
        .put(ChangeNumberActivity.class, (Provider) changeNumberActivitySubcomponentBuilderProvider)
        .put(ChangePinActivity.class, (Provider) changePinActivitySubcomponentBuilderProvider)
        .put(RechargePaymentActivity.class, (Provider) rechargePaymentActivitySubcomponentBuilderProvider)
        .put(MobileBillPaymentActivity.class, (Provider) mobileBillPaymentActivitySubcomponentBuilderProvider)
        .put(OnlineBalanceActivity.class, (Provider) onlineBalanceActivitySubcomponentBuilderProvider)
        .put(DTHRechargeActivity.class, (Provider) dTHRechargeActivitySubcomponentBuilderProvider)
        .put(BaseActivity.class, (Provider) baseActivitySubcomponentBuilderProvider)
        .put(ProductActivity.class, (Provider) productActivitySubcomponentBuilderProvider)
        .put(RequestTopupActivity.class, (Provider) requestTopupActivitySubcomponentBuilderProvider)
        .put(DiscountStructureActivity.class, (Provider) discountStructureActivitySubcomponentBuilderProvider)
        .put(SettingsActivity.class, (Provider) settingsActivitySubcomponentBuilderProvider)
        .put(OTPVerificationNumberChange.class, (Provider) oTPVerificationNumberChangeSubcomponentBuilderProvider)
        .put(ProductListActivity.class, (Provider) productListActivitySubcomponentBuilderProvider)
        .put(RechargeTabActivity.class, (Provider) rechargeTabActivitySubcomponentBuilderProvider)
        .put(TransactionHistoryActivity.class, (Provider) transactionHistoryActivitySubcomponentBuilderProvider)
        .put(SelectPlansActivity.class, (Provider) selectPlansActivitySubcomponentBuilderProvider)
        .put(EarningReportActivity.class, (Provider) earningReportActivitySubcomponentBuilderProvider)
        .put(EarningDetailActivity.class, (Provider) earningDetailActivitySubcomponentBuilderProvider)
        .put(BbpsComplaintActivity.class, (Provider) bbpsComplaintActivitySubcomponentBuilderProvider)
        .put(NotificationActivity.class, (Provider) notificationActivitySubcomponentBuilderProvider)
        .put(SplashActivity.class, (Provider) splashActivitySubcomponentBuilderProvider)
        .put(CashPaymentActivity.class, (Provider) cashPaymentActivitySubcomponentBuilderProvider)
        .put(ProceedCashPaymentActivity.class, (Provider) proceedCashPaymentActivitySubcomponentBuilderProvider)
        .put(TopupHistoryActivity.class, (Provider) topupHistoryActivitySubcomponentBuilderProvider)
        .put(LanguageSplashActivity.class, (Provider) languageSplashActivitySubcomponentBuilderProvider)
        .put(ROfferActivity.class, (Provider) rOfferActivitySubcomponentBuilderProvider)
        .put(BBPSOnBoardingActivity.class, (Provider) bBPSOnBoardingActivitySubcomponentBuilderProvider)
        .put(BillPaymentHomeActivity.class, (Provider) billPaymentHomeActivitySubcomponentBuilderProvider)
        .put(BBPSLeaderBoardActivity.class, (Provider) bBPSLeaderBoardActivitySubcomponentBuilderProvider)
        .build();
  }

  private DispatchingAndroidInjector<Object> getDispatchingAndroidInjectorOfActivity() {
    // The second argument is the map keyed by class name, left empty here. A class missing from
    // the first map finds no factory, and dagger.android's inject() reports that as an
    // IllegalArgumentException naming the class.
    return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
  }

  /**
   * Accessors through which the nested subcomponents reach this component's providers.
   */
  public static Provider getProvideGithubServiceProvider(DaggerAppComponent component) {
    // Static so that nested subcomponent code can call it with DaggerAppComponent.this. It returns
    // a raw Provider, so each caller casts get() to MerchantService.
    return component.provideGithubServiceProvider;
  }

  public static Provider getMerchantServiceProvider(DaggerAppComponent component) {
    // Returns the very same field as getProvideGithubServiceProvider(), so the two are
    // interchangeable. The complaint, base, DTH, balance, bill, recharge-payment, PIN and
    // number-change injectors call this name.
    return component.provideGithubServiceProvider;
  }

  public static Provider getProvideDbProvider(DaggerAppComponent component) {
    // Exposes the DoubleCheck database provider; callers cast get() to AppDatabase and always
    // receive the component's single instance.
    return component.provideDbProvider;
  }

  public static Provider getViewModelFactoryProvider(DaggerAppComponent component) {
    // Raw Provider over the cached ViewModelFactory; the splash, plan-selection and
    // dashboard-fragment injectors cast its get() result to ViewModelProvider.Factory.
    return component.viewModelFactoryProvider;
  }

  public static Provider getHomeActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    // The builder-provider accessors return the Provider objects stored in this component, so the
    // 37-entry maps built inside activity subcomponents resolve activity classes exactly as the
    // top-level map does. None of them creates a builder until get() is called.
    return component.homeActivitySubcomponentBuilderProvider;
  }

  public static Provider getChangeNumberActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.changeNumberActivitySubcomponentBuilderProvider;
  }

  public static Provider getChangePinActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.changePinActivitySubcomponentBuilderProvider;
  }

  public static Provider getRechargePaymentActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.rechargePaymentActivitySubcomponentBuilderProvider;
  }

  public static Provider getMobileBillPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.mobileBillPaymentActivitySubcomponentBuilderProvider;
  }

  public static Provider getOnlineBalanceActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.onlineBalanceActivitySubcomponentBuilderProvider;
  }

  public static Provider getDTHRechargeActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.dTHRechargeActivitySubcomponentBuilderProvider;
  }

  public static Provider getBaseActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.baseActivitySubcomponentBuilderProvider;
  }

  public static Provider getProductActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.productActivitySubcomponentBuilderProvider;
  }

  public static Provider getRequestTopupActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.requestTopupActivitySubcomponentBuilderProvider;
  }

  public static Provider getDiscountStructureActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.discountStructureActivitySubcomponentBuilderProvider;
  }

  public static Provider getSettingsActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.settingsActivitySubcomponentBuilderProvider;
  }

  public static Provider getOTPVerificationNumberChangeSubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.oTPVerificationNumberChangeSubcomponentBuilderProvider;
  }

  public static Provider getProductListActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.productListActivitySubcomponentBuilderProvider;
  }

  public static Provider getRechargeTabActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.rechargeTabActivitySubcomponentBuilderProvider;
  }

  public static Provider getTransactionHistoryActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    // Also read by the TransactionHistory subcomponent itself, whose fragment-level map carries
    // all 30 activity keys, including its own.
    return component.transactionHistoryActivitySubcomponentBuilderProvider;
  }

  public static Provider getSelectPlansActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.selectPlansActivitySubcomponentBuilderProvider;
  }

  public static Provider getEarningReportActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.earningReportActivitySubcomponentBuilderProvider;
  }

  public static Provider getEarningDetailActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.earningDetailActivitySubcomponentBuilderProvider;
  }

  public static Provider getBbpsComplaintActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.bbpsComplaintActivitySubcomponentBuilderProvider;
  }

  public static Provider getNotificationActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.notificationActivitySubcomponentBuilderProvider;
  }

  public static Provider getSplashActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.splashActivitySubcomponentBuilderProvider;
  }

  public static Provider getCashPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.cashPaymentActivitySubcomponentBuilderProvider;
  }

  public static Provider getProceedCashPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.proceedCashPaymentActivitySubcomponentBuilderProvider;
  }

  public static Provider getTopupHistoryActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.topupHistoryActivitySubcomponentBuilderProvider;
  }

  public static Provider getLanguageSplashActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.languageSplashActivitySubcomponentBuilderProvider;
  }

  public static Provider getROfferActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.rOfferActivitySubcomponentBuilderProvider;
  }

  public static Provider getBBPSOnBoardingActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.bBPSOnBoardingActivitySubcomponentBuilderProvider;
  }

  public static Provider getBillPaymentHomeActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.billPaymentHomeActivitySubcomponentBuilderProvider;
  }

  public static Provider getBBPSLeaderBoardActivitySubcomponentBuilderProvider(DaggerAppComponent component) {
    return component.bBPSLeaderBoardActivitySubcomponentBuilderProvider;
  }

  /**
   * Collects the one required input, the Application. build() can be called more than once, and
   * each call constructs a separate component.
   */
  public static final class Builder implements AppComponent.Builder {
    /**
     * No method in this Builder assigns appModule, so it stays null until the first build() fills
     * it with a default AppModule.
     */
    private AppModule appModule;

    private Application application;

    /**
     * Private, so DaggerAppComponent.builder() is the only way to obtain a Builder.
     */
    private Builder() {}

    @Override
    public Builder application(Application application) {
      // Preconditions.checkNotNull throws NullPointerException on null, so a null Application
      // fails here rather than later inside a provider; it returns this so build() can be chained.
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      if(appModule == null) {
        // On a second build() with the same Builder this branch is skipped, and the earlier
        // AppModule is handed to the new component.
        this.appModule = new AppModule();
      }
      // Throws IllegalStateException when application() was never called, before any provider is
      // wired.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(appModule, application);
    }
  }

    /**
     * Injector for one BBPSLeaderBoardActivity. It holds no fields of its own; everything it
     * injects comes from the enclosing component's providers through DaggerAppComponent.this.
     */
    public final class BBPSLeaderBoardActivitySubcomponentImpl implements ActivityModule_BbpsLeaderBoardActivity.BBPSLeaderBoardActivitySubcomponent {

        private BBPSLeaderBoardActivitySubcomponentImpl(BBPSLeaderBoardActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private BBPSLeaderBoardActivity injectBBPSLeaderBoardActivity(BBPSLeaderBoardActivity instance) {
            // The BaseActivity field is filled before the subclass field. The two get() calls are
            // separate, but the provider is DoubleCheck-cached, so both fields hold the same
            // MerchantService.
            BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            BBPSLeaderBoardActivity_MembersInjector.injectMerchantService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            return instance;
        }

        @Override
        public void inject(BBPSLeaderBoardActivity activity) {
            // Called by the dispatching injector once build() has returned this subcomponent; the
            // instance returned by the helper is discarded.
            injectBBPSLeaderBoardActivity(activity);
        }
    }

    /**
     * One builder per activity instance, returned fresh by the provider in initialize().
     * dagger.android's AndroidInjector.Builder.create() calls seedInstance() and then build() on
     * it, which is the order the checks below expect.
     */
    public final class BBPSLeaderBoardActivitySubcomponentBuilder extends ActivityModule_BbpsLeaderBoardActivity.BBPSLeaderBoardActivitySubcomponent.Builder {
        private BBPSLeaderBoardActivity seedInstance;

        private BBPSLeaderBoardActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityModule_BbpsLeaderBoardActivity.BBPSLeaderBoardActivitySubcomponent build() {
            // Throws IllegalStateException if seedInstance() was never called, so an unseeded
            // builder cannot yield a subcomponent.
            Preconditions.checkBuilderRequirement(this.seedInstance, BBPSLeaderBoardActivity.class);
            return new BBPSLeaderBoardActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(BBPSLeaderBoardActivity activity) {
            // A null activity is rejected here with NullPointerException; if seedInstance() is
            // called twice, the later seed replaces the earlier one.
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Same shape as the leaderboard injector: two MerchantService fields, the base-class one
     * first, then BillPaymentHomeActivity's own.
     */
    public final class BillPaymentHomeActivitySubcomponentImpl implements ActivityModule_BillPaymentHomeActivity.BillPaymentHomeActivitySubcomponent {

        private BillPaymentHomeActivitySubcomponentImpl(BillPaymentHomeActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private BillPaymentHomeActivity injectBillPaymentHomeActivity(BillPaymentHomeActivity instance) {
            // Both get() calls go through the DoubleCheck provider, so the first one may create
            // the MerchantService and the second returns the cached object.
            BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            BillPaymentHomeActivity_MembersInjector.injectMerchantService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            return instance;
        }

        @Override
        public void inject(BillPaymentHomeActivity activity) {
            injectBillPaymentHomeActivity(activity);
        }
    }

    public final class BillPaymentHomeActivitySubcomponentBuilder extends ActivityModule_BillPaymentHomeActivity.BillPaymentHomeActivitySubcomponent.Builder {
        private BillPaymentHomeActivity seedInstance;

        private BillPaymentHomeActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityModule_BillPaymentHomeActivity.BillPaymentHomeActivitySubcomponent build() {
            // Fails with IllegalStateException when build() is reached without a seed.
            Preconditions.checkBuilderRequirement(this.seedInstance, BillPaymentHomeActivity.class);
            return new BillPaymentHomeActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(BillPaymentHomeActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injector for one BBPSOnBoardingActivity, filling the inherited service field and the
     * activity's own service field.
     */
    public final class BBPSOnBoardingActivitySubcomponentImpl implements ActivityModule_BbpsOnBoardingActivity.BBPSOnBoardingActivitySubcomponent {

        private BBPSOnBoardingActivitySubcomponentImpl(BBPSOnBoardingActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private BBPSOnBoardingActivity injectBBPSOnBoardingActivity(BBPSOnBoardingActivity instance) {
            // The inherited field is set first; the onboarding activity's own field, set next,
            // receives the same cached service.
            BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            BBPSOnBoardingActivity_MembersInjector.injectMerchantService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            return instance;
        }

        @Override
        public void inject(BBPSOnBoardingActivity activity) {
            injectBBPSOnBoardingActivity(activity);
        }
    }

    public final class BBPSOnBoardingActivitySubcomponentBuilder extends ActivityModule_BbpsOnBoardingActivity.BBPSOnBoardingActivitySubcomponent.Builder {
        private BBPSOnBoardingActivity seedInstance;

        private BBPSOnBoardingActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityModule_BbpsOnBoardingActivity.BBPSOnBoardingActivitySubcomponent build() {
            // Requires the seed stored by seedInstance(); otherwise Preconditions throws
            // IllegalStateException and no subcomponent is built.
            Preconditions.checkBuilderRequirement(this.seedInstance, BBPSOnBoardingActivity.class);
            return new BBPSOnBoardingActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(BBPSOnBoardingActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injector for one ROfferActivity; like the other service-only activities it keeps no state
     * between calls.
     */
    public final class ROfferActivitySubcomponentImpl implements ActivityModule_ROfferActivity.ROfferActivitySubcomponent {

        private ROfferActivitySubcomponentImpl(ROfferActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private ROfferActivity injectROfferActivity(ROfferActivity instance) {
            // Base-class service first, then ROfferActivity's own merchantService, both from the
            // single cached provider.
            BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            ROfferActivity_MembersInjector.injectMerchantService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            return instance;
        }

        @Override
        public void inject(ROfferActivity activity) {
            injectROfferActivity(activity);
        }
    }

    public final class ROfferActivitySubcomponentBuilder extends ActivityModule_ROfferActivity.ROfferActivitySubcomponent.Builder {
        private ROfferActivity seedInstance;

        private ROfferActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityModule_ROfferActivity.ROfferActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, ROfferActivity.class);
            return new ROfferActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(ROfferActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * No field is injected for LanguageSplashActivity, because inject() below has an empty body;
     * the subcomponent still exists so the map lookup for this class finds a factory.
     */
    public final class LanguageSplashActivitySubcomponentImpl implements ActivityModule_LanguageSplashActivity.LanguageSplashActivitySubcomponent {

        private LanguageSplashActivitySubcomponentImpl(LanguageSplashActivity seedInstance) {
        }


        @Override
        public void inject(LanguageSplashActivity activity) {
        }
    }

    public final class LanguageSplashActivitySubcomponentBuilder extends ActivityModule_LanguageSplashActivity.LanguageSplashActivitySubcomponent.Builder {
        private LanguageSplashActivity seedInstance;

        private LanguageSplashActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityModule_LanguageSplashActivity.LanguageSplashActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, LanguageSplashActivity.class);
            // Still checks the seed before building, so an unseeded builder fails here even though
            // inject() does nothing with the activity.
            return new LanguageSplashActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(LanguageSplashActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injector for one TopupHistoryActivity, filling the inherited service field and the
     * activity's own service field.
     */
    public final class TopupHistoryActivitySubcomponentImpl implements ActivityModule_TopupHistoryActivity.TopupHistoryActivitySubcomponent {

        private TopupHistoryActivitySubcomponentImpl(TopupHistoryActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private TopupHistoryActivity injectTopupHistoryActivity(TopupHistoryActivity instance) {
            BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            // TopupHistoryActivity's own field is set through
            // TopupHistoryActivity_MembersInjector.injectService, not injectMerchantService as for
            // most activities here; the value is the same cached service.
            TopupHistoryActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            return instance;
        }

        @Override
        public void inject(TopupHistoryActivity activity) {
            injectTopupHistoryActivity(activity);
        }
    }

    public final class TopupHistoryActivitySubcomponentBuilder extends ActivityModule_TopupHistoryActivity.TopupHistoryActivitySubcomponent.Builder {
        private TopupHistoryActivity seedInstance;

        private TopupHistoryActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityModule_TopupHistoryActivity.TopupHistoryActivitySubcomponent build() {
            // Throws IllegalStateException for a missing seed, before any subcomponent object
            // exists.
            Preconditions.checkBuilderRequirement(this.seedInstance, TopupHistoryActivity.class);
            return new TopupHistoryActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(TopupHistoryActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injector for one ProceedCashPaymentActivity, filling the inherited service field and the
     * activity's own service field.
     */
    public final class ProceedCashPaymentActivitySubcomponentImpl implements ActivityModule_ProceedCashPaymentActivity.ProceedCashPaymentActivitySubcomponent {

        private ProceedCashPaymentActivitySubcomponentImpl(ProceedCashPaymentActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private ProceedCashPaymentActivity injectProceedCashPaymentActivity(ProceedCashPaymentActivity instance) {
            // Both fields receive the cached MerchantService; the base-class injector runs first.
            BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            ProceedCashPaymentActivity_MembersInjector.injectMerchantService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            return instance;
        }

        @Override
        public void inject(ProceedCashPaymentActivity activity) {
            injectProceedCashPaymentActivity(activity);
        }
    }

    public final class ProceedCashPaymentActivitySubcomponentBuilder extends ActivityModule_ProceedCashPaymentActivity.ProceedCashPaymentActivitySubcomponent.Builder {
        private ProceedCashPaymentActivity seedInstance;

        private ProceedCashPaymentActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityModule_ProceedCashPaymentActivity.ProceedCashPaymentActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, ProceedCashPaymentActivity.class);
            return new ProceedCashPaymentActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(ProceedCashPaymentActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injector for one CashPaymentActivity, with the same two service fields as the proceed
     * screen.
     */
    public final class CashPaymentActivitySubcomponentImpl implements ActivityModule_CashPaymentActivity.CashPaymentActivitySubcomponent {

        private CashPaymentActivitySubcomponentImpl(CashPaymentActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private CashPaymentActivity injectCashPaymentActivity(CashPaymentActivity instance) {
            // The base-class field is set first, then CashPaymentActivity's merchantService, each
            // from its own get() on the cached provider.
            BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            CashPaymentActivity_MembersInjector.injectMerchantService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            return instance;
        }

        @Override
        public void inject(CashPaymentActivity activity) {
            injectCashPaymentActivity(activity);
        }
    }

    public final class CashPaymentActivitySubcomponentBuilder extends ActivityModule_CashPaymentActivity.CashPaymentActivitySubcomponent.Builder {
        private CashPaymentActivity seedInstance;

        private CashPaymentActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityModule_CashPaymentActivity.CashPaymentActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, CashPaymentActivity.class);
            return new CashPaymentActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(CashPaymentActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * SplashActivity receives only the view-model factory; no BaseActivity_MembersInjector call is
     * made for it.
     */
    public final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivity.SplashActivitySubcomponent {

        private SplashActivitySubcomponentImpl(SplashActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            // The raw provider's get() is cast to ViewModelProvider.Factory. Because the provider
            // is cached, every splash instance shares one factory with the dashboard and plan
            // screens.
            SplashActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
            return instance;
        }

        @Override
        public void inject(SplashActivity activity) {
            injectSplashActivity(activity);
        }
    }

    public final class SplashActivitySubcomponentBuilder extends ActivityModule_SplashActivity.SplashActivitySubcomponent.Builder {
        private SplashActivity seedInstance;

        private SplashActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityModule_SplashActivity.SplashActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, SplashActivity.class);
            // Builds a subcomponent whose inject() needs nothing but the root view-model factory
            // provider.
            return new SplashActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(SplashActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injector for one NotificationActivity that fills the service, the database and an executors
     * object.
     */
    public final class NotificationActivitySubcomponentImpl implements ActivityModule_NotificationActivity.NotificationActivitySubcomponent {

        private NotificationActivitySubcomponentImpl(NotificationActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
            BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            // The database comes from the shared DoubleCheck provider, so notifications read and
            // write the same AppDatabase as the product screens and repositories.
            NotificationActivity_MembersInjector.injectAppDatabase(instance, (AppDatabase) DaggerAppComponent.getProvideDbProvider(DaggerAppComponent.this).get());
            // A new AppExecutors is constructed on every injection, so two NotificationActivity
            // instances do not share an executors object through this code.
            NotificationActivity_MembersInjector.injectAppExecutors(instance, new AppExecutors());
            return instance;
        }

        @Override
        public void inject(NotificationActivity activity) {
            injectNotificationActivity(activity);
        }
    }

    public final class NotificationActivitySubcomponentBuilder extends ActivityModule_NotificationActivity.NotificationActivitySubcomponent.Builder {
        private NotificationActivity seedInstance;

        private NotificationActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityModule_NotificationActivity.NotificationActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, NotificationActivity.class);
            return new NotificationActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(NotificationActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Fills the service field that SettingsActivity inherits from BaseActivity.
     */
    public final class SettingsActivitySubcomponentImpl implements ActivityModule_SettingActivity.SettingsActivitySubcomponent {

        private SettingsActivitySubcomponentImpl(SettingsActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private SettingsActivity injectSettingsActivity(SettingsActivity instance) {
            // The service comes from getProvideGithubServiceProvider(), the same cached instance
            // every other activity receives.
            BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            return instance;
        }

        @Override
        public void inject(SettingsActivity activity) {
            injectSettingsActivity(activity);
        }
    }

    public final class SettingsActivitySubcomponentBuilder extends ActivityModule_SettingActivity.SettingsActivitySubcomponent.Builder {
        private SettingsActivity seedInstance;

        private SettingsActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityModule_SettingActivity.SettingsActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, SettingsActivity.class);
            // Requires the seed first, like every builder in this class; a missing seed throws
            // IllegalStateException.
            return new SettingsActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(SettingsActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Injector for one OTPVerificationNumberChange activity, filling the inherited service field
     * and its own merchantService.
     */
    public final class OTPVerificationNumberChangeSubcomponentImpl implements ActivityModule_OtpVerificationNumberChange.OTPVerificationNumberChangeSubcomponent {

        private OTPVerificationNumberChangeSubcomponentImpl(OTPVerificationNumberChange seedInstance) {
        }


        @CanIgnoreReturnValue
        private OTPVerificationNumberChange injectOTPVerificationNumberChange(OTPVerificationNumberChange instance) {
            // Both service fields hold the same cached MerchantService; the base class is filled
            // first.
            BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            OTPVerificationNumberChange_MembersInjector.injectMerchantService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            return instance;
        }

        @Override
        public void inject(OTPVerificationNumberChange activity) {
            injectOTPVerificationNumberChange(activity);
        }
    }

    public final class OTPVerificationNumberChangeSubcomponentBuilder extends ActivityModule_OtpVerificationNumberChange.OTPVerificationNumberChangeSubcomponent.Builder {
        private OTPVerificationNumberChange seedInstance;

        private OTPVerificationNumberChangeSubcomponentBuilder() {
        }

        @Override
        public ActivityModule_OtpVerificationNumberChange.OTPVerificationNumberChangeSubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, OTPVerificationNumberChange.class);
            // Reached only with a non-null seed, since seedInstance() rejects null and the check
            // above rejects a missing one.
            return new OTPVerificationNumberChangeSubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(OTPVerificationNumberChange activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent that fills the service, executors and database fields, like the product screen.
     */
    public final class ProductListActivitySubcomponentImpl implements ActivityModule_ProductListActivity.ProductListActivitySubcomponent {

        private ProductListActivitySubcomponentImpl(ProductListActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private ProductListActivity injectProductListActivity(ProductListActivity instance) {
            BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            // Executors are set before the database here, while ProductActivity sets the database
            // first. The two values are separate objects, a new AppExecutors per injection and the
            // one shared AppDatabase.
            ProductListActivity_MembersInjector.injectAppExecutors(instance, new AppExecutors());
            // Reads the cached database provider, so the product list and the product screen work
            // on the same AppDatabase instance.
            ProductListActivity_MembersInjector.injectAppDatabase(instance, (AppDatabase) DaggerAppComponent.getProvideDbProvider(DaggerAppComponent.this).get());
            return instance;
        }

        @Override
        public void inject(ProductListActivity activity) {
            injectProductListActivity(activity);
        }
    }

    public final class ProductListActivitySubcomponentBuilder extends ActivityModule_ProductListActivity.ProductListActivitySubcomponent.Builder {
        private ProductListActivity seedInstance;

        private ProductListActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityModule_ProductListActivity.ProductListActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, ProductListActivity.class);
            return new ProductListActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(ProductListActivity activity) {
            this.seedInstance = Preconditions.checkNotNull(activity);
        }
    }

    /**
     * Activity-level injector that also owns seven fragment builder providers;
     * getDispatchingAndroidInjectorOfFragment() sends fragments hosted by this activity to the
     * fragment subcomponents nested inside this class.
     */
    public final class BbpsComplaintActivitySubcomponentImpl implements ActivityModule_BbpsComplaintActivity.BbpsComplaintActivitySubcomponent {
    /**
     * These seven fields are assigned by this class's initialize(), which the constructor calls,
     * so they are set before inject() builds the fragment map that reads them.
     */
    private Provider<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder> transactionFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder> complaintTabFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder> discountFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder> statusFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder> complaintTrackingFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder> complaintRegistrationFragmentSubcomponentBuilderProvider;

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Rebuilds the 37-entry map on each call; with an empty second map, a fragment class
            // outside the seven keys cannot be injected through this activity.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }
    private BbpsComplaintActivitySubcomponentImpl(BbpsComplaintActivity bbpsComplaintActivityParam)  {

      // Must run in the constructor: the fragment map built during inject() reads the seven
      // provider fields, which stay null until initialize() has run.
      initialize(bbpsComplaintActivityParam);

    }

    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // Thirty activity entries taken from the enclosing component plus seven fragment entries
      // from this subcomponent's own fields give the 37 that builderWithExpectedSize(37) expects;
      // build() still rejects a repeated key. The activity values need no cast here because the
      // static accessors already return raw Provider.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37).put(HomeActivity.class, DaggerAppComponent.getHomeActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ChangeNumberActivity.class, DaggerAppComponent.getChangeNumberActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ChangePinActivity.class, DaggerAppComponent.getChangePinActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(RechargePaymentActivity.class, DaggerAppComponent.getRechargePaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(MobileBillPaymentActivity.class, DaggerAppComponent.getMobileBillPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(OnlineBalanceActivity.class, DaggerAppComponent.getOnlineBalanceActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(DTHRechargeActivity.class, DaggerAppComponent.getDTHRechargeActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BaseActivity.class, DaggerAppComponent.getBaseActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ProductActivity.class, DaggerAppComponent.getProductActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(RequestTopupActivity.class, DaggerAppComponent.getRequestTopupActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(DiscountStructureActivity.class, DaggerAppComponent.getDiscountStructureActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(SettingsActivity.class, DaggerAppComponent.getSettingsActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(OTPVerificationNumberChange.class, DaggerAppComponent.getOTPVerificationNumberChangeSubcomponentBuilderProvider(DaggerAppComponent.this)).put(ProductListActivity.class, DaggerAppComponent.getProductListActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(RechargeTabActivity.class, DaggerAppComponent.getRechargeTabActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(TransactionHistoryActivity.class, DaggerAppComponent.getTransactionHistoryActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(SelectPlansActivity.class, DaggerAppComponent.getSelectPlansActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(EarningReportActivity.class, DaggerAppComponent.getEarningReportActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(EarningDetailActivity.class, DaggerAppComponent.getEarningDetailActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BbpsComplaintActivity.class, DaggerAppComponent.getBbpsComplaintActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(NotificationActivity.class, DaggerAppComponent.getNotificationActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(SplashActivity.class, DaggerAppComponent.getSplashActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(CashPaymentActivity.class, DaggerAppComponent.getCashPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ProceedCashPaymentActivity.class, DaggerAppComponent.getProceedCashPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(TopupHistoryActivity.class, DaggerAppComponent.getTopupHistoryActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(LanguageSplashActivity.class, DaggerAppComponent.getLanguageSplashActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ROfferActivity.class, DaggerAppComponent.getROfferActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BBPSOnBoardingActivity.class, DaggerAppComponent.getBBPSOnBoardingActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BillPaymentHomeActivity.class, DaggerAppComponent.getBillPaymentHomeActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BBPSLeaderBoardActivity.class, DaggerAppComponent.getBBPSLeaderBoardActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentBuilderProvider).put(TransactionFragment.class, (Provider) transactionFragmentSubcomponentBuilderProvider).put(ComplaintTabFragment.class, (Provider) complaintTabFragmentSubcomponentBuilderProvider).put(DiscountFragment.class, (Provider) discountFragmentSubcomponentBuilderProvider).put(StatusFragment.class, (Provider) statusFragmentSubcomponentBuilderProvider).put(ComplaintTrackingFragment.class, (Provider) complaintTrackingFragmentSubcomponentBuilderProvider).put(ComplaintRegistrationFragment.class, (Provider) complaintRegistrationFragmentSubcomponentBuilderProvider).build();
    }

    private void initialize(final BbpsComplaintActivity bbpsComplaintActivityParam)  {
      // Unqualified builder names resolve to the classes nested in
      // BbpsComplaintActivitySubcomponentImpl, not to the same-named classes in other activity
      // subcomponents, so fragments of this activity are built by this activity's own fragment
      // subcomponents.
      this.dashboardFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder get() {
          return new DashboardFragmentSubcomponentBuilder();
        }
      };
      this.transactionFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder get() {
          return new TransactionFragmentSubcomponentBuilder();
        }
      };
      this.complaintTabFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder get() {
          return new ComplaintTabFragmentSubcomponentBuilder();
        }
      };
      this.discountFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder get() {
          return new DiscountFragmentSubcomponentBuilder();
        }
      };
      this.statusFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder get() {
          return new StatusFragmentSubcomponentBuilder();
        }
      };
      this.complaintTrackingFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder get() {
          return new ComplaintTrackingFragmentSubcomponentBuilder();
        }
      };
      this.complaintRegistrationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder get() {
          return new ComplaintRegistrationFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(BbpsComplaintActivity bbpsComplaintActivityParam) {
      // Delegates to injectBbpsComplaintActivity(); the dispatching injector calls this after
      // build().
      injectBbpsComplaintActivity(bbpsComplaintActivityParam);
    }

    @CanIgnoreReturnValue
    private BbpsComplaintActivity injectBbpsComplaintActivity(BbpsComplaintActivity instance)  {
      // The base service is filled first, then the fragment injector.
      // getDispatchingAndroidInjectorOfFragment() builds a new map on each injection, so each
      // BbpsComplaintActivity instance gets its own dispatching injector.
      BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
      // The fragment injector is built only now, after the constructor has run initialize(), so
      // every fragment value in its map is non-null.
      BbpsComplaintActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    public final class TransactionFragmentSubcomponentBuilder extends FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder {
      private TransactionFragment seedInstance;

      private TransactionFragmentSubcomponentBuilder() {}

      @Override
      public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TransactionFragment.class);
        // Throws IllegalStateException if no TransactionFragment was seeded; otherwise the nested
        // subcomponent is created.
        return new TransactionFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(TransactionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    public final class TransactionFragmentSubcomponentImpl implements FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent {
      private TransactionFragmentSubcomponentImpl(TransactionFragment transactionFragmentParam) {

      }

      @CanIgnoreReturnValue
      private TransactionFragment injectTransactionFragment(TransactionFragment instance)  {
        // The fragment's service comes straight from the root provider through
        // DaggerAppComponent.this, which is reachable because this class is an inner class nested
        // inside an inner class of the component.
        TransactionFragment_MembersInjector.injectMerchantService(instance, (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(TransactionFragment transactionFragmentParam) {
        injectTransactionFragment(transactionFragmentParam);
      }
    }

    public final class ComplaintTabFragmentSubcomponentBuilder extends FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder {
      private ComplaintTabFragment seedInstance;

      private ComplaintTabFragmentSubcomponentBuilder() {}

      @Override
      public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ComplaintTabFragment.class);
        // Builds a ComplaintTabFragment subcomponent whose inject() has an empty body, so the
        // fragment receives nothing from this graph.
        return new ComplaintTabFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(ComplaintTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    public final class ComplaintTabFragmentSubcomponentImpl implements FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent {
      private ComplaintTabFragmentSubcomponentImpl(ComplaintTabFragment complaintTabFragmentParam) {

      }

      /**
       * inject() does nothing, so ComplaintTabFragment needs only its map entry for dispatch to
       * succeed.
       */
      @Override
      public void inject(ComplaintTabFragment complaintTabFragmentParam) {
      }
    }

    public final class DiscountFragmentSubcomponentBuilder extends FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder {
      private DiscountFragment seedInstance;

      private DiscountFragmentSubcomponentBuilder() {}

      @Override
      public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DiscountFragment.class);
        return new DiscountFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(DiscountFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    public final class DiscountFragmentSubcomponentImpl implements FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent {
      private DiscountFragmentSubcomponentImpl(DiscountFragment discountFragmentParam) {

      }

      @CanIgnoreReturnValue
      private DiscountFragment injectDiscountFragment(DiscountFragment instance)  {
        // DiscountFragment's service field is filled from the single cached MerchantService,
        // shared with the host activity.
        DiscountFragment_MembersInjector.injectMerchantService(instance, (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(DiscountFragment discountFragmentParam) {
        injectDiscountFragment(discountFragmentParam);
      }
    }

    public final class StatusFragmentSubcomponentBuilder extends FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder {
      private StatusFragment seedInstance;

      private StatusFragmentSubcomponentBuilder() {}

      @Override
      public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, StatusFragment.class);
        return new StatusFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(StatusFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    public final class StatusFragmentSubcomponentImpl implements FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent {
      private StatusFragmentSubcomponentImpl(StatusFragment statusFragmentParam) {

      }

      @CanIgnoreReturnValue
      private StatusFragment injectStatusFragment(StatusFragment instance)  {
        // StatusFragment's field is set through injectService, while the transaction and discount
        // fragments use injectMerchantService; all three receive the same cached service.
        StatusFragment_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(StatusFragment statusFragmentParam) {
        injectStatusFragment(statusFragmentParam);
      }
    }

    public final class ComplaintTrackingFragmentSubcomponentBuilder extends FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder {
      private ComplaintTrackingFragment seedInstance;

      private ComplaintTrackingFragmentSubcomponentBuilder() {}

      @Override
      public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ComplaintTrackingFragment.class);
        return new ComplaintTrackingFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(ComplaintTrackingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    public final class ComplaintTrackingFragmentSubcomponentImpl implements FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent {
      private ComplaintTrackingFragmentSubcomponentImpl(ComplaintTrackingFragment complaintTrackingFragmentParam) {

      }

      @CanIgnoreReturnValue
      private ComplaintTrackingFragment injectComplaintTrackingFragment(
          ComplaintTrackingFragment instance)  {
        // ComplaintTrackingFragment uses injectService as well, with the service fetched through
        // getMerchantServiceProvider().
        ComplaintTrackingFragment_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(ComplaintTrackingFragment complaintTrackingFragmentParam) {
        injectComplaintTrackingFragment(complaintTrackingFragmentParam);
      }
    }

    public final class ComplaintRegistrationFragmentSubcomponentBuilder extends FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder {
      private ComplaintRegistrationFragment seedInstance;

      private ComplaintRegistrationFragmentSubcomponentBuilder() {}

      @Override
      public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ComplaintRegistrationFragment.class);
        return new ComplaintRegistrationFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(ComplaintRegistrationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    public final class ComplaintRegistrationFragmentSubcomponentImpl implements FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent {
      private ComplaintRegistrationFragmentSubcomponentImpl(ComplaintRegistrationFragment complaintRegistrationFragmentParam) {

      }

      @CanIgnoreReturnValue
      private ComplaintRegistrationFragment injectComplaintRegistrationFragment(
          ComplaintRegistrationFragment instance)  {
        // ComplaintRegistrationFragment receives the same cached MerchantService as the activity
        // hosting it.
        ComplaintRegistrationFragment_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(ComplaintRegistrationFragment complaintRegistrationFragmentParam) {
        injectComplaintRegistrationFragment(complaintRegistrationFragmentParam);
      }
    }

    /**
     * The only fragment in this activity that receives the view-model factory instead of a
     * service.
     */
    public final class DashboardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent {
      private DashboardFragmentSubcomponentImpl(DashboardFragment arg0) {
      }

      @CanIgnoreReturnValue
      private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        // The cached ViewModelFactory is cast to ViewModelProvider.Factory here, so the dashboard
        // fragment shares one factory with every other DashboardFragment and with the splash and
        // plan screens.
        DashboardFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(DashboardFragment arg0) {
        injectDashboardFragment(arg0);
      }
    }

    /**
     * A builder is used for a single fragment: seed it, then build it. Calling build() without a
     * seed fails the Preconditions.checkBuilderRequirement check.
     */
    public final class DashboardFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder {
      private DashboardFragment seedInstance;

      private DashboardFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(DashboardFragment arg0) {
        // The seed is stored through Preconditions.checkNotNull, and build() checks it with Preconditions.checkBuilderRequirement, so build() must
        // follow seedInstance().
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DashboardFragment.class);
        return new DashboardFragmentSubcomponentImpl(seedInstance);
      }
    }
    }

  /**
   * Top-level builder for the complaint activity. build() runs the subcomponent constructor, which
   * calls initialize() and so creates the seven fragment providers for that one activity.
   */
  public final class BbpsComplaintActivitySubcomponentBuilder extends ActivityModule_BbpsComplaintActivity.BbpsComplaintActivitySubcomponent.Builder {
    private BbpsComplaintActivity seedInstance;

    private BbpsComplaintActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(BbpsComplaintActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_BbpsComplaintActivity.BbpsComplaintActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, BbpsComplaintActivity.class);
      // Each build() creates a new subcomponent with a new set of fragment providers; nothing is
      // shared between two complaint activity instances except the root providers.
      return new BbpsComplaintActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injector for one EarningDetailActivity, filling the inherited service field and its own
   * service field.
   */
  public final class EarningDetailActivitySubcomponentImpl implements ActivityModule_EarningDetailActivity.EarningDetailActivitySubcomponent {
    private EarningDetailActivitySubcomponentImpl(EarningDetailActivity arg0) {
    }

    @CanIgnoreReturnValue
    private EarningDetailActivity injectEarningDetailActivity(EarningDetailActivity instance) {
      // Both calls resolve the same cached MerchantService; the second goes through
      // EarningDetailActivity_MembersInjector.injectService.
      BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
      EarningDetailActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(EarningDetailActivity arg0) {
      injectEarningDetailActivity(arg0);
    }
  }

  public final class EarningDetailActivitySubcomponentBuilder extends ActivityModule_EarningDetailActivity.EarningDetailActivitySubcomponent.Builder {
    private EarningDetailActivity seedInstance;

    private EarningDetailActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(EarningDetailActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_EarningDetailActivity.EarningDetailActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EarningDetailActivity.class);
      return new EarningDetailActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injector for one EarningReportActivity with the same two service fields as the detail screen.
   */
  public final class EarningReportActivitySubcomponentImpl implements ActivityModule_EarningReportActivity.EarningReportActivitySubcomponent {
    private EarningReportActivitySubcomponentImpl(EarningReportActivity arg0) {
    }

    @CanIgnoreReturnValue
    private EarningReportActivity injectEarningReportActivity(EarningReportActivity instance) {
      // The inherited field first, then EarningReportActivity's own, each from its own get() on
      // the cached provider.
      BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
      EarningReportActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(EarningReportActivity arg0) {
      injectEarningReportActivity(arg0);
    }
  }

  public final class EarningReportActivitySubcomponentBuilder extends ActivityModule_EarningReportActivity.EarningReportActivitySubcomponent.Builder {
    private EarningReportActivity seedInstance;

    private EarningReportActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(EarningReportActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_EarningReportActivity.EarningReportActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, EarningReportActivity.class);
      return new EarningReportActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Fills the base service and the view-model factory; the factory is the component-wide cached
   * ViewModelFactory.
   */
  public final class SelectPlansActivitySubcomponentImpl implements ActivityModule_SelectPlansActivity.SelectPlansActivitySubcomponent {
    private SelectPlansActivitySubcomponentImpl(SelectPlansActivity arg0) {
    }

    @CanIgnoreReturnValue
    private SelectPlansActivity injectSelectPlansActivity(SelectPlansActivity instance) {
      BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
      // The plan-selection screen shares this ViewModelFactory with the splash and dashboard
      // screens, and through its two-entry map it can create RechargePlansViewModel.
      SelectPlansActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(SelectPlansActivity arg0) {
      injectSelectPlansActivity(arg0);
    }
  }

  public final class SelectPlansActivitySubcomponentBuilder extends ActivityModule_SelectPlansActivity.SelectPlansActivitySubcomponent.Builder {
    private SelectPlansActivity seedInstance;

    private SelectPlansActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(SelectPlansActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_SelectPlansActivity.SelectPlansActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, SelectPlansActivity.class);
      return new SelectPlansActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Like the complaint activity, this subcomponent keeps seven fragment builder providers and its
   * own nested fragment classes; injecting the activity gives it a fragment injector built from a
   * 37-entry map.
   */
  public final class TransactionHistoryActivitySubcomponentImpl implements ActivityModule_TransactionHistoryActivity.TransactionHistoryActivitySubcomponent {
    private Provider<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder> complaintRegistrationFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder> complaintTabFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder> complaintTrackingFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder> discountFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder> statusFragmentSubcomponentBuilderProvider;

    private Provider<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder> transactionFragmentSubcomponentBuilderProvider;

    // Fragment injector built from the class-keyed factories; no string-keyed factories are bound.
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      return g.c(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The unchecked and rawtypes warnings are silenced because every map value is cast to raw
     * Provider to fit the declared value type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The same 30 activity keys and 7 fragment keys as in the other fragment-hosting
      // subcomponents. The activity values carry raw casts here, unlike in the complaint
      // subcomponent, but they are the same provider objects.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37).put(HomeActivity.class, (Provider) DaggerAppComponent.getHomeActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ChangeNumberActivity.class, (Provider) DaggerAppComponent.getChangeNumberActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ChangePinActivity.class, (Provider) DaggerAppComponent.getChangePinActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(RechargePaymentActivity.class, (Provider) DaggerAppComponent.getRechargePaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(MobileBillPaymentActivity.class, (Provider) DaggerAppComponent.getMobileBillPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(OnlineBalanceActivity.class, (Provider) DaggerAppComponent.getOnlineBalanceActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(DTHRechargeActivity.class, (Provider) DaggerAppComponent.getDTHRechargeActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BaseActivity.class, (Provider) DaggerAppComponent.getBaseActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ProductActivity.class, (Provider) DaggerAppComponent.getProductActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(RequestTopupActivity.class, (Provider) DaggerAppComponent.getRequestTopupActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(DiscountStructureActivity.class, (Provider) DaggerAppComponent.getDiscountStructureActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(SettingsActivity.class, (Provider) DaggerAppComponent.getSettingsActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(OTPVerificationNumberChange.class, (Provider) DaggerAppComponent.getOTPVerificationNumberChangeSubcomponentBuilderProvider(DaggerAppComponent.this)).put(ProductListActivity.class, (Provider) DaggerAppComponent.getProductListActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(RechargeTabActivity.class, (Provider) DaggerAppComponent.getRechargeTabActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(TransactionHistoryActivity.class, (Provider) DaggerAppComponent.getTransactionHistoryActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(SelectPlansActivity.class, (Provider) DaggerAppComponent.getSelectPlansActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(EarningReportActivity.class, (Provider) DaggerAppComponent.getEarningReportActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(EarningDetailActivity.class, (Provider) DaggerAppComponent.getEarningDetailActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BbpsComplaintActivity.class, (Provider) DaggerAppComponent.getBbpsComplaintActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(NotificationActivity.class, (Provider) DaggerAppComponent.getNotificationActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(SplashActivity.class, (Provider) DaggerAppComponent.getSplashActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(CashPaymentActivity.class, (Provider) DaggerAppComponent.getCashPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ProceedCashPaymentActivity.class, (Provider) DaggerAppComponent.getProceedCashPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(TopupHistoryActivity.class, (Provider) DaggerAppComponent.getTopupHistoryActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(LanguageSplashActivity.class, (Provider) DaggerAppComponent.getLanguageSplashActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ROfferActivity.class, (Provider) DaggerAppComponent.getROfferActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BBPSOnBoardingActivity.class, (Provider) DaggerAppComponent.getBBPSOnBoardingActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BillPaymentHomeActivity.class, (Provider) DaggerAppComponent.getBillPaymentHomeActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BBPSLeaderBoardActivity.class, (Provider) DaggerAppComponent.getBBPSLeaderBoardActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentBuilderProvider).put(TransactionFragment.class, (Provider) transactionFragmentSubcomponentBuilderProvider).put(ComplaintTabFragment.class, (Provider) complaintTabFragmentSubcomponentBuilderProvider).put(DiscountFragment.class, (Provider) discountFragmentSubcomponentBuilderProvider).put(StatusFragment.class, (Provider) statusFragmentSubcomponentBuilderProvider).put(ComplaintTrackingFragment.class, (Provider) complaintTrackingFragmentSubcomponentBuilderProvider).put(ComplaintRegistrationFragment.class, (Provider) complaintRegistrationFragmentSubcomponentBuilderProvider).build();
    }

        @Override
        public void inject(TransactionHistoryActivity activity) {
            // Delegates to injectTransactionHistoryActivity(); this subcomponent's constructor has
            // already run initialize().
            injectTransactionHistoryActivity(activity);
        }

        /**
         * Called only from the constructor. Every provider passes null to its builder's marker
         * constructor, which exists only to select that overload and never reads the argument.
         */
        private void initialize(final TransactionHistoryActivity seedInstance) {
            this.dashboardFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder get() {
                    // Resolves to the DashboardFragmentSubcomponentBuilder nested in this
                    // subcomponent, not to a same-named builder elsewhere.
                    return new DashboardFragmentSubcomponentBuilder(null);
                }
            };
            this.transactionFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder get() {
                    return new TransactionFragmentSubcomponentBuilder(null);
                }
            };
            this.complaintTabFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder get() {
                    return new ComplaintTabFragmentSubcomponentBuilder(null);
                }
            };
            this.discountFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder get() {
                    return new DiscountFragmentSubcomponentBuilder(null);
                }
            };
            this.statusFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder get() {
                    return new StatusFragmentSubcomponentBuilder(null);
                }
            };
            this.complaintTrackingFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder get() {
                    return new ComplaintTrackingFragmentSubcomponentBuilder(null);
                }
            };
            this.complaintRegistrationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder get() {
                    return new ComplaintRegistrationFragmentSubcomponentBuilder(null);
                }
            };
        }

        @CanIgnoreReturnValue
        private TransactionHistoryActivity injectTransactionHistoryActivity(TransactionHistoryActivity instance) {
            // Fills the base service first, then the fragment injector, whose map is rebuilt on
            // each call.
            BaseActivity_MembersInjector.injectService(instance, (MerchantService)DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            TransactionHistoryActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        private TransactionHistoryActivitySubcomponentImpl(TransactionHistoryActivity seedInstance) {
            // initialize() must run here, because the fragment map reads the seven provider fields
            // and they stay null until it has run.
            initialize(seedInstance);
        }

        /**
         * The public marker constructor forwards to the private no-arg one; either way
         * seedInstance stays null until seedInstance() is called.
         */
        public final class DashboardFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder {
            private DashboardFragment seedInstance;

            public DashboardFragmentSubcomponentBuilder(DashboardFragmentSubcomponentBuilder marker) {
                this();
            }

            @Override
            public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(this.seedInstance, DashboardFragment.class);
                // Passes null as the marker to reach the public two-argument constructor of this
                // subcomponent's own DashboardFragmentSubcomponentImpl.
                return new DashboardFragmentSubcomponentImpl(this.seedInstance, null);
            }

            @Override
            public void seedInstance(DashboardFragment fragment) {
                // The explicit type argument on checkNotNull changes nothing at run time; null
                // still throws NullPointerException.
                this.seedInstance = Preconditions.<DashboardFragment>checkNotNull(fragment);
            }

            private DashboardFragmentSubcomponentBuilder() {}
        }

        public final class TransactionFragmentSubcomponentBuilder extends FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder {
            private TransactionFragment seedInstance;

            public TransactionFragmentSubcomponentBuilder(TransactionFragmentSubcomponentBuilder marker) {
                this();
            }

            @Override
            public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(this.seedInstance, TransactionFragment.class);
                // Reached only after a non-null seed; the null marker selects the public
                // constructor of the nested TransactionFragmentSubcomponentImpl.
                return new TransactionFragmentSubcomponentImpl(this.seedInstance, null);
            }

            @Override
            public void seedInstance(TransactionFragment fragment) {
                this.seedInstance = Preconditions.<TransactionFragment>checkNotNull(fragment);
            }

            private TransactionFragmentSubcomponentBuilder() {}
        }

        public final class ComplaintTabFragmentSubcomponentBuilder extends FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder {
            private ComplaintTabFragment seedInstance;

            public ComplaintTabFragmentSubcomponentBuilder(ComplaintTabFragmentSubcomponentBuilder marker) {
                this();
            }

            @Override
            public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(this.seedInstance, ComplaintTabFragment.class);
                // Builds the nested ComplaintTab subcomponent, whose inject() is empty.
                return new ComplaintTabFragmentSubcomponentImpl(this.seedInstance, null);
            }

            @Override
            public void seedInstance(ComplaintTabFragment fragment) {
                this.seedInstance = Preconditions.<ComplaintTabFragment>checkNotNull(fragment);
            }

            private ComplaintTabFragmentSubcomponentBuilder() {}
        }

        public final class DiscountFragmentSubcomponentBuilder extends FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder {
            private DiscountFragment seedInstance;

            public DiscountFragmentSubcomponentBuilder(DiscountFragmentSubcomponentBuilder marker) {
                this();
            }

            @Override
            public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(this.seedInstance, DiscountFragment.class);
                // Same pattern: seed check, then the marker constructor with null.
                return new DiscountFragmentSubcomponentImpl(this.seedInstance, null);
            }

            @Override
            public void seedInstance(DiscountFragment fragment) {
                this.seedInstance = Preconditions.<DiscountFragment>checkNotNull(fragment);
            }

            private DiscountFragmentSubcomponentBuilder() {}
        }

        public final class StatusFragmentSubcomponentBuilder extends FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder {
            private StatusFragment seedInstance;

            public StatusFragmentSubcomponentBuilder(StatusFragmentSubcomponentBuilder marker) {
                this();
            }

            @Override
            public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(this.seedInstance, StatusFragment.class);
                // Throws IllegalStateException if seedInstance() was skipped for the
                // StatusFragment.
                return new StatusFragmentSubcomponentImpl(this.seedInstance, null);
            }

            @Override
            public void seedInstance(StatusFragment fragment) {
                this.seedInstance = Preconditions.<StatusFragment>checkNotNull(fragment);
            }

            private StatusFragmentSubcomponentBuilder() {}
        }

        public final class ComplaintTrackingFragmentSubcomponentBuilder extends FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder {
            private ComplaintTrackingFragment seedInstance;

            public ComplaintTrackingFragmentSubcomponentBuilder(ComplaintTrackingFragmentSubcomponentBuilder marker) {
                this();
            }

            @Override
            public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(this.seedInstance, ComplaintTrackingFragment.class);
                // The seed check precedes construction, so no ComplaintTracking subcomponent is
                // ever built without a fragment.
                return new ComplaintTrackingFragmentSubcomponentImpl(this.seedInstance, null);
            }

            @Override
            public void seedInstance(ComplaintTrackingFragment fragment) {
                this.seedInstance = Preconditions.<ComplaintTrackingFragment>checkNotNull(fragment);
            }

            private ComplaintTrackingFragmentSubcomponentBuilder() {}
        }

        public final class ComplaintRegistrationFragmentSubcomponentBuilder extends FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder {
            private ComplaintRegistrationFragment seedInstance;

            public ComplaintRegistrationFragmentSubcomponentBuilder(ComplaintRegistrationFragmentSubcomponentBuilder marker) {
                this();
            }

            @Override
            public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(this.seedInstance, ComplaintRegistrationFragment.class);
                // Creates the registration subcomponent through its public two-argument
                // constructor.
                return new ComplaintRegistrationFragmentSubcomponentImpl(this.seedInstance, null);
            }

            @Override
            public void seedInstance(ComplaintRegistrationFragment fragment) {
                this.seedInstance = Preconditions.<ComplaintRegistrationFragment>checkNotNull(fragment);
            }

            private ComplaintRegistrationFragmentSubcomponentBuilder() {}
        }

        public final class DashboardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent {
            /**
             * The two-argument public constructor forwards to the private one-argument
             * constructor; the marker argument is never read.
             */
            public DashboardFragmentSubcomponentImpl(DashboardFragment fragment, DashboardFragmentSubcomponentImpl marker) {
                this(fragment);
            }

            private DashboardFragmentSubcomponentImpl(DashboardFragment seedInstance) {}

            @Override
            public void inject(DashboardFragment fragment) {
                injectDashboardFragment(fragment);
            }

            @CanIgnoreReturnValue
            private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
                // Dashboard fragments hosted by TransactionHistoryActivity get the same cached
                // view-model factory as those hosted elsewhere, because every DashboardFragment
                // injector reads the one root provider.
                DashboardFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory)DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
                return instance;
            }
        }

        public final class TransactionFragmentSubcomponentImpl implements FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent {
            public TransactionFragmentSubcomponentImpl(TransactionFragment fragment, TransactionFragmentSubcomponentImpl marker) {
                this(fragment);
            }

            private TransactionFragmentSubcomponentImpl(TransactionFragment seedInstance) {}

            @Override
            public void inject(TransactionFragment fragment) {
                injectTransactionFragment(fragment);
            }

            @CanIgnoreReturnValue
            private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
                // The transaction fragment's service comes from the root provider, the same
                // instance the host activity's base field holds.
                TransactionFragment_MembersInjector.injectMerchantService(instance, (MerchantService)DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
                return instance;
            }
        }

        public final class ComplaintTabFragmentSubcomponentImpl implements FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent {
            public ComplaintTabFragmentSubcomponentImpl(ComplaintTabFragment fragment, ComplaintTabFragmentSubcomponentImpl marker) {
                this(fragment);
            }

            private ComplaintTabFragmentSubcomponentImpl(ComplaintTabFragment seedInstance) {}

            /**
             * Empty inject(), so ComplaintTabFragment receives nothing here either.
             */
            @Override
            public void inject(ComplaintTabFragment fragment) {}
        }

        public final class DiscountFragmentSubcomponentImpl implements FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent {
            public DiscountFragmentSubcomponentImpl(DiscountFragment fragment, DiscountFragmentSubcomponentImpl marker) {
                this(fragment);
            }

            private DiscountFragmentSubcomponentImpl(DiscountFragment seedInstance) {}

            @Override
            public void inject(DiscountFragment fragment) {
                injectDiscountFragment(fragment);
            }

            @CanIgnoreReturnValue
            private DiscountFragment injectDiscountFragment(DiscountFragment instance) {
                // The discount fragment receives the single cached MerchantService through
                // injectMerchantService.
                DiscountFragment_MembersInjector.injectMerchantService(instance, (MerchantService)DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
                return instance;
            }
        }

        public final class StatusFragmentSubcomponentImpl implements FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent {
            public StatusFragmentSubcomponentImpl(StatusFragment fragment, StatusFragmentSubcomponentImpl marker) {
                this(fragment);
            }

            private StatusFragmentSubcomponentImpl(StatusFragment seedInstance) {}

            @Override
            public void inject(StatusFragment fragment) {
                injectStatusFragment(fragment);
            }

            @CanIgnoreReturnValue
            private StatusFragment injectStatusFragment(StatusFragment instance) {
                // The status fragment receives the cached service through injectService.
                StatusFragment_MembersInjector.injectService(instance, (MerchantService)DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
                return instance;
            }
        }

        public final class ComplaintTrackingFragmentSubcomponentImpl implements FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent {
            public ComplaintTrackingFragmentSubcomponentImpl(ComplaintTrackingFragment fragment, ComplaintTrackingFragmentSubcomponentImpl marker) {
                this(fragment);
            }

            private ComplaintTrackingFragmentSubcomponentImpl(ComplaintTrackingFragment seedInstance) {}

            @Override
            public void inject(ComplaintTrackingFragment fragment) {
                injectComplaintTrackingFragment(fragment);
            }

            @CanIgnoreReturnValue
            private ComplaintTrackingFragment injectComplaintTrackingFragment(ComplaintTrackingFragment instance) {
                // The tracking fragment's service field is filled from the root provider as well.
                ComplaintTrackingFragment_MembersInjector.injectService(instance, (MerchantService)DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
                return instance;
            }
        }

        public final class ComplaintRegistrationFragmentSubcomponentImpl implements FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent {
            public ComplaintRegistrationFragmentSubcomponentImpl(ComplaintRegistrationFragment fragment, ComplaintRegistrationFragmentSubcomponentImpl marker) {
                this(fragment);
            }

            private ComplaintRegistrationFragmentSubcomponentImpl(ComplaintRegistrationFragment seedInstance) {}

            @Override
            public void inject(ComplaintRegistrationFragment fragment) {
                injectComplaintRegistrationFragment(fragment);
            }

            @CanIgnoreReturnValue
            private ComplaintRegistrationFragment injectComplaintRegistrationFragment(ComplaintRegistrationFragment instance) {
                // The registration fragment gets the same cached MerchantService as every other
                // fragment.
                ComplaintRegistrationFragment_MembersInjector.injectService(instance, (MerchantService)DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
                return instance;
            }
        }
    }

    /**
     * build() creates a new TransactionHistoryActivitySubcomponentImpl, whose constructor wires
     * that activity's seven fragment providers. The root initialize() uses the private no-arg
     * constructor, not this public marker one.
     */
    public final class TransactionHistoryActivitySubcomponentBuilder extends ActivityModule_TransactionHistoryActivity.TransactionHistoryActivitySubcomponent.Builder {
        private TransactionHistoryActivity seedInstance;

        public TransactionHistoryActivitySubcomponentBuilder(TransactionHistoryActivitySubcomponentBuilder marker) {
            this();
        }

        @Override
        public ActivityModule_TransactionHistoryActivity.TransactionHistoryActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(this.seedInstance, TransactionHistoryActivity.class);
            // Requires a seed first; a missing seed throws IllegalStateException before the
            // subcomponent constructor runs.
            return new TransactionHistoryActivitySubcomponentImpl(this.seedInstance);
        }

        @Override
        public void seedInstance(TransactionHistoryActivity activity) {
            this.seedInstance = Preconditions.<TransactionHistoryActivity>checkNotNull(activity);
        }

        private TransactionHistoryActivitySubcomponentBuilder() {}
    }

    /**
     * Fragment-hosting injector for RechargeTabActivity; its fragment builder classes are nested
     * in this class and created by its initialize().
     */
    public final class RechargeTabActivitySubcomponentImpl implements ActivityModule_RechargeTabActivity.RechargeTabActivitySubcomponent {
        private Provider<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder> transactionFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder> complaintTabFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder> discountFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder> statusFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder> complaintTrackingFragmentSubcomponentBuilderProvider;

        private Provider<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder> complaintRegistrationFragmentSubcomponentBuilderProvider;

        /**
         * The public marker overload forwards to the private constructor, so both paths run
         * initialize().
         */
        public RechargeTabActivitySubcomponentImpl(RechargeTabActivity activity, RechargeTabActivitySubcomponentImpl marker) {
            this(activity);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Called while injecting the activity; the map argument is rebuilt each time, so each
            // injected activity gets its own copy of the 37 entries.
            return g.c(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

    private RechargeTabActivitySubcomponentImpl(RechargeTabActivity seedInstance) {
      // Wires the seven fragment providers before anything can read them through the fragment map.
      initialize(seedInstance);
    }

    // Injector factories for the app's activities plus the fragments hosted by this activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The activity values need no cast because the static accessors return raw Provider; only
      // the seven typed fragment fields need the (Provider) cast.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37)
          .put(HomeActivity.class, DaggerAppComponent.getHomeActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(ChangeNumberActivity.class, DaggerAppComponent.getChangeNumberActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(ChangePinActivity.class, DaggerAppComponent.getChangePinActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(RechargePaymentActivity.class, DaggerAppComponent.getRechargePaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(MobileBillPaymentActivity.class, DaggerAppComponent.getMobileBillPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(OnlineBalanceActivity.class, DaggerAppComponent.getOnlineBalanceActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(DTHRechargeActivity.class, DaggerAppComponent.getDTHRechargeActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(BaseActivity.class, DaggerAppComponent.getBaseActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(ProductActivity.class, DaggerAppComponent.getProductActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(RequestTopupActivity.class, DaggerAppComponent.getRequestTopupActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(DiscountStructureActivity.class, DaggerAppComponent.getDiscountStructureActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(SettingsActivity.class, DaggerAppComponent.getSettingsActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(OTPVerificationNumberChange.class, DaggerAppComponent.getOTPVerificationNumberChangeSubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(ProductListActivity.class, DaggerAppComponent.getProductListActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(RechargeTabActivity.class, DaggerAppComponent.getRechargeTabActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(TransactionHistoryActivity.class, DaggerAppComponent.getTransactionHistoryActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(SelectPlansActivity.class, DaggerAppComponent.getSelectPlansActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(EarningReportActivity.class, DaggerAppComponent.getEarningReportActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(EarningDetailActivity.class, DaggerAppComponent.getEarningDetailActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(BbpsComplaintActivity.class, DaggerAppComponent.getBbpsComplaintActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(NotificationActivity.class, DaggerAppComponent.getNotificationActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(SplashActivity.class, DaggerAppComponent.getSplashActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(CashPaymentActivity.class, DaggerAppComponent.getCashPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(ProceedCashPaymentActivity.class, DaggerAppComponent.getProceedCashPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(TopupHistoryActivity.class, DaggerAppComponent.getTopupHistoryActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(LanguageSplashActivity.class, DaggerAppComponent.getLanguageSplashActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(ROfferActivity.class, DaggerAppComponent.getROfferActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(BBPSOnBoardingActivity.class, DaggerAppComponent.getBBPSOnBoardingActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(BillPaymentHomeActivity.class, DaggerAppComponent.getBillPaymentHomeActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(BBPSLeaderBoardActivity.class, DaggerAppComponent.getBBPSLeaderBoardActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentBuilderProvider)
          .put(TransactionFragment.class, (Provider) transactionFragmentSubcomponentBuilderProvider)
          .put(ComplaintTabFragment.class, (Provider) complaintTabFragmentSubcomponentBuilderProvider)
          .put(DiscountFragment.class, (Provider) discountFragmentSubcomponentBuilderProvider)
          .put(StatusFragment.class, (Provider) statusFragmentSubcomponentBuilderProvider)
          .put(ComplaintTrackingFragment.class, (Provider) complaintTrackingFragmentSubcomponentBuilderProvider)
          .put(ComplaintRegistrationFragment.class, (Provider) complaintRegistrationFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * Gives this activity its own builder providers. Each get() returns a new nested builder, so
     * one fragment's seed never reaches another fragment.
     */
    private void initialize(final RechargeTabActivity seedInstance) {
      this.dashboardFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder get() {
          return new DashboardFragmentSubcomponentBuilder();
        }
      };
      this.transactionFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder get() {
          return new TransactionFragmentSubcomponentBuilder();
        }
      };
      this.complaintTabFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder get() {
          return new ComplaintTabFragmentSubcomponentBuilder();
        }
      };
      this.discountFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder get() {
          return new DiscountFragmentSubcomponentBuilder();
        }
      };
      this.statusFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder get() {
          return new StatusFragmentSubcomponentBuilder();
        }
      };
      this.complaintTrackingFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder get() {
          return new ComplaintTrackingFragmentSubcomponentBuilder();
        }
      };
      this.complaintRegistrationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder get() {
          return new ComplaintRegistrationFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(RechargeTabActivity instance) {
      // Delegates to injectRechargeTabActivity(), which fills three members.
      injectRechargeTabActivity(instance);
    }

    /**
     * This builder requires a non-null DashboardFragment seed before build().
     */
    public final class DashboardFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder {
      private DashboardFragment seedInstance;

      private DashboardFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(DashboardFragment instance) {
        // Rejects a null fragment with NullPointerException; if seedInstance() is called twice,
        // the builder keeps the later seed.
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DashboardFragment.class);
        // Uses the private constructor of the DashboardFragmentSubcomponentImpl nested in this
        // activity's subcomponent.
        return new DashboardFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class DashboardFragmentSubcomponentImpl
        implements FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent {
      private DashboardFragmentSubcomponentImpl(DashboardFragment seedInstance) {
      }

      @Override
      public void inject(DashboardFragment instance) {
        injectDashboardFragment(instance);
      }

      @CanIgnoreReturnValue
      private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        // DashboardFragment receives the view-model factory rather than the MerchantService.
        DashboardFragment_MembersInjector.injectMViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }

    public final class TransactionFragmentSubcomponentBuilder
        extends FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder {
      private TransactionFragment seedInstance;

      private TransactionFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(TransactionFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TransactionFragment.class);
        // Builds the transaction subcomponent once a fragment has been seeded.
        return new TransactionFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class TransactionFragmentSubcomponentImpl
        implements FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent {
      private TransactionFragmentSubcomponentImpl(TransactionFragment seedInstance) {
      }

      @Override
      public void inject(TransactionFragment instance) {
        injectTransactionFragment(instance);
      }

      @CanIgnoreReturnValue
      private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
        // The transaction fragment receives the cached MerchantService, the same object as the
        // host activity's two service fields.
        TransactionFragment_MembersInjector.injectMerchantService(instance,
            (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }

    public final class ComplaintTabFragmentSubcomponentBuilder
        extends FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder {
      private ComplaintTabFragment seedInstance;

      private ComplaintTabFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(ComplaintTabFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ComplaintTabFragment.class);
        // The ComplaintTab subcomponent built here has no members to fill.
        return new ComplaintTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class ComplaintTabFragmentSubcomponentImpl
        implements FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent {
      private ComplaintTabFragmentSubcomponentImpl(ComplaintTabFragment seedInstance) {
      }

      // ComplaintTabFragment has no injected members.
      @Override
      public void inject(ComplaintTabFragment instance) {
      }
    }

    public final class DiscountFragmentSubcomponentBuilder
        extends FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder {
      private DiscountFragment seedInstance;

      private DiscountFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(DiscountFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DiscountFragment.class);
        // Seed check first, then the discount subcomponent is constructed.
        return new DiscountFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class DiscountFragmentSubcomponentImpl
        implements FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent {
      private DiscountFragmentSubcomponentImpl(DiscountFragment seedInstance) {
      }

      @Override
      public void inject(DiscountFragment instance) {
        injectDiscountFragment(instance);
      }

      @CanIgnoreReturnValue
      private DiscountFragment injectDiscountFragment(DiscountFragment instance) {
        // The discount fragment receives the root MerchantService through injectMerchantService.
        DiscountFragment_MembersInjector.injectMerchantService(instance,
            (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }

    public final class StatusFragmentSubcomponentBuilder
        extends FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder {
      private StatusFragment seedInstance;

      private StatusFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(StatusFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, StatusFragment.class);
        // Requires a seeded StatusFragment; otherwise IllegalStateException.
        return new StatusFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class StatusFragmentSubcomponentImpl
        implements FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent {
      private StatusFragmentSubcomponentImpl(StatusFragment seedInstance) {
      }

      @Override
      public void inject(StatusFragment instance) {
        injectStatusFragment(instance);
      }

      @CanIgnoreReturnValue
      private StatusFragment injectStatusFragment(StatusFragment instance) {
        // StatusFragment's field is set with injectService, fed by the same cached provider.
        StatusFragment_MembersInjector.injectService(instance,
            (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }

    public final class ComplaintTrackingFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder {
      private ComplaintTrackingFragment seedInstance;

      private ComplaintTrackingFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(ComplaintTrackingFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ComplaintTrackingFragment.class);
        // Builds the tracking subcomponent for the seeded fragment.
        return new ComplaintTrackingFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class ComplaintTrackingFragmentSubcomponentImpl
        implements FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent {
      private ComplaintTrackingFragmentSubcomponentImpl(ComplaintTrackingFragment seedInstance) {
      }

      @Override
      public void inject(ComplaintTrackingFragment instance) {
        injectComplaintTrackingFragment(instance);
      }

      @CanIgnoreReturnValue
      private ComplaintTrackingFragment injectComplaintTrackingFragment(
          ComplaintTrackingFragment instance) {
        // The tracking fragment receives the shared service.
        ComplaintTrackingFragment_MembersInjector.injectService(instance,
            (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }

    public final class ComplaintRegistrationFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder {
      private ComplaintRegistrationFragment seedInstance;

      private ComplaintRegistrationFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(ComplaintRegistrationFragment instance) {
        this.seedInstance = Preconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ComplaintRegistrationFragment.class);
        // Constructs the registration subcomponent once the seed check passes.
        return new ComplaintRegistrationFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class ComplaintRegistrationFragmentSubcomponentImpl
        implements FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent {
      private ComplaintRegistrationFragmentSubcomponentImpl(ComplaintRegistrationFragment seedInstance) {
      }

      @Override
      public void inject(ComplaintRegistrationFragment instance) {
        injectComplaintRegistrationFragment(instance);
      }

      @CanIgnoreReturnValue
      private ComplaintRegistrationFragment injectComplaintRegistrationFragment(
          ComplaintRegistrationFragment instance) {
        // The registration fragment's service field holds the same cached MerchantService.
        ComplaintRegistrationFragment_MembersInjector.injectService(instance,
            (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }

    @CanIgnoreReturnValue
    private RechargeTabActivity injectRechargeTabActivity(RechargeTabActivity instance) {
      // Three members are filled in order: the inherited service, the fragment injector, then the
      // activity's own service. Both service values come from the cached provider and are the same
      // object.
      BaseActivity_MembersInjector.injectService(instance,
          (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
      // The fragment injector is created here, after the constructor has run initialize(), so its
      // map sees all seven fragment providers.
      RechargeTabActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      RechargeTabActivity_MembersInjector.injectMerchantService(instance,
          (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }

  /**
   * Builds one RechargeTabActivity subcomponent; seedInstance() must be called before build().
   */
  public final class RechargeTabActivitySubcomponentBuilder
      extends ActivityModule_RechargeTabActivity.RechargeTabActivitySubcomponent.Builder {
    private RechargeTabActivity seedInstance;

    private RechargeTabActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(RechargeTabActivity instance) {
      this.seedInstance = Preconditions.checkNotNull(instance);
    }

    @Override
    public ActivityModule_RechargeTabActivity.RechargeTabActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RechargeTabActivity.class);
      // RechargeTabActivitySubcomponentImpl is created with its private one-argument constructor
      // here; the public marker constructor ends in the same initialize().
      return new RechargeTabActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Fragment-hosting injector for DiscountStructureActivity, with its own seven fragment builder
   * providers and nested fragment classes.
   */
  public final class DiscountStructureActivitySubcomponentImpl implements ActivityModule_DiscountStructureActivity.DiscountStructureActivitySubcomponent {
    private Provider<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder> complaintRegistrationFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder> complaintTabFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder> complaintTrackingFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder> discountFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder> statusFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder> transactionFragmentSubcomponentBuilderProvider;

    /**
     * Called only from the constructor; each provider returns a new nested builder through the
     * public marker constructor.
     */
    private void initialize(final DiscountStructureActivity seedInstance) {
      this.dashboardFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder get() {
          // Passes null to the public marker constructor of this subcomponent's own nested
          // builder; the argument is never read.
          return new DashboardFragmentSubcomponentBuilder(null);
        }
      };
      this.transactionFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder get() {
          return new TransactionFragmentSubcomponentBuilder(null);
        }
      };
      this.complaintTabFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder get() {
          return new ComplaintTabFragmentSubcomponentBuilder(null);
        }
      };
      this.discountFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder get() {
          return new DiscountFragmentSubcomponentBuilder(null);
        }
      };
      this.statusFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder get() {
          return new StatusFragmentSubcomponentBuilder(null);
        }
      };
      this.complaintTrackingFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder get() {
          return new ComplaintTrackingFragmentSubcomponentBuilder(null);
        }
      };
      this.complaintRegistrationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder get(
            ) {
          // Creates a new registration builder per get(), again through the null marker overload.
          return new ComplaintRegistrationFragmentSubcomponentBuilder(null);
        }
      };
    }

    @CanIgnoreReturnValue
    private DiscountStructureActivity injectDiscountStructureActivity(
        final DiscountStructureActivity instance) {
      // Fills three members: the inherited service, the fragment injector, then the activity's own
      // service. The fragment injector is made here, after initialize() has run in the
      // constructor, so its map sees all seven providers.
      BaseActivity_MembersInjector.injectService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
      DiscountStructureActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      DiscountStructureActivity_MembersInjector.injectMerchantService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
      return instance;
    }

    private DiscountStructureActivitySubcomponentImpl(
        DiscountStructureActivity seedInstance) {
      // initialize() must run before inject() so that the fragment provider fields are non-null
      // when the map reads them.
      initialize(seedInstance);
    }

    @Override
    public void inject(final DiscountStructureActivity arg0) {
      // Delegates to injectDiscountStructureActivity(); the dispatching injector calls it after
      // build().
      injectDiscountStructureActivity(arg0);
    }

    public final class ComplaintRegistrationFragmentSubcomponentImpl implements FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent {
      public ComplaintRegistrationFragmentSubcomponentImpl(ComplaintRegistrationFragment fragment,
          ComplaintRegistrationFragmentSubcomponentImpl marker) {
        // The marker constructor forwards to the private one; the marker is never read.
        this(fragment);
      }

      @CanIgnoreReturnValue
      private ComplaintRegistrationFragment injectComplaintRegistrationFragment(
          final ComplaintRegistrationFragment instance) {
        // The registration fragment hosted here receives the root MerchantService.
        ComplaintRegistrationFragment_MembersInjector.injectService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
        return instance;
      }

      private ComplaintRegistrationFragmentSubcomponentImpl(ComplaintRegistrationFragment seedInstance) {
      }

      @Override
      public void inject(final ComplaintRegistrationFragment arg0) {
        injectComplaintRegistrationFragment(arg0);
      }
    }

    public final class ComplaintRegistrationFragmentSubcomponentBuilder extends FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder {
      private ComplaintRegistrationFragment seedInstance;

      public ComplaintRegistrationFragmentSubcomponentBuilder(
          ComplaintRegistrationFragmentSubcomponentBuilder marker) {
        this();
      }

      private ComplaintRegistrationFragmentSubcomponentBuilder() {
      }

      @Override
      public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ComplaintRegistrationFragment.class);
        // Calls the two-argument constructor with a null marker, which forwards to the private
        // one.
        return new ComplaintRegistrationFragmentSubcomponentImpl(seedInstance, null);
      }

      @Override
      public void seedInstance(final ComplaintRegistrationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    public final class ComplaintTrackingFragmentSubcomponentImpl implements FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent {
      public ComplaintTrackingFragmentSubcomponentImpl(ComplaintTrackingFragment fragment,
          ComplaintTrackingFragmentSubcomponentImpl marker) {
        this(fragment);
      }

      @CanIgnoreReturnValue
      private ComplaintTrackingFragment injectComplaintTrackingFragment(
          final ComplaintTrackingFragment instance) {
        // The tracking fragment's service field is filled from the cached provider.
        ComplaintTrackingFragment_MembersInjector.injectService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
        return instance;
      }

      private ComplaintTrackingFragmentSubcomponentImpl(ComplaintTrackingFragment seedInstance) {
      }

      @Override
      public void inject(final ComplaintTrackingFragment arg0) {
        injectComplaintTrackingFragment(arg0);
      }
    }

    public final class ComplaintTrackingFragmentSubcomponentBuilder extends FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder {
      private ComplaintTrackingFragment seedInstance;

      public ComplaintTrackingFragmentSubcomponentBuilder(
          ComplaintTrackingFragmentSubcomponentBuilder marker) {
        this();
      }

      private ComplaintTrackingFragmentSubcomponentBuilder() {
      }

      @Override
      public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ComplaintTrackingFragment.class);
        // Builds the tracking subcomponent only once a fragment has been seeded.
        return new ComplaintTrackingFragmentSubcomponentImpl(seedInstance, null);
      }

      @Override
      public void seedInstance(final ComplaintTrackingFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    public final class StatusFragmentSubcomponentImpl implements FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent {
      public StatusFragmentSubcomponentImpl(StatusFragment fragment,
          StatusFragmentSubcomponentImpl marker) {
        this(fragment);
      }

      @CanIgnoreReturnValue
      private StatusFragment injectStatusFragment(final StatusFragment instance) {
        // The status fragment receives the shared service through injectService.
        StatusFragment_MembersInjector.injectService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
        return instance;
      }

      private StatusFragmentSubcomponentImpl(StatusFragment seedInstance) {
      }

      @Override
      public void inject(final StatusFragment arg0) {
        injectStatusFragment(arg0);
      }
    }

    public final class StatusFragmentSubcomponentBuilder extends FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder {
      private StatusFragment seedInstance;

      public StatusFragmentSubcomponentBuilder(StatusFragmentSubcomponentBuilder marker) {
        this();
      }

      private StatusFragmentSubcomponentBuilder() {
      }

      @Override
      public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, StatusFragment.class);
        // Seed check, then construction through the null-marker overload.
        return new StatusFragmentSubcomponentImpl(seedInstance, null);
      }

      @Override
      public void seedInstance(final StatusFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    public final class DiscountFragmentSubcomponentImpl implements FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent {
      public DiscountFragmentSubcomponentImpl(DiscountFragment fragment,
          DiscountFragmentSubcomponentImpl marker) {
        this(fragment);
      }

      @CanIgnoreReturnValue
      private DiscountFragment injectDiscountFragment(final DiscountFragment instance) {
        // The discount fragment hosted by this activity receives the cached MerchantService.
        DiscountFragment_MembersInjector.injectMerchantService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
        return instance;
      }

      private DiscountFragmentSubcomponentImpl(DiscountFragment seedInstance) {
      }

      @Override
      public void inject(final DiscountFragment arg0) {
        injectDiscountFragment(arg0);
      }
    }

    public final class DiscountFragmentSubcomponentBuilder extends FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder {
      private DiscountFragment seedInstance;

      public DiscountFragmentSubcomponentBuilder(DiscountFragmentSubcomponentBuilder marker) {
        this();
      }

      private DiscountFragmentSubcomponentBuilder() {
      }

      @Override
      public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DiscountFragment.class);
        // Builds the discount subcomponent after the seed check.
        return new DiscountFragmentSubcomponentImpl(seedInstance, null);
      }

      @Override
      public void seedInstance(final DiscountFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    public final class ComplaintTabFragmentSubcomponentImpl implements FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent {
      public ComplaintTabFragmentSubcomponentImpl(ComplaintTabFragment fragment,
          ComplaintTabFragmentSubcomponentImpl marker) {
        this(fragment);
      }

      /**
       * Empty inject(), so a ComplaintTabFragment under this activity receives nothing.
       */
      @Override
      public void inject(final ComplaintTabFragment arg0) {
      }

      private ComplaintTabFragmentSubcomponentImpl(ComplaintTabFragment seedInstance) {
      }
    }

    public final class ComplaintTabFragmentSubcomponentBuilder extends FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder {
      private ComplaintTabFragment seedInstance;

      public ComplaintTabFragmentSubcomponentBuilder(
          ComplaintTabFragmentSubcomponentBuilder marker) {
        this();
      }

      private ComplaintTabFragmentSubcomponentBuilder() {
      }

      @Override
      public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ComplaintTabFragment.class);
        // The seed is still required although the built subcomponent injects nothing.
        return new ComplaintTabFragmentSubcomponentImpl(seedInstance, null);
      }

      @Override
      public void seedInstance(final ComplaintTabFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    public final class TransactionFragmentSubcomponentImpl implements FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent {
      public TransactionFragmentSubcomponentImpl(TransactionFragment fragment,
          TransactionFragmentSubcomponentImpl marker) {
        this(fragment);
      }

      @CanIgnoreReturnValue
      private TransactionFragment injectTransactionFragment(final TransactionFragment instance) {
        // The transaction fragment here receives the same service as the activity.
        TransactionFragment_MembersInjector.injectMerchantService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
        return instance;
      }

      private TransactionFragmentSubcomponentImpl(TransactionFragment seedInstance) {
      }

      @Override
      public void inject(final TransactionFragment arg0) {
        injectTransactionFragment(arg0);
      }
    }

    public final class TransactionFragmentSubcomponentBuilder extends FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder {
      private TransactionFragment seedInstance;

      public TransactionFragmentSubcomponentBuilder(
          TransactionFragmentSubcomponentBuilder marker) {
        this();
      }

      private TransactionFragmentSubcomponentBuilder() {
      }

      @Override
      public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TransactionFragment.class);
        // Builds the transaction subcomponent through its public two-argument constructor.
        return new TransactionFragmentSubcomponentImpl(seedInstance, null);
      }

      @Override
      public void seedInstance(final TransactionFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    public final class DashboardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent {
      public DashboardFragmentSubcomponentImpl(DashboardFragment fragment,
          DashboardFragmentSubcomponentImpl marker) {
        this(fragment);
      }

      @CanIgnoreReturnValue
      private DashboardFragment injectDashboardFragment(final DashboardFragment instance) {
        // Dashboard fragments under this activity receive the one cached ViewModelFactory.
        DashboardFragment_MembersInjector.injectMViewModelFactory(instance, ((ViewModelProvider.Factory) (DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get())));
        return instance;
      }

      private DashboardFragmentSubcomponentImpl(DashboardFragment seedInstance) {
      }

      @Override
      public void inject(final DashboardFragment arg0) {
        injectDashboardFragment(arg0);
      }
    }

    public final class DashboardFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder {
      private DashboardFragment seedInstance;

      public DashboardFragmentSubcomponentBuilder(DashboardFragmentSubcomponentBuilder marker) {
        this();
      }

      private DashboardFragmentSubcomponentBuilder() {
      }

      @Override
      public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DashboardFragment.class);
        // Requires a seeded DashboardFragment; otherwise IllegalStateException.
        return new DashboardFragmentSubcomponentImpl(seedInstance, null);
      }

      @Override
      public void seedInstance(final DashboardFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }
    }

    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // Builds the fragment injector with DispatchingAndroidInjector_Factory.newInstance from the
      // 37-entry map and an empty second map.
      return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    // Injector factories for the app's activities plus the fragments hosted by this activity.
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37)
          .put(HomeActivity.class, DaggerAppComponent.getHomeActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(ChangeNumberActivity.class, DaggerAppComponent.getChangeNumberActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(ChangePinActivity.class, DaggerAppComponent.getChangePinActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(RechargePaymentActivity.class, DaggerAppComponent.getRechargePaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(MobileBillPaymentActivity.class, DaggerAppComponent.getMobileBillPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(OnlineBalanceActivity.class, DaggerAppComponent.getOnlineBalanceActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(DTHRechargeActivity.class, DaggerAppComponent.getDTHRechargeActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(BaseActivity.class, DaggerAppComponent.getBaseActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(ProductActivity.class, DaggerAppComponent.getProductActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(RequestTopupActivity.class, DaggerAppComponent.getRequestTopupActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(DiscountStructureActivity.class, DaggerAppComponent.getDiscountStructureActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(SettingsActivity.class, DaggerAppComponent.getSettingsActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(OTPVerificationNumberChange.class, DaggerAppComponent.getOTPVerificationNumberChangeSubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(ProductListActivity.class, DaggerAppComponent.getProductListActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(RechargeTabActivity.class, DaggerAppComponent.getRechargeTabActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(TransactionHistoryActivity.class, DaggerAppComponent.getTransactionHistoryActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(SelectPlansActivity.class, DaggerAppComponent.getSelectPlansActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(EarningReportActivity.class, DaggerAppComponent.getEarningReportActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(EarningDetailActivity.class, DaggerAppComponent.getEarningDetailActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(BbpsComplaintActivity.class, DaggerAppComponent.getBbpsComplaintActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(NotificationActivity.class, DaggerAppComponent.getNotificationActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(SplashActivity.class, DaggerAppComponent.getSplashActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(CashPaymentActivity.class, DaggerAppComponent.getCashPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(ProceedCashPaymentActivity.class, DaggerAppComponent.getProceedCashPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(TopupHistoryActivity.class, DaggerAppComponent.getTopupHistoryActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(LanguageSplashActivity.class, DaggerAppComponent.getLanguageSplashActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(ROfferActivity.class, DaggerAppComponent.getROfferActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(BBPSOnBoardingActivity.class, DaggerAppComponent.getBBPSOnBoardingActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(BillPaymentHomeActivity.class, DaggerAppComponent.getBillPaymentHomeActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(BBPSLeaderBoardActivity.class, DaggerAppComponent.getBBPSLeaderBoardActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
          .put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentBuilderProvider)
          .put(TransactionFragment.class, (Provider) transactionFragmentSubcomponentBuilderProvider)
          .put(ComplaintTabFragment.class, (Provider) complaintTabFragmentSubcomponentBuilderProvider)
          .put(DiscountFragment.class, (Provider) discountFragmentSubcomponentBuilderProvider)
          .put(StatusFragment.class, (Provider) statusFragmentSubcomponentBuilderProvider)
          .put(ComplaintTrackingFragment.class, (Provider) complaintTrackingFragmentSubcomponentBuilderProvider)
          .put(ComplaintRegistrationFragment.class, (Provider) complaintRegistrationFragmentSubcomponentBuilderProvider)
          .build();
    }
  }

  /**
   * Top-level builder for the discount-structure activity; each build() yields a subcomponent with
   * its own seven fragment providers.
   */
  public final class DiscountStructureActivitySubcomponentBuilder extends ActivityModule_DiscountStructureActivity.DiscountStructureActivitySubcomponent.Builder {
    private DiscountStructureActivity seedInstance;

    public DiscountStructureActivitySubcomponentBuilder(
        DiscountStructureActivitySubcomponentBuilder marker) {
      this();
    }

    private DiscountStructureActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityModule_DiscountStructureActivity.DiscountStructureActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, DiscountStructureActivity.class);
      // The subcomponent constructor runs initialize(), so the returned object is fully wired.
      return new DiscountStructureActivitySubcomponentImpl(seedInstance);
    }

    @Override
    public void seedInstance(final DiscountStructureActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for one RequestTopupActivity, filling the inherited service field and its own
   * merchantService.
   */
  public final class RequestTopupActivitySubcomponentImpl implements ActivityModule_RequestTopupActivity.RequestTopupActivitySubcomponent {
    public RequestTopupActivitySubcomponentImpl(RequestTopupActivity activity,
        RequestTopupActivitySubcomponentImpl marker) {
      this(activity);
    }

    @CanIgnoreReturnValue
    private RequestTopupActivity injectRequestTopupActivity(final RequestTopupActivity instance) {
      // The base-class field is set first; both fields hold the cached MerchantService.
      BaseActivity_MembersInjector.injectService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
      RequestTopupActivity_MembersInjector.injectMerchantService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
      return instance;
    }

    private RequestTopupActivitySubcomponentImpl(
        RequestTopupActivity seedInstance) {
    }

    @Override
    public void inject(final RequestTopupActivity arg0) {
      injectRequestTopupActivity(arg0);
    }
  }

  public final class RequestTopupActivitySubcomponentBuilder extends ActivityModule_RequestTopupActivity.RequestTopupActivitySubcomponent.Builder {
    private RequestTopupActivity seedInstance;

    public RequestTopupActivitySubcomponentBuilder(RequestTopupActivitySubcomponentBuilder marker) {
      this();
    }

    private RequestTopupActivitySubcomponentBuilder() {
    }

    @Override
    public ActivityModule_RequestTopupActivity.RequestTopupActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, RequestTopupActivity.class);
      // Passes null as the marker to reach the public two-argument constructor.
      return new RequestTopupActivitySubcomponentImpl(seedInstance, null);
    }

    @Override
    public void seedInstance(final RequestTopupActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }
  }

  /**
   * Injector for one ProductActivity, filling the service, the shared database and an executors
   * object.
   */
  public final class ProductActivitySubcomponentImpl implements ActivityModule_ProductActivity.ProductActivitySubcomponent {
    public ProductActivitySubcomponentImpl(ProductActivity activity,
        ProductActivitySubcomponentImpl marker) {
      this(activity);
    }

    @CanIgnoreReturnValue
    private ProductActivity injectProductActivity(final ProductActivity instance) {
      BaseActivity_MembersInjector.injectService(instance, ((MerchantService) (DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get())));
      // The database comes from the cached provider, shared with the product list, notifications
      // and repositories.
      ProductActivity_MembersInjector.injectAppDatabase(instance, ((AppDatabase) (DaggerAppComponent.getProvideDbProvider(DaggerAppComponent.this).get())));
      // A new AppExecutors is created for each injected ProductActivity.
      ProductActivity_MembersInjector.injectAppExecutors(instance, new AppExecutors());
      return instance;
    }

    private ProductActivitySubcomponentImpl(
        ProductActivity seedInstance) {
    }

    @Override
    public void inject(final ProductActivity arg0) {
      injectProductActivity(arg0);
    }
  }

    public final class ProductActivitySubcomponentBuilder
            extends ActivityModule_ProductActivity.ProductActivitySubcomponent.Builder {
        private ProductActivity seedInstance;

        public ProductActivitySubcomponentBuilder(ProductActivitySubcomponentBuilder marker) {
            this();
        }

        private ProductActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ProductActivity.ProductActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ProductActivity.class);
            // Seed check, then construction through the null-marker overload.
            return new ProductActivitySubcomponentImpl(seedInstance, null);
        }

        @Override
        public void seedInstance(ProductActivity arg0) {
            seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Injector for instances whose exact class is BaseActivity.
     */
    public final class BaseActivitySubcomponentImpl
            implements ActivityModule_ContributeBaseActivity.BaseActivitySubcomponent {
        public BaseActivitySubcomponentImpl(BaseActivity activity, BaseActivitySubcomponentImpl marker) {
            this(activity);
        }

        @CanIgnoreReturnValue
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            // Only the BaseActivity field is filled, since this injector serves only that exact
            // class.
            BaseActivity_MembersInjector.injectService(instance,
                    (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
            return instance;
        }

        private BaseActivitySubcomponentImpl(BaseActivity seedInstance) {}

        @Override
        public void inject(BaseActivity arg0) {
            injectBaseActivity(arg0);
        }
    }

    public final class BaseActivitySubcomponentBuilder
            extends ActivityModule_ContributeBaseActivity.BaseActivitySubcomponent.Builder {
        private BaseActivity seedInstance;

        public BaseActivitySubcomponentBuilder(BaseActivitySubcomponentBuilder marker) {
            this();
        }

        private BaseActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeBaseActivity.BaseActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, BaseActivity.class);
            // Builds the base subcomponent after checking that an activity was seeded.
            return new BaseActivitySubcomponentImpl(seedInstance, null);
        }

        @Override
        public void seedInstance(BaseActivity arg0) {
            seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Injector for one DTHRechargeActivity, filling two service fields.
     */
    public final class DTHRechargeActivitySubcomponentImpl
            implements ActivityModule_DthRechargeActivity.DTHRechargeActivitySubcomponent {
        public DTHRechargeActivitySubcomponentImpl(DTHRechargeActivity activity, DTHRechargeActivitySubcomponentImpl marker) {
            this(activity);
        }

        @CanIgnoreReturnValue
        private DTHRechargeActivity injectDTHRechargeActivity(DTHRechargeActivity instance) {
            // Base-class field first, then DTHRechargeActivity's own, both via
            // getMerchantServiceProvider() and so the same cached object.
            BaseActivity_MembersInjector.injectService(instance,
                    (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
            DTHRechargeActivity_MembersInjector.injectMerchantService(instance,
                    (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
            return instance;
        }

        private DTHRechargeActivitySubcomponentImpl(DTHRechargeActivity seedInstance) {}

        @Override
        public void inject(DTHRechargeActivity arg0) {
            injectDTHRechargeActivity(arg0);
        }
    }

    public final class DTHRechargeActivitySubcomponentBuilder
            extends ActivityModule_DthRechargeActivity.DTHRechargeActivitySubcomponent.Builder {
        private DTHRechargeActivity seedInstance;

        public DTHRechargeActivitySubcomponentBuilder(DTHRechargeActivitySubcomponentBuilder marker) {
            this();
        }

        private DTHRechargeActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_DthRechargeActivity.DTHRechargeActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, DTHRechargeActivity.class);
            // Requires a seed; the null marker selects the public constructor.
            return new DTHRechargeActivitySubcomponentImpl(seedInstance, null);
        }

        @Override
        public void seedInstance(DTHRechargeActivity arg0) {
            seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Injector for one OnlineBalanceActivity with two service fields.
     */
    public final class OnlineBalanceActivitySubcomponentImpl
            implements ActivityModule_OnlineBalanceActivity.OnlineBalanceActivitySubcomponent {
        public OnlineBalanceActivitySubcomponentImpl(OnlineBalanceActivity activity, OnlineBalanceActivitySubcomponentImpl marker) {
            this(activity);
        }

        @CanIgnoreReturnValue
        private OnlineBalanceActivity injectOnlineBalanceActivity(OnlineBalanceActivity instance) {
            // Both fields receive the cached MerchantService; the inherited one is set first.
            BaseActivity_MembersInjector.injectService(instance,
                    (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
            OnlineBalanceActivity_MembersInjector.injectMerchantService(instance,
                    (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
            return instance;
        }

        private OnlineBalanceActivitySubcomponentImpl(OnlineBalanceActivity seedInstance) {}

        @Override
        public void inject(OnlineBalanceActivity arg0) {
            injectOnlineBalanceActivity(arg0);
        }
    }

    public final class OnlineBalanceActivitySubcomponentBuilder
            extends ActivityModule_OnlineBalanceActivity.OnlineBalanceActivitySubcomponent.Builder {
        private OnlineBalanceActivity seedInstance;

        public OnlineBalanceActivitySubcomponentBuilder(OnlineBalanceActivitySubcomponentBuilder marker) {
            this();
        }

        private OnlineBalanceActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_OnlineBalanceActivity.OnlineBalanceActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, OnlineBalanceActivity.class);
            // Builds the balance subcomponent after the seed check.
            return new OnlineBalanceActivitySubcomponentImpl(seedInstance, null);
        }

        @Override
        public void seedInstance(OnlineBalanceActivity arg0) {
            seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Injector for one MobileBillPaymentActivity with two service fields.
     */
    public final class MobileBillPaymentActivitySubcomponentImpl
            implements ActivityModule_MobileBillPaymentActivity.MobileBillPaymentActivitySubcomponent {
        public MobileBillPaymentActivitySubcomponentImpl(MobileBillPaymentActivity activity, MobileBillPaymentActivitySubcomponentImpl marker) {
            this(activity);
        }

        @CanIgnoreReturnValue
        private MobileBillPaymentActivity injectMobileBillPaymentActivity(MobileBillPaymentActivity instance) {
            // The inherited field is filled first, then MobileBillPaymentActivity's
            // merchantService, from the same provider.
            BaseActivity_MembersInjector.injectService(instance,
                    (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
            MobileBillPaymentActivity_MembersInjector.injectMerchantService(instance,
                    (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
            return instance;
        }

        private MobileBillPaymentActivitySubcomponentImpl(MobileBillPaymentActivity seedInstance) {}

        @Override
        public void inject(MobileBillPaymentActivity arg0) {
            injectMobileBillPaymentActivity(arg0);
        }
    }

    public final class MobileBillPaymentActivitySubcomponentBuilder
            extends ActivityModule_MobileBillPaymentActivity.MobileBillPaymentActivitySubcomponent.Builder {
        private MobileBillPaymentActivity seedInstance;

        public MobileBillPaymentActivitySubcomponentBuilder(MobileBillPaymentActivitySubcomponentBuilder marker) {
            this();
        }

        private MobileBillPaymentActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_MobileBillPaymentActivity.MobileBillPaymentActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, MobileBillPaymentActivity.class);
            // Seed check, then the marker-constructor call with null.
            return new MobileBillPaymentActivitySubcomponentImpl(seedInstance, null);
        }

        @Override
        public void seedInstance(MobileBillPaymentActivity arg0) {
            seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Injector for one RechargePaymentActivity with two service fields.
     */
    public final class RechargePaymentActivitySubcomponentImpl
            implements ActivityModule_ContributeRechargePaymentActivity.RechargePaymentActivitySubcomponent {
        public RechargePaymentActivitySubcomponentImpl(RechargePaymentActivity activity, RechargePaymentActivitySubcomponentImpl marker) {
            this(activity);
        }

        @CanIgnoreReturnValue
        private RechargePaymentActivity injectRechargePaymentActivity(RechargePaymentActivity instance) {
            // Both service fields end up holding the one cached MerchantService.
            BaseActivity_MembersInjector.injectService(instance,
                    (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
            RechargePaymentActivity_MembersInjector.injectMerchantService(instance,
                    (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
            return instance;
        }

        private RechargePaymentActivitySubcomponentImpl(RechargePaymentActivity seedInstance) {}

        @Override
        public void inject(RechargePaymentActivity arg0) {
            injectRechargePaymentActivity(arg0);
        }
    }

    public final class RechargePaymentActivitySubcomponentBuilder
            extends ActivityModule_ContributeRechargePaymentActivity.RechargePaymentActivitySubcomponent.Builder {
        private RechargePaymentActivity seedInstance;

        public RechargePaymentActivitySubcomponentBuilder(RechargePaymentActivitySubcomponentBuilder marker) {
            this();
        }

        private RechargePaymentActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeRechargePaymentActivity.RechargePaymentActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, RechargePaymentActivity.class);
            // Builds the recharge-payment subcomponent once a seed is present.
            return new RechargePaymentActivitySubcomponentImpl(seedInstance, null);
        }

        @Override
        public void seedInstance(RechargePaymentActivity arg0) {
            seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    public final class ChangePinActivitySubcomponentImpl
            implements ActivityModule_ChangePinActivity.ChangePinActivitySubcomponent {
        public ChangePinActivitySubcomponentImpl(ChangePinActivity activity, ChangePinActivitySubcomponentImpl marker) {
            this(activity);
        }

        /**
         * Fills the base-class service field and the activity's own merchantService.
         */
        @Override
        public void inject(ChangePinActivity arg0) {
            // Fills the fields directly inside inject(), without a separate helper method; the
            // base-class field is still set first.
            BaseActivity_MembersInjector.injectService(arg0,
                    (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
            ChangePinActivity_MembersInjector.injectMerchantService(arg0,
                    (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
        }

        private ChangePinActivitySubcomponentImpl(ChangePinActivity seedInstance) {}
    }

    public final class ChangePinActivitySubcomponentBuilder
            extends ActivityModule_ChangePinActivity.ChangePinActivitySubcomponent.Builder {
        private ChangePinActivity seedInstance;

        public ChangePinActivitySubcomponentBuilder(ChangePinActivitySubcomponentBuilder marker) {
            this();
        }

        private ChangePinActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ChangePinActivity.ChangePinActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ChangePinActivity.class);
            // Requires a seed; passes null as the marker to the public constructor.
            return new ChangePinActivitySubcomponentImpl(seedInstance, null);
        }

        @Override
        public void seedInstance(ChangePinActivity arg0) {
            seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    public final class ChangeNumberActivitySubcomponentImpl
            implements ActivityModule_ChangeNumberActivity.ChangeNumberActivitySubcomponent {
        public ChangeNumberActivitySubcomponentImpl(ChangeNumberActivity activity, ChangeNumberActivitySubcomponentImpl marker) {
            this(activity);
        }

        /**
         * Fills the base-class service field and the activity's own merchantService.
         */
        @Override
        public void inject(ChangeNumberActivity arg0) {
            // Written directly in inject() like the PIN screen; both values come from the cached
            // provider.
            BaseActivity_MembersInjector.injectService(arg0,
                    (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
            ChangeNumberActivity_MembersInjector.injectMerchantService(arg0,
                    (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
        }

        private ChangeNumberActivitySubcomponentImpl(ChangeNumberActivity seedInstance) {}
    }

    public final class ChangeNumberActivitySubcomponentBuilder
            extends ActivityModule_ChangeNumberActivity.ChangeNumberActivitySubcomponent.Builder {
        private ChangeNumberActivity seedInstance;

        public ChangeNumberActivitySubcomponentBuilder(ChangeNumberActivitySubcomponentBuilder marker) {
            this();
        }

        private ChangeNumberActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ChangeNumberActivity.ChangeNumberActivitySubcomponent build() {
            Preconditions.checkBuilderRequirement(seedInstance, ChangeNumberActivity.class);
            // Builds the number-change subcomponent after the seed check.
            return new ChangeNumberActivitySubcomponentImpl(seedInstance, null);
        }

        @Override
        public void seedInstance(ChangeNumberActivity arg0) {
            seedInstance = Preconditions.checkNotNull(arg0);
        }
    }

    /**
     * Fragment-hosting injector for HomeActivity; unlike the other subcomponents it keeps its
     * seed, because the navigation controller needs it.
     */
    public final class HomeActivitySubcomponentImpl
            implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
        private Provider<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder> complaintRegistrationFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder> complaintTabFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder> complaintTrackingFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder> discountFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder> statusFragmentSubcomponentBuilderProvider;
        private Provider<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder> transactionFragmentSubcomponentBuilderProvider;
        /**
         * Holds the activity given to the builder; it is assigned before initialize() runs and
         * read by getNavigationController().
         */
        private final HomeActivity seedInstance;

        public HomeActivitySubcomponentImpl(HomeActivity activity, HomeActivitySubcomponentImpl marker) {
            this(activity);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // Rebuilds the 37-entry fragment map on each call, from the root activity providers
            // and this subcomponent's seven fragment providers.
            return DispatchingAndroidInjector_Factory.newInstance(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        // Activity and fragment classes mapped to the providers of their injector builders.
        private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37)
                    .put(HomeActivity.class, DaggerAppComponent.getHomeActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(ChangeNumberActivity.class, DaggerAppComponent.getChangeNumberActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(ChangePinActivity.class, DaggerAppComponent.getChangePinActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(RechargePaymentActivity.class, DaggerAppComponent.getRechargePaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(MobileBillPaymentActivity.class, DaggerAppComponent.getMobileBillPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(OnlineBalanceActivity.class, DaggerAppComponent.getOnlineBalanceActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(DTHRechargeActivity.class, DaggerAppComponent.getDTHRechargeActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(BaseActivity.class, DaggerAppComponent.getBaseActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(ProductActivity.class, DaggerAppComponent.getProductActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(RequestTopupActivity.class, DaggerAppComponent.getRequestTopupActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(DiscountStructureActivity.class, DaggerAppComponent.getDiscountStructureActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(SettingsActivity.class, DaggerAppComponent.getSettingsActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(OTPVerificationNumberChange.class, DaggerAppComponent.getOTPVerificationNumberChangeSubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(ProductListActivity.class, DaggerAppComponent.getProductListActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(RechargeTabActivity.class, DaggerAppComponent.getRechargeTabActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(TransactionHistoryActivity.class, DaggerAppComponent.getTransactionHistoryActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(SelectPlansActivity.class, DaggerAppComponent.getSelectPlansActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(EarningReportActivity.class, DaggerAppComponent.getEarningReportActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(EarningDetailActivity.class, DaggerAppComponent.getEarningDetailActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(BbpsComplaintActivity.class, DaggerAppComponent.getBbpsComplaintActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(NotificationActivity.class, DaggerAppComponent.getNotificationActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(SplashActivity.class, DaggerAppComponent.getSplashActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(CashPaymentActivity.class, DaggerAppComponent.getCashPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(ProceedCashPaymentActivity.class, DaggerAppComponent.getProceedCashPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(TopupHistoryActivity.class, DaggerAppComponent.getTopupHistoryActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(LanguageSplashActivity.class, DaggerAppComponent.getLanguageSplashActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(ROfferActivity.class, DaggerAppComponent.getROfferActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(BBPSOnBoardingActivity.class, DaggerAppComponent.getBBPSOnBoardingActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(BillPaymentHomeActivity.class, DaggerAppComponent.getBillPaymentHomeActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(BBPSLeaderBoardActivity.class, DaggerAppComponent.getBBPSLeaderBoardActivitySubcomponentBuilderProvider(DaggerAppComponent.this))
                    .put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentBuilderProvider)
                    .put(TransactionFragment.class, (Provider) transactionFragmentSubcomponentBuilderProvider)
                    .put(ComplaintTabFragment.class, (Provider) complaintTabFragmentSubcomponentBuilderProvider)
                    .put(DiscountFragment.class, (Provider) discountFragmentSubcomponentBuilderProvider)
                    .put(StatusFragment.class, (Provider) statusFragmentSubcomponentBuilderProvider)
                    .put(ComplaintTrackingFragment.class, (Provider) complaintTrackingFragmentSubcomponentBuilderProvider)
                    .put(ComplaintRegistrationFragment.class, (Provider) complaintRegistrationFragmentSubcomponentBuilderProvider)
                    .build();
        }

    private HomeActivitySubcomponentImpl(HomeActivity seedInstance) {
      // Stored before initialize(), so every member that reads seedInstance sees the activity.
      this.seedInstance = seedInstance;

      initialize(seedInstance);
    }

    private NavigationController getNavigationController() {
      // Creates a new NavigationController on every call, wrapping the seeded activity rather than
      // the argument later passed to inject(); under dagger.android's create() those are the same
      // object.
      return new NavigationController(seedInstance);
    }

    private void initialize(final HomeActivity seedInstance) {
      this.dashboardFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder get() {
          return new DashboardFragmentSubcomponentBuilder();
        }
      };
      this.transactionFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder get() {
          return new TransactionFragmentSubcomponentBuilder();
        }
      };
      this.complaintTabFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder get() {
          return new ComplaintTabFragmentSubcomponentBuilder();
        }
      };
      this.discountFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder get() {
          return new DiscountFragmentSubcomponentBuilder();
        }
      };
      this.statusFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder get() {
          return new StatusFragmentSubcomponentBuilder();
        }
      };
      this.complaintTrackingFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder get() {
          return new ComplaintTrackingFragmentSubcomponentBuilder();
        }
      };
      this.complaintRegistrationFragmentSubcomponentBuilderProvider = new Provider<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder get() {
          return new ComplaintRegistrationFragmentSubcomponentBuilder();
        }
      };
    }

    @Override
    public void inject(HomeActivity arg0) {
      injectHomeActivity(arg0);
    }

    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // The fragment injector is built at injection time, when all seven fragment providers are
      // already set.
      HomeActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // HomeActivity receives only these two members; no BaseActivity_MembersInjector call is made
      // for it, unlike most other activity injectors here.
      HomeActivity_MembersInjector.injectNavigationController(instance, getNavigationController());
      return instance;
    }

    public final class DashboardFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder {
      private DashboardFragment seedInstance;

      private DashboardFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(DashboardFragment arg0) {
        // Rejects a null fragment; a second call replaces the earlier seed.
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DashboardFragment.class);
        // Uses the private constructor of the DashboardFragmentSubcomponentImpl nested in
        // HomeActivitySubcomponentImpl.
        return new DashboardFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class DashboardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent {
      private DashboardFragmentSubcomponentImpl(DashboardFragment seedInstance) {}

      @Override
      public void inject(DashboardFragment arg0) {
        injectDashboardFragment(arg0);
      }

      @CanIgnoreReturnValue
      private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        // The home screen's dashboard fragments receive the one cached ViewModelFactory, which can
        // create both view models in its two-entry map.
        DashboardFragment_MembersInjector.injectMViewModelFactory(instance,
            (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }

    public final class TransactionFragmentSubcomponentBuilder extends FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder {
      private TransactionFragment seedInstance;

      private TransactionFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(TransactionFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, TransactionFragment.class);
        // Builds the transaction subcomponent once a fragment is seeded.
        return new TransactionFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class TransactionFragmentSubcomponentImpl implements FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent {
      private TransactionFragmentSubcomponentImpl(TransactionFragment seedInstance) {}

      @Override
      public void inject(TransactionFragment arg0) {
        injectTransactionFragment(arg0);
      }

      @CanIgnoreReturnValue
      private TransactionFragment injectTransactionFragment(
          TransactionFragment instance) {
        // The transaction fragment under HomeActivity receives the cached MerchantService.
        TransactionFragment_MembersInjector.injectMerchantService(instance,
            (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }

    public final class ComplaintTabFragmentSubcomponentBuilder extends FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder {
      private ComplaintTabFragment seedInstance;

      private ComplaintTabFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(ComplaintTabFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ComplaintTabFragment.class);
        // The ComplaintTab subcomponent built here has an empty inject().
        return new ComplaintTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class ComplaintTabFragmentSubcomponentImpl implements FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent {
      private ComplaintTabFragmentSubcomponentImpl(ComplaintTabFragment seedInstance) {}

      @Override
      public void inject(ComplaintTabFragment arg0) {
      }
    }

    public final class DiscountFragmentSubcomponentBuilder extends FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder {
      private DiscountFragment seedInstance;

      private DiscountFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(DiscountFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, DiscountFragment.class);
        // Seed check, then the discount subcomponent is constructed.
        return new DiscountFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class DiscountFragmentSubcomponentImpl implements FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent {
      private DiscountFragmentSubcomponentImpl(DiscountFragment seedInstance) {}

      @Override
      public void inject(DiscountFragment arg0) {
        injectDiscountFragment(arg0);
      }

      @CanIgnoreReturnValue
      private DiscountFragment injectDiscountFragment(DiscountFragment instance) {
        // The discount fragment receives the shared service through injectMerchantService.
        DiscountFragment_MembersInjector.injectMerchantService(instance,
            (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }

    public final class StatusFragmentSubcomponentBuilder extends FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder {
      private StatusFragment seedInstance;

      private StatusFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(StatusFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, StatusFragment.class);
        // Requires a seeded StatusFragment; otherwise IllegalStateException.
        return new StatusFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class StatusFragmentSubcomponentImpl implements FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent {
      private StatusFragmentSubcomponentImpl(StatusFragment seedInstance) {}

      @Override
      public void inject(StatusFragment arg0) {
        injectStatusFragment(arg0);
      }

      @CanIgnoreReturnValue
      private StatusFragment injectStatusFragment(StatusFragment instance) {
        // The status fragment's field is set through injectService from the same cached provider.
        StatusFragment_MembersInjector.injectService(instance,
            (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }

    public final class ComplaintTrackingFragmentSubcomponentBuilder extends FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder {
      private ComplaintTrackingFragment seedInstance;

      private ComplaintTrackingFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(ComplaintTrackingFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ComplaintTrackingFragment.class);
        // Builds the tracking subcomponent for the seeded fragment.
        return new ComplaintTrackingFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class ComplaintTrackingFragmentSubcomponentImpl implements FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent {
      private ComplaintTrackingFragmentSubcomponentImpl(ComplaintTrackingFragment seedInstance) {}

      @Override
      public void inject(ComplaintTrackingFragment arg0) {
        injectComplaintTrackingFragment(arg0);
      }

      @CanIgnoreReturnValue
      private ComplaintTrackingFragment injectComplaintTrackingFragment(
          ComplaintTrackingFragment instance) {
        // The tracking fragment receives the shared MerchantService.
        ComplaintTrackingFragment_MembersInjector.injectService(instance,
            (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }

    public final class ComplaintRegistrationFragmentSubcomponentBuilder extends FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder {
      private ComplaintRegistrationFragment seedInstance;

      private ComplaintRegistrationFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(ComplaintRegistrationFragment arg0) {
        this.seedInstance = Preconditions.checkNotNull(arg0);
      }

      @Override
      public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent build() {
        Preconditions.checkBuilderRequirement(seedInstance, ComplaintRegistrationFragment.class);
        // Constructs the registration subcomponent after the seed check.
        return new ComplaintRegistrationFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class ComplaintRegistrationFragmentSubcomponentImpl implements FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent {
      private ComplaintRegistrationFragmentSubcomponentImpl(ComplaintRegistrationFragment seedInstance) {}

      @Override
      public void inject(ComplaintRegistrationFragment arg0) {
        injectComplaintRegistrationFragment(arg0);
      }

      @CanIgnoreReturnValue
      private ComplaintRegistrationFragment injectComplaintRegistrationFragment(
          ComplaintRegistrationFragment instance) {
        // The registration fragment under HomeActivity receives the same cached service as every
        // other fragment.
        ComplaintRegistrationFragment_MembersInjector.injectService(instance,
            (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }
    }

  /**
   * Top-level builder for HomeActivity, returned fresh by the root provider on each get().
   */
  public final class HomeActivitySubcomponentBuilder extends ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    private HomeActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(HomeActivity arg0) {
      this.seedInstance = Preconditions.checkNotNull(arg0);
    }

    @Override
    public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent build() {
      Preconditions.checkBuilderRequirement(seedInstance, HomeActivity.class);
      // Uses the private constructor directly. That constructor stores the seed for the navigation
      // controller and then wires the seven fragment providers.
      return new HomeActivitySubcomponentImpl(seedInstance);
    }
  }
}
