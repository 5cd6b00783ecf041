/*
 * Shows a shared user's glucose graph in landscape, with a row of radio buttons that choose a 1,
 * 3, 6, 12 or 24-hour window. onViewCreated reads the sharer UUID from the arguments, builds a
 * GlucoseDashboardPresenter over the swim-lane views, starts loading the user and observes three
 * view-model LiveData streams. Public static helpers let other classes push load states, records
 * and last-updated events into the fragment or its activity. bindCallout runs when a record
 * arrives: it restores the saved window from shared preferences, wires the chart, the time-range
 * tracker and the callout touch listener, then selects the matching button. onCheckedChanged
 * restyles the buttons, saves the window and moves the graph range so it ends at the current time.
 */
package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.fendaria.ext.timelineswimlane.TimeLineSwimLane;
import com.fendaria.follow.presentation.callout.CallOutTouchLine;
import com.fendaria.follow.presentation.callout.GlucoseCallOut;
import com.fendaria.follow.presentation.detail.SharerDetailActivity;
import ck.DetailEventObserver;
import com.fendaria.follow.region1.mgdl.R;
import com.fendaria.glucose.ui.GlucoseSwimLane;
import com.fendaria.graphcontainer.ui.Overlay;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * Listens to its own radio group, so one onCheckedChanged handles both user taps and the selection
 * that bindCallout applies after restoring a saved window.
 */
public final class SharerDetailLandscapeFragment extends BaseInjectingFragment
        implements RadioGroup.OnCheckedChangeListener {

    @Inject
    public Navigator navigator;

    /**
     * Resolved on first getValue through SharedViewModelLoader; getDetailViewModel casts the
     * result to SharerDetailViewModel.
     */
    public final Lazy detailViewModelLazy = Lazies.lazy(new SharedViewModelLoader(this));

    /**
     * Applies a chosen window. It sends a navigate call on the injected Navigator whose params map
     * holds the hour count as a string, stores the hours in windowHours and in shared preferences,
     * styles the button as selected and sets the presenter's axis label spacing to refreshMillis.
     * windowHours must be assigned before onCheckedChanged computes its time range, because that
     * method reads the field right after this call returns.
     */
    private final void styleButtonSelected(RadioButton radioButton, long hours, long refreshMillis) {
        Navigator navigator = getViewModel();
        String value = String.valueOf(hours);
        String paramKey = ShiftDecoder.decode("", (short) (ShiftSeed.value() ^ 0xffffc82f));
        // The hour count is stored as text, so a 24-hour pick sends "24" instead of a number.
        Map params = MapHelpers.mapOf(new DetailEvent<>(paramKey, value));
        int eventSeed = OffsetSeed.value();
        navigator.navigate(MaskDecoder.decode("",
                (short) ((eventSeed | 0xffffd6a1) & (~eventSeed | ~-10591))), params);
        this.windowHours = hours;
        Context context = requireContext();
        // The value is read back from the field after it is assigned, so the saved preference
        // always equals the window chosen here.
        long windowHours = this.windowHours;
        // Decodes the obfuscated preference key.
        int keySeed = PadSeed.value();
        // The (a | b) & (~a | ~b) form used here and below is an exclusive-or written with OR, AND
        // and NOT.
        short base = (short) ((keySeed | 0x464b) & (~keySeed | ~17995));
        // The array is sized from the source string, and length counts the code points written so
        // far, so new String(codes, 0, length) uses only the filled slots.
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int offset = mapper.toOffset(codePoint);
            short[] table = TableDecoder.TABLE;
            short tableValue = table[length % table.length];
            // (base & base) + (base | base) equals base + base, so the shift for each code point
            // is twice base plus its position.
            int shift = (base & base) + (base | base) + length;
            codes[length] = mapper.fromOffset(((tableValue | shift) & (~tableValue | ~shift)) + offset);
            // This carry loop adds one to length using only XOR, AND and shift, and so moves on to
            // the next slot.
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        // The key built here must match the key bindCallout reads with getLong, or a restored
        // window falls back to the current windowHours.
        SharedPrefsHelper.putLong2(context, new String(codes, 0, length), windowHours);
        radioButton.setTypeface(Typeface.DEFAULT_BOLD);
        radioButton.setBackgroundResource(R.drawable.button_underline);
        radioButton.setTextColor(ColorResolver.getColor(requireContext(), R.color.buttonTextEnabled));
        radioButton.setSelected(true);
        GlucoseDashboardPresenter glucoseDashboardPresenter = this.graphController;
        // Called only after the button has been styled, with label spacing that onCheckedChanged
        // chooses to fit the window, for example 15 minutes for the 1-hour window.
        glucoseDashboardPresenter.setAxisIntervalMillis(refreshMillis);
    }

    /**
     * Resets a button to the plain look. onCheckedChanged calls it on all five buttons before
     * styling the chosen one, so only one looks selected at any time.
     */
    private final void styleButtonUnselected(RadioButton radioButton) {
        radioButton.setTypeface(Typeface.DEFAULT);
        radioButton.setBackgroundResource(R.drawable.button_hollow_borderless);
        radioButton.setTextColor(ColorResolver.getColor(requireContext(), R.color.cellTitleColor));
        radioButton.setSelected(false);
    }

    public static final SharerDetailViewModel requireDetailViewModel(SharerDetailLandscapeFragment sharerDetailLandscapeFragment) {
        return sharerDetailLandscapeFragment.getDetailViewModel();
    }

    public static final UUID getSharerId(SharerDetailLandscapeFragment sharerDetailLandscapeFragment) {
        return sharerDetailLandscapeFragment.sharerId;
    }

    public static void postGlucoseReadings(SharerDetailLandscapeFragment sharerDetailLandscapeFragment, LoadState loadState) {
        setGlucoseReadingsLive(sharerDetailLandscapeFragment, loadState);
    }

    /**
     * A null load state is ignored and the presenter is not called. Otherwise the state goes
     * straight to graphController, which must already have been built in onViewCreated.
     */
    public static final void setGlucoseReadingsLive(SharerDetailLandscapeFragment sharerDetailLandscapeFragment, LoadState loadState) {
        if (loadState != null) {
            GlucoseDashboardPresenter glucoseDashboardPresenter = sharerDetailLandscapeFragment.graphController;
            glucoseDashboardPresenter.onLoadStateChanged(loadState);
        }
    }

    public static final void refreshActivityDetail(SharerDetailActivity sharerDetailActivity, DetailEvent detailEvent) {
        // The event's first value must be a Date and its second a non-null Boolean; unboxing a
        // null second value throws NullPointerException.
        sharerDetailActivity.showLastUpdated((Date) detailEvent.getFirst(), ((Boolean) detailEvent.getSecond()).booleanValue());
    }

    public static void showCallout(SharerDetailLandscapeFragment sharerDetailLandscapeFragment, DatedRecord datedRecord) {
        bindCallout(sharerDetailLandscapeFragment, datedRecord);
    }

    /**
     * Does nothing for a null record. A record whose getSource returns null fails at
     * requireNonNull before any view is touched.
     */
    public static final void bindCallout(SharerDetailLandscapeFragment sharerDetailLandscapeFragment, DatedRecord datedRecord) {
        if (datedRecord != null) {
            GlucoseDashboardPresenter glucoseDashboardPresenter = sharerDetailLandscapeFragment.graphController;
            Date date = datedRecord.getDate();
            ShareInvite invite = datedRecord.getSource();
            Objects.requireNonNull(invite);
            // The current windowHours, 12 unless changed, goes to the dashboard before the saved
            // window is read, so this update uses the old value.
            glucoseDashboardPresenter.updateDashboard(date, invite, sharerDetailLandscapeFragment.windowHours);
            Context requireContext = sharerDetailLandscapeFragment.requireContext();
            long windowHours = sharerDetailLandscapeFragment.windowHours;
            // Decodes the obfuscated preference key.
            int keySeed = SaltSeed.value();
            // ~-22484 & keySeed | ~keySeed & ~0x57d3 also works out to an exclusive-or of keySeed
            // with a fixed mask.
            short base = (short) (~-22484 & keySeed | ~keySeed & ~0x57d3);
            short step = (short) (SaltSeed.value() ^ 0xffffb3b7);
            int[] codes = new int["".length()];
            CodePointCursor cursor = new CodePointCursor("");
            int length = 0;
            while (cursor.hasNext()) {
                int codePoint = cursor.next();
                CodePointMapper mapper = CodePointMapper.of(codePoint);
                int offset = mapper.toOffset(codePoint);
                int shift = base;
                int index = length;
                // This loop adds the position index to shift without using +, by repeating XOR and
                // shifted AND until no carry is left.
                while (index != 0) {
                    int sum = shift ^ index;
                    index = (shift & index) << 1;
                    shift = sum;
                }
                // (shift & offset) + (shift | offset) equals shift + offset; the carry loop that
                // follows then adds step.
                int value = (shift & offset) + (shift | offset);
                int carry = step;
                while (carry != 0) {
                    int sum = value ^ carry;
                    carry = (value & carry) << 1;
                    value = sum;
                }
                codes[length] = mapper.fromOffset(value);
                length++;
            }
            // Falls back to the current windowHours when nothing has been saved, so the first
            // visit selects the 12-hour button.
            long savedHours = SharedPrefsHelper.getLong(requireContext, new String(codes, 0, length), windowHours);
            // Maps the saved hours to a button id: 1, 3, 6 and 12 pick their buttons, and any
            // other value, 24 or one that is not expected, picks the 24-hour button.
            int id = savedHours == 1L ? ((RadioButton) sharerDetailLandscapeFragment.findCachedViewById(R.id.oneHourButton)).getId() : savedHours == 3L ? ((RadioButton) sharerDetailLandscapeFragment.findCachedViewById(R.id.threeHoursButton)).getId() : savedHours == 6L ? ((RadioButton) sharerDetailLandscapeFragment.findCachedViewById(R.id.sixHoursButton)).getId() : savedHours == 12L ? ((RadioButton) sharerDetailLandscapeFragment.findCachedViewById(R.id.twelveHoursButton)).getId() : ((RadioButton) sharerDetailLandscapeFragment.findCachedViewById(R.id.twentyFourHoursButton)).getId();
            GlucoseDashboardPresenter glucoseDashboardPresenter2 = sharerDetailLandscapeFragment.graphController;
            // summaryData, calloutManager and touchListener are first assigned here;
            // onCheckedChanged uses all three, so this block must run before any range change is
            // processed.
            sharerDetailLandscapeFragment.summaryData = glucoseDashboardPresenter2.getChart();
            // A new tracker is built on each call, with empty view lists that the next lines fill
            // with the time axis and then the chart.
            sharerDetailLandscapeFragment.calloutManager = new TimeRangeTracker(new DetailActivityClock(sharerDetailLandscapeFragment));
            TimeRangeTracker timeRangeTracker = sharerDetailLandscapeFragment.calloutManager;
            List<TimelineApi> timelines = timeRangeTracker.getViews();
            GlucoseDashboardPresenter glucoseDashboardPresenter3 = sharerDetailLandscapeFragment.graphController;
            timelines.add(glucoseDashboardPresenter3.getTimeAxis());
            TimeRangeTracker timeRangeTracker2 = sharerDetailLandscapeFragment.calloutManager;
            List<TimelineApi> timelines2 = timeRangeTracker2.getViews();
            TimelinePresenter timelinePresenter = sharerDetailLandscapeFragment.summaryData;
            timelines2.add(timelinePresenter);
            GlucoseCallOut glucoseCallOut = (GlucoseCallOut) sharerDetailLandscapeFragment.findCachedViewById(R.id.glucoseCallOut);
            TimelinePresenter timelinePresenter2 = sharerDetailLandscapeFragment.summaryData;
            // The listener gets the callout view and the chart, and onCheckedChanged later narrows
            // its range through updateTolerance.
            sharerDetailLandscapeFragment.touchListener = new CalloutTouchListener(glucoseCallOut, timelinePresenter2);
            // The callout's header, text, trend arrow and touch line are recolored here in code,
            // on each call of this method.
            ConstraintLayout constraintLayout = (ConstraintLayout) glucoseCallOut.findView(R.id.overlayHeader);
            Context requireContext2 = sharerDetailLandscapeFragment.requireContext();
            constraintLayout.setBackgroundColor(ColorResolver.getColor(requireContext2, R.color.calloutViewBackground));
            TextView textView = (TextView) glucoseCallOut.findView(R.id.egvTextView);
            Context requireContext3 = sharerDetailLandscapeFragment.requireContext();
            textView.setTextColor(ColorResolver.getColor(requireContext3, R.color.cellTitleColor));
            TextView textView2 = (TextView) glucoseCallOut.findView(R.id.trendArrow);
            Context requireContext4 = sharerDetailLandscapeFragment.requireContext();
            textView2.setTextColor(ColorResolver.getColor(requireContext4, R.color.cellTitleColor));
            TextView textView3 = (TextView) glucoseCallOut.findView(R.id.dateTimeTextView);
            Context requireContext5 = sharerDetailLandscapeFragment.requireContext();
            textView3.setTextColor(ColorResolver.getColor(requireContext5, R.color.cellTitleColor));
            CallOutTouchLine callOutTouchLine = (CallOutTouchLine) glucoseCallOut.findView(R.id.touchLine);
            Context requireContext6 = sharerDetailLandscapeFragment.requireContext();
            callOutTouchLine.setLineColor(ColorResolver.getColor(requireContext6, R.color.calloutViewBackground));
            ((CallOutTouchLine) glucoseCallOut.findView(R.id.touchLine)).setLineStyle(LineStyle.SOLID);
            CallOutTouchLine callOutTouchLine2 = (CallOutTouchLine) glucoseCallOut.findView(R.id.touchLine);
            Context requireContext7 = sharerDetailLandscapeFragment.requireContext();
            callOutTouchLine2.setStrokeColor(ColorResolver.getColor(requireContext7, R.color.cellTitleColor));
            CallOutTouchLine callOutTouchLine3 = (CallOutTouchLine) glucoseCallOut.findView(R.id.touchLine);
            Context requireContext8 = sharerDetailLandscapeFragment.requireContext();
            callOutTouchLine3.setMarkerColor(ColorResolver.getColor(requireContext8, R.color.cellTitleColor));
            Overlay overlay = (Overlay) sharerDetailLandscapeFragment.findCachedViewById(R.id.calloutOverlay);
            CalloutTouchListener calloutTouchListener = sharerDetailLandscapeFragment.touchListener;
            // Touches on the overlay view drive the callout. The overlay holds only this listener,
            // so a later bind replaces the earlier one.
            overlay.setOnTouchListener(calloutTouchListener);
            ((RadioGroup) sharerDetailLandscapeFragment.findCachedViewById(R.id.radioGroup)).setVisibility(View.VISIBLE);
            // Calls the handler directly with the restored button id. This does not depend on the
            // group firing a change, and it brings the graph range into line with the saved
            // window.
            sharerDetailLandscapeFragment.onCheckedChanged((RadioGroup) sharerDetailLandscapeFragment.findCachedViewById(R.id.radioGroup), id);
        }
    }

    public static void updateActivityDetail(SharerDetailActivity sharerDetailActivity, DetailEvent detailEvent) {
        refreshActivityDetail(sharerDetailActivity, detailEvent);
    }

    /**
     * Read from the fragment arguments in onViewCreated; while it is null the fragment finishes
     * its activity and loads nothing.
     */
    public UUID sharerId;
    /**
     * Window length in hours. It is always one of 1, 3, 6, 12 or 24, and starts at 12 until a
     * saved or chosen value replaces it.
     */
    public long windowHours = 12L;
    public TimelinePresenter summaryData;
    public CalloutTouchListener touchListener;
    public TimeRangeTracker calloutManager;
    public GlucoseDashboardPresenter graphController;
    @Inject
    public SharerViewModelFactory repository;
    /**
     * Counts repeated changes to a button that is already selected; it goes back to zero when a
     * different window is picked.
     */
    public int selectionCount = 0;
    public final DashboardLifecycleObserver lifecycleObserver =
            new DashboardLifecycleObserver(TimeoutsKt.getStaleTimeoutMillis(),
                    new RefreshCallback(this));
    /**
     * Caches views by resource id. It holds views of the current view hierarchy only and is
     * emptied in onDestroyView.
     */
    public Map<Integer, View> viewCache = new LinkedHashMap<>();

    public final Navigator getViewModel() {
        return this.navigator;
    }

    public final SharerViewModelFactory getRepository() {
        return this.repository;
    }

    private final SharerDetailViewModel getDetailViewModel() {
        return (SharerDetailViewModel) this.detailViewModelLazy.getValue();
    }

    /**
     * Returns the cached view, or else searches the fragment's root view and caches the hit. It
     * returns null when there is no root view or no match, and misses are not cached, so a later
     * call searches again.
     */
    public View findCachedViewById(int id) {
        Map<Integer, View> map = this.viewCache;
        View view = map.get(Integer.valueOf(id));
        if (view == null) {
            View view2 = getView();
            if (view2 != null && (view = view2.findViewById(id)) != null) {
                map.put(Integer.valueOf(id), view);
            } else {
                return null;
            }
        }
        return view;
    }

    @Override
    public View onCreateView(LayoutInflater layoutInflater, ViewGroup viewGroup, Bundle bundle) {
        // Without this call the fragment would not receive onOptionsItemSelected.
        setHasOptionsMenu(true);
        // attachToRoot is false because the fragment framework adds the returned view to the
        // container itself.
        return layoutInflater.inflate(R.layout.sharer_detail_landscape_fragment, viewGroup, false);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem menuItem) {
        // The sharer-settings item is marked as handled here and is not passed to super.
        if (menuItem.getItemId() == R.id.actionSharerSettings) {
            return true;
        }
        return super.onOptionsItemSelected(menuItem);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        super.onViewCreated(view, bundle);
        SharerDetailActivity sharerDetailActivity = (SharerDetailActivity) getActivity();
        Bundle arguments = getArguments();
        Serializable serializable;
        // A missing arguments bundle is treated like a missing or non-UUID value, and both lead to
        // finishing the activity below.
        if (arguments == null) {
            serializable = null;
        } else {
            serializable = arguments.getSerializable(KeyedDecoder.decode("",
                    (short) (XorSeed.value() ^ 0x1dd2)));
        }
        this.sharerId = serializable instanceof UUID ? (UUID) serializable : null;
        if (this.sharerId == null) {
            // Returns at once after finish, so no presenter, observers or loading are set up
            // without a sharer id.
            requireActivity().finish();
            return;
        }
        int color = ColorResolver.getColor(sharerDetailActivity, R.color.settingProgressBar);
        ((ProgressBar) findCachedViewById(R.id.progressBar)).getIndeterminateDrawable()
                .setColorFilter(new PorterDuffColorFilter(color, PorterDuff.Mode.SRC_IN));
        int i = R.id.progressBar;
        ((ProgressBar) findCachedViewById(i)).setVisibility(View.VISIBLE);
        Context requireContext = requireContext();
        Context requireContext2 = requireContext();
        StringResources stringResources = new StringResources(requireContext2);
        GlucoseSwimLane glucoseSwimLane = (GlucoseSwimLane) findCachedViewById(R.id.glucoseSwimLane);
        SwimLaneProxy swimLaneProxy = new SwimLaneProxy(glucoseSwimLane);
        TimeLineSwimLane timeLineSwimLane = (TimeLineSwimLane) findCachedViewById(R.id.timeLineSwimLane);
        TimeLineAxisPresenter timeLineAxisPresenter = new TimeLineAxisPresenter(timeLineSwimLane);
        GlucoseSwimLane glucoseSwimLane2 = (GlucoseSwimLane) findCachedViewById(R.id.glucoseSwimLane);
        // The same GlucoseSwimLane view is passed twice, once wrapped in SwimLaneProxy and once as
        // it is. The presenter must exist before the observers below, because
        // setGlucoseReadingsLive and bindCallout call it.
        this.graphController = new GlucoseDashboardPresenter(requireContext,
                stringResources, swimLaneProxy, timeLineAxisPresenter, glucoseSwimLane2,
                getResources().getDimension(R.dimen.graph_x_axis_label_font_size),
                new SharingViewUpdater(this, view));
        SharerDetailViewModel detailViewModel = getDetailViewModel();
        UUID uuid = this.sharerId;
        Objects.requireNonNull(uuid);
        // Loading starts before the observers are attached. LiveData still delivers the latest
        // value to an observer when it becomes active, so a result that arrives early is not lost.
        detailViewModel.loadUser(uuid);
        getDetailViewModel().getLoadStateLiveData()
                .observe(getViewLifecycleOwner(), new ObserverAdapter(this));
        getDetailViewModel().getUserData()
                .observe(getViewLifecycleOwner(), new DataObserver(this));
        getDetailViewModel().getValidityLiveData()
                .observe(getViewLifecycleOwner(), new DetailEventObserver(sharerDetailActivity));
        // Added to the fragment's own lifecycle and not the view's, with the stale timeout and a
        // RefreshCallback that points back at this fragment.
        getLifecycle().addObserver(this.lifecycleObserver);
    }

    @Override
    public void onPause() {
        SharerDetailActivity sharerDetailActivity = (SharerDetailActivity) getActivity();
        // Tells the activity the current time from its own clock, so pause and resume times come
        // from one source.
        sharerDetailActivity.onFragmentPaused(((Clock) sharerDetailActivity.getClock()).now());
        // Decodes the obfuscated title text.
        int titleSeed = StepSeed.value();
        short base = (short) ((titleSeed | 0x7579) & (~titleSeed | ~30073));
        int[] codes = new int["".length()];
        CodePointCursor cursor = new CodePointCursor("");
        int length = 0;
        while (cursor.hasNext()) {
            int codePoint = cursor.next();
            CodePointMapper mapper = CodePointMapper.of(codePoint);
            int offset = mapper.toOffset(codePoint);
            // Each code point gets base plus its position, and the inner loop below adds offset to
            // that with XOR and carries.
            int shift = base + length;
            while (offset != 0) {
                int sum = shift ^ offset;
                offset = (shift & offset) << 1;
                shift = sum;
            }
            codes[length] = mapper.fromOffset(shift);
            int carry = 1;
            while (carry != 0) {
                int sum = length ^ carry;
                carry = (length & carry) << 1;
                length = sum;
            }
        }
        sharerDetailActivity.setHeaderTitle(new String(codes, 0, length));
        // The false flag is the counterpart of the true sent in onResume for the same screen.
        TrackedActivity.logScreenDisplay$default(sharerDetailActivity, false, null, 2, null);
        super.onPause();
    }

    @Override
    public void onResume() {
        super.onResume();
        ((RadioGroup) findCachedViewById(R.id.radioGroup)).setOnCheckedChangeListener(this);
        SharerDetailActivity sharerDetailActivity = (SharerDetailActivity) getActivity();
        sharerDetailActivity.onFragmentResumed(((Clock) sharerDetailActivity.getClock()).now());
        int titleSeed = MaskSeed.value();
        sharerDetailActivity.setHeaderTitle(TableDecoder.decode("",
                (short) (~14308 & titleSeed | ~titleSeed & 0x37e4)));
        TrackedActivity.logScreenDisplay$default(sharerDetailActivity, true, null, 2, null);
    }

    @Override
    public void onCheckedChanged(RadioGroup radioGroup, int checkedId) {
        boolean selected;
        if (checkedId == ((RadioButton) findCachedViewById(R.id.oneHourButton)).getId()) {
            selected = ((RadioButton) findCachedViewById(R.id.oneHourButton)).isSelected();
        } else if (checkedId == ((RadioButton) findCachedViewById(R.id.threeHoursButton)).getId()) {
            selected = ((RadioButton) findCachedViewById(R.id.threeHoursButton)).isSelected();
        } else if (checkedId == ((RadioButton) findCachedViewById(R.id.sixHoursButton)).getId()) {
            selected = ((RadioButton) findCachedViewById(R.id.sixHoursButton)).isSelected();
        } else if (checkedId == ((RadioButton) findCachedViewById(R.id.twelveHoursButton)).getId()) {
            selected = ((RadioButton) findCachedViewById(R.id.twelveHoursButton)).isSelected();
        } else if (checkedId == ((RadioButton) findCachedViewById(R.id.twentyFourHoursButton)).getId()) {
            selected = ((RadioButton) findCachedViewById(R.id.twentyFourHoursButton)).isSelected();
        } else {
            // An id that matches no window button counts as not selected, so it goes through the
            // full update and ends in the final else branch, which picks 24 hours.
            selected = false;
        }
        if (!selected) {
            selectionCount = 0;
        }
        if (selected) {
            selectionCount++;
        }
        if (selected) {
            return;
        }
        RadioButton oneHourButton = (RadioButton) findCachedViewById(R.id.oneHourButton);
        styleButtonUnselected(oneHourButton);
        RadioButton threeHoursButton = (RadioButton) findCachedViewById(R.id.threeHoursButton);
        styleButtonUnselected(threeHoursButton);
        RadioButton sixHoursButton = (RadioButton) findCachedViewById(R.id.sixHoursButton);
        styleButtonUnselected(sixHoursButton);
        RadioButton twelveHoursButton = (RadioButton) findCachedViewById(R.id.twelveHoursButton);
        styleButtonUnselected(twelveHoursButton);
        RadioButton twentyFourHoursButton = (RadioButton) findCachedViewById(R.id.twentyFourHoursButton);
        styleButtonUnselected(twentyFourHoursButton);
        if (checkedId == ((RadioButton) findCachedViewById(R.id.oneHourButton)).getId()) {
            RadioButton oneHourButton2 = (RadioButton) findCachedViewById(R.id.oneHourButton);
            // The label spacing grows with the window: 1 h uses 15 min, 3 h uses 1 h, 6 h uses 2
            // h, 12 h uses 3 h and 24 h uses 6 h.
            styleButtonSelected(oneHourButton2, 1L, TimeUnit.MINUTES.toMillis(15L));
        } else if (checkedId == ((RadioButton) findCachedViewById(R.id.threeHoursButton)).getId()) {
            RadioButton threeHoursButton2 = (RadioButton) findCachedViewById(R.id.threeHoursButton);
            styleButtonSelected(threeHoursButton2, 3L, TimeUnit.HOURS.toMillis(1L));
        } else if (checkedId == ((RadioButton) findCachedViewById(R.id.sixHoursButton)).getId()) {
            RadioButton sixHoursButton2 = (RadioButton) findCachedViewById(R.id.sixHoursButton);
            styleButtonSelected(sixHoursButton2, 6L, TimeUnit.HOURS.toMillis(2L));
        } else if (checkedId == ((RadioButton) findCachedViewById(R.id.twelveHoursButton)).getId()) {
            RadioButton twelveHoursButton2 = (RadioButton) findCachedViewById(R.id.twelveHoursButton);
            styleButtonSelected(twelveHoursButton2, 12L, TimeUnit.HOURS.toMillis(3L));
        } else {
            RadioButton twentyFourHoursButton2 = (RadioButton) findCachedViewById(R.id.twentyFourHoursButton);
            styleButtonSelected(twentyFourHoursButton2, 24L, TimeUnit.HOURS.toMillis(6L));
        }
        // One timestamp is used for all ranges below so they end together. For 12 hours the start
        // is now minus 43,200,000 ms.
        long currentTimeMillis = System.currentTimeMillis();
        CalloutTouchListener calloutTouchListener = this.touchListener;
        long millis = currentTimeMillis - TimeUnit.HOURS.toMillis(this.windowHours);
        calloutTouchListener.updateTolerance(new Date(millis), new Date(currentTimeMillis));
        TimeRangeTracker timeRangeTracker = this.calloutManager;
        long millis2 = currentTimeMillis - TimeUnit.HOURS.toMillis(this.windowHours);
        Date date = new Date(millis2);
        Date date2 = new Date(currentTimeMillis);
        long millis3 = currentTimeMillis - TimeUnit.HOURS.toMillis(this.windowHours);
        // The same start and end are passed as both date pairs, so both pairs of the tracker show
        // the full window.
        timeRangeTracker.setViewTimes(date, date2, new Date(millis3), new Date(currentTimeMillis));
        TimelinePresenter timelinePresenter = this.summaryData;
        GlucoseDashboardPresenter glucoseDashboardPresenter = this.graphController;
        // The chart is refilled from the presenter's recent EGVs after the range change, and then
        // a fresh load is requested.
        timelinePresenter.setItems(glucoseDashboardPresenter.getRecentEgvs());
        SharerDetailViewModel detailViewModel = getDetailViewModel();
        UUID uuid = this.sharerId;
        Objects.requireNonNull(uuid);
        // The sharer id was checked in onViewCreated, so requireNonNull fails here only if the
        // handler runs before that check.
        detailViewModel.refreshUser(uuid, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Clears the cache so that views from the destroyed hierarchy are not returned once a new
        // view is created.
        clearViewCache();
    }

    public void clearViewCache() {
        this.viewCache.clear();
    }
}
