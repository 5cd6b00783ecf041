package app.ui

/** A telemetry record: it says which kind it is. */
interface Record {
    val recordType: RecordType
}
