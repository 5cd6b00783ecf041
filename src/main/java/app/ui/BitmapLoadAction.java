/*
 * Loads a bitmap for a settings fragment when invoked, then hands the result to the fragment's
 * repository as a BitmapApplyAction. invoke passes a fixed code to handle, which reduces it modulo
 * a value derived from Constants.key() and either runs the load branch or defers to
 * ArityFunction's dispatch. All inputs are fixed at construction.
 */
package app.ui;

import android.content.Context;
import android.graphics.Bitmap;

import com.fendaria.follow.presentation.settings.SharerSettingsFragment;

public final class BitmapLoadAction extends ArityFunction implements Action {
    public final Context context;
    public final SharerSettingsFragment fragment;
    public final int height;
    public final String key;
    public final int mode;
    public final int width;

    /**
     * Passes 0 to ArityFunction, matching the no-argument invoke.
     */
    public BitmapLoadAction(Context context, String str, int i, int i2, SharerSettingsFragment sharerSettingsFragment, int i3) {
        super(0);
        this.context = context;
        this.key = str;
        this.width = i;
        this.height = i2;
        this.fragment = sharerSettingsFragment;
        this.mode = i3;
    }

    @Override
    public Object invoke() {
        return handle(127348);
    }

    private Object handle(int i, Object... objArr) {
        int i1 = i % (Constants.key() ^ 0x119c49ba);
        switch (i1) {
            case 2039:
                // The load runs on whatever thread calls invoke; only the apply step goes through
                // submitUi.
                Bitmap bitmap = BitmapLoader.INSTANCE.load(this.context, this.key, this.width, this.height);
                this.fragment.getRepository().submitUi(new BitmapApplyAction(bitmap, this.fragment, this.context, this.mode));
                return LabelText.INSTANCE;
            default:
                // The already reduced code, not the original, is forwarded to the parent.
                return super.dispatch(i1, objArr);
        }
    }

    @Override
    public Object dispatch(int i, Object... params) {
        return handle(i,params);
    }
}
