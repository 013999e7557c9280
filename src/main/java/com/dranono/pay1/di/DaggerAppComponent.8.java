package com.dranono.pay1.di;

import androidx.fragment.app.Fragment;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dranono.pay1.AppExecutors;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.db.AppDatabase;
import com.dranono.pay1.lib.UIComponent.ChangeNumberActivity;
import com.dranono.pay1.lib.UIComponent.ChangePinActivity;
import com.dranono.pay1.ui.base.BaseActivity;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;
import com.dranono.pay1.ui.bbps.BBPSLeaderBoardActivity;
import com.dranono.pay1.ui.bbps.BBPSOnBoardingActivity;
import com.dranono.pay1.ui.bbps.BillPaymentHomeActivity;
import com.dranono.pay1.ui.bbps.ProductActivity;
import com.dranono.pay1.ui.bbps.ProductActivity_MembersInjector;
import com.dranono.pay1.ui.bbps.ProductListActivity;
import com.dranono.pay1.ui.complaint.BbpsComplaintActivity;
import com.dranono.pay1.ui.complaint.ComplaintRegistrationFragment;
import com.dranono.pay1.ui.complaint.ComplaintTabFragment;
import com.dranono.pay1.ui.complaint.ComplaintTrackingFragment;
import com.dranono.pay1.ui.complaint.StatusFragment;
import com.dranono.pay1.ui.complaint.TransactionFragment;
import com.dranono.pay1.ui.dashboard.DashboardFragment;
import com.dranono.pay1.ui.dashboard.HomeActivity;
import com.dranono.pay1.ui.intro.LanguageSplashActivity;
import com.dranono.pay1.ui.intro.SplashActivity;
import com.dranono.pay1.ui.recharge.CashPaymentActivity;
import com.dranono.pay1.ui.recharge.DTHRechargeActivity;
import com.dranono.pay1.ui.recharge.DTHRechargeActivity_MembersInjector;
import com.dranono.pay1.ui.recharge.MobileBillPaymentActivity;
import com.dranono.pay1.ui.recharge.MobileBillPaymentActivity_MembersInjector;
import com.dranono.pay1.ui.recharge.ProceedCashPaymentActivity;
import com.dranono.pay1.ui.recharge.ROfferActivity;
import com.dranono.pay1.ui.recharge.RechargePaymentActivity;
import com.dranono.pay1.ui.recharge.RechargePaymentActivity_MembersInjector;
import com.dranono.pay1.ui.recharge.RechargeTabActivity;
import com.dranono.pay1.ui.recharge.SelectPlansActivity;
import com.dranono.pay1.ui.report.DiscountFragment;
import com.dranono.pay1.ui.report.DiscountStructureActivity;
import com.dranono.pay1.ui.report.EarningDetailActivity;
import com.dranono.pay1.ui.report.EarningReportActivity;
import com.dranono.pay1.ui.report.TopupHistoryActivity;
import com.dranono.pay1.ui.report.TransactionHistoryActivity;
import com.dranono.pay1.ui.settings.NotificationActivity;
import com.dranono.pay1.ui.settings.OTPVerificationNumberChange;
import com.dranono.pay1.ui.settings.SettingsActivity;
import com.dranono.pay1.ui.topup.OnlineBalanceActivity;
import com.dranono.pay1.ui.topup.OnlineBalanceActivity_MembersInjector;
import com.dranono.pay1.ui.topup.RequestTopupActivity;

import dagger.android.AndroidInjector;
import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;

import java.util.Map;
import unnamed.BaseActivityBuilderMarker;
import unnamed.BaseActivityImplMarker;
import unnamed.ChangeNumberBuilderMarker;
import unnamed.ChangeNumberImplMarker;
import unnamed.ChangePinBuilderMarker;
import unnamed.ChangePinImplMarker;
import unnamed.DthRechargeBuilderMarker;
import unnamed.DthRechargeImplMarker;
import unnamed.HomeActivityImplMarker;
import unnamed.InjectionChecks;
import unnamed.InstanceProvider;
import unnamed.MobileBillPaymentBuilderMarker;
import unnamed.MobileBillPaymentImplMarker;
import unnamed.OnlineBalanceBuilderMarker;
import unnamed.OnlineBalanceImplMarker;
import unnamed.ProductActivityBuilderMarker;
import unnamed.ProductActivityImplMarker;
import unnamed.RechargePaymentBuilderMarker;
import unnamed.RechargePaymentImplMarker;

/**
 * Application-level component. Each activity subcomponent is created through a builder that must
 * be seeded with the activity first, and the same rule holds for the fragment subcomponents
 * reached through HomeActivity.
 */
public final class DaggerAppComponent implements AppComponent {

    public final class ProductActivitySubcomponentImpl
            implements ActivityModule_ProductActivity.ProductActivitySubcomponent {
        /**
         * The marker argument is never read; it only separates this public constructor from the
         * private one with the same first parameter.
         */
        public ProductActivitySubcomponentImpl(ProductActivity activity, ProductActivityImplMarker marker) {
            this(activity);
        }

        /**
         * The returned instance is the same object that was passed in. The annotation lets callers
         * such as inject() discard it.
         */
        @CanIgnoreReturnValue
        private ProductActivity injectProductActivity(ProductActivity instance) {
            // The base-class field is injected before the subclass fields. This matches the usual
            // member-injection order, where superclass members are set first.
            BaseActivity_MembersInjector.injectService(instance,
                    (MerchantService) DaggerAppComponent.accessMerchantServiceProvider(DaggerAppComponent.this).get());
            // The database comes from the outer component's provider. Whether two activities share
            // one database object depends on that provider, not on this class.
            ProductActivity_MembersInjector.injectAppDatabase(instance,
                    (AppDatabase) DaggerAppComponent.accessAppDatabaseProvider(DaggerAppComponent.this).get());
            // A new AppExecutors is created for every injection, so each ProductActivity instance
            // gets its own executors rather than a shared one.
            ProductActivity_MembersInjector.injectAppExecutors(instance, new AppExecutors());
            return instance;
        }

        private ProductActivitySubcomponentImpl(ProductActivity seedInstance) {}

        @Override
        public void inject(ProductActivity arg0) {
            injectProductActivity(arg0);
        }
    }

    /**
     * Collects the activity to seed before a ProductActivity subcomponent is built. build() fails
     * unless seedInstance() was called first.
     */
    public final class ProductActivitySubcomponentBuilder
            extends ActivityModule_ProductActivity.ProductActivitySubcomponent.Builder {
        private ProductActivity seedInstance;

        public ProductActivitySubcomponentBuilder(ProductActivityBuilderMarker marker) {
            this();
        }

        private ProductActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ProductActivity.ProductActivitySubcomponent build() {
            // The check runs at build time, so a builder whose seed was never set fails here
            // rather than later during injection.
            InjectionChecks.requireSet(seedInstance, ProductActivity.class);
            // A null marker is passed because the public constructor ignores it. The seed is
            // forwarded, but the subcomponent does not keep it.
            return new ProductActivitySubcomponentImpl(seedInstance, null);
        }

        @Override
        public void seedInstance(ProductActivity arg0) {
            // Null is rejected when the seed is set, so a builder never holds a null seed that
            // build() would then have to detect.
            seedInstance = InjectionChecks.requireNonNull(arg0);
        }
    }

    /**
     * Subcomponent for BaseActivity. It injects only the shared service field that every activity
     * subclass also receives.
     */
    public final class BaseActivitySubcomponentImpl
            implements ActivityModule_ContributeBaseActivity.BaseActivitySubcomponent {
        public BaseActivitySubcomponentImpl(BaseActivity activity, BaseActivityImplMarker marker) {
            this(activity);
        }

        @CanIgnoreReturnValue
        private BaseActivity injectBaseActivity(BaseActivity instance) {
            BaseActivity_MembersInjector.injectService(instance,
                    (MerchantService) DaggerAppComponent.accessMerchantServiceProvider(DaggerAppComponent.this).get());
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

        public BaseActivitySubcomponentBuilder(BaseActivityBuilderMarker marker) {
            this();
        }

        private BaseActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeBaseActivity.BaseActivitySubcomponent build() {
            // Fails at build time when seedInstance() was never called on this builder.
            InjectionChecks.requireSet(seedInstance, BaseActivity.class);
            return new BaseActivitySubcomponentImpl(seedInstance, null);
        }

        @Override
        public void seedInstance(BaseActivity arg0) {
            // Null seeds are refused when set, so seedInstance stays either unset or non-null.
            seedInstance = InjectionChecks.requireNonNull(arg0);
        }
    }

    public final class DTHRechargeActivitySubcomponentImpl
            implements ActivityModule_DthRechargeActivity.DTHRechargeActivitySubcomponent {
        public DTHRechargeActivitySubcomponentImpl(DTHRechargeActivity activity, DthRechargeImplMarker marker) {
            this(activity);
        }

        @CanIgnoreReturnValue
        private DTHRechargeActivity injectDTHRechargeActivity(DTHRechargeActivity instance) {
            BaseActivity_MembersInjector.injectService(instance,
                    (MerchantService) DaggerAppComponent.accessMerchantServiceProvider(DaggerAppComponent.this).get());
            // This calls get() a second time, separate from the base-class injection above. The
            // two fields hold the same service only if the provider returns the same object on
            // each call.
            DTHRechargeActivity_MembersInjector.injectMerchantService(instance,
                    (MerchantService) DaggerAppComponent.accessMerchantServiceProvider(DaggerAppComponent.this).get());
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

        public DTHRechargeActivitySubcomponentBuilder(DthRechargeBuilderMarker marker) {
            this();
        }

        private DTHRechargeActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_DthRechargeActivity.DTHRechargeActivitySubcomponent build() {
            // Build-time check: the seed must be set before the subcomponent is created.
            InjectionChecks.requireSet(seedInstance, DTHRechargeActivity.class);
            return new DTHRechargeActivitySubcomponentImpl(seedInstance, null);
        }

        @Override
        public void seedInstance(DTHRechargeActivity arg0) {
            seedInstance = InjectionChecks.requireNonNull(arg0);
        }
    }

    public final class OnlineBalanceActivitySubcomponentImpl
            implements ActivityModule_OnlineBalanceActivity.OnlineBalanceActivitySubcomponent {
        public OnlineBalanceActivitySubcomponentImpl(OnlineBalanceActivity activity, OnlineBalanceImplMarker marker) {
            this(activity);
        }

        @CanIgnoreReturnValue
        private OnlineBalanceActivity injectOnlineBalanceActivity(OnlineBalanceActivity instance) {
            BaseActivity_MembersInjector.injectService(instance,
                    (MerchantService) DaggerAppComponent.accessMerchantServiceProvider(DaggerAppComponent.this).get());
            // This calls get() separately from the base-class call above, so the two fields are
            // the same object only when the provider hands back one shared instance.
            OnlineBalanceActivity_MembersInjector.injectMerchantService(instance,
                    (MerchantService) DaggerAppComponent.accessMerchantServiceProvider(DaggerAppComponent.this).get());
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

        public OnlineBalanceActivitySubcomponentBuilder(OnlineBalanceBuilderMarker marker) {
            this();
        }

        private OnlineBalanceActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_OnlineBalanceActivity.OnlineBalanceActivitySubcomponent build() {
            // Build-time check: the seed must be set before the subcomponent is created.
            InjectionChecks.requireSet(seedInstance, OnlineBalanceActivity.class);
            return new OnlineBalanceActivitySubcomponentImpl(seedInstance, null);
        }

        @Override
        public void seedInstance(OnlineBalanceActivity arg0) {
            seedInstance = InjectionChecks.requireNonNull(arg0);
        }
    }

    public final class MobileBillPaymentActivitySubcomponentImpl
            implements ActivityModule_MobileBillPaymentActivity.MobileBillPaymentActivitySubcomponent {
        public MobileBillPaymentActivitySubcomponentImpl(MobileBillPaymentActivity activity, MobileBillPaymentImplMarker marker) {
            this(activity);
        }

        @CanIgnoreReturnValue
        private MobileBillPaymentActivity injectMobileBillPaymentActivity(MobileBillPaymentActivity instance) {
            BaseActivity_MembersInjector.injectService(instance,
                    (MerchantService) DaggerAppComponent.accessMerchantServiceProvider(DaggerAppComponent.this).get());
            // This is a second, separate provider lookup. The subclass field and the base-class
            // field match only if the provider returns one shared instance.
            MobileBillPaymentActivity_MembersInjector.injectMerchantService(instance,
                    (MerchantService) DaggerAppComponent.accessMerchantServiceProvider(DaggerAppComponent.this).get());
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

        public MobileBillPaymentActivitySubcomponentBuilder(MobileBillPaymentBuilderMarker marker) {
            this();
        }

        private MobileBillPaymentActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_MobileBillPaymentActivity.MobileBillPaymentActivitySubcomponent build() {
            // Build-time check: the seed must be set before the subcomponent is created.
            InjectionChecks.requireSet(seedInstance, MobileBillPaymentActivity.class);
            return new MobileBillPaymentActivitySubcomponentImpl(seedInstance, null);
        }

        @Override
        public void seedInstance(MobileBillPaymentActivity arg0) {
            seedInstance = InjectionChecks.requireNonNull(arg0);
        }
    }

    public final class RechargePaymentActivitySubcomponentImpl
            implements ActivityModule_ContributeRechargePaymentActivity.RechargePaymentActivitySubcomponent {
        public RechargePaymentActivitySubcomponentImpl(RechargePaymentActivity activity, RechargePaymentImplMarker marker) {
            this(activity);
        }

        @CanIgnoreReturnValue
        private RechargePaymentActivity injectRechargePaymentActivity(RechargePaymentActivity instance) {
            BaseActivity_MembersInjector.injectService(instance,
                    (MerchantService) DaggerAppComponent.accessMerchantServiceProvider(DaggerAppComponent.this).get());
            // This is a second get() on the same provider. The fields share an instance only if
            // that provider returns the same object on each call.
            RechargePaymentActivity_MembersInjector.injectMerchantService(instance,
                    (MerchantService) DaggerAppComponent.accessMerchantServiceProvider(DaggerAppComponent.this).get());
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

        public RechargePaymentActivitySubcomponentBuilder(RechargePaymentBuilderMarker marker) {
            this();
        }

        private RechargePaymentActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ContributeRechargePaymentActivity.RechargePaymentActivitySubcomponent build() {
            // Build-time check: the seed must be set before the subcomponent is created.
            InjectionChecks.requireSet(seedInstance, RechargePaymentActivity.class);
            return new RechargePaymentActivitySubcomponentImpl(seedInstance, null);
        }

        @Override
        public void seedInstance(RechargePaymentActivity arg0) {
            seedInstance = InjectionChecks.requireNonNull(arg0);
        }
    }

    public final class ChangePinActivitySubcomponentImpl
            implements ActivityModule_ChangePinActivity.ChangePinActivitySubcomponent {
        public ChangePinActivitySubcomponentImpl(ChangePinActivity activity, ChangePinImplMarker marker) {
            this(activity);
        }

        /**
         * Injection does nothing for this activity, so not even the base-class service field is
         * set through this subcomponent.
         */
        @Override
        public void inject(ChangePinActivity arg0) {}

        private ChangePinActivitySubcomponentImpl(ChangePinActivity seedInstance) {}
    }

    public final class ChangePinActivitySubcomponentBuilder
            extends ActivityModule_ChangePinActivity.ChangePinActivitySubcomponent.Builder {
        private ChangePinActivity seedInstance;

        public ChangePinActivitySubcomponentBuilder(ChangePinBuilderMarker marker) {
            this();
        }

        private ChangePinActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ChangePinActivity.ChangePinActivitySubcomponent build() {
            // The check still runs even though the resulting subcomponent injects nothing, so a
            // seed is required regardless.
            InjectionChecks.requireSet(seedInstance, ChangePinActivity.class);
            return new ChangePinActivitySubcomponentImpl(seedInstance, null);
        }

        @Override
        public void seedInstance(ChangePinActivity arg0) {
            seedInstance = InjectionChecks.requireNonNull(arg0);
        }
    }

    public final class ChangeNumberActivitySubcomponentImpl
            implements ActivityModule_ChangeNumberActivity.ChangeNumberActivitySubcomponent {
        public ChangeNumberActivitySubcomponentImpl(ChangeNumberActivity activity, ChangeNumberImplMarker marker) {
            this(activity);
        }

        /**
         * Injection does nothing here, so no fields of ChangeNumberActivity, inherited or
         * declared, are filled by this subcomponent.
         */
        @Override
        public void inject(ChangeNumberActivity arg0) {}

        private ChangeNumberActivitySubcomponentImpl(ChangeNumberActivity seedInstance) {}
    }

    public final class ChangeNumberActivitySubcomponentBuilder
            extends ActivityModule_ChangeNumberActivity.ChangeNumberActivitySubcomponent.Builder {
        private ChangeNumberActivity seedInstance;

        public ChangeNumberActivitySubcomponentBuilder(ChangeNumberBuilderMarker marker) {
            this();
        }

        private ChangeNumberActivitySubcomponentBuilder() {}

        @Override
        public ActivityModule_ChangeNumberActivity.ChangeNumberActivitySubcomponent build() {
            // The seed is required here even though inject() for this activity is empty.
            InjectionChecks.requireSet(seedInstance, ChangeNumberActivity.class);
            return new ChangeNumberActivitySubcomponentImpl(seedInstance, null);
        }

        @Override
        public void seedInstance(ChangeNumberActivity arg0) {
            seedInstance = InjectionChecks.requireNonNull(arg0);
        }
    }

    /**
     * Activity-level subcomponent that also supplies fragment injection. The fragments that can be
     * injected beneath HomeActivity are set by the seven builder provider fields below.
     */
    public final class HomeActivitySubcomponentImpl
            implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
        private InstanceProvider<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder> complaintRegistrationFragmentSubcomponentBuilderProvider;
        private InstanceProvider<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder> complaintTabFragmentSubcomponentBuilderProvider;
        private InstanceProvider<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder> complaintTrackingFragmentSubcomponentBuilderProvider;
        private InstanceProvider<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;
        private InstanceProvider<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder> discountFragmentSubcomponentBuilderProvider;
        private InstanceProvider<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder> statusFragmentSubcomponentBuilderProvider;
        private InstanceProvider<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder> transactionFragmentSubcomponentBuilderProvider;
        /**
         * The seed instance is kept in a final field here, unlike the other subcomponents in this
         * file, which accept a seed but do not store it.
         */
        private final HomeActivity seedInstance;

        /**
         * The marker argument is ignored; it only makes this public constructor's signature differ
         * from the private one it delegates to.
         */
        public HomeActivitySubcomponentImpl(HomeActivity activity, HomeActivityImplMarker marker) {
            this(activity);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // The map is rebuilt on every call, so each call returns a new injector over fresh map
            // instances. The second map is always empty, so lookups rely only on the class-keyed
            // map.
            return DispatchingAndroidInjector_Factory.c(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }

        // Activity and fragment classes mapped to the providers of their injector builders.
        private Map<Class<?>, InstanceProvider<AndroidInjector.Factory<?>>> getMapOfClassOfAndProviderOfFactoryOf() {
            // The expected size of 37 matches the entries below: 30 activity classes plus 7
            // fragment classes. If an entry is added or removed, update this number so the builder
            // is sized to match.
            return ImmutableMap.<Class<?>, InstanceProvider<AndroidInjector.Factory<?>>>builderWithExpectedSize(37)
                    .put(HomeActivity.class, DaggerAppComponent.accessHomeActivityBuilderProvider(DaggerAppComponent.this))
                    .put(ChangeNumberActivity.class, DaggerAppComponent.accessChangeNumberActivityBuilderProvider(DaggerAppComponent.this))
                    .put(ChangePinActivity.class, DaggerAppComponent.accessChangePinActivityBuilderProvider(DaggerAppComponent.this))
                    .put(RechargePaymentActivity.class, DaggerAppComponent.accessRechargePaymentActivityBuilderProvider(DaggerAppComponent.this))
                    .put(MobileBillPaymentActivity.class, DaggerAppComponent.accessMobileBillPaymentActivityBuilderProvider(DaggerAppComponent.this))
                    .put(OnlineBalanceActivity.class, DaggerAppComponent.accessOnlineBalanceActivityBuilderProvider(DaggerAppComponent.this))
                    .put(DTHRechargeActivity.class, DaggerAppComponent.accessDthRechargeActivityBuilderProvider(DaggerAppComponent.this))
                    .put(BaseActivity.class, DaggerAppComponent.accessBaseActivityBuilderProvider(DaggerAppComponent.this))
                    .put(ProductActivity.class, DaggerAppComponent.accessProductActivityBuilderProvider(DaggerAppComponent.this))
                    .put(RequestTopupActivity.class, DaggerAppComponent.accessRequestTopupActivityBuilderProvider(DaggerAppComponent.this))
                    .put(DiscountStructureActivity.class, DaggerAppComponent.accessDiscountStructureActivityBuilderProvider(DaggerAppComponent.this))
                    .put(SettingsActivity.class, DaggerAppComponent.accessSettingsActivityBuilderProvider(DaggerAppComponent.this))
                    .put(OTPVerificationNumberChange.class, DaggerAppComponent.accessOtpVerificationNumberChangeBuilderProvider(DaggerAppComponent.this))
                    .put(ProductListActivity.class, DaggerAppComponent.accessProductListActivityBuilderProvider(DaggerAppComponent.this))
                    .put(RechargeTabActivity.class, DaggerAppComponent.accessRechargeTabActivityBuilderProvider(DaggerAppComponent.this))
                    .put(TransactionHistoryActivity.class, DaggerAppComponent.accessTransactionHistoryActivityBuilderProvider(DaggerAppComponent.this))
                    .put(SelectPlansActivity.class, DaggerAppComponent.accessSelectPlansActivityBuilderProvider(DaggerAppComponent.this))
                    .put(EarningReportActivity.class, DaggerAppComponent.accessEarningReportActivityBuilderProvider(DaggerAppComponent.this))
                    .put(EarningDetailActivity.class, DaggerAppComponent.accessEarningDetailActivityBuilderProvider(DaggerAppComponent.this))
                    .put(BbpsComplaintActivity.class, DaggerAppComponent.accessBbpsComplaintActivityBuilderProvider(DaggerAppComponent.this))
                    .put(NotificationActivity.class, DaggerAppComponent.accessNotificationActivityBuilderProvider(DaggerAppComponent.this))
                    .put(SplashActivity.class, DaggerAppComponent.accessSplashActivityBuilderProvider(DaggerAppComponent.this))
                    .put(CashPaymentActivity.class, DaggerAppComponent.accessCashPaymentActivityBuilderProvider(DaggerAppComponent.this))
                    .put(ProceedCashPaymentActivity.class, DaggerAppComponent.accessProceedCashPaymentActivityBuilderProvider(DaggerAppComponent.this))
                    .put(TopupHistoryActivity.class, DaggerAppComponent.accessTopupHistoryActivityBuilderProvider(DaggerAppComponent.this))
                    .put(LanguageSplashActivity.class, DaggerAppComponent.accessLanguageSplashActivityBuilderProvider(DaggerAppComponent.this))
                    .put(ROfferActivity.class, DaggerAppComponent.accessROfferActivityBuilderProvider(DaggerAppComponent.this))
                    .put(BBPSOnBoardingActivity.class, DaggerAppComponent.accessBbpsOnBoardingActivityBuilderProvider(DaggerAppComponent.this))
                    .put(BillPaymentHomeActivity.class, DaggerAppComponent.accessBillPaymentHomeActivityBuilderProvider(DaggerAppComponent.this))
                    .put(BBPSLeaderBoardActivity.class, DaggerAppComponent.accessBbpsLeaderBoardActivityBuilderProvider(DaggerAppComponent.this))
                    .put(DashboardFragment.class, (InstanceProvider) dashboardFragmentSubcomponentBuilderProvider)
                    .put(TransactionFragment.class, (InstanceProvider) transactionFragmentSubcomponentBuilderProvider)
                    .put(ComplaintTabFragment.class, (InstanceProvider) complaintTabFragmentSubcomponentBuilderProvider)
                    .put(DiscountFragment.class, (InstanceProvider) discountFragmentSubcomponentBuilderProvider)
                    .put(StatusFragment.class, (InstanceProvider) statusFragmentSubcomponentBuilderProvider)
                    .put(ComplaintTrackingFragment.class, (InstanceProvider) complaintTrackingFragmentSubcomponentBuilderProvider)
                    .put(ComplaintRegistrationFragment.class, (InstanceProvider) complaintRegistrationFragmentSubcomponentBuilderProvider)
                    .build();
        }
    }
}
