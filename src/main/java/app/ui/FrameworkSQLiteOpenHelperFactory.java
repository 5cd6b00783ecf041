package app.ui;

import androidx.annotation.NonNull;

public final class FrameworkSQLiteOpenHelperFactory implements OpenHelperFactory {
    @NonNull
    @Override
    public OpenHelper create(
            @NonNull OpenHelperConfig configuration
    ) {
        return (OpenHelper) invokeData(134814, configuration);
    }

    private Object invokeData(int b, Object... dataCipher) {
        switch (b % (0x119c49ba ^ Constants.nextValue())) {
            case 863:
                OpenHelperConfig configuration7 = (OpenHelperConfig) dataCipher[0];
                FrameworkSQLiteOpenHelper frameworkSQLiteOpenHelper51 = new FrameworkSQLiteOpenHelper(configuration7.context, configuration7.name, configuration7.callback, configuration7.useNoBackupDirectory);
                return frameworkSQLiteOpenHelper51;
            default:
                return null;
        }
    }

    @Override
    public Object callMember(int b, Object... dataCipher) {
        return invokeData(b, dataCipher);
    }
}
