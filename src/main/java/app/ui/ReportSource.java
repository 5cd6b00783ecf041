package app.ui;

/** Where a reporter's base address comes from. */
public interface ReportSource {
    BaseUrl getBaseUrl();
}
