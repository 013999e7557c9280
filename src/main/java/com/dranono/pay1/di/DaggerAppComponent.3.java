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
import unnamed.Preconditions;
import unnamed.Provider;

public final class DaggerAppComponent implements AppComponent {

  /**
   * Subcomponent for BbpsComplaintActivity. Besides injecting the activity itself, it owns the
   * builders for the fragments the activity can host, so their injection goes through this
   * instance, and through it the app component reaches MerchantService.
   */
  public final class BbpsComplaintActivitySubcomponentImpl implements ActivityModule_BbpsComplaintActivity.BbpsComplaintActivitySubcomponent {
    private Provider<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder> transactionFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder> complaintTabFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder> discountFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder> statusFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder> complaintTrackingFragmentSubcomponentBuilderProvider;
    private Provider<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder> complaintRegistrationFragmentSubcomponentBuilderProvider;
    /**
     * One instance exists per injected BbpsComplaintActivity. The activity is handed to initialize
     * but none of the fragment providers keep it.
     */
    private BbpsComplaintActivitySubcomponentImpl(BbpsComplaintActivity bbpsComplaintActivityParam)  {

      initialize(bbpsComplaintActivityParam);

    }

    /**
     * Builds the class-to-factory map that the fragment dispatching injector looks up, so
     * fragments hosted in this activity can be resolved alongside every activity the app component
     * knows. The map is rebuilt on each call.
     */
    private Map<Class<?>, Provider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf(
        ) {
      // The keys are 30 activity classes from the parent component plus the 7 fragment classes
      // owned by this subcomponent, 37 in all, matching the expected size passed to the builder.
      // ImmutableMap rejects duplicate keys at build time, so a class listed twice fails here
      // rather than silently shadowing an entry. The raw Provider casts let the fragment-specific
      // builder providers sit in a map typed by AndroidInjector.Factory.
      return ImmutableMap.<Class<?>, Provider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37).put(HomeActivity.class, DaggerAppComponent.getHomeActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ChangeNumberActivity.class, DaggerAppComponent.getChangeNumberActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ChangePinActivity.class, DaggerAppComponent.getChangePinActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(RechargePaymentActivity.class, DaggerAppComponent.getRechargePaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(MobileBillPaymentActivity.class, DaggerAppComponent.getMobileBillPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(OnlineBalanceActivity.class, DaggerAppComponent.getOnlineBalanceActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(DTHRechargeActivity.class, DaggerAppComponent.getDTHRechargeActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BaseActivity.class, DaggerAppComponent.getBaseActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ProductActivity.class, DaggerAppComponent.getProductActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(RequestTopupActivity.class, DaggerAppComponent.getRequestTopupActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(DiscountStructureActivity.class, DaggerAppComponent.getDiscountStructureActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(SettingsActivity.class, DaggerAppComponent.getSettingsActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(OTPVerificationNumberChange.class, DaggerAppComponent.getOTPVerificationNumberChangeSubcomponentBuilderProvider(DaggerAppComponent.this)).put(ProductListActivity.class, DaggerAppComponent.getProductListActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(RechargeTabActivity.class, DaggerAppComponent.getRechargeTabActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(TransactionHistoryActivity.class, DaggerAppComponent.getTransactionHistoryActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(SelectPlansActivity.class, DaggerAppComponent.getSelectPlansActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(EarningReportActivity.class, DaggerAppComponent.getEarningReportActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(EarningDetailActivity.class, DaggerAppComponent.getEarningDetailActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BbpsComplaintActivity.class, DaggerAppComponent.getBbpsComplaintActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(NotificationActivity.class, DaggerAppComponent.getNotificationActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(SplashActivity.class, DaggerAppComponent.getSplashActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(CashPaymentActivity.class, DaggerAppComponent.getCashPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ProceedCashPaymentActivity.class, DaggerAppComponent.getProceedCashPaymentActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(TopupHistoryActivity.class, DaggerAppComponent.getTopupHistoryActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(LanguageSplashActivity.class, DaggerAppComponent.getLanguageSplashActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(ROfferActivity.class, DaggerAppComponent.getROfferActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BBPSOnBoardingActivity.class, DaggerAppComponent.getBBPSOnBoardingActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BillPaymentHomeActivity.class, DaggerAppComponent.getBillPaymentHomeActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(BBPSLeaderBoardActivity.class, DaggerAppComponent.getBBPSLeaderBoardActivitySubcomponentBuilderProvider(DaggerAppComponent.this)).put(DashboardFragment.class, (Provider) dashboardFragmentSubcomponentBuilderProvider).put(TransactionFragment.class, (Provider) transactionFragmentSubcomponentBuilderProvider).put(ComplaintTabFragment.class, (Provider) complaintTabFragmentSubcomponentBuilderProvider).put(DiscountFragment.class, (Provider) discountFragmentSubcomponentBuilderProvider).put(StatusFragment.class, (Provider) statusFragmentSubcomponentBuilderProvider).put(ComplaintTrackingFragment.class, (Provider) complaintTrackingFragmentSubcomponentBuilderProvider).put(ComplaintRegistrationFragment.class, (Provider) complaintRegistrationFragmentSubcomponentBuilderProvider).build();
    }

    /**
     * Each provider returns a new builder on every get(), so no builder state carries over between
     * two fragments of the same type. The order of these assignments does not matter because
     * nothing reads them until the map is built.
     */
    private void initialize(final BbpsComplaintActivity bbpsComplaintActivityParam)  {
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
      injectBbpsComplaintActivity(bbpsComplaintActivityParam);
    }

    @CanIgnoreReturnValue
    private BbpsComplaintActivity injectBbpsComplaintActivity(BbpsComplaintActivity instance)  {
      // The cast is needed because the parent exposes the provider without its element type. A
      // fresh get() is made for each injection, so whether instances are shared depends on how the
      // parent binds the service.
      BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
      // The service is injected before the dispatching injector, following the base class first
      // and then the subclass, so the fragment injector is in place once this returns and
      // fragments attached afterwards can inject themselves.
      BbpsComplaintActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      return instance;
    }

    /**
     * The builders are non-static inner classes, so the subcomponents they build can reach the
     * enclosing activity subcomponent and the app component.
     */
    public final class TransactionFragmentSubcomponentBuilder extends FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder {
      private TransactionFragment seedInstance;

      private TransactionFragmentSubcomponentBuilder() {}

      @Override
      public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent build() {
        // build() fails if seedInstance was never called, so every fragment subcomponent is tied
        // to the concrete fragment it will inject.
        Preconditions.checkBuilderRequirement(seedInstance, TransactionFragment.class);
        return new TransactionFragmentSubcomponentImpl(seedInstance);
      }

      @Override
      public void seedInstance(TransactionFragment instance) {
        // A null fragment is rejected here, at seeding time, instead of surfacing later inside
        // build().
        this.seedInstance = Preconditions.checkNotNull(instance);
      }
    }

    public final class TransactionFragmentSubcomponentImpl implements FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent {
      /**
       * The fragment argument is not stored; injection works only on the instance passed to
       * inject.
       */
      private TransactionFragmentSubcomponentImpl(TransactionFragment transactionFragmentParam) {

      }

      @CanIgnoreReturnValue
      private TransactionFragment injectTransactionFragment(TransactionFragment instance)  {
        // TransactionFragment, DiscountFragment, StatusFragment, ComplaintTrackingFragment and
        // ComplaintRegistrationFragment each receive only MerchantService from the parent
        // component, each through its own members injector. The setter names differ between them,
        // so each one has to be matched to its own generated injector.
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
        // Same seeding requirement as the other fragment builders, even though the resulting
        // subcomponent injects nothing.
        Preconditions.checkBuilderRequirement(seedInstance, ComplaintTabFragment.class);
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
       * Intentionally empty: ComplaintTabFragment receives no members from this graph, yet it
       * still needs an entry in the map so that dispatching does not fail for it.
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

    /**
     * Like the other fragment subcomponents, this one holds no state and resolves its dependency
     * from the app component at inject time.
     */
    public final class ComplaintRegistrationFragmentSubcomponentImpl implements FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent {
      private ComplaintRegistrationFragmentSubcomponentImpl(ComplaintRegistrationFragment complaintRegistrationFragmentParam) {

      }

      @CanIgnoreReturnValue
      private ComplaintRegistrationFragment injectComplaintRegistrationFragment(
          ComplaintRegistrationFragment instance)  {
        ComplaintRegistrationFragment_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getMerchantServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }

      @Override
      public void inject(ComplaintRegistrationFragment complaintRegistrationFragmentParam) {
        injectComplaintRegistrationFragment(complaintRegistrationFragmentParam);
      }
    }
  }
}
