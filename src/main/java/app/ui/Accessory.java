package app.ui;

/** An accessory listed in the telemetry inventory record. */
public final class Accessory {
}
