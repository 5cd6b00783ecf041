/*
 * Wraps another HttpBody so that length queries and writes go to the wrapped body, while the
 * reported content type is the one given at construction. Each of the three overrides passes a
 * fixed id to dispatch, which picks the handler.
 */
package app.ui;

public class ForwardingProvider extends HttpBody {
    public final HttpBody delegate;
    public final BodyType mediaType;

    public ForwardingProvider(HttpBody httpBody, BodyType bodyType) {
        this.delegate = httpBody;
        this.mediaType = bodyType;
    }

    @Override
    public long contentLength() {
        return ((Long) dispatch(332718, new Object[0])).longValue();
    }

    @Override
    public void setCallback(OutputSink outputSink) {
        dispatch(30249, outputSink);
    }

    @Override
    public BodyType contentType() {
        return (BodyType) dispatch(254942, new Object[0]);
    }

    // Routes each call id to its handler; other ids go to the base class.
    @Override
    public Object dispatch(int i, Object... objArr) {
        Object obj = null;
        // The id is reduced modulo a value computed at runtime, and the remainder selects the
        // case.
        int index = i % (0x119c49ba ^ Constants.value());
        switch (index) {
            case 1:
                obj = this.delegate.contentLength();
                break;
            case 2:
                this.delegate.setCallback((OutputSink) objArr[0]);
                break;
            case 3:
                obj = this.mediaType;
                break;
            default:
                // Unmatched remainders are passed to the base class already reduced, not as the
                // original id.
                return super.dispatch(index, objArr);
        }
        return obj;
    }
}
