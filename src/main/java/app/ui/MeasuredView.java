package app.ui;

public final class MeasuredView extends BaseView {
    public Float fixedWidth;

    @Override
    public void measure(int widthSpec, int heightSpec) {
        dispatch(99388, widthSpec, heightSpec);
    }

    public final void setFixedWidth(Float fixedWidth) {
        dispatch(77779, fixedWidth);
    }

    private Object route(int dispatchKey, Object... dispatchArgs) {
        int key = dispatchKey % (0x119c49ba ^ Constants.value());
        switch (key) {
            case 5: {
                int widthSpec = (int) dispatchArgs[0];
                int heightSpec = (int) dispatchArgs[1];

                float startSize = startInset() > 0
                        ? BarLayoutHelper.INSTANCE.scaleCenter(heightSpec, startInset())
                        : 0.0f;
                float endSize = endInset() > 0
                        ? BarLayoutHelper.INSTANCE.scaleCenter(heightSpec, endInset())
                        : 0.0f;

                range().setMax(0.0f);
                range().setMin(fixedWidth != null ? resolveSize(startSize, endSize, fixedWidth) : 1000.0f);

                super.measure(widthSpec, heightSpec);
                break;
            }

            case 1:
                fixedWidth = (Float) dispatchArgs[0];
                break;

            default:
                return super.dispatch(key, dispatchArgs);
        }
        return null;
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return route(i, args);
    }
}
