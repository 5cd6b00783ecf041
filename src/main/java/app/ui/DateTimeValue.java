package app.ui;

/** A time stamp the share service keeps on a follower account (created, modified); read by no caller. */
public final class DateTimeValue {
}
