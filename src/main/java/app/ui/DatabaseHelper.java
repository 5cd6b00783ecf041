/*
 * Wraps Android's SQLiteOpenHelper so that each lifecycle hook and open request reaches a
 * DatabaseCallback2 as a CursorSource wrapper, and that callback also supplies the schema version.
 * Public methods funnel into two switch dispatchers keyed by an operation code reduced modulo a
 * value from Constants. The connections array is a one-element slot whose index 0 caches the
 * wrapper for the current SQLiteDatabase. Opening for read or write clears isUpgrading and lets
 * the framework run its hooks. If a migration hook ran during that open, the database is closed
 * and opened again.
 */
package app.ui;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;

public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * One-element holder: index 0 caches the CursorSource for the last wrapped database, and the
     * closing case sets it back to null.
     */
    public final CursorSource[] connections;
    public final DatabaseCallback2 callback;
    // set when onUpgrade or onDowngrade ran while the database was being opened
    public boolean isUpgrading;

    public DatabaseHelper(Context context, String name, CursorSource[] connections, DatabaseCallback2 callback) {
        // No cursor factory is given, the version comes from the callback, and database errors go
        // to a CorruptionHandler that receives this same connections array.
        super(context, name, null, callback.version, new CorruptionHandler(callback, connections));
        this.callback = callback;
        this.connections = connections;
    }

    // routes every instance call by its operation code
    private Object dispatchInternal(int i, Object... args) {
        DatabaseHandle result = null;
        // Only the remainder of the code modulo the Constants key selects a case, and any
        // remainder without a case returns null.
        switch (i % (0x119c49ba ^ Constants.dispatchKey())) {
            case 1:
                // Locking on this keeps the clear, open and check steps on isUpgrading together
                // against the other open case and the close case.
                synchronized (this) {
                    isUpgrading = false;
                    // During this call the framework may run onConfigure, onCreate, onUpgrade or
                    // onDowngrade, then onOpen, on this instance, and the migration cases set
                    // isUpgrading.
                    SQLiteDatabase db = super.getReadableDatabase();
                    if (isUpgrading) {
                        // the schema was migrated while opening, so open it again
                        close();
                        // After a finished migration the stored version matches, so the retry
                        // opens without migrating and returns its own wrapper.
                        result = getReadableHandle();
                        break;
                    }
                    result = wrapConnection(db);
                    break;
                }
            case 2:
                {
                    SQLiteDatabase db = (SQLiteDatabase) args[0];
                    // Delegates to the static cache, so the same wrapper is reused while the
                    // SQLiteDatabase object stays the same.
                    result = getConnection(connections, db);
                    break;
                }
            case 3:
                synchronized (this) {
                    isUpgrading = false;
                    // Same pattern as the readable case, and the framework hooks fire here too
                    // when the database is first created or migrated.
                    SQLiteDatabase db = super.getWritableDatabase();
                    if (isUpgrading) {
                        // the schema was migrated while opening, so open it again
                        close();
                        result = getWritableHandle();
                        break;
                    }
                    result = wrapConnection(db);
                    break;
                }
            case 6:
                {
                    SQLiteDatabase db = (SQLiteDatabase) args[0];
                    callback.onConfigure(wrapConnection(db));
                    break;
                }
            case 7:
                {
                    SQLiteDatabase db = (SQLiteDatabase) args[0];
                    callback.onCreate(wrapConnection(db));
                    break;
                }
            case 8:
                {
                    SQLiteDatabase db = (SQLiteDatabase) args[0];
                    int oldVersion = (Integer) args[1];
                    int newVersion = (Integer) args[2];
                    // Setting the flag before the callback makes the following onOpen skip the
                    // callback and makes the open case close and reopen.
                    isUpgrading = true;
                    callback.onDowngrade(wrapConnection(db), oldVersion, newVersion);
                    break;
                }
            case 9:
                {
                    SQLiteDatabase db = (SQLiteDatabase) args[0];
                    // During a migration the callback's onOpen is held back until the reopen, when
                    // the flag has been cleared again.
                    if (!isUpgrading) {
                        callback.onOpen(wrapConnection(db));
                    }
                    break;
                }
            case 10:
                {
                    SQLiteDatabase db = (SQLiteDatabase) args[0];
                    int oldVersion = (Integer) args[1];
                    int newVersion = (Integer) args[2];
                    isUpgrading = true;
                    callback.onUpgrade(wrapConnection(db), oldVersion, newVersion);
                    break;
                }
            case 789:
                synchronized (this) {
                    super.close();
                    // Dropping the cached wrapper after closing means the next wrap builds a fresh
                    // CursorSource.
                    connections[0] = null;
                    break;
                }
            default:
                return null;
        }
        return result;
    }

    // routes every static call by its operation code
    public static Object dispatchStatic(int i, Object... args) {
        switch (i % (0x119c49ba ^ Constants.dispatchKey())) {
            case 5:
                {
                    CursorSource[] connectionSlot = (CursorSource[]) args[0];
                    SQLiteDatabase db = (SQLiteDatabase) args[1];
                    CursorSource connection = connectionSlot[0];
                    // reuse the cached wrapper only if it wraps this database
                    if (connection == null || !connection.wraps(db)) {
                        connectionSlot[0] = new CursorSource(db);
                    }
                    return connectionSlot[0];
                }
            default:
                return null;
        }
    }

    public CursorSource wrapConnection(SQLiteDatabase db) {
        return (CursorSource) dispatchInternal(159879, db);
    }

    public static CursorSource getConnection(CursorSource[] connectionSlot, SQLiteDatabase db) {
        return (CursorSource) dispatchStatic(406179, connectionSlot, db);
    }

    @Override
    public void onConfigure(SQLiteDatabase db) {
        dispatchInternal(371612, db);
    }

    @Override
    public void onCreate(SQLiteDatabase db) {
        dispatchInternal(112353, db);
    }

    @Override
    public void onDowngrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dispatchInternal(220379, db, oldVersion, newVersion);
    }

    @Override
    public void onOpen(SQLiteDatabase db) {
        dispatchInternal(233343, db);
    }

    @Override
    public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
        dispatchInternal(375937, db, oldVersion, newVersion);
    }

    @Override
    public void close() {
        dispatchInternal(251407);
    }

    public DatabaseHandle getReadableHandle() {
        return (DatabaseHandle) dispatchInternal(250619);
    }

    public DatabaseHandle getWritableHandle() {
        return (DatabaseHandle) dispatchInternal(194448);
    }

    /**
     * Lets callers outside the class run the instance dispatcher with any operation code.
     */
    public Object dispatch(int i, Object... args) {
        return dispatchInternal(i, args);
    }
}
