package app.ui;

public final class RefreshTask implements Runnable {

    public static final RefreshTask INSTANCE = new RefreshTask();

    @Override
    public final void run() {
        invoke(16104);
    }

    // The selector is reduced modulo a runtime key before it picks a case.
    private Object invoke(int i, Object... args) {
        i = i % (Config2.value() ^ 0x119c49ba);

        switch (i) {
            case 3141:
                Refresher.refresh();
                break;
        }
        return null;
    }

    public Object dispatch(int selector, Object... args) {
        return invoke(selector, args);
    }
}
