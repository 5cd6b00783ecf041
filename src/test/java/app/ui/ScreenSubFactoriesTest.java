package app.ui;

import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertSame;

import com.fendaria.follow.TestDevice;
import com.fendaria.follow.presentation.detail.SharerDetailActivity;
import com.fendaria.follow.presentation.settings.SharerProfileEditActivity;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

/** The component injects the detail screen, its fragment, the name-and-picture screen and the invitation settings
 * fragment through their first-commit sub-factories. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
public class ScreenSubFactoriesTest {
    @Test
    public void screensGetTheirDependencies() {
        AppComponent component = new AppComponent(RuntimeEnvironment.getApplication());

        SharerDetailActivity detail = new SharerDetailActivity();
        component.activityInjector.inject(detail);
        assertNotNull(detail.viewModelFactory);

        SharerDetailFragment graph = new SharerDetailFragment();
        component.activityInjector.inject(graph);
        assertSame(component.activityInjector, graph.injector);
        assertNotNull(graph.viewModelFactory);

        SharerProfileEditActivity edit = new SharerProfileEditActivity();
        component.activityInjector.inject(edit);
        assertNotNull(edit.viewModel);

        InvitationSettingsFragment settings = new InvitationSettingsFragment();
        component.activityInjector.inject(settings);
        assertSame(component.activityInjector, settings.injector);
        assertNotNull(settings.presenter);
        assertNotNull(settings.viewModelFactory);
    }
}
