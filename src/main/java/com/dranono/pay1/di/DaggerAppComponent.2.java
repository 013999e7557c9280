package com.dranono.pay1.di;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dranono.pay1.AppExecutors;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.db.AppDatabase;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;
import com.dranono.pay1.ui.bbps.BBPSLeaderBoardActivity;
import com.dranono.pay1.ui.bbps.BBPSLeaderBoardActivity_MembersInjector;
import com.dranono.pay1.ui.bbps.BBPSOnBoardingActivity;
import com.dranono.pay1.ui.bbps.BBPSOnBoardingActivity_MembersInjector;
import com.dranono.pay1.ui.bbps.BillPaymentHomeActivity;
import com.dranono.pay1.ui.bbps.BillPaymentHomeActivity_MembersInjector;
import com.dranono.pay1.ui.complaint.BbpsComplaintActivity;
import com.dranono.pay1.ui.intro.LanguageSplashActivity;
import com.dranono.pay1.ui.intro.SplashActivity;
import com.dranono.pay1.ui.intro.SplashActivity_MembersInjector;
import com.dranono.pay1.ui.recharge.CashPaymentActivity;
import com.dranono.pay1.ui.recharge.CashPaymentActivity_MembersInjector;
import com.dranono.pay1.ui.recharge.ProceedCashPaymentActivity;
import com.dranono.pay1.ui.recharge.ProceedCashPaymentActivity_MembersInjector;
import com.dranono.pay1.ui.recharge.ROfferActivity;
import com.dranono.pay1.ui.recharge.ROfferActivity_MembersInjector;
import com.dranono.pay1.ui.report.TopupHistoryActivity;
import com.dranono.pay1.ui.report.TopupHistoryActivity_MembersInjector;
import com.dranono.pay1.ui.settings.NotificationActivity;
import com.dranono.pay1.ui.settings.NotificationActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.DispatchingAndroidInjector_Factory;
import unnamed.Factory;
import unnamed.InjectionPreconditions;

public final class DaggerAppComponent implements AppComponent {
    public final class BBPSLeaderBoardActivitySubcomponentImpl implements ActivityModule_BbpsLeaderBoardActivity.BBPSLeaderBoardActivitySubcomponent {

        /**
         * The seed is not stored; nothing in this subcomponent needs the Activity beyond the
         * inject() call, which gets it again as its argument.
         */
        private BBPSLeaderBoardActivitySubcomponentImpl(BBPSLeaderBoardActivity seedInstance) {
        }


        /**
         * Returns the instance it was given so calls can be chained; inject() ignores the result,
         * which the annotation allows.
         */
        @CanIgnoreReturnValue
        private BBPSLeaderBoardActivity injectBBPSLeaderBoardActivity(BBPSLeaderBoardActivity instance) {
            // Two MerchantService fields are set, one declared on the base activity and one on the
            // subclass; each is a separate get() on the same provider, so they are the same object
            // only if that provider caches its value.
            BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            BBPSLeaderBoardActivity_MembersInjector.injectMerchantService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            return instance;
        }

        @Override
        public void inject(BBPSLeaderBoardActivity activity) {
            injectBBPSLeaderBoardActivity(activity);
        }
    }

    /**
     * Builder for the leaderboard subcomponent; it must get seedInstance() before build().
     */
    public final class BBPSLeaderBoardActivitySubcomponentBuilder extends ActivityModule_BbpsLeaderBoardActivity.BBPSLeaderBoardActivitySubcomponent.Builder {
        private BBPSLeaderBoardActivity seedInstance;

        private BBPSLeaderBoardActivitySubcomponentBuilder() {
        }

        @Override
        public ActivityModule_BbpsLeaderBoardActivity.BBPSLeaderBoardActivitySubcomponent build() {
            // build() fails if seedInstance() was never called, so a subcomponent cannot exist
            // without the Activity it serves.
            InjectionPreconditions.checkBuilderRequirement(this.seedInstance, BBPSLeaderBoardActivity.class);
            return new BBPSLeaderBoardActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(BBPSLeaderBoardActivity activity) {
            // Null is rejected here, at the point it is passed in, so the failure points at the
            // caller and not at a later build().
            this.seedInstance = InjectionPreconditions.checkNotNull(activity);
        }
    }

    /**
     * Same pattern as the leaderboard subcomponent: the base and subclass MerchantService fields
     * are both filled.
     */
    public final class BillPaymentHomeActivitySubcomponentImpl implements ActivityModule_BillPaymentHomeActivity.BillPaymentHomeActivitySubcomponent {

        private BillPaymentHomeActivitySubcomponentImpl(BillPaymentHomeActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private BillPaymentHomeActivity injectBillPaymentHomeActivity(BillPaymentHomeActivity instance) {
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
            InjectionPreconditions.checkBuilderRequirement(this.seedInstance, BillPaymentHomeActivity.class);
            return new BillPaymentHomeActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(BillPaymentHomeActivity activity) {
            this.seedInstance = InjectionPreconditions.checkNotNull(activity);
        }
    }

    /**
     * Same pattern: the base and subclass MerchantService fields are both filled.
     */
    public final class BBPSOnBoardingActivitySubcomponentImpl implements ActivityModule_BbpsOnBoardingActivity.BBPSOnBoardingActivitySubcomponent {

        private BBPSOnBoardingActivitySubcomponentImpl(BBPSOnBoardingActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private BBPSOnBoardingActivity injectBBPSOnBoardingActivity(BBPSOnBoardingActivity instance) {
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
            InjectionPreconditions.checkBuilderRequirement(this.seedInstance, BBPSOnBoardingActivity.class);
            return new BBPSOnBoardingActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(BBPSOnBoardingActivity activity) {
            this.seedInstance = InjectionPreconditions.checkNotNull(activity);
        }
    }

    /**
     * Same pattern: the base and subclass MerchantService fields are both filled.
     */
    public final class ROfferActivitySubcomponentImpl implements ActivityModule_ROfferActivity.ROfferActivitySubcomponent {

        private ROfferActivitySubcomponentImpl(ROfferActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private ROfferActivity injectROfferActivity(ROfferActivity instance) {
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
            InjectionPreconditions.checkBuilderRequirement(this.seedInstance, ROfferActivity.class);
            return new ROfferActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(ROfferActivity activity) {
            this.seedInstance = InjectionPreconditions.checkNotNull(activity);
        }
    }

    public final class LanguageSplashActivitySubcomponentImpl implements ActivityModule_LanguageSplashActivity.LanguageSplashActivitySubcomponent {

        private LanguageSplashActivitySubcomponentImpl(LanguageSplashActivity seedInstance) {
        }


        /**
         * This inject() sets no fields, so LanguageSplashActivity receives nothing through this
         * component even though it still has a subcomponent.
         */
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
            InjectionPreconditions.checkBuilderRequirement(this.seedInstance, LanguageSplashActivity.class);
            return new LanguageSplashActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(LanguageSplashActivity activity) {
            this.seedInstance = InjectionPreconditions.checkNotNull(activity);
        }
    }

    /**
     * Same pattern, but the subclass field is set through injectService.
     */
    public final class TopupHistoryActivitySubcomponentImpl implements ActivityModule_TopupHistoryActivity.TopupHistoryActivitySubcomponent {

        private TopupHistoryActivitySubcomponentImpl(TopupHistoryActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private TopupHistoryActivity injectTopupHistoryActivity(TopupHistoryActivity instance) {
            BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            // Here the subclass field is filled through injectService rather than
            // injectMerchantService; both still get a MerchantService from the same provider.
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
            InjectionPreconditions.checkBuilderRequirement(this.seedInstance, TopupHistoryActivity.class);
            return new TopupHistoryActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(TopupHistoryActivity activity) {
            this.seedInstance = InjectionPreconditions.checkNotNull(activity);
        }
    }

    /**
     * Same pattern: the base and subclass MerchantService fields are both filled.
     */
    public final class ProceedCashPaymentActivitySubcomponentImpl implements ActivityModule_ProceedCashPaymentActivity.ProceedCashPaymentActivitySubcomponent {

        private ProceedCashPaymentActivitySubcomponentImpl(ProceedCashPaymentActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private ProceedCashPaymentActivity injectProceedCashPaymentActivity(ProceedCashPaymentActivity instance) {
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
            InjectionPreconditions.checkBuilderRequirement(this.seedInstance, ProceedCashPaymentActivity.class);
            return new ProceedCashPaymentActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(ProceedCashPaymentActivity activity) {
            this.seedInstance = InjectionPreconditions.checkNotNull(activity);
        }
    }

    /**
     * Same pattern: the base and subclass MerchantService fields are both filled.
     */
    public final class CashPaymentActivitySubcomponentImpl implements ActivityModule_CashPaymentActivity.CashPaymentActivitySubcomponent {

        private CashPaymentActivitySubcomponentImpl(CashPaymentActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private CashPaymentActivity injectCashPaymentActivity(CashPaymentActivity instance) {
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
            InjectionPreconditions.checkBuilderRequirement(this.seedInstance, CashPaymentActivity.class);
            return new CashPaymentActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(CashPaymentActivity activity) {
            this.seedInstance = InjectionPreconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent that fills only the ViewModel factory field.
     */
    public final class SplashActivitySubcomponentImpl implements ActivityModule_SplashActivity.SplashActivitySubcomponent {

        private SplashActivitySubcomponentImpl(SplashActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private SplashActivity injectSplashActivity(SplashActivity instance) {
            // SplashActivity gets only the ViewModel factory; unlike the other activities, it
            // receives no MerchantService from the base-class injector here.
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
            InjectionPreconditions.checkBuilderRequirement(this.seedInstance, SplashActivity.class);
            return new SplashActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(SplashActivity activity) {
            this.seedInstance = InjectionPreconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent that fills the service, database and executors fields.
     */
    public final class NotificationActivitySubcomponentImpl implements ActivityModule_NotificationActivity.NotificationActivitySubcomponent {

        private NotificationActivitySubcomponentImpl(NotificationActivity seedInstance) {
        }


        @CanIgnoreReturnValue
        private NotificationActivity injectNotificationActivity(NotificationActivity instance) {
            // The base-class field is set first, before the subclass's own fields.
            BaseActivity_MembersInjector.injectService(instance, (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            // The database comes from the outer component's provider, so its lifetime follows that
            // provider and not this Activity.
            NotificationActivity_MembersInjector.injectAppDatabase(instance, (AppDatabase) DaggerAppComponent.getProvideDbProvider(DaggerAppComponent.this).get());
            // A fresh AppExecutors is made on every inject(), so each NotificationActivity
            // instance gets its own, not one shared with other screens.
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
            InjectionPreconditions.checkBuilderRequirement(this.seedInstance, NotificationActivity.class);
            return new NotificationActivitySubcomponentImpl(seedInstance);
        }

        @Override
        public void seedInstance(NotificationActivity activity) {
            this.seedInstance = InjectionPreconditions.checkNotNull(activity);
        }
    }

    /**
     * Subcomponent for the complaint screen, which unlike the other activities also hosts
     * injectable fragments.
     */
    public final class BbpsComplaintActivitySubcomponentImpl implements ActivityModule_BbpsComplaintActivity.BbpsComplaintActivitySubcomponent {
        /**
         * One builder provider per fragment type hosted by this Activity; these feed the fragment
         * injector map so that fragments inside BbpsComplaintActivity can be injected through it.
         */
        private Factory<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder> transactionFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder> complaintTabFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder> complaintRegistrationFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder> complaintTrackingFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder> discountFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder> statusFragmentSubcomponentBuilderProvider;

        /**
         * The seed is ignored and the builder-provider fields are not assigned in this
         * constructor.
         */
        private BbpsComplaintActivitySubcomponentImpl(BbpsComplaintActivity seedInstance) {

        }

        /**
         * Builds a fresh fragment injector on each call from the map of fragment class to builder
         * provider; the second map, keyed by class name, is always empty here.
         */
        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            return DispatchingAndroidInjector_Factory.c(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }
    }
}
