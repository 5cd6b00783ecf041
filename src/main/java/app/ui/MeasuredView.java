/*
 * View that sets its own bounds range before the base layout runs. layout and setFixedWidth route
 * fixed keys into route, which reduces them modulo a Constants-derived value, and unmatched keys
 * go to the base class's invoke.
 */
package app.ui;

public final class MeasuredView extends BaseView {
    public Float fixedWidth;

    @Override
    public void layout(int widthSpec, int heightSpec) {
        invoke(99388, widthSpec, heightSpec);
    }

    public final void setFixedWidth(Float fixedWidth) {
        invoke(77779, fixedWidth);
    }

    private Object route(int dispatchKey, Object... dispatchArgs) {
        int key = dispatchKey % (0x119c49ba ^ Constants.value());
        switch (key) {
            case 5: {
                int widthSpec = (int) dispatchArgs[0];
                int heightSpec = (int) dispatchArgs[1];

                // Each end's size scales heightSpec by that end's item count through
                // BarLayoutHelper, and is 0 when that end has no items.
                float startSize = getLeadingCount() > 0
                        ? BarLayoutHelper.INSTANCE.scaleCenter(heightSpec, getLeadingCount())
                        : 0.0f;
                float endSize = getTrailingCount() > 0
                        ? BarLayoutHelper.INSTANCE.scaleCenter(heightSpec, getTrailingCount())
                        : 0.0f;

                getBounds().setMin(0.0f);
                // When fixedWidth is set, the maximum is interpolated between the two end sizes
                // using it. When it is null, the maximum falls back to 1000.
                getBounds().setMax(fixedWidth != null ? interpolate(startSize, endSize, fixedWidth) : 1000.0f);

                // Called only after both bounds are written, so the base layout runs with them in
                // place.
                super.layout(widthSpec, heightSpec);
                break;
            }

            case 1:
                fixedWidth = (Float) dispatchArgs[0];
                break;

            default:
                return super.invoke(key, dispatchArgs);
        }
        return null;
    }

    @Override
    public Object invoke(int i, Object... args) {
        return route(i, args);
    }
}
