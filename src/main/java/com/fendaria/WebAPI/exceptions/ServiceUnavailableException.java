package com.fendaria.WebAPI.exceptions;

/** The web service is down for maintenance (status 503). */
public class ServiceUnavailableException extends RuntimeException {
    public ServiceUnavailableException() {
        super();
    }
}
