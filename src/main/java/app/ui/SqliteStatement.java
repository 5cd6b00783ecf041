/*
 * Adapts an Android SQLiteProgram to the SupportSQLiteProgram interface. Each bind, clearBindings
 * and close call packs its arguments into an array, boxing primitives, and goes through
 * dispatchInternal to a case that unboxes them and calls the matching method on the wrapped
 * statement. Unmatched selectors do nothing, and every path returns null.
 */
package app.ui;

import android.database.sqlite.SQLiteProgram;

import androidx.sqlite.db.SupportSQLiteProgram;

public class SqliteStatement implements SupportSQLiteProgram {
    // Routes every call of this class through one selector-based switch.
    private Object dispatchInternal(int selector, Object... args) {
        selector = selector % (0x119c49ba ^ Constants.getValue());
        switch (selector) 
        {
            case 689: {
                // The casts need the exact box types that the public methods create: Integer for
                // the index, and Double or Long for numbers. Any other type passed through
                // dispatch throws ClassCastException.
                int index = ((Integer) args[0]);
                byte[] value = ((byte[]) args[1]);
                // SQLiteProgram bind indexes start at 1 and match the placeholders in the SQL.
                statement.bindBlob(index, value);
                break;
            }
            case 690: {
                int index = ((Integer) args[0]);
                double value = ((Double) args[1]);
                statement.bindDouble(index, value);
                break;
            }
            case 692: {
                int index = ((Integer) args[0]);
                long value = ((Long) args[1]);
                statement.bindLong(index, value);
                break;
            }
            case 693: {
                int index = ((Integer) args[0]);
                statement.bindNull(index);
                break;
            }
            case 694: {
                int index = ((Integer) args[0]);
                String value = ((String) args[1]);
                statement.bindString(index, value);
                break;
            }
            case 773:
                statement.clearBindings();
                break;
            case 789:
                // Closing this wrapper closes the wrapped statement itself.
                statement.close();
                break;
            default:
                return null;
        }
        return null;
    }

    /**
     * Set once in the constructor; every method acts directly on this instance.
     */
    public final SQLiteProgram statement;

    @Override
    public void bindBlob(int index, byte[] value) {
        dispatchInternal(199455, new Object[] {((Integer) index), value});
    }

    @Override
    public void bindDouble(int index, double value) {
        dispatchInternal(35258, new Object[] {((Integer) index), ((Double) value)});
    }

    @Override
    public void bindLong(int index, long value) {
        dispatchInternal(173532, new Object[] {((Integer) index), ((Long) value)});
    }

    @Override
    public void bindNull(int index) {
        dispatchInternal(134644, new Object[] {((Integer) index)});
    }

    @Override
    public void bindString(int index, String value) {
        dispatchInternal(69830, new Object[] {((Integer) index), value});
    }

    @Override
    public void clearBindings() {
        dispatchInternal(186576, new Object[0]);
    }

    @Override
    public void close() {
        dispatchInternal(350790, new Object[0]);
    }

    public SqliteStatement(SQLiteProgram statement) {
        this.statement = statement;
    }

    public Object dispatch(int selector, Object... args) {
        return dispatchInternal(selector, args);
    }
}
