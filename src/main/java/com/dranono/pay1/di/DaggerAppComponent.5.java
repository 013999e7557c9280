package com.dranono.pay1.di;
import android.app.Application;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.ViewModelProvider;

import com.google.common.collect.ImmutableMap;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dranono.pay1.api.MerchantService;
import com.dranono.pay1.ui.base.BaseActivity_MembersInjector;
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
import com.dranono.pay1.ui.recharge.RechargeTabActivity;
import com.dranono.pay1.ui.report.DiscountFragment;
import com.dranono.pay1.ui.report.DiscountFragment_MembersInjector;
import com.dranono.pay1.ui.report.TransactionHistoryActivity;
import com.dranono.pay1.ui.report.TransactionHistoryActivity_MembersInjector;

import dagger.android.DispatchingAndroidInjector;
import dagger.android.g;
import unnamed.Factory;
import unnamed.BuilderMarker;
import unnamed.ComplaintRegistrationFragmentMarker;
import unnamed.ComplaintRegistrationFragmentImplMarker;
import unnamed.ComplaintTrackingFragmentMarker;
import unnamed.ComplaintTrackingFragmentImplMarker;
import unnamed.ComplaintTabFragmentMarker;
import unnamed.ComplaintTabFragmentImplMarker;
import unnamed.StatusFragmentMarker;
import unnamed.StatusFragmentImplMarker;
import unnamed.DiscountFragmentMarker;
import unnamed.DiscountFragmentImplMarker;
import unnamed.TransactionFragmentMarker;
import unnamed.TransactionFragmentImplMarker;
import unnamed.DashboardFragmentMarker;
import unnamed.DashboardFragmentImplMarker;
import unnamed.TransactionHistoryActivitySubcomponentBuilderMarker;
import unnamed.RechargeTabActivitySubcomponentImplMarker;
import unnamed.Preconditions;

/**
 * Root component; activity subcomponents are inner classes so they can reach its providers through
 * DaggerAppComponent.this.
 */
public final class DaggerAppComponent implements AppComponent {

    /**
     * Entry point for creating the application component; application(...) must be called before
     * build().
     */
    public static final class Builder implements AppComponent.Builder {
        private AppModule appModule;

        private Application application;

        /**
         * The marker argument is ignored; this constructor only exists to reach the private
         * no-argument one from outside, and callers pass null for it.
         */
        public Builder(BuilderMarker marker) {
            this();
        }

        @Override
        public AppComponent build() {
            // AppModule is optional for callers; when it is not supplied, a fresh default instance
            // is created here, so build() never passes a null module on.
            if (this.appModule == null)
                this.appModule = new AppModule();
            // Application has no default, so build() fails fast if application(...) was never
            // called, before any component is constructed.
            Preconditions.checkBuilderRequirement(this.application, Application.class);
            // The trailing null fills the marker slot of the constructor and carries no data.
            return new DaggerAppComponent(this.appModule, this.application, null);
        }

        @Override
        public Builder application(Application application) {
            // A null Application is rejected at the setter, so a later build() can only fail on a
            // missing call, not on a null value.
            this.application = Preconditions.<Application>checkNotNull(application);
            return this;
        }

        private Builder() {}
    }

    /**
     * Builds one TransactionHistoryActivity subcomponent per activity instance; the seeded
     * activity is required.
     */
    public final class TransactionHistoryActivitySubcomponentBuilder extends ActivityModule_TransactionHistoryActivity.TransactionHistoryActivitySubcomponent.Builder {
        private TransactionHistoryActivity seedInstance;

        public TransactionHistoryActivitySubcomponentBuilder(TransactionHistoryActivitySubcomponentBuilderMarker marker) {
            this();
        }

        @Override
        public ActivityModule_TransactionHistoryActivity.TransactionHistoryActivitySubcomponent build() {
            // The activity to inject must be seeded before build(); without seedInstance(...) this
            // throws instead of returning a half-built subcomponent.
            Preconditions.checkBuilderRequirement(this.seedInstance, TransactionHistoryActivity.class);
            return new TransactionHistoryActivitySubcomponentImpl(this.seedInstance, null);
        }

        @Override
        public void seedInstance(TransactionHistoryActivity activity) {
            // Null activities are refused here, so the seed stored for build() is never null once
            // set.
            this.seedInstance = Preconditions.<TransactionHistoryActivity>checkNotNull(activity);
        }

        private TransactionHistoryActivitySubcomponentBuilder() {}
    }

    /**
     * Scope for one TransactionHistoryActivity: it injects the activity itself and owns the
     * builders used to inject the fragments it hosts.
     */
    public final class TransactionHistoryActivitySubcomponentImpl implements ActivityModule_TransactionHistoryActivity.TransactionHistoryActivitySubcomponent {
        private Factory<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder> transactionFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder> complaintTabFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder> discountFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder> statusFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder> complaintTrackingFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder> complaintRegistrationFragmentSubcomponentBuilderProvider;

        @Override
        public void inject(TransactionHistoryActivity activity) {
            injectTransactionHistoryActivity(activity);
        }

        /**
         * Each factory hands out a new builder on every get(), so every fragment instance gets its
         * own builder and subcomponent; nothing is cached between fragments.
         */
        private void initialize(final TransactionHistoryActivity seedInstance) {
            // The seed activity is not used by any of these factories; they depend only on this
            // subcomponent instance.
            this.dashboardFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder get() {
                    // Null is passed for the marker parameter, which the constructor ignores.
                    return new DashboardFragmentSubcomponentBuilder(null);
                }
            };
            this.transactionFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder get() {
                    return new TransactionFragmentSubcomponentBuilder(null);
                }
            };
            this.complaintTabFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder get() {
                    return new ComplaintTabFragmentSubcomponentBuilder(null);
                }
            };
            this.discountFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder get() {
                    return new DiscountFragmentSubcomponentBuilder(null);
                }
            };
            this.statusFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder get() {
                    return new StatusFragmentSubcomponentBuilder(null);
                }
            };
            this.complaintTrackingFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder get() {
                    return new ComplaintTrackingFragmentSubcomponentBuilder(null);
                }
            };
            this.complaintRegistrationFragmentSubcomponentBuilderProvider = new Factory<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder>() {
                @Override
                public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder get() {
                    return new ComplaintRegistrationFragmentSubcomponentBuilder(null);
                }
            };
        }

        @CanIgnoreReturnValue
        private TransactionHistoryActivity injectTransactionHistoryActivity(TransactionHistoryActivity instance) {
            // The service is taken from the outer component's provider on each injection, so every
            // activity and fragment in this file draws MerchantService from the same source;
            // whether that is one shared instance depends on how that provider is scoped.
            BaseActivity_MembersInjector.injectService(instance, (MerchantService)DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
            // The activity receives a fragment injector built by this subcomponent, so fragments
            // attached to a TransactionHistoryActivity are resolved through the seven builder
            // factories set up in initialize().
            TransactionHistoryActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
            return instance;
        }

        /**
         * All seven builder factories are assigned here, so they are non-null for the whole life
         * of the subcomponent and inject() can rely on them.
         */
        private TransactionHistoryActivitySubcomponentImpl(TransactionHistoryActivity seedInstance) {
            initialize(seedInstance);
        }

        /**
         * Each fragment builder below follows the same rule: seedInstance(...) must be called with
         * a non-null fragment before build(), otherwise build() throws.
         */
        public final class DashboardFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder {
            private DashboardFragment seedInstance;

            public DashboardFragmentSubcomponentBuilder(DashboardFragmentMarker marker) {
                this();
            }

            @Override
            public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent build() {
                // Fails when seedInstance(...) was skipped, so a DashboardFragment subcomponent is
                // never built without its fragment.
                Preconditions.checkBuilderRequirement(this.seedInstance, DashboardFragment.class);
                // The second argument is the ignored marker slot.
                return new DashboardFragmentSubcomponentImpl(this.seedInstance, null);
            }

            @Override
            public void seedInstance(DashboardFragment fragment) {
                this.seedInstance = Preconditions.<DashboardFragment>checkNotNull(fragment);
            }

            private DashboardFragmentSubcomponentBuilder() {}
        }

        public final class TransactionFragmentSubcomponentBuilder extends FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder {
            private TransactionFragment seedInstance;

            public TransactionFragmentSubcomponentBuilder(TransactionFragmentMarker marker) {
                this();
            }

            @Override
            public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(this.seedInstance, TransactionFragment.class);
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

            public ComplaintTabFragmentSubcomponentBuilder(ComplaintTabFragmentMarker marker) {
                this();
            }

            @Override
            public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(this.seedInstance, ComplaintTabFragment.class);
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

            public DiscountFragmentSubcomponentBuilder(DiscountFragmentMarker marker) {
                this();
            }

            @Override
            public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(this.seedInstance, DiscountFragment.class);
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

            public StatusFragmentSubcomponentBuilder(StatusFragmentMarker marker) {
                this();
            }

            @Override
            public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(this.seedInstance, StatusFragment.class);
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

            public ComplaintTrackingFragmentSubcomponentBuilder(ComplaintTrackingFragmentMarker marker) {
                this();
            }

            @Override
            public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(this.seedInstance, ComplaintTrackingFragment.class);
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

            public ComplaintRegistrationFragmentSubcomponentBuilder(ComplaintRegistrationFragmentMarker marker) {
                this();
            }

            @Override
            public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent build() {
                Preconditions.checkBuilderRequirement(this.seedInstance, ComplaintRegistrationFragment.class);
                return new ComplaintRegistrationFragmentSubcomponentImpl(this.seedInstance, null);
            }

            @Override
            public void seedInstance(ComplaintRegistrationFragment fragment) {
                this.seedInstance = Preconditions.<ComplaintRegistrationFragment>checkNotNull(fragment);
            }

            private ComplaintRegistrationFragmentSubcomponentBuilder() {}
        }

        public final class DashboardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent {
            public DashboardFragmentSubcomponentImpl(DashboardFragment fragment, DashboardFragmentImplMarker marker) {
                this(fragment);
            }

            /**
             * The seed fragment is accepted but not stored; injection works only on the fragment
             * passed to inject().
             */
            private DashboardFragmentSubcomponentImpl(DashboardFragment seedInstance) {}

            @Override
            public void inject(DashboardFragment fragment) {
                injectDashboardFragment(fragment);
            }

            @CanIgnoreReturnValue
            private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
                // DashboardFragment is the only fragment here that receives a
                // ViewModelProvider.Factory rather than MerchantService; the factory comes from
                // the outer component's provider.
                DashboardFragment_MembersInjector.injectMViewModelFactory(instance, (ViewModelProvider.Factory)DaggerAppComponent.getViewModelFactoryProvider(DaggerAppComponent.this).get());
                return instance;
            }
        }

        public final class TransactionFragmentSubcomponentImpl implements FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent {
            public TransactionFragmentSubcomponentImpl(TransactionFragment fragment, TransactionFragmentImplMarker marker) {
                this(fragment);
            }

            private TransactionFragmentSubcomponentImpl(TransactionFragment seedInstance) {}

            @Override
            public void inject(TransactionFragment fragment) {
                injectTransactionFragment(fragment);
            }

            @CanIgnoreReturnValue
            private TransactionFragment injectTransactionFragment(TransactionFragment instance) {
                // TransactionFragment receives the same MerchantService source as the hosting
                // activity.
                TransactionFragment_MembersInjector.injectMerchantService(instance, (MerchantService)DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
                return instance;
            }
        }

        public final class ComplaintTabFragmentSubcomponentImpl implements FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent {
            public ComplaintTabFragmentSubcomponentImpl(ComplaintTabFragment fragment, ComplaintTabFragmentImplMarker marker) {
                this(fragment);
            }

            private ComplaintTabFragmentSubcomponentImpl(ComplaintTabFragment seedInstance) {}

            @Override
            public void inject(ComplaintTabFragment fragment) {}
        }

        public final class DiscountFragmentSubcomponentImpl implements FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent {
            public DiscountFragmentSubcomponentImpl(DiscountFragment fragment, DiscountFragmentImplMarker marker) {
                this(fragment);
            }

            private DiscountFragmentSubcomponentImpl(DiscountFragment seedInstance) {}

            @Override
            public void inject(DiscountFragment fragment) {
                injectDiscountFragment(fragment);
            }

            @CanIgnoreReturnValue
            private DiscountFragment injectDiscountFragment(DiscountFragment instance) {
                // DiscountFragment is injected with MerchantService through its own members
                // injector.
                DiscountFragment_MembersInjector.injectMerchantService(instance, (MerchantService)DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
                return instance;
            }
        }

        public final class StatusFragmentSubcomponentImpl implements FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent {
            public StatusFragmentSubcomponentImpl(StatusFragment fragment, StatusFragmentImplMarker marker) {
                this(fragment);
            }

            private StatusFragmentSubcomponentImpl(StatusFragment seedInstance) {}

            @Override
            public void inject(StatusFragment fragment) {
                injectStatusFragment(fragment);
            }

            @CanIgnoreReturnValue
            private StatusFragment injectStatusFragment(StatusFragment instance) {
                // StatusFragment receives MerchantService through a member named injectService,
                // unlike TransactionFragment and DiscountFragment, which use
                // injectMerchantService.
                StatusFragment_MembersInjector.injectService(instance, (MerchantService)DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
                return instance;
            }
        }

        public final class ComplaintTrackingFragmentSubcomponentImpl implements FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent {
            public ComplaintTrackingFragmentSubcomponentImpl(ComplaintTrackingFragment fragment, ComplaintTrackingFragmentImplMarker marker) {
                this(fragment);
            }

            private ComplaintTrackingFragmentSubcomponentImpl(ComplaintTrackingFragment seedInstance) {}

            @Override
            public void inject(ComplaintTrackingFragment fragment) {
                injectComplaintTrackingFragment(fragment);
            }

            @CanIgnoreReturnValue
            private ComplaintTrackingFragment injectComplaintTrackingFragment(ComplaintTrackingFragment instance) {
                // ComplaintTrackingFragment is injected the same way as StatusFragment.
                ComplaintTrackingFragment_MembersInjector.injectService(instance, (MerchantService)DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
                return instance;
            }
        }

        public final class ComplaintRegistrationFragmentSubcomponentImpl implements FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent {
            public ComplaintRegistrationFragmentSubcomponentImpl(ComplaintRegistrationFragment fragment, ComplaintRegistrationFragmentImplMarker marker) {
                this(fragment);
            }

            private ComplaintRegistrationFragmentSubcomponentImpl(ComplaintRegistrationFragment seedInstance) {}

            @Override
            public void inject(ComplaintRegistrationFragment fragment) {
                injectComplaintRegistrationFragment(fragment);
            }

            @CanIgnoreReturnValue
            private ComplaintRegistrationFragment injectComplaintRegistrationFragment(ComplaintRegistrationFragment instance) {
                // ComplaintRegistrationFragment is injected the same way as StatusFragment.
                ComplaintRegistrationFragment_MembersInjector.injectService(instance, (MerchantService)DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
                return instance;
            }
        }
    }

    /**
     * This subcomponent declares the same seven fragment builder factories as the
     * TransactionHistoryActivity subcomponent, so fragments behave alike under either activity.
     */
    public final class RechargeTabActivitySubcomponentImpl implements ActivityModule_RechargeTabActivity.RechargeTabActivitySubcomponent {
        private Factory<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder> transactionFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder> complaintTabFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder> discountFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder> statusFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder> complaintTrackingFragmentSubcomponentBuilderProvider;

        private Factory<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder> complaintRegistrationFragmentSubcomponentBuilderProvider;

        /**
         * The marker argument is ignored and only serves to reach the one-argument constructor.
         */
        public RechargeTabActivitySubcomponentImpl(RechargeTabActivity activity, RechargeTabActivitySubcomponentImplMarker marker) {
            this(activity);
        }

        private DispatchingAndroidInjector<Fragment> getDispatchingAndroidInjectorOfFragment() {
            // The second map passed here is empty, so the fragment injector is built only from the
            // map returned by getMapOfClassOfAndProviderOfFactoryOf(); a fragment class missing
            // from that map has no injector here.
            return g.c(getMapOfClassOfAndProviderOfFactoryOf(), ImmutableMap.of());
        }
    }
}
