package app.ui;

/** A call that got no answer from the server: no connection, or no reply. */
public class ServiceFault extends ErrorDetail {
    public ServiceFault(String detail, String endPoint) {
        super(detail, endPoint);
    }
}
