package com.fendaria.follow.presentation.settings;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;

import app.ui.AlertSettingsPresenter;
import app.ui.GlucoseDisplay;
import app.ui.GlucoseUnit;
import app.ui.LoadState;
import app.ui.SharerClickListener;
import app.ui.UrgentLowSettingsClickListener;
import app.ui.SharerSettingsObserver;
import app.ui.SharerSettingsUi;
import app.ui.SharerSettingsViewModelLazy;
import app.ui.SharerViewModel;
import app.ui.SharerViewModelFactory;
import app.ui.StringResources;
import app.ui.ThreadPools;
import app.ui.TripleHolder;

import com.fendaria.follow.region1.mgdl.R;

import dagger.android.HasAndroidInjector;

import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;


/** The settings of one sharer: name, picture, CGM, the alert rows and the graph height, each opening its screen. */
public final class SharerSettingsFragment extends Fragment {
    @Inject
    public SharerViewModelFactory viewModelFactory;
    @Inject
    public ThreadPools threadPools;
    public final Lazy<Object> viewModelLazy = LazyKt.lazy(new SharerSettingsViewModelLazy(this)::invoke);
    public AlertSettingsPresenter presenter;
    public UUID sharerId;
    public int progressColor;
    public final Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onAttach(Context context) {
        ((HasAndroidInjector) context.getApplicationContext()).androidInjector().inject(this);
        super.onAttach(context);
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.sharer_settings_fragment, container, false);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        viewCache.clear();
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intent intent = requireActivity().getIntent();
        Object extra = intent.getExtras() == null ? null : intent.getExtras().get("");
        if (extra == null) {
            requireActivity().finish();
            return;
        }
        sharerId = UUID.fromString(extra.toString());
        progressColor = ContextCompat.getColor(requireContext(), R.color.settingProgressBar);
        presenter = new AlertSettingsPresenter(new StringResources(requireContext()), new SharerSettingsUi(this));
        getViewModel().getSettingsData().observe(getViewLifecycleOwner(), new SharerSettingsObserver(this));
        getViewModel().getLoadState().observe(getViewLifecycleOwner(),
                state -> presenter.showProgress(state == LoadState.Pending));
        findCachedView(R.id.urgentLowHolder).setOnClickListener(new UrgentLowSettingsClickListener(sharerId, this));
        findCachedView(R.id.lowHolder).setOnClickListener(new SharerClickListener(this, sharerId));
        findCachedView(R.id.highHolder).setOnClickListener(v -> open(HighNotificationSettingActivity.class));
        findCachedView(R.id.noDataHolder).setOnClickListener(v -> open(NoDataNotificationSettingActivity.class));
        findCachedView(R.id.graphHeightHolder).setOnClickListener(v -> open(GraphHeightSettingActivity.class));
        findCachedView(R.id.sharerName).setOnClickListener(v -> open(SharerProfileEditActivity.class));
        findCachedView(R.id.sharerSettingsImage).setOnClickListener(v -> open(SharerProfileEditActivity.class));
    }

    @Override
    public void onResume() {
        super.onResume();
        getViewModel().load(sharerId);
    }

    public SharerViewModelFactory getNavigator() {
        return viewModelFactory;
    }

    public ThreadPools getRepository() {
        return threadPools;
    }

    private SharerViewModel getViewModel() {
        return (SharerViewModel) viewModelLazy.getValue();
    }

    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            View root = getView();
            view = root == null ? null : root.findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    private void open(Class<?> screen) {
        startActivity(new Intent(requireContext(), screen).putExtra("", sharerId.toString()));
    }

    public static int getProgressColor(SharerSettingsFragment fragment) {
        return fragment.progressColor;
    }

    /** The sharer's settings arrived: keep them for the setting screens and fill the rows. */
    public static void onSharerLoaded(SharerSettingsFragment fragment, TripleHolder settings) {
        if (settings == null) {
            return;
        }
        AlertSettingsPresenter.stateHolder.setCache(settings);
        fragment.presenter.loadSettings();
    }

    public static void updateGraphHeightText(SharerSettingsFragment fragment, int graphHeight) {
        String text = GlucoseDisplay.isGlucoseAlertsEnabled()
                ? String.format(fragment.getString(R.string.format_egv_units_mmol), GlucoseUnit.convertMgdlToMmol(graphHeight))
                : String.format(fragment.getString(R.string.format_egv_units_mgdl), graphHeight);
        ((TextView) fragment.findCachedView(R.id.graphHeightSubtitle)).setText(text);
    }

    public static void openUrgentLowSettings(UUID sharerId, SharerSettingsFragment fragment, View view) {
        fragment.open(UrgentLowNotificationSettingActivity.class);
    }

    public static void openLowSettings(SharerSettingsFragment fragment, UUID sharerId, View view) {
        fragment.open(LowNotificationSettingActivity.class);
    }
}
