package app.ui;

import java.util.LinkedHashSet;
import java.util.Set;

/** Remembers the routes that failed, so they are tried last. */
public final class RouteDatabase {
    public static final RouteDatabase DEFAULT = new RouteDatabase();
    public final Set<Address> failed = new LinkedHashSet<>();
}
