package app.ui;

/** A container of swim lanes. */
public interface SwimLaneHost {
    void setMaskColor(int color);

    void setDataPadding(Insets padding);

    void setMaskPadding(Insets padding);

    Object invoke(int op, Object... args);
}
