/*
 * Reacts to a source text view's size change by resizing its sibling views. For each view from the
 * adapter other than the source, it applies uniform auto-size presets scaled from the given size.
 * A view is resized only when its current size differs from the source view's and the source
 * view's text parses as a float.
 */
package app.ui;

import android.annotation.SuppressLint;

import com.fendaria.follow.presentation.widgets.SizeAwareTextView;

public final class TextAutoSizer implements TextSizeListener {
    public final DashboardAdapter textViewSource;

    public TextAutoSizer(DashboardAdapter textViewSource) {
        this.textViewSource = textViewSource;
    }

    @SuppressLint("RestrictedApi")
    public void autoSize(SizeAwareTextView sourceTextView, float sourceTextSize) {
        autoSizeImpl(375928, sourceTextView, sourceTextSize);
    }

    private Object autoSizeImpl(int methodType, Object... objects) {
        switch (methodType % (0x119c49ba ^ Constants.value())) {
            case 1:
                {
                    SizeAwareTextView sourceTextView = (SizeAwareTextView) objects[0];
                    // The float was boxed when it was passed through the varargs array and is
                    // unboxed here.
                    float sourceTextSize = (Float) objects[1];

                    // Other views whose text size differs get preset sizes derived from the source size
                    for (SizeAwareTextView textView : this.textViewSource.getEgvTextViews()) {
                        // The size compared is the source view's own getTextSize(), not
                        // sourceTextSize. When the source view is null, its text becomes the
                        // string "null", which does not parse as a float, so no view changes.
                        if (!Preconditions2.equal(textView, sourceTextView) && (textView.getTextSize()
                                == (sourceTextView == null ? Float.MAX_VALUE : sourceTextView.getTextSize()) ? 1 : 0) == 0
                                && kotlin.text.StringsKt.toFloatOrNull(String.valueOf(sourceTextView == null
                                        ? null : sourceTextView.getText())) != null) {
                            // Sizes are truncated to whole pixels. A source size of 30 gives the
                            // presets 30, 27, 21 and 15.
                            int[] presetSizes = new int[4];
                            presetSizes[0] = (int) sourceTextSize;
                            double size = sourceTextSize;
                            presetSizes[1] = (int) (0.9 * size);
                            presetSizes[2] = (int) (0.7 * size);
                            presetSizes[3] = (int) (size * 0.5);
                            // Unit 0 is TypedValue.COMPLEX_UNIT_PX, so the presets are in the same
                            // pixels that getTextSize() returns.
                            textView.setAutoSizeTextTypeUniformWithPresetSizes(presetSizes, 0);
                        }
                    }
                    return null;
                }
            default:
                return null;
        }
    }

    public Object dispatch(int methodType, Object... objects) {
        return autoSizeImpl(methodType, objects);
    }

}
