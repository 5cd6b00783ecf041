package com.fendaria.follow.presentation.settings;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.provider.MediaStore;
import android.view.KeyEvent;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.view.inputmethod.InputMethodManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.content.ContextCompat;

import app.ui.ActionBarHelper;
import app.ui.DialogHolder;
import app.ui.LoadState;
import app.ui.ProfileEditPresenter;
import app.ui.ProfileNameWatcher;
import app.ui.SaveResult;
import app.ui.SharerProfileClickListener;
import app.ui.SharerProfileEditActionListener;
import app.ui.SharerProfileEditPresenter;
import app.ui.SharerProfileFocusListener;
import app.ui.SharerProfileLoader;
import app.ui.SharerProfileObserver;
import app.ui.SharerViewModel;
import app.ui.SharerViewModelFactory;
import app.ui.ThemeMode;
import app.ui.ThreadPools;
import app.ui.TrackedActivity;

import com.fendaria.follow.region1.mgdl.R;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.io.OutputStream;
import java.util.LinkedHashMap;
import java.util.Map;
import java.util.UUID;

import javax.inject.Inject;

import kotlin.Lazy;
import kotlin.LazyKt;


/** Renames a sharer and sets or removes the sharer's picture; saves both. */
public final class SharerProfileEditActivity extends TrackedActivity {
    public static final int PICK_IMAGE = 1;

    @Inject
    public SharerViewModelFactory viewModel;
    public final Lazy<Object> viewModelLazy = LazyKt.lazy(new SharerProfileLoader(this)::invoke);
    public ProfileEditPresenter presenter;
    public UUID sharerId;
    public String pendingName;
    public boolean hasCustomImage;
    public boolean loaded;
    public int avatarResId;
    public int enabledTextColor;
    public int disabledTextColor;
    public int progressColor;
    public final Map<Integer, View> viewCache = new LinkedHashMap<>();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.sharer_profile_edit_activity);
        setSupportActionBar((Toolbar) findCachedView(R.id.toolbar));
        ActionBarHelper.setupActionBarDefaults(getSupportActionBar(), R.string.action_settings, 0, 4);
        Intent intent = getIntent();
        Object extra = intent == null || intent.getExtras() == null ? null : intent.getExtras().get("");
        if (extra == null) {
            finish();
            return;
        }
        sharerId = UUID.fromString(extra.toString());
        avatarResId = ActionBarHelper.getDayNightMode(this) == ThemeMode.Day.ordinal()
                ? R.drawable.ic_avatar_light : R.drawable.ic_avatar_dark;
        enabledTextColor = ContextCompat.getColor(this, R.color.buttonTextEnabled);
        disabledTextColor = ContextCompat.getColor(this, R.color.buttonTextDisabled);
        progressColor = ContextCompat.getColor(this, R.color.settingProgressBar);
        presenter = new ProfileEditPresenter(new SharerProfileEditPresenter(this));
        TextView saveButton = (TextView) findCachedView(R.id.saveButton);
        saveButton.setTextColor(disabledTextColor);
        saveButton.setOnClickListener(view -> save());
        EditText name = (EditText) findCachedView(R.id.sharerProfileName);
        name.addTextChangedListener(new ProfileNameWatcher(new DialogHolder<>(), this));
        name.setOnEditorActionListener(new SharerProfileEditActionListener(this));
        name.setOnFocusChangeListener(new SharerProfileFocusListener(this));
        findCachedView(R.id.sharerProfileImage).setOnClickListener(new SharerProfileClickListener(this));
        getViewModel().getSettingsData().observe(this, settings -> {
            if (settings != null && !loaded) {
                loaded = true;
                hasCustomImage = settings.getFirst().getLabel() != null && !settings.getFirst().getLabel().isEmpty();
                presenter.submitUpdate(settings);
                presenter.refreshView();
            }
        });
        getViewModel().getLoadState().observe(this, new SharerProfileObserver(this));
        getViewModel().getSaveEvent().observe(this, event -> {
            SaveResult result = event == null ? null : event.getContent();
            if (result != null) {
                presenter.onSaveResult(result);
            }
        });
        getViewModel().load(sharerId);
    }

    @Override
    public String getScreenName() {
        return "";
    }

    public final SharerViewModelFactory getRepository() {
        return viewModel;
    }

    public final ThreadPools getTaskRunner() {
        return navigator;
    }

    private SharerViewModel getViewModel() {
        return (SharerViewModel) viewModelLazy.getValue();
    }

    public View findCachedView(int id) {
        View view = viewCache.get(id);
        if (view == null) {
            view = findViewById(id);
            if (view != null) {
                viewCache.put(id, view);
            }
        }
        return view;
    }

    /** The name typed so far; it goes into the sharer when saving. */
    public final void setPendingName(String name) {
        pendingName = name;
    }

    /** Saves the name and the picture shown. */
    private void save() {
        if (pendingName != null) {
            presenter.onErrorMessage(pendingName);
        }
        getViewModel().saveImageAndName(ProfileEditPresenter.Companion.current());
        ((TextView) findCachedView(R.id.saveButton)).setTextColor(disabledTextColor);
    }

    public static void setHasCustomImage(SharerProfileEditActivity activity, boolean hasCustomImage) {
        activity.hasCustomImage = hasCustomImage;
    }

    public static int getAvatarResId(SharerProfileEditActivity activity) {
        return activity.avatarResId;
    }

    public static int getEnabledTextColor(SharerProfileEditActivity activity) {
        return activity.enabledTextColor;
    }

    public static int getDisabledTextColor(SharerProfileEditActivity activity) {
        return activity.disabledTextColor;
    }

    public static int getProgressColor(SharerProfileEditActivity activity) {
        return activity.progressColor;
    }

    /** The picture: choose one from the gallery, or, when one is set, remove it. */
    public static void onEditImageClicked(SharerProfileEditActivity activity, View view) {
        Intent pick = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        Intent chooser = Intent.createChooser(pick, activity.getString(R.string.action_settings));
        if (activity.hasCustomImage) {
            chooser.putExtra(Intent.EXTRA_INITIAL_INTENTS,
                    new Intent[]{new Intent(activity, RemoveSharerImageActivity.class)});
        }
        activity.startActivityForResult(chooser, PICK_IMAGE);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode != PICK_IMAGE || resultCode != Activity.RESULT_OK || data == null) {
            return;
        }
        if (data.getBooleanExtra("", false)) {
            hasCustomImage = false;
            presenter.sendRequest("");
        } else if (data.getData() != null) {
            String path = copyImage(data.getData());
            if (path == null) {
                return;
            }
            presenter.sendRequest(path);
        }
        ((TextView) findCachedView(R.id.saveButton)).setTextColor(enabledTextColor);
    }

    /** Keeps a copy of the picked picture in the app's files, named after the sharer; null when it cannot be copied. */
    private String copyImage(Uri source) {
        File file = new File(getFilesDir(), sharerId.toString());
        try (InputStream in = getContentResolver().openInputStream(source); OutputStream out = new FileOutputStream(file)) {
            byte[] buffer = new byte[8192];
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (Exception e) {
            return null;
        }
        return file.getAbsolutePath();
    }

    public static Boolean onNameEditorActionDelegate(SharerProfileEditActivity activity, TextView view, int actionId, KeyEvent event) {
        if (actionId != EditorInfo.IME_ACTION_DONE) {
            return false;
        }
        view.clearFocus();
        return true;
    }

    public static void onNameFocusChangedDelegate(SharerProfileEditActivity activity, View view, boolean hasFocus) {
        if (!hasFocus) {
            ((InputMethodManager) activity.getSystemService(Context.INPUT_METHOD_SERVICE))
                    .hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    public static void onProfileUpdatedDelegate(SharerProfileEditActivity activity, LoadState state) {
        if (state != null) {
            activity.presenter.onLoadState(state);
        }
    }
}
