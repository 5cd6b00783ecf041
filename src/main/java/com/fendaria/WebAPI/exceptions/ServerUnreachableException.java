package com.fendaria.WebAPI.exceptions;

/** The web service could not be reached. */
public class ServerUnreachableException extends RuntimeException {
    public ServerUnreachableException() {
        super();
    }
}
