/*
 * Sends each line that Retrofit's RestAdapter logs to AppModule.log, through one shared instance.
 */
package app.ui;

import retrofit.RestAdapter;

public final class RestLogger implements RestAdapter.Log {
    public static final RestLogger INSTANCE = new RestLogger();

    @Override
    public final void log(String string) {
        AppModule.log(string);
    }
}
