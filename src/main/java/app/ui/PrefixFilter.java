/*
 * A filename filter that accepts entries whose name begins with the stored prefix. The directory
 * argument, and the FileDirectory passed to the constructor, are both ignored.
 */
package app.ui;

import java.io.File;
import java.io.FilenameFilter;

public class PrefixFilter implements FilenameFilter {
    public final String prefix;

    public PrefixFilter(FileDirectory owner, String prefix) {
        this.prefix = prefix;
    }

    @Override
    public boolean accept(File file, String name) {
        return (Boolean) this.dispatch(56659, file, name);
    }

    public Object dispatch(int id, Object... args) {
        // Reduce the call id to the case label of the handler
        int temp = id % (0x119c49ba^ Constants.seed());
        switch (temp) {
            case 486: {
                File dir = (File)args[0];
                String name = (String)args[1];
                // The comparison is case-sensitive, and a name equal to the prefix also passes.
                return name.startsWith(prefix);
            }
        }
        return null;
    }
}
