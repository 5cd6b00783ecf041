package app.ui;

/** Sends a followed sharer's name to the share service. */
public final class SensorLabelCallback implements Callback2<ResultCallback5, LabelText> {
    public final SensorSyncRepository repository;
    public final TripleHolder sensor;

    public SensorLabelCallback(SensorSyncRepository repository, TripleHolder sensor) {
        this.repository = repository;
        this.sensor = sensor;
    }

    @Override
    public Object invoke(Object callback) {
        SensorSyncRepository.access$getLogger$p(repository)
                .updateDisplayName(sensor.getFirst().getSummary(), sensor.getFirst().getId(), (ResultCallback5) callback);
        return LabelText.INSTANCE;
    }
}
