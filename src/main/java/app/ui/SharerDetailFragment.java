package app.ui;

import android.content.Context;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffColorFilter;
import android.graphics.Typeface;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.Toast;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.fendaria.ext.timelineswimlane.TimeLineSwimLane;
import com.fendaria.follow.presentation.callout.CallOutTouchLine;
import com.fendaria.follow.presentation.callout.GlucoseCallOut;
import com.fendaria.follow.presentation.detail.SharerDetailActivity;
import com.fendaria.follow.region1.mgdl.R;
import com.fendaria.glucose.ui.GlucoseSwimLane;
import com.fendaria.graphcontainer.ui.Overlay;

import java.io.Serializable;
import java.util.Date;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import javax.inject.Inject;

/**
 * The sharer detail screen in portrait: the sharer and the latest reading (through GlucoseDisplayPresenter),
 * the 1/3/6/12/24 h window selector, the glucose and time line lanes with the touch call-out, and pull to refresh.
 * It mirrors SharerDetailLandscapeFragment and shares the activity's detail view model.
 */
public final class SharerDetailFragment extends BaseInjectingFragment implements RadioGroup.OnCheckedChangeListener {
    @Inject
    public SharerViewModelFactory viewModelFactory;
    @Inject
    public ThreadPools threadPools;

    public UUID sharerId;
    public long windowHours = 12L;
    public GlucoseDisplayPresenter glucoseView;
    public GlucoseDashboardPresenter graphController;
    public TimelinePresenter summaryData;
    public CalloutTouchListener touchListener;
    public TimeRangeTracker calloutManager;
    public final Lazy viewModelLazy = Lazies.lazy(new Action() {
        @Override
        public Object invoke() {
            return SharedViewModelLoader.of(requireActivity(), viewModelFactory);
        }
    });
    public final Lazy clock = Lazies.lazy(new ContextInvokable(this));
    public final DashboardLifecycleObserver lifecycleObserver =
            new DashboardLifecycleObserver(TimeoutsKt.getStaleTimeoutMillis(), new UuidCleanup(this));
    public final Map<Integer, View> viewCache = new LinkedHashMap<>();

    public static SharerDetailViewModel getViewModelOf(SharerDetailFragment fragment) {
        return (SharerDetailViewModel) fragment.viewModelLazy.getValue();
    }

    public static UUID getSharerId(SharerDetailFragment fragment) {
        return fragment.sharerId;
    }

    /** The refresh state: the graph's progress and the pull-to-refresh spinner. */
    public static void showData(SharerDetailFragment fragment, LoadState state) {
        if (state != null && fragment.graphController != null) {
            fragment.graphController.onLoadStateChanged(state);
            fragment.glucoseView.setRefreshing(state == LoadState.Pending);
        }
    }

    /** How a refresh ended: a missing connection shows in the banner, a server error in a message. */
    public static void showResult(SharerDetailFragment fragment, AlertEvent event) {
        if (event == null || event.getContent() == null || event.getContent() == SaveResult.Success) {
            return;
        }
        fragment.glucoseView.updateErrorBanner(false);
        if (event.getContent() == SaveResult.ServerError) {
            Toast.makeText(fragment.requireContext(), R.string.app_compat_server_error_msg, Toast.LENGTH_LONG).show();
        }
    }

    /** Redraws the graph for the chosen window. */
    public static void updateTimeline(SharerDetailFragment fragment) {
        RadioGroup group = (RadioGroup) fragment.findView(R.id.radioGroup);
        fragment.onCheckedChanged(group, group.getCheckedRadioButtonId());
    }

    public View findView(int id) {
        View view = viewCache.get(id);
        if (view == null && getView() != null && (view = getView().findViewById(id)) != null) {
            viewCache.put(id, view);
        }
        return view;
    }

    public ThreadPools getRepository() {
        return threadPools;
    }

    private SharerDetailViewModel getDetailViewModel() {
        return getViewModelOf(this);
    }

    private Date now() {
        return ((Clock) clock.getValue()).now();
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle state) {
        return inflater.inflate(R.layout.sharer_detail_fragment, container, false);
    }

    @Override
    public void onViewCreated(View view, Bundle state) {
        super.onViewCreated(view, state);
        Bundle arguments = getArguments();
        Serializable id = arguments == null ? null : arguments.getSerializable(SharerDetailActivity.SHARER_KEY);
        sharerId = id instanceof UUID ? (UUID) id : null;
        if (sharerId == null) {
            requireActivity().finish();
            return;
        }
        Context context = requireContext();
        ((ProgressBar) findView(R.id.progressBar)).getIndeterminateDrawable().setColorFilter(
                new PorterDuffColorFilter(ColorResolver.getColor(context, R.color.settingProgressBar), PorterDuff.Mode.SRC_IN));
        glucoseView = new GlucoseDisplayPresenter(this, view);
        GlucoseSwimLane glucoseLane = (GlucoseSwimLane) findView(R.id.glucoseSwimLane);
        graphController = new GlucoseDashboardPresenter(context, new StringResources(context), new SwimLaneProxy(glucoseLane),
                new TimeLineAxisPresenter((TimeLineSwimLane) findView(R.id.timeLineSwimLane)), glucoseLane,
                getResources().getDimension(R.dimen.graph_x_axis_label_font_size), glucoseView);
        ((SwipeRefreshLayout) findView(R.id.swipeRefresh)).setOnRefreshListener(
                () -> getDetailViewModel().refreshUser(sharerId, false));
        SharerDetailViewModel viewModel = getDetailViewModel();
        viewModel.loadUser(sharerId);
        viewModel.getLoadStateLiveData().observe(getViewLifecycleOwner(), new ChangeObserverAdapter(this));
        viewModel.getResultLiveData().observe(getViewLifecycleOwner(), new SharerDetailResultObserver(this));
        viewModel.getUserData().observe(getViewLifecycleOwner(), this::bind);
        getLifecycle().addObserver(lifecycleObserver);
    }

    /** Shows a loaded sharer: the reading, the graph in the saved window and the call-out on the lanes. */
    private void bind(DatedRecord record) {
        if (record == null || record.getSource() == null) {
            return;
        }
        graphController.updateDashboard(record.getDate(), record.getSource(), windowHours);
        long saved = windowHours;
        int checked = saved == 1L ? R.id.oneHourButton : saved == 3L ? R.id.threeHoursButton : saved == 6L
                ? R.id.sixHoursButton : saved == 12L ? R.id.twelveHoursButton : R.id.twentyFourHoursButton;
        summaryData = graphController.getChart();
        calloutManager = new TimeRangeTracker((DateSource) clock.getValue());
        calloutManager.getViews().add(graphController.getTimeAxis());
        calloutManager.getViews().add(summaryData);
        GlucoseCallOut callOut = (GlucoseCallOut) findView(R.id.glucoseCallOut);
        touchListener = new CalloutTouchListener(callOut, summaryData);
        Context context = requireContext();
        ((ConstraintLayout) callOut.findView(R.id.overlayHeader)).setBackgroundColor(ColorResolver.getColor(context, R.color.calloutViewBackground));
        ((TextView) callOut.findView(R.id.egvTextView)).setTextColor(ColorResolver.getColor(context, R.color.cellTitleColor));
        ((TextView) callOut.findView(R.id.trendArrow)).setTextColor(ColorResolver.getColor(context, R.color.cellTitleColor));
        ((TextView) callOut.findView(R.id.dateTimeTextView)).setTextColor(ColorResolver.getColor(context, R.color.cellTitleColor));
        CallOutTouchLine line = (CallOutTouchLine) callOut.findView(R.id.touchLine);
        line.setLineColor(ColorResolver.getColor(context, R.color.calloutViewBackground));
        line.setLineStyle(LineStyle.SOLID);
        line.setStrokeColor(ColorResolver.getColor(context, R.color.cellTitleColor));
        line.setMarkerColor(ColorResolver.getColor(context, R.color.cellTitleColor));
        ((Overlay) findView(R.id.calloutOverlay)).setOnTouchListener(touchListener);
        RadioGroup group = (RadioGroup) findView(R.id.radioGroup);
        group.setVisibility(View.VISIBLE);
        onCheckedChanged(group, checked);
    }

    @Override
    public void onResume() {
        super.onResume();
        ((RadioGroup) findView(R.id.radioGroup)).setOnCheckedChangeListener(this);
        SharerDetailActivity activity = (SharerDetailActivity) requireActivity();
        activity.onFragmentResumed(now());
        activity.setHeaderTitle(getString(R.string.sharer_detail_screen_name));
        TrackedActivity.logScreenDisplay$default(activity, true, null, 2, null);
    }

    @Override
    public void onPause() {
        SharerDetailActivity activity = (SharerDetailActivity) requireActivity();
        activity.onFragmentPaused(now());
        TrackedActivity.logScreenDisplay$default(activity, false, null, 2, null);
        super.onPause();
    }

    /** A window button: the graph shows the last 1, 3, 6, 12 or 24 hours, and the sharer is loaded again. */
    @Override
    public void onCheckedChanged(RadioGroup group, int checkedId) {
        if (touchListener == null) {
            return;
        }
        int[] buttons = {R.id.oneHourButton, R.id.threeHoursButton, R.id.sixHoursButton, R.id.twelveHoursButton, R.id.twentyFourHoursButton};
        long[] hours = {1L, 3L, 6L, 12L, 24L};
        long[] ticks = {TimeUnit.MINUTES.toMillis(15L), TimeUnit.HOURS.toMillis(1L), TimeUnit.HOURS.toMillis(2L),
                TimeUnit.HOURS.toMillis(3L), TimeUnit.HOURS.toMillis(6L)};
        int chosen = buttons.length - 1;
        for (int i = 0; i < buttons.length; i++) {
            if (buttons[i] == checkedId) {
                chosen = i;
            }
        }
        if (((RadioButton) findView(buttons[chosen])).isSelected()) {
            return;
        }
        for (int button : buttons) {
            RadioButton other = (RadioButton) findView(button);
            other.setTypeface(Typeface.DEFAULT);
            other.setBackgroundResource(R.drawable.button_hollow_borderless);
            other.setTextColor(ColorResolver.getColor(requireContext(), R.color.cellTitleColor));
            other.setSelected(false);
        }
        RadioButton selected = (RadioButton) findView(buttons[chosen]);
        selected.setTypeface(Typeface.DEFAULT_BOLD);
        selected.setBackgroundResource(R.drawable.button_underline);
        selected.setTextColor(ColorResolver.getColor(requireContext(), R.color.buttonTextEnabled));
        selected.setSelected(true);
        windowHours = hours[chosen];
        graphController.setAxisIntervalMillis(ticks[chosen]);
        long now = now().getTime();
        Date start = new Date(now - TimeUnit.HOURS.toMillis(windowHours));
        Date end = new Date(now);
        touchListener.updateTolerance(start, end);
        calloutManager.setViewTimes(start, end, start, end);
        summaryData.setItems(graphController.getRecentEgvs());
        getDetailViewModel().refreshUser(sharerId, true);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }
}
