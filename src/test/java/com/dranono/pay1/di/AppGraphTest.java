/*
 * Checks through Robolectric that dependency injection fills every @Inject field in a set of
 * screens and in some of the fragments they attach. The @Before step registers a
 * LocationUpdateService binder, so HomeActivity's bind succeeds in-process. The test then starts
 * each screen with start, which checks injection on the activity, and for some screens finds an
 * attached fragment with fragment and checks that too. assertInjected walks the class hierarchy by
 * reflection. It fails on a null @Inject field and also on a class with no such field, so a screen
 * that loses injection cannot pass.
 */
package com.dranono.pay1.di;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import com.dranono.pay1.services.LocationUpdateService;
import com.dranono.pay1.ui.complaint.BbpsComplaintActivity;
import com.dranono.pay1.ui.complaint.ComplaintRegistrationFragment;
import com.dranono.pay1.ui.dashboard.DashboardFragment;
import com.dranono.pay1.ui.dashboard.HomeActivity;
import com.dranono.pay1.ui.recharge.RechargeTabActivity;
import com.dranono.pay1.ui.report.TransactionHistoryActivity;
import com.dranono.pay1.ui.complaint.TransactionFragment;
import com.dranono.pay1.ui.settings.SettingsActivity;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.lang.reflect.Field;

import javax.inject.Inject;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** The graph MerchantApp builds injects the screens of ActivityModule and the fragments they attach. */
@RunWith(RobolectricTestRunner.class)
public class AppGraphTest {

    /** HomeActivity binds LocationUpdateService in-process; Robolectric hands back the service's own binder. */
    @Before
    public void bindServicesInProcess() {
        // The service is built and created here, and its onBind result is registered for the
        // service's component; any bindService to that component then receives this binder, so
        // HomeActivity's connection is made without a running service.
        Application app = RuntimeEnvironment.getApplication();
        Intent intent = new Intent(app, LocationUpdateService.class);
        shadowOf(app).setComponentNameAndServiceForBindService(intent.getComponent(),
                Robolectric.buildService(LocationUpdateService.class, intent).create().get().onBind(intent));
    }

    @Test
    public void startedScreensAndTheirFragmentsHaveTheirInjectedMembers() throws Exception {
        // HomeActivity is kept so that its DashboardFragment can be looked up after setup.
        HomeActivity home = start(HomeActivity.class);
        assertInjected(fragment(home, DashboardFragment.class));
        // RechargeTabActivity and SettingsActivity are checked only at the activity level; no
        // fragment of theirs is looked up.
        start(RechargeTabActivity.class);
        assertInjected(fragment(start(BbpsComplaintActivity.class), ComplaintRegistrationFragment.class));
        assertInjected(fragment(start(TransactionHistoryActivity.class), TransactionFragment.class));
        start(SettingsActivity.class);
    }

    private static <T extends Activity> T start(Class<T> type) throws IllegalAccessException {
        // setup() runs the activity through create, start, resume and visible, so injection done
        // in onCreate and fragments attached during those steps exist before the check.
        T activity = Robolectric.buildActivity(type).setup().get();
        assertInjected(activity);
        return activity;
    }

    private static <T extends Fragment> T fragment(FragmentActivity activity, Class<T> type) {
        // Returns the first attached fragment of the type or a subclass of it, because isInstance
        // is used. A missing fragment becomes an AssertionError that names both classes, not a
        // null that fails later.
        for (Fragment f : activity.getSupportFragmentManager().getFragments()) {
            if (type.isInstance(f)) {
                return type.cast(f);
            }
        }
        throw new AssertionError(activity.getClass().getSimpleName() + " attached no " + type.getSimpleName());
    }

    /** Every @Inject field of the object's class and its superclasses is set. */
    private static void assertInjected(Object target) throws IllegalAccessException {
        int seen = 0;
        // The walk stops at Object, so fields declared in base activities or base fragments are
        // checked too; setAccessible lets private fields be read.
        for (Class<?> c = target.getClass(); c != Object.class; c = c.getSuperclass()) {
            for (Field field : c.getDeclaredFields()) {
                if (field.isAnnotationPresent(Inject.class)) {
                    field.setAccessible(true);
                    assertNotNull(c.getSimpleName() + "." + field.getName(), field.get(target));
                    seen++;
                }
            }
        }
        // seen counts matching fields across the whole hierarchy, so an activity or fragment that
        // declares no @Inject field anywhere fails here instead of passing unchecked.
        assertTrue(target.getClass().getSimpleName() + " has injected members", seen > 0);
    }
}
