package app.ui;

/** How an upload of the telemetry packages ended. */
public enum UploadState {
    Unknown,
    CompletedOk,
    PartialUpload,
    FailedToUpload
}
