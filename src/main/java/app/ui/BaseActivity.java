/*
 * Provides a base activity that resolves a button text color and background when created, plays
 * slide animations for forward and back navigation, and checks an injected boolean preference
 * store on every pause. When the store's primary flag is on, pausing finishes the whole task
 * unless one of the transition methods has set the transitioning flag. When the primary flag is
 * off, a set secondary flag is cleared instead. Subclasses that navigate must call a transition
 * method before the pause that navigation causes, or the task closes.
 */
package app.ui;

import android.os.Bundle;

import com.fendaria.follow.region1.mgdl.R;

import java.util.LinkedHashMap;

import javax.inject.Inject;

public abstract class BaseActivity extends TrackedActivity {
    public int buttonBackground;
    @Inject
    public BooleanPreferenceStore navigator2;
    public int enabledTextColor;
    public boolean transitioning;

    public BaseActivity() {
        new LinkedHashMap<>();
    }

    public final void setUpViews() {
        ColorResolver.getColor(this, R.color.dialogPositive);
        this.enabledTextColor = ColorResolver.getColor(this, R.color.buttonTextEnabled);
        this.buttonBackground = R.drawable.button_hollow;
    }

    public final void overrideBackTransition() {
        // Marks the pause that follows as a navigation step, so onPause keeps the task alive.
        this.transitioning = true;
        overridePendingTransition(R.anim.slide_in_left, R.anim.slide_out_right);
    }

    public final void overrideForwardTransition() {
        this.transitioning = true;
        overridePendingTransition(R.anim.slide_in_right, R.anim.slide_out_left);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        // Runs after super.onCreate so that the resource lookups see the set-up activity.
        this.setUpViews();
    }

    @Override
    public void onPause() {
        super.onPause();
        // The primary flag decides between closing the task and clearing the secondary flag; the
        // two branches never both run.
        if (!this.getNavigator2().isPrimaryEnabled()) {
            if (this.getNavigator2().isSecondaryEnabled()) {
                this.getNavigator2().setSecondaryEnabled(false);
            }
        } else if (!this.transitioning) {
            // finishAffinity closes this activity and the ones below it in the same task with the
            // same affinity.
            this.finishAffinity();
        }
    }

    public final int getButtonBackground() {
        return this.buttonBackground;
    }

    public final int getEnabledTextColor() {
        return this.enabledTextColor;
    }

    public final BooleanPreferenceStore getNavigator2() {
        return this.navigator2;
    }
}
