package app.ui;

/** Creates the injector of one screen (the sharer name and picture screen's sub-factory). */
public interface RecordFactory {
    MembersInjector3 forActivity(Object activity);

    Object invoke(int code, Object... args);
}
