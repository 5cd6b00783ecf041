package app.ui;

import android.view.View;

/** Size of a view from its wanted size and the parent's measure spec. */
public final class MeasureSpecHelper {
    public MeasureSpecHelper(Object unused) {
    }

    public static int resolveSize(MeasureSpecHelper helper, int size, int spec) {
        return View.resolveSize(size, spec);
    }
}
