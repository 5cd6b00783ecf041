package app.ui;

import androidx.annotation.Nullable;

/**
 * Forwards a change to the wrapped observer only when the data's version differs
 * from the last one forwarded.
 */
public class VersionedObserver<V> implements Observer3<V> {

    public final VersionedLiveData<V> liveData;
    public final Observer3<? super V> observer;
    public int lastVersion = -1;

    public VersionedObserver(VersionedLiveData<V> liveData, Observer3<? super V> observer) {
        this.liveData = liveData;
        this.observer = observer;
    }

    // The selector is reduced modulo a runtime key before it picks a case.
    private Object invoke(int i, Object... args) {
        i = i % (Config2.value() ^ 0x119c49ba);

        switch (i) {
            case 2428:
                Object obj = (Object) args[0];

                if (lastVersion != this.liveData.getVersion()) {
                    lastVersion = this.liveData.getVersion();
                    this.observer.onChanged((V) obj);
                }
                return null;

            case 2:
                this.liveData.removeObserver(this);
                return null;

            default:
                return null;
            case 1:
                this.liveData.observeForever(this);
                return null;

        }

    }

    @Override
    public void onChanged(@Nullable V v) {
        invoke(201194, v);
    }

    public void observe() {
        invoke(388891);
    }

    public void stopObserving() {
        invoke(341361);
    }

    @Override
    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }
}
