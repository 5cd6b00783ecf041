package app.ui;

import java.util.List;

/** The telemetry upload: records go into packages, packages go to the service. */
public interface UploadControl {
    void watchResult(Callback2<? super Session, LabelText> onResult);

    <T extends Record> void addRecords(List<? extends T> records);
}
