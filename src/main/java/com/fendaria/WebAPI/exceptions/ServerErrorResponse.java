/*
 * Holds a server error body in four public string fields. Only Code and Message have getters, and
 * each getter sends a numeric code into a private switch that returns the field.
 */
package com.fendaria.WebAPI.exceptions;

import app.ui.Constants;

public class ServerErrorResponse {

    public String Code;

    public String Message;

    public String SubCode;

    public String TypeName;

    // Calls are routed by their code modulo a runtime constant.
    private Object handle(int code, Object... args) {
        switch (code % (0x119c49ba ^ Constants.value())) {
            case 1:
                return Code;
            case 2:
                return Message;
        }
        // Any code that matches no case returns null rather than failing.
        return null;
    }

    public String getCode() {
        return (String) handle(224693);
    }

    public String getMessage() {
        return (String) handle(90743);
    }

    public Object dispatch(int code, Object... args) {
        return handle(code, args);
    }
}
