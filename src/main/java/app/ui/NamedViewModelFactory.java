/*
 * Base class for view model factories whose subclasses create models from a string key plus a
 * class. create(Class) sends its id to dispatch, which takes it modulo a runtime value. One case
 * throws UnsupportedOperationException, and every other remainder goes to the superclass's invoke.
 */
package app.ui;

import androidx.annotation.NonNull;

abstract public class NamedViewModelFactory extends ViewModelFactoryBase implements ViewModelFactory {
    // Routes a call by its id; unknown ids go to the superclass.
    private Object dispatch(int dx, Object... objects) {
        int id = dx % (0x119c49ba ^ Config2.nextValue());
        switch (id) {
            case 862: {
                Class<?> param = (Class<?>) objects[0];

                short key = (short) (Config2.nextValue() ^ 0x7f3f);
                int[] codes = new int["".length()];
                CharCursor chars = new CharCursor("");
                int count = 0;
                while (chars.hasNext()) {
                    int ch = chars.next();
                    CharCodec codec = CharCodec.of(ch);
                    codes[count] = codec.fromCode(codec.toCode(ch) - (key ^ count));
                    count++;
                }

                throw new UnsupportedOperationException(new String(codes, 0, count));
            }
        }

        // The reduced id is forwarded, not the original dx, so the superclass sees only the
        // remainder.
        return super.invoke(id, objects);
    }

    @NonNull
    @Override
    public <T extends ViewModel> T create(@NonNull Class<T> modelClass) {
        // The cast is unchecked; whatever dispatch returns is handed back as T.
        return (T) dispatch(329258, modelClass);
    }

    @NonNull
    abstract public <T extends ViewModel> T create(@NonNull String key, @NonNull Class<T> modelClass);

    @Override
    public Object invoke(int dx, Object... objects) {
        // Calls pass through this class's dispatch first, so its case is matched before the
        // superclass handling.
        return dispatch(dx, objects);
    }
}
