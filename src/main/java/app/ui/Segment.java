package app.ui;

import java.util.Date;

/** A tick mark of the time axis: its position in order, time, label, place on the lane (0..1000) and length. */
public final class Segment {
    public final int position;
    public final Date date;
    public String label;
    public final float xPosition;
    public final Float length;

    public Segment(int position, Date date, String label, float xPosition, Float length) {
        this.position = position;
        this.date = date;
        this.label = label;
        this.xPosition = xPosition;
        this.length = length;
    }

    public Date getDate() { return date; }

    public String getLabel() { return label; }

    public void setLabel(String label) { this.label = label; }

    public float getXPosition() { return xPosition; }

    public Float getLength() { return length; }
}
