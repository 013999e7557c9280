package com.dranono.pay1.di;

import androidx.lifecycle.ViewModelProvider;
import com.google.errorprone.annotations.CanIgnoreReturnValue;
import com.dranono.pay1.api.MerchantService;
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
import com.dranono.pay1.ui.dashboard.HomeActivity;
import com.dranono.pay1.ui.dashboard.HomeActivity_MembersInjector;
import com.dranono.pay1.ui.dashboard.NavigationController;
import com.dranono.pay1.ui.report.DiscountFragment;
import com.dranono.pay1.ui.report.DiscountFragment_MembersInjector;
import unnamed.ay4;
import unnamed.p55;

/**
 * Implements AppComponent. Each subcomponent is an inner class, so it reaches the app-wide
 * providers through DaggerAppComponent.this rather than holding its own copies.
 */
public final class DaggerAppComponent implements AppComponent {
  /**
   * Subcomponent for one HomeActivity. It keeps that activity for its whole lifetime and holds
   * builder providers for the seven fragment types hosted under it.
   */
  public final class HomeActivitySubcomponentImpl implements ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent {
    private final HomeActivity seedInstance;

    private HomeActivitySubcomponentImpl(HomeActivity seedInstance) {
      // The field is assigned before initialize runs, so anything set up later that reads
      // seedInstance, such as getNavigationController, sees the activity rather than null.
      this.seedInstance = seedInstance;

      initialize(seedInstance);
    }

    /**
     * Returns a new NavigationController on every call, always bound to the seeded activity. It is
     * never bound to the instance passed to inject, so seeding one activity and injecting another
     * would pair it with the wrong one.
     */
    private NavigationController getNavigationController() {
      return new NavigationController(seedInstance);
    }

    /**
     * Only wires the providers here; no fragment builder exists until a provider's get() is
     * called.
     */
    private void initialize(final HomeActivity seedInstance) {
      // Each get() returns a fresh builder. Two fragments of the same type therefore never share a
      // builder or the instance seeded into it. The same holds for every provider below.
      this.dashboardFragmentSubcomponentBuilderProvider = new p55<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder get() {
          return new DashboardFragmentSubcomponentBuilder();
        }
      };
      this.transactionFragmentSubcomponentBuilderProvider = new p55<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder get() {
          return new TransactionFragmentSubcomponentBuilder();
        }
      };
      // This provider is typed through FragmentBuildersModule_TransactionStatusFragment but builds
      // the ComplaintTab subcomponent. Renaming either side must keep the two in step.
      this.complaintTabFragmentSubcomponentBuilderProvider = new p55<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder get() {
          return new ComplaintTabFragmentSubcomponentBuilder();
        }
      };
      this.discountFragmentSubcomponentBuilderProvider = new p55<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder get() {
          return new DiscountFragmentSubcomponentBuilder();
        }
      };
      this.statusFragmentSubcomponentBuilderProvider = new p55<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder get() {
          return new StatusFragmentSubcomponentBuilder();
        }
      };
      this.complaintTrackingFragmentSubcomponentBuilderProvider = new p55<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder>() {
        @Override
        public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder get() {
          return new ComplaintTrackingFragmentSubcomponentBuilder();
        }
      };
      this.complaintRegistrationFragmentSubcomponentBuilderProvider = new p55<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder>() {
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

    /**
     * inject ignores the returned instance; the return only allows chaining.
     */
    @CanIgnoreReturnValue
    private HomeActivity injectHomeActivity(HomeActivity instance) {
      // Fragments attached to this activity resolve their builders through this dispatching
      // injector, so it must be set before any of them are injected.
      HomeActivity_MembersInjector.injectDispatchingAndroidInjector(instance, getDispatchingAndroidInjectorOfFragment());
      // Each injection gets its own controller, so re-injecting the same activity replaces the
      // previous one.
      HomeActivity_MembersInjector.injectNavigationController(instance, getNavigationController());
      return instance;
    }

    private p55<FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder> dashboardFragmentSubcomponentBuilderProvider;

    private p55<FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent.Builder> transactionFragmentSubcomponentBuilderProvider;

    private p55<FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent.Builder> complaintTabFragmentSubcomponentBuilderProvider;

    private p55<FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent.Builder> discountFragmentSubcomponentBuilderProvider;

    private p55<FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent.Builder> statusFragmentSubcomponentBuilderProvider;

    private p55<FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent.Builder> complaintTrackingFragmentSubcomponentBuilderProvider;

    private p55<FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent.Builder> complaintRegistrationFragmentSubcomponentBuilderProvider;

    /**
     * Collects the DashboardFragment instance; build() then makes one subcomponent for it.
     */
    public final class DashboardFragmentSubcomponentBuilder extends FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent.Builder {
      private DashboardFragment seedInstance;

      private DashboardFragmentSubcomponentBuilder() {}

      @Override
      public void seedInstance(DashboardFragment arg0) {
        this.seedInstance = ay4.b(arg0);
      }

      @Override
      public FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent build() {
        ay4.a(seedInstance, DashboardFragment.class);
        return new DashboardFragmentSubcomponentImpl(seedInstance);
      }
    }

    public final class DashboardFragmentSubcomponentImpl implements FragmentBuildersModule_ContributeDashboardFragment.DashboardFragmentSubcomponent {
      /**
       * The seed is accepted but not stored; injection works only on the argument given to inject.
       */
      private DashboardFragmentSubcomponentImpl(DashboardFragment seedInstance) {}

      @Override
      public void inject(DashboardFragment arg0) {
        injectDashboardFragment(arg0);
      }

      @CanIgnoreReturnValue
      private DashboardFragment injectDashboardFragment(DashboardFragment instance) {
        // The factory is fetched from the outer component on each injection. The cast is needed
        // because the outer getter's provider is not typed as ViewModelProvider.Factory.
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
        this.seedInstance = ay4.b(arg0);
      }

      @Override
      public FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent build() {
        ay4.a(seedInstance, TransactionFragment.class);
        return new TransactionFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * Same shape as the dashboard subcomponent, but it supplies a MerchantService instead of a
     * view-model factory.
     */
    public final class TransactionFragmentSubcomponentImpl implements FragmentBuildersModule_TransactionFragment.TransactionFragmentSubcomponent {
      private TransactionFragmentSubcomponentImpl(TransactionFragment seedInstance) {}

      @Override
      public void inject(TransactionFragment arg0) {
        injectTransactionFragment(arg0);
      }

      @CanIgnoreReturnValue
      private TransactionFragment injectTransactionFragment(
          TransactionFragment instance) {
        // The MerchantService comes from the app-level provider. Transaction, Discount, Status,
        // ComplaintTracking and ComplaintRegistration fragments all draw from this one provider,
        // so changing its binding affects all five.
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
        this.seedInstance = ay4.b(arg0);
      }

      @Override
      public FragmentBuildersModule_TransactionStatusFragment.ComplaintTabFragmentSubcomponent build() {
        ay4.a(seedInstance, ComplaintTabFragment.class);
        return new ComplaintTabFragmentSubcomponentImpl(seedInstance);
      }
    }

    /**
     * The seed is not stored. Nothing is injected into this fragment type.
     */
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
        this.seedInstance = ay4.b(arg0);
      }

      @Override
      public FragmentBuildersModule_DiscountFragment.DiscountFragmentSubcomponent build() {
        ay4.a(seedInstance, DiscountFragment.class);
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
        // Same provider as the transaction fragment. Only the injector class differs.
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
        this.seedInstance = ay4.b(arg0);
      }

      @Override
      public FragmentBuildersModule_StatusFragment.StatusFragmentSubcomponent build() {
        ay4.a(seedInstance, StatusFragment.class);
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
        // The status and complaint injectors name the setter injectService, while the others use
        // injectMerchantService. Both receive the same MerchantService type.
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
        this.seedInstance = ay4.b(arg0);
      }

      @Override
      public FragmentBuildersModule_ComplaintTrackingFragment.ComplaintTrackingFragmentSubcomponent build() {
        ay4.a(seedInstance, ComplaintTrackingFragment.class);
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
        this.seedInstance = ay4.b(arg0);
      }

      @Override
      public FragmentBuildersModule_ComplaintRegistrationFragment.ComplaintRegistrationFragmentSubcomponent build() {
        ay4.a(seedInstance, ComplaintRegistrationFragment.class);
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
        ComplaintRegistrationFragment_MembersInjector.injectService(instance,
            (MerchantService) DaggerAppComponent.getProvideGithubServiceProvider(DaggerAppComponent.this).get());
        return instance;
      }
    }
  }

  /**
   * Builder for the activity subcomponent. seedInstance must be called before build(), and each
   * build() creates a separate subcomponent bound to the seeded activity.
   */
  public final class HomeActivitySubcomponentBuilder extends ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent.Builder {
    private HomeActivity seedInstance;

    private HomeActivitySubcomponentBuilder() {}

    @Override
    public void seedInstance(HomeActivity arg0) {
      this.seedInstance = ay4.b(arg0);
    }

    @Override
    public ActivityModule_ContributeHomeActivity.HomeActivitySubcomponent build() {
      ay4.a(seedInstance, HomeActivity.class);
      // A new subcomponent per build, so fragment builders and navigation controllers are never
      // shared across activity instances.
      return new HomeActivitySubcomponentImpl(seedInstance);
    }
  }
}
