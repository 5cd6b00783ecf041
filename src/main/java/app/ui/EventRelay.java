/*
 * A singleton holds one `PublishSubject` of `Flag` events. `publish` checks each event, blocks for
 * one second and then emits it. `subscribe2` hands each observer only the next emitted event.
 * Because a `PublishSubject` keeps no history, an observer attached after an emission never sees
 * that event.
 */
package app.ui;

import io.reactivex.Observer;
import io.reactivex.android.schedulers.AndroidSchedulers;
import io.reactivex.schedulers.Schedulers;
import io.reactivex.subjects.PublishSubject;

import javax.inject.Singleton;

@Singleton
public final class EventRelay {

    public PublishSubject<Flag> subject;

    public final void publish(Flag event) {
        try {
            Preconditions2.requireArgument(event, KeyTable.decode("", (short) (EventKey.get() ^ 0x60f8)));
            // Blocks the publishing thread for a full second before emission. An
            // `InterruptedException` escapes unchecked through `rethrow`.
            Thread.sleep(1000L);
            this.subject.onNext(event);
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    public final void subscribe2(Observer<Flag> o) {

        int key = DispatchKey.get();
        String decode = KeyTable.decodeAlternate("",
                (short) ((key | 0x71c3) & (~key | ~29123)));
        Preconditions2.requireArgument(o, decode);
        // `firstOrError` ends the stream after one item. The subscription work runs on the io
        // scheduler, and delivery to the observer happens on the Android main thread.
        this.subject.firstOrError().toObservable().subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread()).subscribe(o);
    }


    public EventRelay() {
        PublishSubject<Flag> created = PublishSubject.create();
        int i = RelayKey.get();
        int i1 = RelayKey.get();
        Preconditions2.requireState(created,
                ObfuscationUtil.decodeText("", (short) ((i | 0x1da8) & (~i | ~7592)),
                        (short) ((i1 | 0x68c8) & (~i1 | ~26824))));
        this.subject = created;
    }

    // Rethrows checked exceptions without declaring them
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to `T` is erased, so the original throwable is thrown unchanged. The
        // `RuntimeException` return type lets callers write `throw rethrow(...)`.
        throw (T) thrown;
    }
}
