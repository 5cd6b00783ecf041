/*
 * Supplies the glucose levels and the label formatter that BaseGlucoseAdapter draws. getLevels,
 * getFormatter and the static formatValue reach dispatchImpl or dispatchStatic through operation
 * codes. Levels come from the dashboard presenter and depend on the current sensor's offset.
 * Labels are built by converting a mg/dL integer into the requested unit.
 */
package app.ui;

import java.util.List;

public final class GlucoseFormatter extends BaseGlucoseAdapter {
    public ForEachAction<? super GlucoseUnit, ? super Integer, String> formatter;
    public final GlucoseDashboardPresenter host;

    public GlucoseFormatter(GlucoseAxisTickMarkDisplayer viewHolderContext, SwimLaneProxy swimLaneProxy, GlucoseDashboardPresenter glucoseDashboardPresenter, ReadingSnapshot readingSnapshot) {
        super(readingSnapshot, viewHolderContext, swimLaneProxy);
        this.host = glucoseDashboardPresenter;
        // The delegate is given this formatter, so formatting calls made through getFormatter come
        // back into this instance.
        this.formatter = new FormatterDelegate(this);
    }

    @Override
    public Object dispatch(int i, Object... objArr) {
        return dispatchImpl(i, objArr);
    }

    // The operation code selects which member runs.
    private Object dispatchImpl(int i, Object... objArr) {
        // Remainders without a case here go to the base class's dispatch, with the already-reduced
        // code rather than the original one.
        int op = i % (0x119c49ba ^ Constants.value());
        switch (op) {
            case 1:
                // A sensor offset of exactly 400 selects the presenter's limits; any other offset
                // selects its markers.
                return this.host.getCurrentSensor().getOffset() == 400
                        ? GlucoseDashboardPresenter.access$getGlucoseLimits$p(this.host)
                        : GlucoseDashboardPresenter.access$getGlucoseMarkers$p(this.host);
            case 4:
                return this.formatter;
            case 6:
                GlucoseUnit glucoseUnit = (GlucoseUnit) objArr[0];
                int intValue = ((Integer) objArr[1]).intValue();
                // Values are assumed to be in mg/dL. For example, 100 in mg/dL prints as "100",
                // while any other unit prints the result of convertMgdlToMmol(100) through
                // String.valueOf.
                return glucoseUnit == GlucoseUnit.MilligramsPerDeciliter ? String.valueOf(intValue) : String.valueOf(GlucoseUnit.convertMgdlToMmol(intValue));
            default:
                return super.dispatch(op, objArr);
        }
    }

    private final String formatValue(GlucoseUnit glucoseUnit, int i) {
        return (String) dispatchImpl(43216, glucoseUnit, Integer.valueOf(i));
    }

    public static final String formatValue(GlucoseFormatter glucoseFormatter, GlucoseUnit glucoseUnit, int i) {
        return (String) dispatchStatic(172847, glucoseFormatter, glucoseUnit, Integer.valueOf(i));
    }

    /**
     * Lets outside code reach the private instance formatter; objArr must hold the formatter, the
     * unit and a boxed Integer in that order.
     */
    public static Object dispatchStatic(int i, Object... objArr) {
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 7:
                return ((GlucoseFormatter) objArr[0]).formatValue((GlucoseUnit) objArr[1], ((Integer) objArr[2]).intValue());
            default:
                return null;
        }
    }

    @Override
    public List<Integer> getLevels() {
        return (List) dispatchImpl(285187);
    }

    @Override
    public ForEachAction<GlucoseUnit, Integer, String> getFormatter() {
        return (ForEachAction) dispatchImpl(17288);
    }
}
