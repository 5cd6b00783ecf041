/*
 * Reports the outcome of one bulk package upload back to its BulkUploadTask. Both outcomes record
 * the package with sendPackage and then put a boolean on the task's signals. A success passes the
 * returned UUID, marks the task result PartialUpload and signals true. An error passes its
 * ErrorDetail and signals true only for a ServerError whose code is DuplicatePostSequence, and
 * false otherwise. The callback methods and invoke all route through dispatch.
 */
package app.ui;

import com.fendaria.bulk.internal.model.BulkDataPackage;

import java.util.UUID;

public final class BulkUploadCallback implements ResultCallback5<UUID> {
    public final BulkDataPackage dataPackage;
    public final BulkUploadTask uploader;

    public BulkUploadCallback(BulkUploadTask uploader, BulkDataPackage dataPackage) {
        this.uploader = uploader;
        this.dataPackage = dataPackage;
    }

    // Routes callback events to their handlers by operation code.
    private Object dispatch(int i, Object... args) {
        try {
            // The operation code is reduced modulo a value mixed from Constants.get() to pick a
            // case; a code that matches no case does nothing and returns null.
            switch (i % (0x119c49ba ^ Constants.get())) {
                case 2499:
                    ErrorDetail errorDetail = (ErrorDetail) args[0];
                    // The error path passes a null UUID, so sendPackage receives exactly one of
                    // the id or the error.
                    BulkUploadTask.sendPackage(uploader, dataPackage, null, errorDetail);
                    if (errorDetail instanceof ServerError) {
                        ServerCode serverCode = ((ServerError) errorDetail).getServerCode();
                        ServerCode serverCode2 = ServerCode.DuplicatePostSequence;
                        // A DuplicatePostSequence server error signals true, the same as a
                        // success; every other server error signals false.
                        if (serverCode == serverCode2) {
                            BulkUploadTask.getSignals(uploader).put(true);
                        } else {
                            BulkUploadTask.getSignals(uploader).put(false);
                        }
                    } else {
                        // Errors that are not ServerError instances always signal false.
                        BulkUploadTask.getSignals(uploader).put(false);
                    }
                    return null;
                case 2674:
                    BulkUploadTask.sendPackage(uploader, dataPackage, (UUID) args[0], null);
                    // The result status is set before the signal is put.
                    BulkUploadTask.getResult(uploader).setStatus(UploadState.PartialUpload);
                    BulkUploadTask.getSignals(uploader).put(true);
                    return null;
                default:
                    return null;
            }
        } catch (Throwable thrown) {
            // rethrow passes the caught throwable on as it is, without wrapping it.
            throw rethrow(thrown);
        }
    }

    @Override
    public void onError(ErrorDetail errorDetail) {
        dispatch(227191, errorDetail);
    }

    @Override
    public void onSuccess(Object obj) {
        dispatch(231687, obj);
    }

    public Object invoke(int i, Object... args) {
        return dispatch(i, args);
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not,
        // propagates unchanged; the RuntimeException return type only lets callers write throw
        // rethrow(...).
        throw (T) thrown;
    }
}
