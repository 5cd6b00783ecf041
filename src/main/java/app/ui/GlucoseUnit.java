package app.ui;

/** Unit glucose values are shown in. */
public enum GlucoseUnit {
    MilligramsPerDeciliter, MillimolesPerLiter;

    public static double convertMgdlToMmol(int mgdl) {
        return Math.round(mgdl / 18.0 * 10.0) / 10.0;
    }
}
