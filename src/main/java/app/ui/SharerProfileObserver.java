/*
 * Observer that casts each emitted value to LoadState and hands it, with the held edit activity,
 * to SharerProfileEditActivity.onProfileUpdatedDelegate.
 */
package app.ui;

import com.fendaria.follow.presentation.settings.SharerProfileEditActivity;

public final class SharerProfileObserver implements Observer3 {
    
    public final SharerProfileEditActivity activity;
    
    public SharerProfileObserver(SharerProfileEditActivity sharerProfileEditActivity) {
        this.activity = sharerProfileEditActivity;
    }
    
    @Override
    public final void onChanged(Object loadState) {
        SharerProfileEditActivity.onProfileUpdatedDelegate(this.activity, (LoadState) loadState);
    }
}
