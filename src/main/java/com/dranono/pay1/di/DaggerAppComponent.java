package com.dranono.pay1.di;

import android.app.Application;
import androidx.lifecycle.ViewModel;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dranono.pay1.AppExecutors_Factory;
import com.dranono.pay1.MerchantApp;
import com.dranono.pay1.MerchantApp_MembersInjector;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.db.AppDatabase;
import com.dranono.pay1.repository.BbpsRepository;
import com.dranono.pay1.repository.BbpsRepository_Factory;
import com.dranono.pay1.repository.RechargePlansRepository;
import com.dranono.pay1.repository.RechargePlansRepository_Factory;
import com.dranono.pay1.ui.dashboard.DashboardViewModel;
import com.dranono.pay1.ui.dashboard.DashboardViewModel_Factory;
import com.dranono.pay1.ui.recharge.RechargePlansViewModel;
import com.dranono.pay1.ui.recharge.RechargePlansViewModel_Factory;
import dagger.internal.DoubleCheck;
import dagger.internal.InstanceFactory;
import dagger.internal.MapProviderFactory;
import dagger.internal.Preconditions;

import java.util.Map;
import javax.inject.Provider;

/**
 * Root Dagger component for the app. It is built once per Application through Builder, and every
 * provider field is wired exactly once in initialize(). Providers wrapped in DoubleCheck hold a
 * single instance for this component's lifetime, and the others create a new object on each get().
 */
public final class DaggerAppComponent implements AppComponent {
  private Provider<AppDatabase> provideDbProvider;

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

  private Provider<Application> applicationProvider;

  private Provider<DashboardViewModel> dashboardViewModelProvider;

  private Provider<RechargePlansViewModel> rechargePlansViewModelProvider;

  private Provider<Map<Class<? extends ViewModel>, Provider<ViewModel>>> mapOfClassOfAndProviderOfViewModelProvider;

  private Provider<MerchantService> provideGithubServiceProvider;

  private Provider<BbpsRepository> bbpsRepositoryProvider;

  private Provider<RechargePlansRepository> rechargePlansRepositoryProvider;

  /**
   * Called only from the constructor. The subcomponent builder providers come first and create a
   * new builder on every get(), so each activity injection gets its own subcomponent. The
   * application-level bindings follow in dependency order: application, then db and service, then
   * repositories, then ViewModels, then the map and factory.
   */
  private void initialize(final AppModule appModule, final Application applicationParam) {
    // Each anonymous provider returns a new builder per call and holds no state. The inner builder
    // classes reach this component's providers through the enclosing instance.
    this.homeActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder get() {
        return new HomeActivitySubcomponentBuilder();
      }
    };
    this.changeNumberActivitySubcomponentBuilderProvider = new Provider<ActivityModule_ChangeNumberActivity.ChangeNumberActivitySubcomponent.Builder>() {
      @Override
      public ActivityModule_ChangeNumberActivity.ChangeNumberActivitySubcomponent.Builder get() {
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
    // InstanceFactory wraps the Application that was passed in. Every get() returns that same
    // object, and the other AppModule factories read it through this provider.
    this.applicationProvider = InstanceFactory.create(applicationParam);
    // DoubleCheck memoizes the database, so every repository that takes provideDbProvider gets the
    // same AppDatabase instance. Removing the wrapper would open a separate database object for
    // each consumer.
    this.provideDbProvider = DoubleCheck.provider(AppModule_ProvideDbFactory.create(appModule, applicationProvider));
    // The service is memoized like the database, so BbpsRepository and RechargePlansRepository
    // share one MerchantService instance.
    this.provideGithubServiceProvider = DoubleCheck.provider(AppModule_ProvideGithubServiceFactory.create(appModule, applicationProvider));
    // This must come after provideDbProvider and provideGithubServiceProvider are assigned. The
    // factory captures the provider references at this moment, and a null reference here would
    // fail only later, when get() is called. The repository itself is held as a single instance,
    // but AppExecutors_Factory is unscoped, so the executors are built afresh on each creation.
    this.bbpsRepositoryProvider = DoubleCheck.provider(BbpsRepository_Factory.create(AppExecutors_Factory.create(), provideDbProvider, provideGithubServiceProvider));
    // Not wrapped in DoubleCheck, so each get() creates a new DashboardViewModel. The repository
    // it receives is still the shared single instance.
    this.dashboardViewModelProvider = DashboardViewModel_Factory.create(bbpsRepositoryProvider);
    // Unlike bbpsRepositoryProvider, this repository is unscoped, so every RechargePlansViewModel
    // gets its own RechargePlansRepository. The database and service underneath are still shared.
    this.rechargePlansRepositoryProvider = RechargePlansRepository_Factory.create(provideDbProvider, AppExecutors_Factory.create(), provideGithubServiceProvider);
    this.rechargePlansViewModelProvider = RechargePlansViewModel_Factory.create(rechargePlansRepositoryProvider);
    // The capacity of 2 matches the two put() calls. Adding a ViewModel means adding a put() and
    // raising this count. The raw (Provider) casts let Provider<DashboardViewModel> and
    // Provider<RechargePlansViewModel> fit the Provider<ViewModel> value type. The map keys are
    // the ViewModel classes, so a duplicate key would collide.
    this.mapOfClassOfAndProviderOfViewModelProvider = MapProviderFactory.<Class<? extends ViewModel>, ViewModel>builder(2).put(DashboardViewModel.class, (Provider) dashboardViewModelProvider).put(RechargePlansViewModel.class, (Provider) rechargePlansViewModelProvider).build();
    // The factory is memoized, while the ViewModel providers inside the map stay unscoped. Each
    // request for a ViewModel through it therefore builds a fresh instance from the map.
    this.viewModelFactoryProvider = DoubleCheck.provider(ViewModelFactory_Factory.create(mapOfClassOfAndProviderOfViewModelProvider));
  }

  /**
   * The only entry point for field injection on MerchantApp. It must run before the app uses its
   * dispatching injector.
   */
  @Override
  public void inject(MerchantApp app) {
    injectMerchantApp(app);
  }

  /**
   * Private constructor: instances come only from Builder.build(), which guarantees that appModule
   * and application are non-null here.
   */
  private DaggerAppComponent(AppModule appModule, Application application) {
    initialize(appModule, application);
  }

  /**
   * Returns the same instance it was given so callers can chain. The annotation marks the return
   * value as safe to ignore, which is what inject() does.
   */
  @CanIgnoreReturnValue
  private MerchantApp injectMerchantApp(MerchantApp instance) {
    // Installs the dispatching activity injector, which routes each activity to its subcomponent
    // builder from the providers set up in initialize().
    MerchantApp_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfActivity());
    return instance;
  }

  /**
   * Collects the constructor arguments. application is required, and appModule falls back to a
   * default instance.
   */
  public static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    /**
     * Private, so a Builder cannot be created with new from outside this class.
     */
    private Builder() {}

    @Override
    public Builder application(Application application) {
      // Fails right away on null, rather than deferring the error to build().
      this.application = Preconditions.checkNotNull(application);
      return this;
    }

    @Override
    public AppComponent build() {
      // AppModule has a no-arg constructor, so when none is supplied a default one is created.
      if(appModule == null) {
        this.appModule = new AppModule();
      }
      // Throws if application() was never called, so a component is never built without an
      // Application.
      Preconditions.checkBuilderRequirement(application, Application.class);
      return new DaggerAppComponent(appModule, application);
    }
  }
}
