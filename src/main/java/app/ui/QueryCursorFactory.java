/*
 * Builds SQLite cursors that first let a CursorBinder bind each query's arguments. newCursor sends
 * its four arguments through the coded invoke, which wraps the query for the binder and then
 * returns a plain SQLiteCursor over the same driver, table name and query.
 */
package app.ui;

import android.database.Cursor;
import android.database.sqlite.SQLiteCursor;
import android.database.sqlite.SQLiteCursorDriver;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteQuery;

public class QueryCursorFactory implements SQLiteDatabase.CursorFactory {
    public final CursorSource source;
    public final CursorBinder binder;

    private Object invoke(int op, Object... args) {
        switch (op % (0x119c49ba ^ SeedSource.value())) {
            case 2298:
                SQLiteDatabase sQLiteDatabase = (SQLiteDatabase) args[0];
                SQLiteCursorDriver sQLiteCursorDriver = (SQLiteCursorDriver) args[1];
                String str = (String) args[2];
                SQLiteQuery sQLiteQuery = (SQLiteQuery) args[3];
                // The binder works on the query wrapped as a SqliteStatement, and it does so
                // before the cursor over that same query is created.
                this.binder.bindTo(new SqliteStatement(sQLiteQuery));
                return new SQLiteCursor(sQLiteCursorDriver, str, sQLiteQuery);
        }
        return null;
    }

    public QueryCursorFactory(CursorSource cursorSource, CursorBinder cursorBinder) {
        this.source = cursorSource;
        this.binder = cursorBinder;
    }

    public Object dispatch(int op, Object... args) {
        return invoke(op, args);
    }
    @Override // android.database.sqlite.SQLiteDatabase.CursorFactory
    public Cursor newCursor(SQLiteDatabase sQLiteDatabase, SQLiteCursorDriver sQLiteCursorDriver, String str, SQLiteQuery sQLiteQuery) {
        // The result is cast to Cursor, so a code whose remainder is not 2298 gives null here.
        return (Cursor)invoke(2298, sQLiteDatabase, sQLiteCursorDriver, str, sQLiteQuery);
    }
}
