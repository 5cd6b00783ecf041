/*
 * Builds a Kotlin FileSystemException whose file is a directory that must pass a null check. Its
 * other file is dropped when flag bit 2 is set, and its reason when flag bit 4 is set.
 */
package app.ui;

import java.io.File;

public final class FileTask extends kotlin.io.FileSystemException
{
    public FileTask(File directory, File file, String name, int flags)
    {
       super(
                checkFile(directory),
                optionalFile(flags, file),
                optionalString(flags, name));
    }

    private static File checkFile(File directory)
    {
        short key = (short) (SaltSource.get() ^ 0x4670);
        int seed = SaltSource.get();
        // Java evaluates super's arguments left to right, so this check runs before both flag
        // tests.
        NullChecks.checkNotNullParameter(directory,
                MessageDecoder.decode("", key, (short) ((seed | 0x51e5) & (~seed | ~20965))));
        return directory;
    }

    // the flag bit 2 leaves the file out, the flag bit 4 the name
    private static File optionalFile(int flags, File file)
    {
        // flags + 2 - (flags | 2) equals flags & 2. Flags 6 give 2 and drop the file, while flags
        // 4 give 0 and keep it.
        return flags + 2 - (2 | flags) != 0 ? null : file;
    }

    private static String optionalString(int flags, String value)
    {
        return flags + 4 - (flags | 4) != 0 ? null : value;
    }
}
