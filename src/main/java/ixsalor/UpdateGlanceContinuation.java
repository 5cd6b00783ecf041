package ixsalor;

import app.ui.BaseContinuation;
import app.ui.Continuation2;

/** The state of a quick-glance refresh that waits for the sharer's data: resuming it shows the data. */
public final class UpdateGlanceContinuation extends BaseContinuation {
    public final StatusHelper helper;
    public Object outer;
    public Object result;
    public int label;

    public UpdateGlanceContinuation(StatusHelper helper, Continuation2 completion) {
        super(completion);
        this.helper = helper;
    }

    @Override
    public Object invokeSuspend(Object result) {
        this.result = result;
        this.label |= Integer.MIN_VALUE;
        return helper.refreshAndShow(false, this);
    }
}
