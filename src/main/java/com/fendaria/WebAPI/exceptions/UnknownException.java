package com.fendaria.WebAPI.exceptions;

/** The web service failed in a way the app does not tell apart; the message carries its code and message. */
public class UnknownException extends RuntimeException {
    public UnknownException() {
        super();
    }

    public UnknownException(String message) {
        super(message);
    }
}
