package app.ui;

import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.FrameLayout;

import androidx.appcompat.app.AppCompatActivity;

import com.fendaria.follow.TestDevice;
import com.fendaria.follow.region1.mgdl.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowPopupMenu;

/** A dashboard card's overflow button opens the card's menu through the card's click listener. */
@RunWith(RobolectricTestRunner.class)
@Config(application = TestDevice.class, shadows = {TestDevice.KeyStore.class, TestDevice.Cipher.class})
public class CardOverflowTest {
    @Test
    public void overflowButtonOpensTheCardMenu() {
        AppCompatActivity activity = Robolectric.buildActivity(AppCompatActivity.class).create().get();
        View card = LayoutInflater.from(activity).inflate(R.layout.dashboard_card_item, new FrameLayout(activity), false);
        SharerCardViewHolder holder = new SharerCardViewHolder(activity, card, value -> LabelText.INSTANCE,
                new AppModule().provideExecutors(), null, null, null);
        assertNull(ShadowPopupMenu.getLatestPopupMenu());
        assertTrue(holder.overflowButton.performClick());
        assertTrue(ShadowPopupMenu.getLatestPopupMenu() == holder.overflowMenu);
    }
}
