package app.ui;

/** A sharer's thresholds on the glucose lane (0..1000 over the lane's glucose range). */
public final class ChartMath {
    public static float lowLimit(ReadingSnapshot settings) {
        return toLane(settings, settings.getStep());
    }

    public static float highLimit(ReadingSnapshot settings) {
        return toLane(settings, settings.getLimit());
    }

    public static float difference(int a, int b) {
        return a - b;
    }

    private static float toLane(ReadingSnapshot settings, int mgdl) {
        return (mgdl - settings.getSequence()) * 1000.0F / (settings.getOffset() - settings.getSequence());
    }
}
