/*
 * Fetches the server's current time as a background task. run gets an InviteApi for the host name
 * held in the inherited session store and asks it for an AccountResult<Date> request. It hands
 * that request to the inherited execute, together with this object as callback and a localized
 * task name. map turns a finished ApiRequest into its Date, or null. Any failure inside run,
 * checked or not, is rethrown unchanged through sneakyThrow.
 */
package app.ui;

import android.content.Context;

import com.fendaria.common.service.internal.model.ShareServiceFactory;
import com.fendaria.follow.region1.mgdl.R;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Date;

public final class ServerTimeTask extends BaseServerTask implements TaskCallback {

    /**
     * Hands the base class the repository taken from the provider, not the provider itself.
     */
    public ServerTimeTask(AppContext appContext,
                          Context androidContext,
                          ShareServiceProvider shareServiceHolder,
                          DeviceKeyManager deviceKeyManager) {
        super(appContext,
                androidContext,
                shareServiceHolder.getShareServiceRepository(),
                deviceKeyManager);
    }

    @Override
    public void run() {
        try {
            RegionInfo serverSettings = this.sessionStore;
            // The host name from the inherited session store decides which server the service
            // talks to.
            InviteApi shareService = ShareServiceFactory.instance(serverSettings.getHostName());
            AccountResult<Date> shareApi = shareService.request();
            Context context = this.context;

            // The task name is looked up through reflection on the context
            int classSeed = SeedSource.nextInt();
            String contextClassName = (ClassNameDecoder.decode("",
                    (short) (~1378 & classSeed | ~classSeed & 0x562)));

            short nameKey = (short) (SeedSource.nextInt() ^ 0x2cec);
            int[] nameCodes = new int["".length()];
            CharCursor cursor = new CharCursor("");
            int nameLength = 0;
            while (cursor.hasNext()) {
                int encoded = cursor.next();
                CharCodec codec = CharCodec.forChar(encoded);
                nameCodes[nameLength] = codec.fromCode(codec.toCode(encoded) - (nameKey + nameKey + nameLength));
                nameLength++;
            }

            String methodName = new String(nameCodes, 0, nameLength);
            Object taskName = context.getString(R.string.task_get_server_time);
            // Passing this supplies the task itself as the TaskCallback for the request.
            execute(shareApi, this, (String) taskName);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    @Override
    public Object map(ApiRequest apiRequest) {
        // Returns null when the request has no executor; a non-Date value would throw
        // ClassCastException.
        final Date taskExecutor = apiRequest.getExecutor() == null ?
                null : (Date) apiRequest.getExecutor();
        return taskExecutor;
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // Because T is erased, the cast does nothing at runtime and the original throwable
        // propagates; the RuntimeException return type only lets callers write throw
        // sneakyThrow(...).
        throw (T) thrown;
    }
}
