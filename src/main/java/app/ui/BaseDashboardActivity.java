package app.ui;

import androidx.appcompat.app.AppCompatActivity;

/** Base of the app's screens; dispatchEntry is the end of the subclasses' operation routers. */
public abstract class BaseDashboardActivity extends AppCompatActivity {
    public Object dispatchEntry(int op, Object... args) {
        return null;
    }
}
