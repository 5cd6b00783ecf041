/*
 * Fills a sharer settings screen from a settings pair cached in a static state holder, and shows
 * or hides a tinted loading spinner. The screen shows a product name, avatar, name, urgent-low,
 * low and high alert thresholds, a no-data on/off state and an alert unit. Callers use
 * loadSettings and showProgress, which pass fixed codes to invoke. invoke picks refresh or
 * setProgressVisible by the remainder of the code against a runtime key. Every method casts view
 * to SharerSettingsUi, so the view must be of that type.
 */
package app.ui;

import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import com.fendaria.follow.presentation.settings.SharerSettingsFragment;
import com.fendaria.follow.region1.mgdl.R;

public final class AlertSettingsPresenter {
    public static TripleHolder settings;
    /**
     * Static, so every presenter instance shares it; refresh calls getCache again before each
     * section rather than keeping one snapshot.
     */
    public static final SettingsStateHolder stateHolder = new SettingsStateHolder(null);
    /**
     * Must also be a StringResources, because refresh casts it when glucose alerts are disabled.
     */
    public final MutableState context;
    public final SharerSettingsView view;

    public AlertSettingsPresenter(MutableState context, SharerSettingsView view) {
        this.context = context;
        this.view = view;
    }

    /**
     * Writes each section straight into the fragment's cached views; nothing is returned.
     */
    private void refresh() {
        // When this mode is on, the urgent-low row is hidden and the low header is shown, and the
        // urgent-low threshold section below is skipped.
        boolean enabled = LowNotificationMode.isEnabled(stateHolder.getCache());
        if(enabled) {
            SharerSettingsUi ui = (SharerSettingsUi) view;

            LinearLayout urgentLowHolder = (LinearLayout) ui.fragment.findCachedView(R.id.urgentLowHolder);
            urgentLowHolder.setVisibility(View.GONE);

            TextView notificationHeaderLow = (TextView) ui.fragment.findCachedView(R.id.notificationHeaderLow);
            notificationHeaderLow.setVisibility(View.VISIBLE);
        }
        SharerSettingsUi ui = (SharerSettingsUi) view;
        TripleHolder settings = stateHolder.getCache();

        String gcmProductName;
        // A null name falls back to a string computed from a key instead of the stored name.
        if(settings.getFirst().getName() == null) {
            // Decodes the fallback name character by character.
            int nameKey = FallbackNameKey.value();
            // Each character is shifted down by shift+shift+count, so the offset grows with
            // position: with shift 3, the first character loses 6 and the second loses 7.
            short shift = (short) (nameKey ^ 0xffffc9c8);
            // The array is sized to the input length; count tracks how many entries are filled,
            // and only those count entries become the string.
            int[] chars = new int["".length()];
            CodePointReader reader = new CodePointReader("");
            int count = 0;
            while (reader.hasNext()) {
                int codePoint = reader.next();
                CharCodec codec = CharCodec.of(codePoint);
                chars[count] = codec.encode(codec.decode(codePoint) - (shift + shift + count));
                count++;
            }
            gcmProductName = new String(chars, 0, count);
        } else {
            gcmProductName = settings.getFirst().getName();
        }

        ui.setSharerGcmProductName(gcmProductName);
        // The avatar is set only for a non-null label, so a null label leaves the current avatar
        // in place.
        String imageString = stateHolder.getCache().getFirst().getLabel();
        if(imageString != null) {
            ui.setSharerAvatar(imageString);
        }
        String name = stateHolder.getCache().getFirst().getSummary();

        ui.setSharerName(name);

        int unitsKey = UnitsFormatKey.value();
        // Passed as the extra argument to every formatAndReport call below.
        String units = StringDecoder2.transformChars("", (short) (unitsKey ^ 0x62c), (short) (UnitsFormatKey.value() ^ 0x3546));
        if(!enabled) {
            settings = stateHolder.getCache();
            // An enabled alert shows its threshold; a disabled one shows "off" in its subtitle.
            if(settings.getSecond().isEnabled()) {
                // With glucose alerts enabled, AlertThresholds formats the value with the context;
                // otherwise the value is placed as the only argument of the mg/dL format resource.
                if (GlucoseDisplay.isGlucoseAlertsEnabled()) {
                    String urgentLow = AlertThresholds.INSTANCE.formatWithUnits(context, settings.getSecond().getPadding());
                    ui.setUrgentLowAlert(urgentLow);
                } else {
                    String string = ((StringResources) context).getString2(R.string.format_egv_units_mgdl);
                    Object[] urgentLow = new Object[]{settings.getSecond().getPadding()};
                    String string2 = StringMathHelper.formatAndReport(urgentLow, urgentLow.length, string, units);

                    ui.setUrgentLowAlert(string2);
                }
            } else {
                SharerSettingsUi ui2 = (SharerSettingsUi) view;

                TextView urgentLowAlertSettingsSubtitle = (TextView) ui2.fragment.findCachedView(R.id.urgentLowAlertSettingsSubtitle);

                TextView urgentLowAlertSettingsTitle = (TextView) ui2.fragment.findCachedView(R.id.urgentLowAlertSettingsTitle);
                urgentLowAlertSettingsSubtitle.setText(R.string.off);
            }
        }
        settings = stateHolder.getCache();
        // isLocked gates the low alert, with the same two formatting paths as urgent low.
        if(settings.getSecond().isLocked()) {
            if (GlucoseDisplay.isGlucoseAlertsEnabled()) {
                String low = AlertThresholds.INSTANCE.formatWithUnits(context, settings.getSecond().getZ());
                ui.setLowAlert(low);
            } else {
                String string = ((StringResources) context).getString2(R.string.format_egv_units_mgdl);
                Object[] low = new Object[]{settings.getSecond().getZ()};
                String string2 = StringMathHelper.formatAndReport(low, low.length, string, units);

                ui.setLowAlert(string2);
            }
        } else {
            SharerSettingsUi ui2 = (SharerSettingsUi) view;

            TextView lowAlertSettingsSubtitle = (TextView) ui2.fragment.findCachedView(R.id.lowAlertSettingsSubtitle);

            TextView lowAlertSettingsTitle = (TextView) ui2.fragment.findCachedView(R.id.lowAlertSettingsTitle);
            lowAlertSettingsSubtitle.setText(R.string.off);
        }
        settings = stateHolder.getCache();
        // isWrapped gates the high alert, with the same formatting paths.
        if(settings.getSecond().isWrapped()) {
            if (GlucoseDisplay.isGlucoseAlertsEnabled()) {
                String high = AlertThresholds.INSTANCE.formatWithUnits(context, settings.getSecond().getDepth());
                ui.setHighAlert(high);
            } else {
                String string = ((StringResources) context).getString2(R.string.format_egv_units_mgdl);
                Object[] high = new Object[]{settings.getSecond().getDepth()};
                String string2 = StringMathHelper.formatAndReport(high, high.length, string, units);

                ui.setHighAlert(string2);
            }
        } else {
            SharerSettingsUi ui2 = (SharerSettingsUi) view;

            TextView highAlertSettingsSubtitle = (TextView) ui2.fragment.findCachedView(R.id.highAlertSettingsSubtitle);

            TextView highAlertSettingsTitle = (TextView) ui2.fragment.findCachedView(R.id.highAlertSettingsTitle);
            highAlertSettingsSubtitle.setText(R.string.off);
        }

        // The no-data subtitle is only ever set to the "on" or "off" text, never to a threshold.
        boolean blackoutSettings = stateHolder.getCache().getSecond().isVisible();

        if(blackoutSettings) {
            SharerSettingsUi ui2 = (SharerSettingsUi) view;

            TextView noDataAlertSettingsSubtitle = (TextView) ui2.fragment.findCachedView(R.id.noDataAlertSettingsSubtitle);

            String string = ui2.fragment.getString(R.string.on);

            TextView noDataAlertSettingsTitle = (TextView) ui2.fragment.findCachedView(R.id.noDataAlertSettingsTitle);
            noDataAlertSettingsSubtitle.setText(string);
        } else {
            SharerSettingsUi ui2 = (SharerSettingsUi) view;

            TextView noDataAlertSettingsSubtitle = (TextView) ui2.fragment.findCachedView(R.id.noDataAlertSettingsSubtitle);

            TextView noDataAlertSettingsTitle = (TextView) ui2.fragment.findCachedView(R.id.noDataAlertSettingsTitle);
            noDataAlertSettingsSubtitle.setText(R.string.off);
        }
        // Only a spacing of exactly 300 selects 300; any other value, such as 250, selects 400.
        if(stateHolder.getCache().getSecond().getSpacing() == 300) {
            ((SharerSettingsUi) view).setAlertUnit(300);
        } else {
            ((SharerSettingsUi) view).setAlertUnit(400);
        }
    }

    /**
     * When shown, the spinner's indeterminate drawable is tinted with the fragment's progress
     * colour. SRC_IN replaces the colour while keeping the drawable's alpha. GONE hides it and
     * also removes it from the layout.
     */
    private void setProgressVisible(boolean visible) {
        if(visible) {
            SharerSettingsUi ui = (SharerSettingsUi) view;

            ProgressBar settingsProgressBar2 = (ProgressBar) ui.fragment.findCachedView(R.id.settingsProgressBar2);
            settingsProgressBar2.setVisibility(View.VISIBLE);

            // Looks up the same view id again to reach the drawable.
            ProgressBar settingsProgressBar3 = (ProgressBar) ui.fragment.findCachedView(R.id.settingsProgressBar2);

            Drawable loadingDrawable = settingsProgressBar3.getIndeterminateDrawable();
            PorterDuffColorFilter porterDuffColorFilter = new PorterDuffColorFilter(SharerSettingsFragment.getProgressColor(ui.fragment), PorterDuff.Mode.SRC_IN);
            loadingDrawable.setColorFilter(porterDuffColorFilter);
        } else {
            SharerSettingsUi ui = (SharerSettingsUi) view;

            ProgressBar settingsProgressBar2 = (ProgressBar) ui.fragment.findCachedView(R.id.settingsProgressBar2);
            settingsProgressBar2.setVisibility(View.GONE);
        }
    }

    /**
     * Which action runs depends on the remainder computed in invoke, not on the code alone.
     */
    public final void loadSettings() {
        invoke(406175);
    }

    /**
     * The flag is boxed into os[0]; the matching case casts it back to Boolean.
     */
    public final void showProgress(boolean visible) {
        invoke(311114, visible);
    }

    // Selects the action by the remainder of the code against a runtime key.
    public Object invoke(int i, Object... os) {
        // Java's % keeps the dividend's sign, so only remainders of exactly 1 or 2 act. If the XOR
        // result is zero, the modulo throws ArithmeticException.
        switch (i % (0x119c49ba ^ DispatchKey.value())) {
            case 1: {
                this.refresh();
                break;
            }
            case 2: {
                // os[0] must be a Boolean: a null throws when unboxed, and an empty array throws
                // ArrayIndexOutOfBoundsException.
                this.setProgressVisible((Boolean) os[0]);
                break;
            }
            // Any other remainder, including zero or a negative value, does nothing.
            default: {
                return null;
            }
        }

        // Every case returns null, so callers get no result from invoke.
        return null;
    }

}
