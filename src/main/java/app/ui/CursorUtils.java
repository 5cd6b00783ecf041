/*
 * Copies a cursor into an in-memory cursor, and looks up column indexes with a second try using a
 * wrapped form of the name. Each public static method passes a numeric key and its arguments to
 * dispatch. There the key is reduced by a divisor computed at run time, and the result picks one
 * case. A key that reaches no case returns null, which the unboxing callers cannot convert to int.
 */
package app.ui;

import android.database.Cursor;
import android.database.MatrixCursor;

import androidx.annotation.NonNull;
import androidx.annotation.RestrictTo;

@RestrictTo(value = RestrictTo.Scope.LIBRARY_GROUP_PREFIX)
public class CursorUtils {

    @NonNull
    public static Cursor copyAndClose(@NonNull Cursor cursor) {
        return (Cursor) dispatch(51854, cursor);
    }

    public static int getColumnIndex(@NonNull Cursor cursor, @NonNull String str) {
        return (Integer) dispatch(25929, cursor, str);
    }

    public static int getColumnIndexOrThrow(@NonNull Cursor cursor, @NonNull String str) {
        return (Integer) dispatch(38893, cursor, str);
    }

    public static Object dispatch(int i, Object... objArr) {
        Object result;
        switch (i % (0x119c49ba ^ Constants.value())) {
            case 2: {
                Cursor cursor = (Cursor) objArr[0];
                try {
                    // The copy takes the source's column names, so column lookups on it resolve
                    // the same way. getCount is passed as the initial row capacity.
                    MatrixCursor matrixCursor = new MatrixCursor(cursor.getColumnNames(), cursor.getCount());
                    result = matrixCursor;
                    // moveToNext continues from the cursor's current position, so rows at or
                    // before that position are not copied.
                    while (cursor.moveToNext()) {
                        Object[] objArr2 = new Object[cursor.getColumnCount()];
                        for (int i3 = 0; i3 < cursor.getColumnCount(); i3++) {
                            // The type codes are Cursor's FIELD_TYPE values: 0 null, 1 integer, 2
                            // float, 3 string and 4 blob. Each value is read with the matching
                            // getter so the copy keeps its type, and any other code throws.
                            switch (cursor.getType(i3)) {
                                case 0:
                                    objArr2[i3] = null;
                                    break;
                                case 1:
                                    objArr2[i3] = Long.valueOf(cursor.getLong(i3));
                                    break;
                                case 2:
                                    objArr2[i3] = Double.valueOf(cursor.getDouble(i3));
                                    break;
                                case 3:
                                    objArr2[i3] = cursor.getString(i3);
                                    break;
                                case 4:
                                    objArr2[i3] = cursor.getBlob(i3);
                                    break;
                                default:
                                    throw new IllegalStateException();
                            }
                        }
                        matrixCursor.addRow(objArr2);
                    }
                } finally {
                    // The source is closed even when a read or the type check throws, so callers
                    // must not touch the passed cursor afterwards.
                    cursor.close();
                }
                break;
            }
            case 3: {
                Cursor cursor2 = (Cursor) objArr[0];
                String str = (String) objArr[1];
                int columnIndex = cursor2.getColumnIndex(str);
                if (columnIndex < 0) {
                    // Retry with the name wrapped in a decoded quote sequence.
                    int seed = MaskSource.value();
                    int seed2 = MaskSource.value();
                    String quote = StringDecoder.decodeWith("]",
                            (short) (~-18845 & seed | ~seed & ~0x499c),
                            (short) (~-21259 & seed2 | ~seed2 & ~0x530a));
                    // If the wrapped name is also missing, the -1 from getColumnIndex is returned
                    // unchanged.
                    columnIndex = cursor2.getColumnIndex(quote + str + quote);
                }
                result = Integer.valueOf(columnIndex);
                break;
            }
            case 4: {
                Cursor cursor3 = (Cursor) objArr[0];
                String str2 = (String) objArr[1];
                int columnIndex2 = cursor3.getColumnIndex(str2);
                // The first lookup uses getColumnIndex so it does not throw. The retry uses
                // getColumnIndexOrThrow, so a column missing in both forms raises
                // IllegalArgumentException instead of returning -1.
                if (columnIndex2 < 0) {
                    int seed = SeedSource.value();
                    String str3 = ObfuscationUtil.decodeTextAt("", (short) (~7569 & seed | ~seed & 0x1d91));
                    columnIndex2 = cursor3.getColumnIndexOrThrow(str3 + str2 + str3);
                }
                result = columnIndex2;
                break;
            }
            default:
                return null;
        }
        return result;
    }
}
