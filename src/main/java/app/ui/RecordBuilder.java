/*
 * Declares the AutoValue builder for Snapshot, with a required date and source and an optional
 * tag. buildNonNull reaches the generated build() through a code-switched dispatcher.
 */
package app.ui;

import com.google.auto.value.AutoValue;

import java.util.Date;

import javax.annotation.Nonnull;
import javax.annotation.Nullable;

@AutoValue.Builder public abstract class RecordBuilder {
  public abstract RecordBuilder setDate(@Nonnull Date date);

  public abstract RecordBuilder setSource(@Nonnull EventType source);

  public abstract RecordBuilder setTag(@Nullable GlucoseValue tag);

  public abstract Snapshot build();

  /**
   * Only remainder 5 acts, by calling build(); every other remainder returns null.
   */
  private Object dispatchRecord(int method, Object... args) {
    switch (method % (0x119C49BA ^ Constants.key())) {
      case 5:
        return build();
      default:
        return null;
    }
  }

  @Nonnull public Snapshot buildNonNull() {
    return (Snapshot) dispatchRecord(0x3C21E);
  }

  public Object dispatch(int method, Object... args) {
    return dispatchRecord(method, args);
  }
}
