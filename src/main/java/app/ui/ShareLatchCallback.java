package app.ui;

import java.util.concurrent.CountDownLatch;

/** Keeps the value a share-service call answers with and lets the waiting thread go on. */
public final class ShareLatchCallback implements ResultCallback5<Object> {
    public final ResultHolder<Object> holder;
    public final CountDownLatch latch;

    public ShareLatchCallback(ResultHolder<Object> holder, CountDownLatch latch) {
        this.holder = holder;
        this.latch = latch;
    }

    @Override
    public void onSuccess(Object value) {
        holder.value = value;
        latch.countDown();
    }

    @Override
    public void onError(ErrorDetail error) {
        latch.countDown();
    }
}
