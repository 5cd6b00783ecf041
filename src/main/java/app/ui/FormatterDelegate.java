package app.ui;

/** The glucose axis' label of a level in a unit. */
public final class FormatterDelegate implements ForEachAction<GlucoseUnit, Integer, String> {
    public final GlucoseFormatter formatter;

    public FormatterDelegate(GlucoseFormatter formatter) {
        this.formatter = formatter;
    }

    @Override
    public Object invoke(Object unit, Object level) {
        return GlucoseFormatter.formatValue(formatter, (GlucoseUnit) unit, (Integer) level);
    }
}
