/*
 * Holds a content URI, its ClipDescription and an optional link URI and serves them through the
 * ContentInfoApi getters, while the permission hooks do nothing and getInputContentInfo returns
 * null; dispatch maps reduced ordinals onto these members.
 */
package app.ui;

import android.content.ClipDescription;
import android.net.Uri;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class ContentInfoWrapper implements ContentInfoApi {

    @NonNull
    public final Uri contentUri;

    @NonNull
    public final ClipDescription description;

    @Nullable
    public final Uri linkUri;

    public ContentInfoWrapper(@NonNull Uri contentUri, @NonNull ClipDescription description, @Nullable Uri linkUri) {
        this.contentUri = contentUri;
        this.description = description;
        this.linkUri = linkUri;
    }

    @Override
    @NonNull
    public Uri getContentUri() {
        return this.contentUri;
    }

    @Override
    @NonNull
    public ClipDescription getDescription() {
        return this.description;
    }

    @Override
    @Nullable
    public Uri getLinkUri() {
        return this.linkUri;
    }

    /**
     * Both permission hooks are empty, so calling them in any order or any number of times has no
     * effect.
     */
    @Override
    public void requestPermission() {
        // no-op
    }

    @Override
    public void releasePermission() {
        // no-op
    }

    @Nullable
    @Override
    public Object getInputContentInfo() {
        return null;
    }

    // Routes an ordinal to the matching member.
    @SuppressWarnings("fallthrough")
    @Override
    public Object dispatch(int ordinal, Object... data) {
        ContentInfoWrapper thiz = this;

        // The ordinal is reduced modulo a value derived from DispatchKey.value(); 3030 falls
        // through to 3106 and both return null without calling a member, while 1464, 1286, 1335
        // and 1525 return the matching getter's value.
        switch (ordinal % (0x119c49ba ^ DispatchKey.value())) {
            case 3030:
            case 3106:
                return null;

            case 1464:
                return thiz.getInputContentInfo();

            case 1286:
                return thiz.getContentUri();

            case 1335:
                return thiz.getDescription();

            case 1525:
                return thiz.getLinkUri();
        }

        return null;
    }
}
