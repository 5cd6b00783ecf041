/*
 * Holds one Date set from a millisecond timestamp; getDate returns that same instance.
 */
package app.ui;

import java.util.Date;

public class DateHolder{

    public DateHolder(long millis) {
        super();
        date = new Date();
        date.setTime(millis);
    }

    public Date getDate() {
        return this.date;
    }

    public final Date date;
}
