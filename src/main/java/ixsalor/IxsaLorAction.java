package ixsalor;

/** What the quick-glance service is asked to do. */
public enum IxsaLorAction {
    START,
    STOP
}
