package com.dranono.pay1.di;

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
import com.dranono.pay1.ui.complaint.ComplaintRegistrationFragment_MembersInjector;
import com.dranono.pay1.ui.complaint.ComplaintTabFragment;
import com.dranono.pay1.ui.complaint.ComplaintTrackingFragment;
import com.dranono.pay1.ui.complaint.ComplaintTrackingFragment_MembersInjector;
import com.dranono.pay1.ui.complaint.StatusFragment;
import com.dranono.pay1.ui.complaint.StatusFragment_MembersInjector;
import com.dranono.pay1.ui.complaint.TransactionFragment;
import com.dranono.pay1.ui.complaint.TransactionFragment_MembersInjector;
import com.dranono.pay1.ui.dashboard.DashboardFragment;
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
import com.dranono.pay1.ui.recharge.RechargeTabActivity_MembersInjector;
import com.dranono.pay1.ui.recharge.SelectPlansActivity;
import com.dranono.pay1.ui.report.DiscountFragment;
import com.dranono.pay1.ui.report.DiscountFragment_MembersInjector;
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
import dagger.android.AndroidInjector;

import java.util.Map;
import unnamed.BuilderPreconditions;
import unnamed.Factory;

public final class DaggerAppComponent implements AppComponent {

  /**
   * This is the subcomponent for one RechargeTabActivity. Besides the app-wide activity injectors,
   * it holds the injector factories for the fragments this activity hosts, which is why fragment
   * keys appear only in this map.
   */
  public final class RechargeTabActivitySubcomponentImpl
      implements ActivityModule_RechargeTabActivity.RechargeTabActivitySubcomponent {
    private Factory<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder> complaintRegistrationFragmentSubcomponentBuilderProvider;

    private Factory<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder> complaintTabFragmentSubcomponentBuilderProvider;

    private Factory<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder> complaintTrackingFragmentSubcomponentBuilderProvider;

    private Factory<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;

    private Factory<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder> discountFragmentSubcomponentBuilderProvider;

    private Factory<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder> statusFragmentSubcomponentBuilderProvider;

    private Factory<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder> transactionFragmentSubcomponentBuilderProvider;

    /**
     * The seed activity is passed to initialize but is not stored. Only the fragment builder
     * providers are set up here.
     */
    private RechargeTabActivitySubcomponentImpl(RechargeTabActivity seedInstance) {
      initialize(seedInstance);
    }

    // Injector factories for the app's activities plus the fragments hosted by this activity.
    private Map<Class<?>, Factory<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
      // The expected size of 37 is the 30 activity entries plus the 7 fragment entries below, so
      // adding or removing an entry should keep this number in step. ImmutableMap rejects
      // duplicate keys when build() runs, so each class may appear only once in this map.
      return ImmutableMap.<Class<?>, Factory<AndroidInjector.Factory<?>>>builderWithExpectedSize(37)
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
          .put(DashboardFragment.class, (Factory) dashboardFragmentSubcomponentBuilderProvider)
          .put(TransactionFragment.class, (Factory) transactionFragmentSubcomponentBuilderProvider)
          .put(ComplaintTabFragment.class, (Factory) complaintTabFragmentSubcomponentBuilderProvider)
          .put(DiscountFragment.class, (Factory) discountFragmentSubcomponentBuilderProvider)
          .put(StatusFragment.class, (Factory) statusFragmentSubcomponentBuilderProvider)
          .put(ComplaintTrackingFragment.class, (Factory) complaintTrackingFragmentSubcomponentBuilderProvider)
          .put(ComplaintRegistrationFragment.class, (Factory) complaintRegistrationFragmentSubcomponentBuilderProvider)
          .build();
    }

    /**
     * This runs from the constructor, before any map is built.
     * getMapOfClassOfAndProviderOfFactoryOf reads the seven fragment provider fields, so calling
     * it earlier would put null values into the map.
     */
    private void initialize(final RechargeTabActivity seedInstance) {
      // Each provider returns a fresh builder on every get() call, so each fragment instance gets
      // its own subcomponent and seed.
      this.dashboardFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder get() {
          return new DashboardFragmentSubcomponentBuilder();
        }
      };
      this.transactionFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder get() {
          return new TransactionFragmentSubcomponentBuilder();
        }
      };
      // The ComplaintTabFragment builder sits under the TransactionStatusFragment module name, and
      // the map key is ComplaintTabFragment.class. Keep these two paired if either one is renamed.
      this.complaintTabFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder get() {
          return new ComplaintTabFragmentSubcomponentBuilder();
        }
      };
      this.discountFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder get() {
          return new DiscountFragmentSubcomponentBuilder();
        }
      };
      this.statusFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder get() {
          return new StatusFragmentSubcomponentBuilder();
        }
      };
      this.complaintTrackingFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder get() {
          return new ComplaintTrackingFragmentSubcomponentBuilder();
        }
      };
      this.complaintRegistrationFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder get() {
          return new ComplaintRegistrationFragmentSubcomponentBuilder();
        }
      };
    }

    /**
     * This delegates to injectRechargeTabActivity, which fills the base-class members and the
     * subclass members.
     */
    @Override
    public void inject(RechargeTabActivity instance) {
      injectRechargeTabActivity(instance);
    }

    /**
     * This builder collects the fragment seed. build() must not be called before seedInstance, and
     * a null seed is rejected when it is set.
     */
    public final class TransactionFragmentSubcomponentBuilder
        extends FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder {
      private TransactionFragment seedInstance;

      private TransactionFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(TransactionFragment instance) {
        // Null is refused at seed time, so the build-time check below only catches a seed that was
        // never set.
        this.seedInstance = BuilderPreconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent build() {
        // This fails the build when seedInstance was never called.
        BuilderPreconditions.checkBuilderRequirement(seedInstance, TransactionFragment.class);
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

      /**
       * The return value exists only for chaining, so inject() is free to ignore it.
       */
      @CanIgnoreReturnValue
      private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
        // TransactionFragment's only injected member is the MerchantService.
        TransactionFragment_MembersInjector.injectMerchantService(instance,
            (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }

    /**
     * This follows the same seed-then-build contract as the other fragment builders.
     */
    public final class ComplaintTabFragmentSubcomponentBuilder
        extends FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder {
      private ComplaintTabFragment seedInstance;

      private ComplaintTabFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(ComplaintTabFragment instance) {
        this.seedInstance = BuilderPreconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent build() {
        BuilderPreconditions.checkBuilderRequirement(seedInstance, ComplaintTabFragment.class);
        return new ComplaintTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * This holds no state. The seed is taken only to satisfy the builder contract.
     */
    public final class ComplaintTabFragmentSubcomponentImpl
        implements FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent {
      private ComplaintTabFragmentSubcomponentImpl(ComplaintTabFragment seedInstance) {
      }

      // ComplaintTabFragment has no injected members.
      @Override
      public void inject(ComplaintTabFragment instance) {
      }
    }

    /**
     * This builder requires a non-null DiscountFragment seed before build().
     */
    public final class DiscountFragmentSubcomponentBuilder
        extends FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder {
      private DiscountFragment seedInstance;

      private DiscountFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(DiscountFragment instance) {
        this.seedInstance = BuilderPreconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent build() {
        BuilderPreconditions.checkBuilderRequirement(seedInstance, DiscountFragment.class);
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
        // DiscountFragment's injected member is named merchantService, unlike the "service"
        // members of the complaint fragments.
        DiscountFragment_MembersInjector.injectMerchantService(instance,
            (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }

    /**
     * This builder requires a non-null StatusFragment seed before build().
     */
    public final class StatusFragmentSubcomponentBuilder
        extends FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder {
      private StatusFragment seedInstance;

      private StatusFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(StatusFragment instance) {
        this.seedInstance = BuilderPreconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent build() {
        BuilderPreconditions.checkBuilderRequirement(seedInstance, StatusFragment.class);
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
        // StatusFragment takes its MerchantService through a member named service.
        StatusFragment_MembersInjector.injectService(instance,
            (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }

    /**
     * This builder requires a non-null ComplaintTrackingFragment seed before build().
     */
    public final class ComplaintTrackingFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder {
      private ComplaintTrackingFragment seedInstance;

      private ComplaintTrackingFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(ComplaintTrackingFragment instance) {
        this.seedInstance = BuilderPreconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent build() {
        BuilderPreconditions.checkBuilderRequirement(seedInstance, ComplaintTrackingFragment.class);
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
        // ComplaintTrackingFragment takes its MerchantService through a member named service.
        ComplaintTrackingFragment_MembersInjector.injectService(instance,
            (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }

    /**
     * This builder requires a non-null ComplaintRegistrationFragment seed before build().
     */
    public final class ComplaintRegistrationFragmentSubcomponentBuilder
        extends FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder {
      private ComplaintRegistrationFragment seedInstance;

      private ComplaintRegistrationFragmentSubcomponentBuilder() {
      }

      @Override
      public void seedInstance(ComplaintRegistrationFragment instance) {
        this.seedInstance = BuilderPreconditions.checkNotNull(instance);
      }

      @Override
      public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent build() {
        BuilderPreconditions.checkBuilderRequirement(seedInstance, ComplaintRegistrationFragment.class);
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
        // ComplaintRegistrationFragment takes its MerchantService through a member named service.
        ComplaintRegistrationFragment_MembersInjector.injectService(instance,
            (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }

    /**
     * The order matters: BaseActivity's members are injected before RechargeTabActivity's own. Any
     * subclass injection that relies on base state then sees it already set.
     */
    @CanIgnoreReturnValue
    private RechargeTabActivity injectRechargeTabActivity(RechargeTabActivity instance) {
      // Every injection site calls get() anew. Whether two sites receive the same MerchantService
      // instance is decided by the provider, not here.
      BaseActivity_MembersInjector.injectService(instance,
          (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
      // This fragment dispatcher is what lets the hosted fragments above resolve their injectors
      // through this subcomponent.
      RechargeTabActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // The activity receives MerchantService twice, once through the BaseActivity field and once
      // through its own field. Both come from the same provider.
      RechargeTabActivity_MembersInjector.injectMerchantService(instance,
          (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
      return instance;
    }
  }
}
