/*
 * Adapts an Android SQLiteStatement to the SupportSQLiteStatement interface. Each interface method
 * sends a fixed code to invokeStatement, which reduces it by a runtime key and calls the matching
 * statement method. Calls are made on the same statement instance that is also handed to the
 * superclass.
 */
package app.ui;

import android.database.sqlite.SQLiteStatement;

import androidx.sqlite.db.SupportSQLiteStatement;

public class SqliteStatementWrapper extends SqliteStatement implements SupportSQLiteStatement {
    public final SQLiteStatement statement;

    public SqliteStatementWrapper(SQLiteStatement statement) {
        super(statement);
        this.statement = statement;
    }

    // Codes are reduced by a runtime key; codes not handled here go to the superclass.
    private Object invokeStatement(int code, Object... args) {
        Object result = null;
        int reduced = code % (0x119c49ba ^ DispatchKey.value());
        switch (reduced) {
            // Each branch stores the boxed return value, which the public methods cast back to
            // their own return types.
            case 3472: result = statement.simpleQueryForString(); break;
            case 1068: result = statement.executeUpdateDelete(); break;
            case 3471: result = statement.simpleQueryForLong(); break;
            // execute has no return value, so result stays null and the void caller ignores it.
            case 1063: statement.execute(); break;
            case 1065: result = statement.executeInsert(); break;
            // Returns at once, so a superclass result is not replaced by the null result.
            default: return super.dispatch(reduced, args);
        }
        return result;
    }

    @Override
    public void execute() { invokeStatement(113409); }


    @Override
    public long executeInsert() { return (long)invokeStatement(212794); }

    @Override
    public int executeUpdateDelete() { return (int)invokeStatement(320822); }

    /**
     * Unlike the other methods, this one passes the case label itself as its code.
     */
    @Override
    public long simpleQueryForLong() { return (long)invokeStatement(3471); }

    @Override
    public String simpleQueryForString() { return (String)invokeStatement(46682); }

    @Override
    public Object dispatch(int code, Object... args) { return invokeStatement(code, args); }
}
