package app.ui;

import java.util.Collection;
import java.util.Date;

/** A touched time on the graph and the readings near it. */
public final class SelectionState {
    public Date date;
    public Collection<?> items;

    public Date getDate() { return date; }

    public void setDate(Date date) { this.date = date; }

    public Collection<?> getItems() { return items; }

    public void setItems(Collection<?> items) { this.items = items; }
}
