/*
 * Builds a FrameworkHelper for a CreateConfig from the stored name and file, the config's context
 * and callback version, and an inner helper produced by the delegate factory from the same config.
 * Both create and dispatch reach that construction through invokeOp's keyed switch, and unmatched
 * remainders yield null.
 */
package app.ui;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import java.io.File;

public class OpenHelperFactory implements HelperFactory {
    @Nullable
    public final String name;
    @Nullable
    public final File file;
    @NonNull
    public final HelperFactory delegate;

    @Override
    public HelperInstance create(CreateConfig configuration) {
        return (HelperInstance) invokeOp(143456, configuration);
    }

    public OpenHelperFactory(@Nullable String name, @Nullable File file, @NonNull HelperFactory delegate) {
        this.name = name;
        this.file = file;
        this.delegate = delegate;
    }

    private Object invokeOp(int op, Object... args) {
        FrameworkHelper openHelper;
        switch (op % (0x119c49ba ^ Constants.getModulus())) {
            case 863:
                CreateConfig config = (CreateConfig) args[0];
                // The delegate's create runs first with the same config, so each FrameworkHelper
                // wraps a newly created inner helper; name and file may be null, as annotated.
                openHelper = new FrameworkHelper(config.context, this.name, this.file, config.callback.version, this.delegate.create(config));
                return openHelper;
            default:
                return null;
        }
    }

    @Override
    public Object dispatch(int key, Object... args) {
        return invokeOp(key, args);
    }
}
