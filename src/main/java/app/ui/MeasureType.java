package app.ui;

/** The kinds of user events a sharer records, by the names the share service keeps them under. */
public enum MeasureType {
    Carbs, Exercise, Food, Health, Insulin;

    /** The kind named so, or null. */
    public static MeasureType fromString(String name) {
        for (MeasureType type : values()) {
            if (type.name().equals(name)) {
                return type;
            }
        }
        return null;
    }

    public String asString() {
        return name();
    }
}
