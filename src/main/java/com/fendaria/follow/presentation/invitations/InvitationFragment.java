package com.fendaria.follow.presentation.invitations;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.fendaria.follow.region1.mgdl.R;

import java.util.UUID;

import javax.inject.Inject;

import app.ui.AcceptAction;
import app.ui.ApiClient;
import app.ui.BaseInjectingFragment;
import app.ui.InvitationClickListener;
import app.ui.InvitationObserver;
import app.ui.FollowerCountObserver;
import app.ui.InvitationFragmentPresenter;
import app.ui.InvitationView;
import app.ui.Lazy;
import app.ui.SessionManager;
import app.ui.SharerViewModelFactory;
import app.ui.SharingViewModel;
import app.ui.SharingViewModelInitializer;
import app.ui.StringResources;

/** The invitation screen: the sharer's picture and name, or why the invitation can't be taken; Accept opens the recommended settings. */
public final class InvitationFragment extends BaseInjectingFragment {
    public static final Companion companion = new Companion();

    @Inject
    public Object loginState;
    @Inject
    public SessionManager appState;
    @Inject
    public ApiClient progressTracker;
    @Inject
    public SharerViewModelFactory featureFlags;

    public final Lazy viewModel = new SharingViewModelInitializer(this);
    public InvitationFragmentPresenter presenter;
    public int textColor;
    public int spinnerColor;
    public int progressColor;

    /** The invitation the screen was opened for. */
    public static final class Companion {
        public UUID generateId() {
            return InvitationActivity.invitationId;
        }
    }

    public static int getTextColor(InvitationFragment fragment) {
        return fragment.textColor;
    }

    public static int getSpinnerColor(InvitationFragment fragment) {
        return fragment.spinnerColor;
    }

    public static int getProgressColor(InvitationFragment fragment) {
        return fragment.progressColor;
    }

    public static void onInvitationLoaded(InvitationFragment fragment, AcceptAction state) {
        if (state != null) {
            fragment.presenter.handleResult(state);
        }
    }

    public static void onStatusLoaded(InvitationFragment fragment, Integer followedSharers) {
        if (followedSharers != null) {
            fragment.presenter.checkFollowerLimit(followedSharers);
        }
    }

    public static void onLabelClicked(InvitationFragment fragment, TextView label, View view) {
        fragment.presenter.showInvitationScreen();
    }

    public SharerViewModelFactory getViewModelFactory() {
        return featureFlags;
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup group, Bundle bundle) {
        return inflater.inflate(R.layout.invitation_fragment, group, false);
    }

    @Override
    public void onViewCreated(View view, Bundle bundle) {
        UUID invitationId = companion.generateId();
        if (invitationId == null) {
            requireActivity().finish();
            return;
        }
        textColor = ContextCompat.getColor(requireContext(), R.color.buttonTextEnabled);
        spinnerColor = ContextCompat.getColor(requireContext(), R.color.settingProgressBar);
        progressColor = textColor;
        presenter = new InvitationFragmentPresenter(new StringResources(requireContext()), new InvitationView(this, view));
        SharingViewModel model = (SharingViewModel) viewModel.getValue();
        model.observeInviteState(invitationId).observe(getViewLifecycleOwner(), new InvitationObserver(this));
        model.getFollowerCount().observe(getViewLifecycleOwner(), new FollowerCountObserver(this));
        model.refresh();
        TextView accept = view.findViewById(R.id.acceptInvitation);
        accept.setOnClickListener(new InvitationClickListener(this, accept));
    }
}
