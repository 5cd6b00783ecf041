package app.ui;

/** The branch each share state takes where the code switches on it. */
public final class ShareStateOrdinals {
    public static final int[] $SwitchMap$app$ui$ShareState = {1, 2, 3};
}
