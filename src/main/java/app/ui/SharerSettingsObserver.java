/*
 * Observer that forwards each changed value to the static SharerSettingsFragment.onSharerLoaded,
 * together with the fragment given at construction, routing onChanged and invoke through one
 * dispatch.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.SharerSettingsFragment;

public final class SharerSettingsObserver implements u873_ {
  public final SharerSettingsFragment fragment;

  public SharerSettingsObserver(SharerSettingsFragment sharerSettingsFragment) {
    this.fragment = sharerSettingsFragment;
  }

  // Runs the member selected by the given code.
  private Object dispatch(int i, Object... objArr) {
    switch (i % (0x119c49ba ^ Constants.value())) {
      case 2428:
        Object obj = objArr[0];
        // The value is cast to TripleHolder, so any other type throws ClassCastException here.
        SharerSettingsFragment.onSharerLoaded(this.fragment, (TripleHolder) obj);
        return null;
      default:
        return null;
    }
  }

  @Override
  public final void onChanged(Object obj) {
    dispatch(335145, obj);
  }

  @Override
  public Object invoke(int i, Object... objArr) {
    return dispatch(i, objArr);
  }
}
