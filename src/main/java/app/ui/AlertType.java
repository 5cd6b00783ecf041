package app.ui;

/** The share service's kinds of alert and the number each is sent as. */
public enum AlertType {
    FixedLow(1), Low(2), High(3), NoData(4);

    public final int type;

    AlertType(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
