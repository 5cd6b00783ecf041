/*
 * Shows one sharer's glucose reading in a fragment's views by implementing GlucoseView. Each
 * method finds its views through the fragment and sets text, visibility, colors or sizes on them.
 * Its only state is the fragment and root view given at construction. The methods can be called
 * directly or through invoke, which maps numeric ids to them. setGlucoseValue reads whether the
 * error banner is visible, so the banner state left by updateErrorBanner changes the sizes it
 * picks. setSharerImage shows a placeholder avatar at once, or hands the download to a background
 * task on the repository's I/O pool.
 */
package app.ui;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.Typeface;
import android.net.ConnectivityManager;
import android.net.NetworkCapabilities;
import android.os.Build;
import android.text.SpannableString;
import android.text.style.RelativeSizeSpan;
import android.util.DisplayMetrics;
import android.util.TypedValue;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.core.app.NotificationManagerCompat;
import androidx.annotation.AttrRes;
import androidx.cardview.widget.CardView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendaria.follow.region1.mgdl.R;
import com.fendaria.graphcontainer.ui.GraphContainer;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.text.DecimalFormat;
import java.text.NumberFormat;
import java.util.Locale;

/**
 * applyThemeAttr, updateErrorBanner and setSharerImage call requireContext, which throws
 * IllegalStateException when the fragment is not attached. Call them only while the fragment has a
 * context.
 */
public final class GlucoseDisplayPresenter implements GlucoseView {
    /**
     * Every view lookup goes through this fragment's findView, so it must already hold its
     * inflated layout when any view method runs.
     */
    public final SharerDetailFragment fragment;
    /**
     * Only setSharerImage and setRootDescription use the root view directly. The image task also
     * receives it, so it can place the loaded bitmap later.
     */
    public final View rootView;

    public GlucoseDisplayPresenter(SharerDetailFragment fragment, View rootView) {
        this.fragment = fragment;
        this.rootView = rootView;
    }

    /**
     * Static entry point that only asks the fragment to update its timeline, by way of
     * setSharerListener.
     */
    public static void initView(final SharerDetailFragment fragment, final View rootView) {
        setSharerListener(fragment, rootView);
    }

    public static void setSharerListener(SharerDetailFragment fragment, View rootView) {
        SharerDetailFragment.updateTimeline(fragment);
    }

    // Routes numeric call ids to the static members of this class.
    public static Object dispatchStatic(int id, Object... args) {
        // The switch matches only the remainder of the id modulo a divisor derived from
        // DispatchSeed. Ids 2 and 3 both end in updateTimeline, and case 2 goes through
        // setSharerListener first. A negative id gives a negative remainder in Java, so it reaches
        // the default branch and returns null like every other case.
        switch (id % (0x119c49ba ^ DispatchSeed.value())) {
            case 2:
                setSharerListener((SharerDetailFragment) args[0], (View) args[1]);
                break;
            case 3:
                SharerDetailFragment.updateTimeline((SharerDetailFragment) args[0]);
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Resolves the given theme attribute to a style resource, reads card colors from that style
     * and paints the header containers and text views with them. Each color falls back to a fixed
     * resource color when the style does not define it.
     */
    @Override
    public void applyThemeAttr(@AttrRes int attr) {
        try {
            TypedValue typedValue = new TypedValue();
            Context context = fragment.requireContext();
            short targetKey = (short) (CharSeed.value() ^ 0x1d39);
            short targetOffset = (short) (CharSeed.value() ^ 0x44eb);
            String targetClassName = decodeString("",
                    (value, index) -> targetKey + index + value - targetOffset);
            short accessorKey = (short) (ShortSeed.value() ^ ~0x4c4d);
            short accessorOffset = (short) (ShortSeed.value() ^ 0xffffe35e);
            String accessorName = decodeString("",
                    (value, index) -> value - (accessorKey + index) + accessorOffset);
            ((Resources.Theme) context.getTheme()).resolveAttribute(attr, typedValue, true);

            short secondTargetKey = (short) (CharSeed.value() ^ 0x72f);
            String secondTargetClassName = decodeString("",
                    (value, index) -> 3 * secondTargetKey + index + value);
            String secondAccessorName = SplitKeyDecoder.decode("",
                    (short) (MixSeed.value() ^ 0x2bf8), (short) (MixSeed.value() ^ 0x1886));
            // The attribute's resourceId is used as the style to read, and the colors are
            // requested for the attributes listed in CardStyleable.attrs.
            TypedArray styledAttributes = ((Resources.Theme) context.getTheme())
                    .obtainStyledAttributes(typedValue.resourceId, CardStyleable.attrs);
            // The try/finally makes recycle run even when a findView result fails its cast or a
            // lookup throws. Without it the TypedArray would not be returned to the pool.
            try {
                ((CardView) fragment.findView(R.id.sharerData)).setBackgroundColor(
                    styledAttributes.getColor(CardStyleable.headerBackground, ColorResolver.getColor(context, R.color.lightSurfaceLight))
                );
                // The same header-background color, with the same light-surface fallback, goes on
                // all three containers, so they always match each other.
                fragment.findView(R.id.glucoseData).setBackgroundColor(
                    styledAttributes.getColor(CardStyleable.headerBackground, ColorResolver.getColor(context, R.color.lightSurfaceLight))
                );
                ((GraphContainer) fragment.findView(R.id.graphContainer)).setBackgroundColor(
                    styledAttributes.getColor(CardStyleable.headerBackground, ColorResolver.getColor(context, R.color.lightSurfaceLight))
                );
                // The bare indexes 5, 7, 1, 8 and 2 select entries of CardStyleable.attrs by their
                // position. Reordering that array changes which text view gets which color, while
                // black stays the common fallback.
                int onPrimary = ColorResolver.getColor(context, R.color.black);
                ((TextView) fragment.findView(R.id.sharerName)).setTextColor(
                    styledAttributes.getColor(5, onPrimary)
                );
                ((TextView) fragment.findView(R.id.timeAgoText)).setTextColor(
                    styledAttributes.getColor(7, onPrimary)
                );
                ((TextView) fragment.findView(R.id.egvText)).setTextColor(
                    styledAttributes.getColor(1, onPrimary)
                );
                ((TextView) fragment.findView(R.id.trendArrow)).setTextColor(
                    styledAttributes.getColor(8, onPrimary)
                );
                ((TextView) fragment.findView(R.id.egvUnitsText)).setTextColor(
                    styledAttributes.getColor(2, onPrimary)
                );
            } finally {
                // After recycle the TypedArray must not be read again, so every getColor call has
                // to stay inside the try block.
                styledAttributes.recycle();
            }
        } catch (Throwable thrown) {
            // Any exception, checked or unchecked, leaves this method unchanged and unwrapped.
            throw rethrow(thrown);
        }
    }

    /**
     * Switches the glucose card to its no-data look. Value and arrow become INVISIBLE, which keeps
     * their layout space, and the alert icon appears. The units text shows bold at 18dp. This
     * matches the second branch of showGlucose, except that the time-ago text stays VISIBLE here
     * while that branch sets it GONE.
     */
    @Override
    public void clearGlucose() { 
        ((TextView) fragment.findView(R.id.glucoseData)
            .findViewById(R.id.egvText)).setVisibility(View.INVISIBLE);
        ((TextView) fragment.findView(R.id.glucoseData)
            .findViewById(R.id.trendArrow)).setVisibility(View.INVISIBLE);
        ((TextView) fragment.findView(R.id.glucoseData)
            .findViewById(R.id.egvUnitsText)).setTypeface(Typeface.DEFAULT_BOLD);
        ((TextView) fragment.findView(R.id.glucoseData)
            .findViewById(R.id.egvUnitsText)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);

        ((TextView) fragment.findView(R.id.timeAgoText)).setVisibility(View.VISIBLE);

        ((ImageView) fragment.findView(R.id.glucoseData)
            .findViewById(R.id.noDataAlert)).setVisibility(View.VISIBLE);
        ((TextView) fragment.findView(R.id.glucoseData)
            .findViewById(R.id.egvUnitsText)).setVisibility(View.VISIBLE);
    }

    /**
     * Picks at most one banner message, in priority order: no internet, then notifications
     * disabled, then urgent low. Each earlier case returns, so a device that is offline and also
     * has notifications off shows only the no-internet text. The banner is hidden only when none
     * of the three applies.
     */
    @Override
    public void updateErrorBanner(boolean isUrgentLow) {
        try {
            Context context = fragment.requireContext();
            short lookupKey = (short) (DispatchSeed.value() ^ 0x10fe);
            short lookupOffset = (short) (DispatchSeed.value() ^ 0x50cc);
            String lookupName = decodeString("",
                    (value, index) -> value - (lookupKey + index) + lookupOffset);
            short ownerKey = (short) (ServiceSeed.value() ^ ~0x35e6);
            String ownerClassName = decodeString("",
                    (value, index) -> 3 * ownerKey + index + value);
            short parameterKey = (short) (MixSeed.value() ^ 0x15cc);
            short parameterStep = (short) (MixSeed.value() ^ 0x37c6);
            String parameterClassName = decodeString("",
                    (value, index) -> ((index * parameterStep) ^ parameterKey) + value);
            short accessorKey = (short) (ServiceSeed.value() ^ 0xffffc69a);
            String accessorName = decodeString("",
                    (value, index) -> (index ^ accessorKey) + value);
            // The class-based getSystemService lookup returns the ConnectivityManager for this
            // context.
            ConnectivityManager connectivityManager = 
                (ConnectivityManager) context.getSystemService(ConnectivityManager.class);

            NetworkCapabilities networkCapabilities = 
                connectivityManager.getNetworkCapabilities(
                    connectivityManager.getActiveNetwork()
                );
            // Null capabilities, for example when there is no active network, count as offline. So
            // does a network without the INTERNET capability.
            boolean isConnected = (networkCapabilities != null) &&
                networkCapabilities.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);

            if (!isConnected) { 
                fragment.findView(R.id.errorBanner).setVisibility(View.VISIBLE); 
                ((TextView) fragment.findView(R.id.errorBanner)
                    .findViewById(R.id.errorText))
                    .setText(fragment.getString(R.string.error_banner_no_internet));
                // Returning here skips the notification check and the urgent-low flag while the
                // device is offline.
                return; 
            }
            NotificationManagerCompat notificationGate = NotificationManagerCompat.from(
                fragment.requireContext()
            );
            if (!notificationGate.areNotificationsEnabled()) { 
                fragment.findView(R.id.errorBanner).setVisibility(View.VISIBLE);
                ((TextView) fragment.findView(R.id.errorBanner)
                    .findViewById(R.id.errorText))
                    .setText(fragment.getString(R.string.notifications_off));
                // The icon and the click listener are added only on API 33 (TIRAMISU) and above.
                // On older versions the banner shows the notifications-off text alone.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    ((ImageView) fragment.findView(R.id.errorBanner)
                        .findViewById(R.id.buttonIcon)).setVisibility(View.VISIBLE);
                    fragment.findView(R.id.errorBanner).setOnClickListener(
                        new NotificationBannerClickListener(fragment)
                    );
                }
                // Returning here keeps an urgent-low reading from replacing the notifications
                // message.
                return;
            }
            if (isUrgentLow) { 
                fragment.findView(R.id.errorBanner).setVisibility(View.VISIBLE);
                ((TextView) fragment.findView(R.id.errorBanner)
                    .findViewById(R.id.errorText))
                    .setText(fragment.getString(R.string.urgent_low));
            } else {
                // GONE removes the banner from the layout. setGlucoseValue checks for VISIBLE, so
                // a hidden banner lets the larger text sizes stay.
                fragment.findView(R.id.errorBanner).setVisibility(View.GONE);
            }
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }
    
    /**
     * When isStale is true or the invite is Disconnected, value and arrow are shown, the alert is
     * hidden and the units text uses the regular typeface. Otherwise the card takes the no-data
     * look with the time-ago text GONE. Both paths then put the glucose string into the units text
     * view and show it. Because of short-circuit evaluation, invite is read only when isStale is
     * false, so it may be null only in that first case.
     */
    @Override 
    public void showGlucose(boolean isStale, String glucose, ShareInvite invite) {
        if (isStale || invite.getState() == CategoryItem.Disconnected) {
            ((TextView) fragment.findView(R.id.glucoseData)
                .findViewById(R.id.egvText)).setVisibility(View.VISIBLE);
            ((TextView) fragment.findView(R.id.glucoseData)
                .findViewById(R.id.trendArrow)).setVisibility(View.VISIBLE);
            ((ImageView) fragment.findView(R.id.glucoseData)
                .findViewById(R.id.noDataAlert)).setVisibility(View.INVISIBLE);
            ((TextView) fragment.findView(R.id.glucoseData)
                .findViewById(R.id.egvUnitsText)).setTypeface(Typeface.DEFAULT);
            ((TextView) fragment.findView(R.id.timeAgoText)).setVisibility(View.VISIBLE);
        } else {
            ((TextView) fragment.findView(R.id.glucoseData)
                .findViewById(R.id.egvText)).setVisibility(View.INVISIBLE);
            ((TextView) fragment.findView(R.id.glucoseData)
                .findViewById(R.id.trendArrow)).setVisibility(View.INVISIBLE);
            ((ImageView) fragment.findView(R.id.glucoseData)
                .findViewById(R.id.noDataAlert)).setVisibility(View.VISIBLE);
            ((TextView) fragment.findView(R.id.glucoseData)
                .findViewById(R.id.egvUnitsText)).setTypeface(Typeface.DEFAULT_BOLD);
            ((TextView) fragment.findView(R.id.glucoseData)
                .findViewById(R.id.egvUnitsText)).setTextSize(TypedValue.COMPLEX_UNIT_DIP, 18);
            ((TextView) fragment.findView(R.id.timeAgoText)).setVisibility(View.GONE);
        }
        ((TextView) fragment.findView(R.id.glucoseData)
            .findViewById(R.id.egvUnitsText)).setText(glucose);
        ((TextView) fragment.findView(R.id.glucoseData)
            .findViewById(R.id.egvUnitsText)).setVisibility(View.VISIBLE);
    }

    /**
     * Writes the reading into the value text view, then sets the text sizes. The numeric values
     * here are in dp. Each later step can override an earlier one, so the last applicable block
     * decides the final sizes.
     */
    @Override
    public void setGlucoseValue(String value, boolean isHighOrLowGlucose) {
        TextView glucoseTextView = 
            (TextView) fragment.findView(R.id.glucoseData).findViewById(R.id.egvText);
        CharSequence displayValue = value;
        // Only flagged values get a span that shrinks the fractional part to 80%. For example,
        // "5.6" in a locale whose separator is '.' has the separator at index 1, so the span
        // covers ".6". In a locale using ',' the same string has no separator, and no span is
        // added.
        if (isHighOrLowGlucose) { 
            SpannableString spannableString = new SpannableString(value); 
            // The number format is cast to DecimalFormat to read the locale's decimal separator,
            // so a format of another class would throw ClassCastException here.
            NumberFormat nf = NumberFormat.getNumberInstance(Locale.getDefault());
            char decimalSeparator = 
                ((DecimalFormat) nf).getDecimalFormatSymbols().getDecimalSeparator();
            int startOfDecimals = value.indexOf(decimalSeparator);
            if (startOfDecimals != -1) { 
                spannableString.setSpan(
                    new RelativeSizeSpan(
                        0.8f
                    ), 
                    startOfDecimals, 
                    value.length(), 
                    0
                );
            }
            displayValue = spannableString;
        }
        glucoseTextView.setText(displayValue); 
        // These metrics come from the system resources, so the height is the full display in
        // pixels, not the fragment's window.
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int screenHeightPx = displayMetrics.heightPixels;
        ((TextView) fragment.findView(R.id.timeAgoText)).setTextSize(
            TypedValue.COMPLEX_UNIT_DIP, 17);
        ((TextView) fragment.findView(R.id.glucoseData)
            .findViewById(R.id.egvUnitsText)).setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, 20);
        // The high and low labels are compared as whole strings to the localized resources. A
        // label longer than four characters gets 65/55 for value/arrow, a shorter one 85/75, and
        // any other value 95/85. For example, a five-character label gets 65.
        if (value.equals(fragment.getString(R.string.glucose_high)) ||
            value.equals(fragment.getString(R.string.glucose_low))) { 
            if (value.length() > 4) { 
                ((TextView) fragment.findView(R.id.egvText)).setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 
                    65
                );
                ((TextView) fragment.findView(R.id.trendArrow)).setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 
                    55
                );
            } else { 
                ((TextView) fragment.findView(R.id.egvText)).setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 
                    85
                );
                ((TextView) fragment.findView(R.id.trendArrow)).setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 75
                );
            }
        } else {
            ((TextView) fragment.findView(R.id.egvText)).setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, 
                95
            );
            ((TextView) fragment.findView(R.id.trendArrow)).setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, 85
            );
        } 
        // This block runs last, so on displays shorter than 2000 pixels with a visible banner it
        // overrides every size above. Value/arrow become 60/50, time-ago 15 and units 14. On a
        // 1920-pixel display the banner's state alone decides whether it applies.
        if (screenHeightPx < 2000 &&
            fragment.findView(R.id.errorBanner).getVisibility() == View.VISIBLE) {
            ((TextView) fragment.findView(R.id.timeAgoText)).setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, 
                15
            );
            ((TextView) fragment.findView(R.id.egvText)).setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, 
                60
            );
            ((TextView) fragment.findView(R.id.trendArrow)).setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, 
                50
            );
            ((TextView) fragment.findView(R.id.timeAgoText)).setTextSize(
                TypedValue.COMPLEX_UNIT_DIP, 
                15
            );
            ((TextView) fragment.findView(R.id.glucoseData)
                .findViewById(R.id.egvUnitsText)).setTextSize(
                    TypedValue.COMPLEX_UNIT_DIP, 
                    14
                );
        }
    }

    /**
     * Without a URL the day/night placeholder avatar is shown at once. Otherwise the target size
     * in pixels is computed and a background task loads the image, receiving the placeholder id as
     * well.
     */
    @Override
    public void setSharerImage(String sharerImageUrl) {
        try {
            Context context = fragment.requireContext();
            ImageView sharerImageView = (ImageView) rootView.findViewById(R.id.sharerImage);
            int imageResId;
            // The light avatar is used only when the day/night mode equals ThemeMode.Day's
            // ordinal. Every other mode gets the dark one.
            if (ActionBarHelper.getDayNightMode(context) == ThemeMode.Day.ordinal()) { 
                imageResId = R.drawable.ic_avatar_light;
            } else {
                imageResId = R.drawable.ic_avatar_dark;
            }
            // A null or empty URL ends here with the placeholder, so no task is submitted.
            if (sharerImageUrl == null || sharerImageUrl.equals("")) {
                sharerImageView.setImageDrawable(
                    ColorResolver.getDrawable(context, imageResId)
                );
                return;
            }
            short widthTargetKey = (short) (TableSeed.value() ^ 0x4878);
            String widthTargetClassName = decodeString("",
                    (value, index) -> value + ((widthTargetKey + widthTargetKey + index)
                            ^ StringTable.SHIFTS[index % StringTable.SHIFTS.length]));
            String widthAccessorName = StringTable.decode("",
                    (short) (ShortSeed.value() ^ 0xfffff220));
            float widthInDp = ((Resources) context.getResources())
                    .getDimension(R.dimen.sharer_detail_sharer_image_width);
            String widthMetricsClassName = CrossKeyDecoder.decode("",
                    (short) (ShortSeed.value() ^ ~0x45f5), (short) (ShortSeed.value() ^ ~0x66e5));
            String widthMetricsAccessorName = PairKeyDecoder.decode("",
                    (short) (DispatchSeed.value() ^ 0x7b94), (short) (DispatchSeed.value() ^ 0x662d));
            // getDimension's value goes through applyDimension as a DIP amount, and the float
            // result is cut to an int. For example, 120.0 at density 2.0 gives 240, and 100.7
            // would give 100.
            int widthInPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, widthInDp, 
                    ((Resources) context.getResources())
                        .getDisplayMetrics()
            );

            short heightTargetKey = (short) (MixSeed.value() ^ 0x4560);
            String heightTargetClassName = decodeString("",
                    (value, index) -> value - (StringTable.SHIFTS[index % StringTable.SHIFTS.length]
                            ^ (heightTargetKey + index)));
            short heightAccessorKey = (short) (ShortSeed.value() ^ ~0x1f28);
            String heightAccessorName = decodeString("",
                    (value, index) -> heightAccessorKey + heightAccessorKey + index + value);
            float heightInDp = ((Resources) context.getResources())
                    .getDimension(R.dimen.sharer_detail_sharer_image_height);
            short heightMetricsKey = (short) (TableSeed.value() ^ 0x2921);
            short heightMetricsOffset = (short) (TableSeed.value() ^ 0x2e97);
            String heightMetricsClassName = decodeString("",
                    (value, index) -> heightMetricsKey + index + value + heightMetricsOffset);
            String heightMetricsAccessorName = StringTable.decodeAlternate("",
                    (short) (TableSeed.value() ^ 0x5c13));
            int heightInPx = (int) TypedValue.applyDimension(
                TypedValue.COMPLEX_UNIT_DIP, heightInDp, 
                    ((Resources) context.getResources())
                        .getDisplayMetrics()
            );
            // The load runs on the repository's I/O pool, and this method returns before any
            // bitmap arrives. The task receives the fragment and root view so it can place the
            // result itself.
            ThreadPools repository = fragment.getRepository();
            repository.submitIo(new BitmapLoadTask(
                context, sharerImageUrl, widthInPx, heightInPx, 
                    fragment, rootView, imageResId
            ));
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    @Override
    public void setSharerName(String sharerName) {
        ((TextView) fragment.findView(R.id.sharerName)).setText(sharerName);
    }

    /**
     * Only the exact updating string puts the view into loading mode. It shows the progress bar
     * and makes the glucose card INVISIBLE. Any other text shows the card and the radio group
     * again, and this method never hides the radio group.
     */
    @Override
    public void setTimeAgoText(String timeAgoText) {
        ((TextView) fragment.findView(R.id.timeAgoText)).setText(timeAgoText);
        if (timeAgoText.equals(fragment.getString(R.string.updatingText))) {
            ((ProgressBar) fragment.findView(R.id.progressBar)).setVisibility(View.VISIBLE);
            fragment.findView(R.id.glucoseData).setVisibility(View.INVISIBLE);
        } else {
            ((ProgressBar) fragment.findView(R.id.progressBar)).setVisibility(View.INVISIBLE);
            fragment.findView(R.id.glucoseData).setVisibility(View.VISIBLE);
            ((RadioGroup) fragment.findView(R.id.radioGroup)).setVisibility(View.VISIBLE);
        }
    }

    @Override
    public void setGlucoseDescription(String description) {
        // Sets the spoken accessibility description on the whole glucose card, not on its
        // individual text views.
        fragment.findView(R.id.glucoseData).setContentDescription(description);
    }

    @Override
    public void setTrendArrow(String trendArrow) {
        ((TextView) fragment.findView(R.id.trendArrow)).setText(trendArrow);
    }

    /**
     * Sets only the accessibility description; the visible time-ago text is not changed.
     */
    @Override
    public void setTimeAgoDescription(String description) {
        ((TextView) fragment.findView(R.id.timeAgoText)).setContentDescription(description); 
    }

    @Override
    public void setUnitsText(String units) {
        ((TextView) fragment.findView(R.id.egvUnitsText)).setText(units);
    }

    @Override
    public void setRootDescription(String description) {
        // Sets the accessibility description on the root view held by this object, not on a view
        // found through the fragment.
        rootView.setContentDescription(description);
    }

    /**
     * The swipe layout is touched only while it is already refreshing, so this can stop a
     * pull-to-refresh but never start one. Setting the updating text directly here does not go
     * through setTimeAgoText, so the glucose card's visibility is left as it was.
     */
    @Override
    public void setRefreshing(boolean isRefreshing) {
        if (((SwipeRefreshLayout) fragment.findView(R.id.swipeRefresh)).isRefreshing()) { 
            ((SwipeRefreshLayout) fragment.findView(R.id.swipeRefresh)).setRefreshing(isRefreshing);
        }
        ProgressBar progressBar = (ProgressBar) fragment.findView(R.id.progressBar);
        if (isRefreshing) { 
            progressBar.setVisibility(View.VISIBLE); 
            ((TextView) fragment.findView(R.id.timeAgoText)).setText(fragment.getString(R.string.updatingText));
        } else { 
            // GONE, unlike the INVISIBLE set by setTimeAgoText, frees the progress bar's layout
            // space.
            progressBar.setVisibility(View.GONE);
        }
    }

    /**
     * Gives ids a single entry point into this instance. Anything the target method throws is
     * passed on through rethrow.
     */
    @Override
    public Object invoke(int id, Object... args) {
        try {
            return dispatchInstance(id, args);
        } catch (Throwable th) { throw rethrow(th); }
    }

    // Routes numeric call ids to the view methods above.
    private Object dispatchInstance(int id, Object... args) {
        // Cases match the remainder modulo the same divisor as dispatchStatic. Arguments are cast
        // by position, so a wrong type throws ClassCastException, and a null Boolean throws
        // NullPointerException on unboxing. Unmatched ids, like every case, return null.
        switch (id % (0x119c49ba ^ DispatchSeed.value())) {
            case 444:
                clearGlucose();
                return null;
            case 445:
                applyThemeAttr((Integer) args[0]);
                return null;
            case 467:
                setSharerImage((String) args[0]);
                return null;
            case 468:
                setGlucoseValue((String) args[0], (Boolean) args[1]);
                return null;
            case 471:
                updateErrorBanner((Boolean) args[0]);
                return null;
            case 472:
                showGlucose((Boolean) args[0], (String) args[1], (ShareInvite) args[2]);
                return null;
            case 676:
                setTimeAgoDescription((String) args[0]);
                return null;
            case 678:
                setRefreshing((Boolean) args[0]);
                return null;
            case 709:
                setGlucoseDescription((String) args[0]);
                return null;
            case 890:
                setSharerName((String) args[0]);
                return null;
            case 984:
                setTimeAgoText((String) args[0]);
                return null;
            case 1081:
                setTrendArrow((String) args[0]);
                return null;
            case 1138:
                setUnitsText((String) args[0]);
                return null;
            case 1885:
                setRootDescription((String) args[0]);
                return null;
            default:
                return null;
        }
    }

    // Maps a character value and its position to the value of the decoded character.
    private interface CharShift {
        /**
         * Receives the decoded value of one code point and its position in the string, and returns
         * the value to encode back into a character.
         */
        int apply(int value, int index);
    }

    // Rebuilds an obfuscated string character by character.
    private static String decodeString(String encoded, CharShift shift) {
        // The array is sized by UTF-16 length, which is never less than the code point count, so
        // index cannot overrun it. The result keeps only the first index entries.
        int[] codePoints = new int[encoded.length()];
        CodePointReader reader = new CodePointReader(encoded);
        int index = 0;
        while (reader.hasNext()) {
            int codePoint = reader.next();
            // A codec is chosen for each code point. It converts the character to a value, the
            // shift changes that value by position, and the codec turns the result back into a
            // character.
            CharCodec codec = CharCodec.forChar(codePoint);
            codePoints[index] = codec.toChar(shift.apply(codec.toValue(codePoint), index));
            index++;
        }
        return new String(codePoints, 0, index);
    }

    // Calls the method reflectively and rethrows whatever the method itself threw.
    private static Object invokeOn(Object target, Method method, Object... args) throws Throwable {
        try {
            // setAccessible lets private or otherwise inaccessible methods be called.
            method.setAccessible(true);
            return method.invoke(target, args);
        } catch (InvocationTargetException e) {
            // Unwrapping InvocationTargetException lets callers see the exception the invoked
            // method actually threw.
            throw e.getCause();
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is not checked at run time, so any Throwable passes through. The
        // RuntimeException return type lets callers write throw rethrow(...) as the last
        // statement.
        throw (T) thrown;
    }
}
