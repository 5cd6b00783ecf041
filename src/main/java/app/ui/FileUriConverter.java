package app.ui;

import android.net.Uri;

import java.io.File;

/** Converts files to and from URIs. */
public interface FileUriConverter {
    Uri toUri(File it);

    File toFile(Uri it);

}
