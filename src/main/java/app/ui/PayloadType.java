package app.ui;

/** The parts a telemetry data post carries. */
public enum PayloadType {
    PostHeader,
    PublicDataManifest,
    PublicDataContent,
    PrivateDataManifest,
    PrivateDataContent
}
