package com.dranono.pay1.di;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.lib.UIComponent.ChangeNumberActivity;
import com.dranono.pay1.lib.UIComponent.ChangePinActivity;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;
import com.dranono.pay1.ui.bbps.BBPSLeaderBoardActivity;
import com.dranono.pay1.ui.bbps.BBPSOnBoardingActivity;
import com.dranono.pay1.ui.bbps.BillPaymentHomeActivity;
import com.dranono.pay1.ui.bbps.ProductActivity;
import com.dranono.pay1.ui.bbps.ProductListActivity;
import com.dranono.pay1.ui.complaint.BbpsComplaintActivity;
import com.dranono.pay1.ui.complaint.ComplaintRegistrationFragment;
import com.dranono.pay1.ui.complaint.ComplaintTabFragment;
import com.dranono.pay1.ui.complaint.ComplaintTrackingFragment;
import com.dranono.pay1.ui.complaint.StatusFragment;
import com.dranono.pay1.ui.complaint.TransactionFragment;
import com.dranono.pay1.ui.dashboard.DashboardFragment;
import com.dranono.pay1.ui.dashboard.DashboardFragment_MembersInjector;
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
import com.dranono.pay1.ui.recharge.SelectPlansActivity_MembersInjector;
import com.dranono.pay1.ui.report.DiscountFragment;
import com.dranono.pay1.ui.report.DiscountStructureActivity;
import com.dranono.pay1.ui.report.EarningDetailActivity;
import com.dranono.pay1.ui.report.EarningDetailActivity_MembersInjector;
import com.dranono.pay1.ui.report.EarningReportActivity;
import com.dranono.pay1.ui.report.EarningReportActivity_MembersInjector;
import com.dranono.pay1.ui.report.TopupHistoryActivity;
import com.dranono.pay1.ui.report.TransactionHistoryActivity;
import com.dranono.pay1.ui.settings.NotificationActivity;
import com.dranono.pay1.ui.settings.OTPVerificationNumberChange;
import com.dranono.pay1.ui.settings.SettingsActivity;
import com.dranono.pay1.ui.topup.OnlineBalanceActivity;
import com.dranono.pay1.ui.topup.RequestTopupActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.g;

import java.util.Map;

import unnamed.ay4;
import unnamed.p55;

// Generated Dagger component that wires the app's activities and fragments to their injectors.
public final class DaggerAppComponent implements AppComponent {

  public static final class Builder implements AppComponent.Builder {
    private AppModule appModule;

    private Application application;

    @Override
    public Builder application(Application arg0) {
      // The argument passes through ay4.b before being stored. build() later checks the stored
      // value with ay4.a, so the component cannot be created until application() has been called.
      this.application = ay4.b(arg0);
      return this;
    }

    @Override
    public AppComponent build() {
      // The module is created lazily because this builder has no setter for it. A default
      // AppModule is therefore always the one used.
      if (this.appModule == null) {
        this.appModule = new AppModule();
      }
      // This check runs after the module default is filled in and before the constructor, so a
      // missing Application stops the build before any component exists.
      ay4.a(application, Application.class);
      return new DaggerAppComponent(appModule, application);
    }

    private Builder() {
    }
  }

  /**
   * This subcomponent holds no state of its own. Its nested dashboard fragment classes read every
   * dependency from the enclosing DaggerAppComponent instance.
   */
  public final class BbpsComplaintActivitySubcomponentImpl implements ActivityModule_BbpsComplaintActivity.BbpsComplaintActivitySubcomponent {

    public final class DashboardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent {
      /**
       * The argument is ignored. The injected object is always the one passed to inject(), not the
       * seed.
       */
      private DashboardFragmentSubcomponentImpl(DashboardFragment arg0) {
      }

      /**
       * The instance is returned only to allow chaining; inject() discards it.
       */
      @CanIgnoreReturnValue
      private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        // The view-model factory comes from the enclosing component's provider, so every fragment
        // built through this path shares whatever scoping that provider applies rather than owning
        // its own factory.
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
     * seed fails the ay4.a check.
     */
    public final class DashboardFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder {
      private DashboardFragment seedInstance;

      private DashboardFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(DashboardFragment arg0) {
        // The seed is stored through ay4.b, and build() checks it with ay4.a, so build() must
        // follow seedInstance().
        this.seedInstance = ay4.b(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent build() {
        // The seed instance is passed to the constructor but not kept. The fragment handed to
        // inject() is the one that actually receives members.
        ay4.a(seedInstance, DashboardFragment.class);
        return new DashboardFragmentSubcomponentImpl(seedInstance);
      }
    }
  }

  /**
   * The builder follows the same rule as the others: seedInstance() must be called with the
   * activity before build().
   */
  public final class BbpsComplaintActivitySubcomponentBuilder extends ActivityModule_BbpsComplaintActivity.BbpsComplaintActivitySubcomponent.Builder {
    private BbpsComplaintActivity seedInstance;

    private BbpsComplaintActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(BbpsComplaintActivity arg0) {
      this.seedInstance = ay4.b(arg0);
    }

    @Override
    public ActivityModule_BbpsComplaintActivity.BbpsComplaintActivitySubcomponent build() {
      // A missing seed stops the build here instead of producing a subcomponent with no activity
      // behind it.
      ay4.a(seedInstance, BbpsComplaintActivity.class);
      return new BbpsComplaintActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * The constructor argument is not stored, so the subcomponent is tied to its activity only
   * through the object later passed to inject().
   */
  public final class EarningDetailActivitySubcomponentImpl implements ActivityModule_EarningDetailActivity.EarningDetailActivitySubcomponent {
    private EarningDetailActivitySubcomponentImpl(EarningDetailActivity arg0) {
    }

    @CanIgnoreReturnValue
    private EarningDetailActivity injectEarningDetailActivity(EarningDetailActivity instance) {
      // Both the base-class field and the subclass's own field receive a service from the same
      // provider. The base injector runs first, so the subclass value is the one written last.
      // Calling get() twice yields one shared instance only if that provider is scoped.
      BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
      EarningDetailActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(EarningDetailActivity arg0) {
      injectEarningDetailActivity(arg0);
    }
  }

  /**
   * This builder follows the same seed-then-build order as the other activity builders.
   */
  public final class EarningDetailActivitySubcomponentBuilder extends ActivityModule_EarningDetailActivity.EarningDetailActivitySubcomponent.Builder {
    private EarningDetailActivity seedInstance;

    private EarningDetailActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(EarningDetailActivity arg0) {
      this.seedInstance = ay4.b(arg0);
    }

    @Override
    public ActivityModule_EarningDetailActivity.EarningDetailActivitySubcomponent build() {
      // build() fails if seedInstance() was never called.
      ay4.a(seedInstance, EarningDetailActivity.class);
      return new EarningDetailActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * The constructor argument is discarded, and the dependencies come from the outer component's
   * service provider.
   */
  public final class EarningReportActivitySubcomponentImpl implements ActivityModule_EarningReportActivity.EarningReportActivitySubcomponent {
    private EarningReportActivitySubcomponentImpl(EarningReportActivity arg0) {
    }

    @CanIgnoreReturnValue
    private EarningReportActivity injectEarningReportActivity(EarningReportActivity instance) {
      // As with the detail screen, the base and subclass service fields are filled from two
      // separate get() calls on one provider.
      BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
      EarningReportActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(EarningReportActivity arg0) {
      injectEarningReportActivity(arg0);
    }
  }

  /**
   * The builder requires seedInstance() before build().
   */
  public final class EarningReportActivitySubcomponentBuilder extends ActivityModule_EarningReportActivity.EarningReportActivitySubcomponent.Builder {
    private EarningReportActivity seedInstance;

    private EarningReportActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(EarningReportActivity arg0) {
      this.seedInstance = ay4.b(arg0);
    }

    @Override
    public ActivityModule_EarningReportActivity.EarningReportActivitySubcomponent build() {
      ay4.a(seedInstance, EarningReportActivity.class);
      return new EarningReportActivitySubcomponentImpl(seedInstance);
    }
  }

  /**
   * Injection here combines the base-class service with this screen's view-model factory.
   */
  public final class SelectPlansActivitySubcomponentImpl implements ActivityModule_SelectPlansActivity.SelectPlansActivitySubcomponent {
    private SelectPlansActivitySubcomponentImpl(SelectPlansActivity arg0) {
    }

    @CanIgnoreReturnValue
    private SelectPlansActivity injectSelectPlansActivity(SelectPlansActivity instance) {
      // The base-class service is injected before the view-model factory, which keeps superclass
      // members set before subclass members, the same order used by the other activity injectors
      // here.
      BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
      SelectPlansActivity_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory) DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
      return instance;
    }

    @Override
    public void inject(SelectPlansActivity arg0) {
      injectSelectPlansActivity(arg0);
    }
  }

  /**
   * The builder requires seedInstance() before build().
   */
  public final class SelectPlansActivitySubcomponentBuilder extends ActivityModule_SelectPlansActivity.SelectPlansActivitySubcomponent.Builder {
    private SelectPlansActivity seedInstance;

    private SelectPlansActivitySubcomponentBuilder() {
    }

    @Override
    public void seedInstance(SelectPlansActivity arg0) {
      this.seedInstance = ay4.b(arg0);
    }

    @Override
    public ActivityModule_SelectPlansActivity.SelectPlansActivitySubcomponent build() {
      // build() fails if seedInstance() was never called.
      ay4.a(seedInstance, SelectPlansActivity.class);
      return new SelectPlansActivitySubcomponentImpl(seedInstance);
    }
  }

  public final class TransactionHistoryActivitySubcomponentImpl implements ActivityModule_TransactionHistoryActivity.TransactionHistoryActivitySubcomponent {
    /**
     * The seven fragment builder providers are fields of this subcomponent, so fragments injected
     * through it resolve against this activity's scope. The activity entries in the same map
     * instead come from the enclosing component.
     */
    private p55<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder> complaintRegistrationFragmentSubcomponentBuilderProvider;

    private p55<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder> complaintTabFragmentSubcomponentBuilderProvider;

    private p55<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder> complaintTrackingFragmentSubcomponentBuilderProvider;

    private p55<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;

    private p55<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder> discountFragmentSubcomponentBuilderProvider;

    private p55<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder> statusFragmentSubcomponentBuilderProvider;

    private p55<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder> transactionFragmentSubcomponentBuilderProvider;

    // Fragment injector built from the class-keyed factories; no string-keyed factories are bound.
    private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
      // The second map is empty, so lookups rely only on the class-keyed map. A fragment class
      // missing from that map cannot be injected through this injector.
      return g.c(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
    }

    /**
     * The casts are unchecked because each map value is a provider of a specific builder type
     * stored under the wildcard factory type.
     */
    @SuppressWarnings({"unchecked", "rawtypes"})
    private Map<Class<?>, p55<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The map holds 37 entries: 30 activity classes keyed to the outer component's builder
      // providers and 7 fragment classes keyed to this subcomponent's own fields, which matches
      // the expected size passed to the builder. Adding or removing a binding without changing
      // that hint still works but sizes the map wrongly. ImmutableMap rejects duplicate keys at
      // build time, so registering the same class twice fails here rather than silently replacing
      // the earlier entry.
      return ImmutableMap.<Class<?>, p55<AndroidInjector.Factory<?>>>builderWithExpectedSize(37).put(HomeActivity.class, (p55) DaggerAppComponent.getHomeActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ChangeNumberActivity.class, (p55) DaggerAppComponent.getChangeNumberActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ChangePinActivity.class, (p55) DaggerAppComponent.getChangePinActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(RechargePaymentActivity.class, (p55) DaggerAppComponent.getRechargePaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(MobileBillPaymentActivity.class, (p55) DaggerAppComponent.getMobileBillPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(OnlineBalanceActivity.class, (p55) DaggerAppComponent.getOnlineBalanceActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(DTHRechargeActivity.class, (p55) DaggerAppComponent.getDTHRechargeActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BaseActivity.class, (p55) DaggerAppComponent.getBaseActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ProductActivity.class, (p55) DaggerAppComponent.getProductActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(RequestTopupActivity.class, (p55) DaggerAppComponent.getRequestTopupActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(DiscountStructureActivity.class, (p55) DaggerAppComponent.getDiscountStructureActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(SettingsActivity.class, (p55) DaggerAppComponent.getSettingsActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(OTPVerificationNumberChange.class, (p55) DaggerAppComponent.getOTPVerificationNumberChangeSubcomponentBuilderProvider(DaggerAppComponent.this)).put(ProductListActivity.class, (p55) DaggerAppComponent.getProductListActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(RechargeTabActivity.class, (p55) DaggerAppComponent.getRechargeTabActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(TransactionHistoryActivity.class, (p55) DaggerAppComponent.getTransactionHistoryActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(SelectPlansActivity.class, (p55) DaggerAppComponent.getSelectPlansActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(EarningReportActivity.class, (p55) DaggerAppComponent.getEarningReportActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(EarningDetailActivity.class, (p55) DaggerAppComponent.getEarningDetailActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BbpsComplaintActivity.class, (p55) DaggerAppComponent.getBbpsComplaintActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(NotificationActivity.class, (p55) DaggerAppComponent.getNotificationActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(SplashActivity.class, (p55) DaggerAppComponent.getSplashActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(CashPaymentActivity.class, (p55) DaggerAppComponent.getCashPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ProceedCashPaymentActivity.class, (p55) DaggerAppComponent.getProceedCashPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(TopupHistoryActivity.class, (p55) DaggerAppComponent.getTopupHistoryActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(LanguageSplashActivity.class, (p55) DaggerAppComponent.getLanguageSplashActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ROfferActivity.class, (p55) DaggerAppComponent.getROfferActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BBPSOnBoardingActivity.class, (p55) DaggerAppComponent.getBBPSOnBoardingActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BillPaymentHomeActivity.class, (p55) DaggerAppComponent.getBillPaymentHomeActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BBPSLeaderBoardActivity.class, (p55) DaggerAppComponent.getBBPSLeaderBoardActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(DashboardFragment.class, (p55) dashboardFragmentSubcomponentBuilderProvider).put(TransactionFragment.class, (p55) transactionFragmentSubcomponentBuilderProvider).put(ComplaintTabFragment.class, (p55) complaintTabFragmentSubcomponentBuilderProvider).put(DiscountFragment.class, (p55) discountFragmentSubcomponentBuilderProvider).put(StatusFragment.class, (p55) statusFragmentSubcomponentBuilderProvider).put(ComplaintTrackingFragment.class, (p55) complaintTrackingFragmentSubcomponentBuilderProvider).put(ComplaintRegistrationFragment.class, (p55) complaintRegistrationFragmentSubcomponentBuilderProvider).build();
    }
  }
}
