/*
 * Turns a Retrofit failure into one of three checked exceptions. One branch sorts the error by
 * kind: network failures become ServerUnreachableException, HTTP failures go through the HTTP
 * branch, and the rest become UnknownException. The HTTP branch reports status 503 as
 * ServiceUnavailableException, and otherwise reads the body as a ServerErrorResponse to build an
 * UnknownException from its code and message. Each of these two branches ends by throwing.
 */
package com.fendaria.WebAPI.exceptions;

import app.ui.ReflectiveSingletons;
import app.ui.SeedSource;
import app.ui.Constants;

import retrofit.RetrofitError;

public class FendariaWebserviceExceptionParser extends Throwable {

    public static void handleHTTPError(RetrofitError error) throws ServerUnreachableException, ServiceUnavailableException, UnknownException {
        dispatch(2, error);
    }

    public static boolean isServerDownForMaintenance(RetrofitError error) throws ServerUnreachableException, ServiceUnavailableException, UnknownException {
        return (boolean) dispatch(4324, error);
    }

    public static void throwRetrofitError(RetrofitError retrofitError) throws ServerUnreachableException, ServiceUnavailableException, UnknownException {
        dispatch(419141, retrofitError);
    }

    // Calls are routed by their code modulo a runtime constant.
    public static Object dispatch(int code, Object... args) throws ServerUnreachableException, ServiceUnavailableException, UnknownException {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 2:
                RetrofitError error = (RetrofitError) args[0];
                if (FendariaWebserviceExceptionParser.isServerDownForMaintenance(error))
                    throw new ServiceUnavailableException();
                // A null converted body yields an UnknownException with no message.
                ServerErrorResponse response = (ServerErrorResponse) error.getBodyAs(ServerErrorResponse.class);
                if (response == null)
                    throw new UnknownException();
                // The message joins the server's code and message around a separator string built
                // at runtime.
                throw new UnknownException(response.getCode() + ReflectiveSingletons.decodeText("", (short) (SeedSource.value() ^ -5868), (short) (SeedSource.value() ^ 0xffff8158)) + response.getMessage());
            case 3:
                // Only status 503 counts as maintenance.
                return ((RetrofitError) args[0]).getResponse().getStatus() == 503;
            case 4:
                error = (RetrofitError) args[0];
                // In Retrofit's Kind enum, ordinal 0 is NETWORK and ordinal 2 is HTTP; CONVERSION
                // and UNEXPECTED fall through to default.
                switch (error.getKind().ordinal()) {
                    case 0:
                        throw new ServerUnreachableException();
                    case 2:
                        FendariaWebserviceExceptionParser.handleHTTPError(error);
                        // If the HTTP handling returns without throwing, the error still ends as
                        // ServerUnreachableException.
                        throw new ServerUnreachableException();
                    default:
                        throw new UnknownException();
                }
        }
        return null;
    }
}
