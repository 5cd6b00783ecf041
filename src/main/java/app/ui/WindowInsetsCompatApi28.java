/*
 * Adds the API 28 display-cutout features to the inherited insets wrapper. Reading the cutout
 * wraps the platform value in DisplayCutoutCompat, and consuming it wraps the platform's new
 * insets in a fresh WindowInsetsCompat. Two instances are equal only when both are this class with
 * equal platform insets and equal hosts.
 */
package app.ui;

import android.view.WindowInsets;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.annotation.RequiresApi;

import java.util.Objects;

@RequiresApi(api = 28)
public class WindowInsetsCompatApi28 extends Api21WindowInsetsCompat {
    public WindowInsetsCompatApi28(@NonNull WindowInsetsCompat host, @NonNull WindowInsets insets) {
        super(host, insets);
    }

    public WindowInsetsCompatApi28(@NonNull WindowInsetsCompat host, @NonNull WindowInsetsCompatApi28 other) {
        super(host, other);
    }

    @Override
    @NonNull
    public WindowInsetsCompat consumeDisplayCutout() {
        // The platform call returns new insets, and these are wrapped again rather than changing
        // this object.
        return WindowInsetsCompat.toWindowInsetsCompat(this.mPlatformInsets.consumeDisplayCutout());
    }

    @Override
    @Nullable
    public DisplayCutoutCompat getDisplayCutout() {
        return DisplayCutoutCompat.wrap(this.mPlatformInsets.getDisplayCutout());
    }

    @Override
    public boolean equals(Object o) {
        if (this == o) {
            return true;
        }
        if (!(o instanceof WindowInsetsCompatApi28)) {
            return false;
        }
        WindowInsetsCompatApi28 that = (WindowInsetsCompatApi28) o;
        // Objects.equals treats two null fields as equal, so a missing host or insets value does
        // not throw here.
        return Objects.equals(this.mPlatformInsets, that.mPlatformInsets) && Objects.equals(this.mHost, that.mHost);
    }

    @Override
    public int hashCode() {
        // Hashing only the platform insets fits equals, because equal objects always have equal
        // platform insets.
        return this.mPlatformInsets.hashCode();
    }
}
