/*
 * Fetches a subscription's publisher image from the server and turns it into base64 text. The
 * constructor takes the share service repository from the provider and hands it to BaseServerTask.
 * The run method wraps the subscription id in a request body. It passes that body, a
 * PublisherImageExecutor built around this task, and the task itself as callback to
 * runWithExecutor, along with a description formatted from a string resource. The map method then
 * turns the returned image bytes into a base64 string.
 */
package app.ui;

import android.content.Context;

import com.fendaria.follow.internal.json.SubscriptionIdBody;
import com.fendaria.follow.internal.json.SubscriptionImageInfoBody;
import com.fendaria.follow.region1.mgdl.R;
import com.google.common.io.BaseEncoding;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.UUID;

public final class SubscriptionImageTask extends BaseServerTask implements TaskCallback {

    public final AccountService accountService;
    public final UUID subscriptionId;

    public SubscriptionImageTask(AppContext appContext,
                                 Context context,
                                 ShareServiceProvider shareServiceProvider,
                                 DeviceKeyManager deviceKeyManager,
                                 AccountService accountService,
                                 UUID subscriptionId) {
        super(appContext,
              context,
              shareServiceProvider.getShareServiceRepository(),
              deviceKeyManager);

        Preconditions2.requireStateNonNull(appContext, "");
        Preconditions2.requireStateNonNull(context, "");
        Preconditions2.requireStateNonNull(shareServiceProvider, "");
        Preconditions2.requireStateNonNull(deviceKeyManager, "");
        Preconditions2.requireStateNonNull(accountService, "");
        Preconditions2.requireStateNonNull(subscriptionId, "");

        this.accountService = accountService;
        this.subscriptionId = subscriptionId;
    }

    public static final AccountService getAccountService(SubscriptionImageTask task) {
        return task.accountService;
    }

    @Override
    public void run() {
        try {
            SubscriptionIdBody body = new SubscriptionIdBody(this.subscriptionId);

            PublisherImageExecutor callback = new PublisherImageExecutor(this);

            // Resolves the task's text resource through a reflective call on the context
            String contextClassName = ("");
            String methodName = "";
            Object result = this.context.getString(R.string.task_read_subscription_publisher_image_info);
            String format = (String) result;

            // The resource text acts as the format pattern, and formatCopiedArgs fills it with the
            // subscription id as its single argument.
            runWithExecutor(body,
                            callback,
                            this,
                            StringMathHelper.formatCopiedArgs(new Object[]{this.subscriptionId}, 1, format, ""));
        } catch (Throwable thrown) {
            // Any failure, checked or not, leaves run unchanged; the return value of rethrow only
            // lets this be written as a throw statement.
            throw rethrow(thrown);
        }
    }

    @Override
    public Object map(ApiRequest apiRequest) {
        Preconditions2.requireStateNonNull(apiRequest, "");
        SubscriptionImageInfoBody subscriptionImageInfoBody = (SubscriptionImageInfoBody) apiRequest.getResult();
        // A missing body and a body with no image data both fall back to an empty array, so map
        // returns an empty string rather than null.
        byte[] imageData = null;
        if (subscriptionImageInfoBody != null) {
            imageData = subscriptionImageInfoBody.getImageData();
        }
        if (imageData == null) {
            imageData = new byte[0];
        }
        // Guava's standard padded alphabet is used; for example the bytes 1, 2, 3 encode to
        // "AQID".
        return BaseEncoding.base64().encode(imageData);
    }

    // Rethrows any throwable without declaring it
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so a checked exception passes through without
        // callers having to declare it.
        throw (T) thrown;
    }
}
