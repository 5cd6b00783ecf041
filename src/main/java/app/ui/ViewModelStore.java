/*
 * Holds view models by string key in one map. A model replaced under a reused key is cleared, and
 * all models are cleared before the map is emptied. The dispatch method exposes the four
 * operations by code.
 */
package app.ui;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Set;

public class ViewModelStore {

    public final HashMap<String, ViewModel> mMap = new HashMap<>();

    public final void put(String key, ViewModel viewModel) {
        // HashMap.put returns the previous value, so a model already stored under this key gets
        // onCleared before it is dropped.
        ViewModel oldViewModel = mMap.put(key, viewModel);
        if (oldViewModel != null) {
            oldViewModel.onCleared();
        }
    }

    public final ViewModel get(String key) {
        return mMap.get(key);
    }

    public Set<String> keys() {
        // Returns a new set, so callers cannot change the map through its key view.
        return new HashSet<>(mMap.keySet());
    }

    public final void clear() {
        // Models are cleared while the map still holds them, and only then are the entries
        // removed.
        for (ViewModel vm : mMap.values()) {
            vm.clear();
        }
        mMap.clear();
    }

    // Routes an operation code to the matching method.
    public Object dispatch(int code, Object... args) {
        switch (code % (0x119c49ba ^ DispatchKey.get())) {
            case 1:
                clear();
                return null;
            case 2:
                return get((String) args[0]);
            case 3:
                return keys();
            case 4:
                put((String) args[0], (ViewModel) args[1]);
                return null;
            default:
                return null;
        }
    }
}
