package app.ui;

import android.content.Context;
import android.os.Build;

import androidx.annotation.RequiresApi;

import java.io.File;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class FrameworkSQLiteOpenHelper implements OpenHelper {

    public final String databaseName;
    public final DatabaseCallback2 callback;
    public final boolean useNoBackupDir;

    public final Object lock;

    public final Context appContext;

    public DatabaseHelper database;

    public boolean writeAheadLoggingEnabled;

    public FrameworkSQLiteOpenHelper(Context context, String name,
                                     DatabaseCallback2 callback) {
        this(context, name, callback, false);
    }

    public FrameworkSQLiteOpenHelper(Context context, String name,
                                     DatabaseCallback2 callback, boolean useNoBackupDir) {
        appContext = context;
        databaseName = name;
        this.callback = callback;
        this.useNoBackupDir = useNoBackupDir;
        lock = new Object();
    }

    private DatabaseHelper getDatabase() {
        return (DatabaseHelper) perform(69139);
    }

    @Override
    public void close() {
        perform(281654);
    }

    @Override
    public String getDatabaseName() {
        return (String) perform(377244);
    }

    @Override
    public DatabaseHandle getReadableDatabase() {
        return (DatabaseHandle) perform(416498);
    }

    @Override
    public DatabaseHandle getWritableDatabase() {
        return (DatabaseHandle) perform(330264);
    }

    @RequiresApi(api = Build.VERSION_CODES.JELLY_BEAN)
    @Override
    public void setWriteAheadLoggingEnabled(boolean enabled) {
        perform(85549, enabled);
    }

    private Object perform(int i, Object... o) {
        try {
            Object value = null;
            switch (i % (0x119c49ba ^ Constants.key())) {
                case 3:
                    synchronized (lock) {
                        if (database == null) {
                            CursorSource[] databaseRef = new CursorSource[1];
                            int sdkInt = Build.VERSION.SDK_INT;
                            if (databaseName != null && useNoBackupDir) {
                                Context context = appContext;
                                int key = ConstantSource.value();
                                Class<?> contextClass = Class.forName(ObfuscationUtil.decodeText("AMBOKD>\u0007;FDI9AF~\u0013><A1C>",
                                        (short) ((key | 0xffffaa01) & (~key | ~-22015)),
                                        (short) (ConstantSource.value() ^ 0xffffb45b)));
                                Class[] paramTypes = new Class[0];
                                Object[] args = new Object[0];
                                short shortKey = (short) (IntSourceB.next() ^ 0x35ad);
                                // decode the method name character by character
                                int[] chars = new int["a`pKmAadmxtKosm|Nt~".length()];
                                CharCursor cursor = new CharCursor("a`pKmAadmxtKosm|Nt~");
                                int n = 0;
                                while (cursor.hasNext()) {
                                    int codePoint = cursor.nextCodePoint();
                                    CharDecoder entry = CharDecoder.of(codePoint);
                                    int idx = entry.index(codePoint);
                                    int t1 = (shortKey & shortKey) + (shortKey | shortKey);
                                    int t2 = (t1 & shortKey) + (t1 | shortKey);
                                    int t3 = n;
                                    while (t3 != 0) {
                                        int t4 = t2 ^ t3;
                                        t3 = (t2 & t3) << 1;
                                        t2 = t4;
                                    }
                                    chars[n] = entry.decode(idx - t2);
                                    n++;
                                }
                                Method method = contextClass.getMethod(new String(chars, 0, n), paramTypes);
                                Object result;
                                try {
                                    method.setAccessible(true);
                                    result = method.invoke(context, args);
                                } catch (InvocationTargetException e) {
                                    throw e.getCause();
                                }
                                File dir = (File) result;
                                String name = databaseName;
                                File dbFile = new File(dir, name);
                                Context ctx = appContext;
                                String absolutePath = dbFile.getAbsolutePath();
                                DatabaseCallback2 cb = callback;
                                database = new DatabaseHelper(ctx, absolutePath, databaseRef, cb);
                            } else {
                                Context context = appContext;
                                String dbName = databaseName;
                                DatabaseCallback2 cb = callback;
                                database = new DatabaseHelper(context, dbName, databaseRef, cb);
                            }
                            int currentSdkInt = Build.VERSION.SDK_INT;
                            database.setWriteAheadLoggingEnabled(writeAheadLoggingEnabled);
                        }
                        value = database;
                        break;
                    }
                case 789:
                    getDatabase().close();
                    break;
                case 1317:
                    value = databaseName;
                    break;
                case 1682:
                    value = getDatabase().getReadableHandle();
                    break;
                case 1868:
                    value = getDatabase().getWritableHandle();
                    break;
                case 3450:
                    {
                        boolean enabled = (Boolean) o[0];
                        synchronized (lock) {
                            if (database != null) {
                                database.setWriteAheadLoggingEnabled(enabled);
                            }
                            writeAheadLoggingEnabled = enabled;
                            break;
                        }
                    }
                default:
                    return null;
            }
            return value;
        } catch (Throwable $ex) {
            throw rethrow($ex);
        }
    }

    @Override
    public Object dispatch(int i, Object... args) {
        return perform(i, args);
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
