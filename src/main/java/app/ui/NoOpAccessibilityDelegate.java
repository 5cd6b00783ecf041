package app.ui;

import android.view.View;

/** The about rows' accessibility delegate: the framework's default behaviour, unchanged. */
public final class NoOpAccessibilityDelegate extends View.AccessibilityDelegate {
}
