package app.ui;

import static org.junit.Assert.assertNotNull;

import com.fendaria.follow.TestDevice;
import com.fendaria.follow.presentation.dashboard.DashboardActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The component injects the dashboard screen through its first-commit sub-factory. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
public class DashboardFactoryTest {
    @Test
    public void dashboardGetsItsDependencies() {
        AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());

        DashboardActivity dashboard = new DashboardActivity();
        component.activityInjector.inject(dashboard);
        assertNotNull(dashboard.soundPlayer);
        assertNotNull(dashboard.sessionStore);
        assertNotNull(dashboard.regionInfo);
        assertNotNull(dashboard.ixsaLorController);
    }
}
