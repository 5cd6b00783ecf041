package app.ui;

import android.os.Bundle;

/** Takes back what it saved in a bundle. */
public interface StateRestorable {
    void restoreState(Bundle state);
}
