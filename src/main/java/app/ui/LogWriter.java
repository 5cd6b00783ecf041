package app.ui;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

/** The app's logger: each line goes to every planted adapter. */
public final class LogWriter {
    public static final List<ComponentWrapper> adapters = new ArrayList<>();

    public static void plant(ComponentWrapper adapter) {
        adapters.add(adapter);
    }

    public static void log(String message, Object... args) {
        println(Log.DEBUG, message, args);
    }

    public static void write(String message, Object... args) {
        println(Log.INFO, message, args);
    }

    private static void println(int priority, String message, Object... args) {
        String line = args.length == 0 ? message : String.format(message, args);
        for (ComponentWrapper adapter : adapters) {
            adapter.log(priority, null, line);
        }
    }
}
