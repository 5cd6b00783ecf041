package ixsalor;

/** The point the quick glance passes before it starts its service; nothing in the code gives it work. */
public final class EnvironmentProbe {
    public static void run() {
    }
}
