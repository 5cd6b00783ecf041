/*
 * AutoValue value type for a timestamp, an origin and an optional extra reading. create() returns
 * a DraftBuilder, preset with timestamp -1, as a RecordBuilder.
 */
package app.ui;

import com.google.auto.value.AutoValue;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@AutoValue
public abstract class Snapshot {
    public static @Nonnull RecordBuilder create() {
        DraftBuilder builder = new DraftBuilder();
        builder.setTimestamp(-1L);
        return builder;
    }

    public abstract @Nonnull Date getTimestamp();
    public abstract @Nonnull EventType getOrigin();
    public abstract @Nullable GlucoseValue getExtra();

}
