package app.ui;

import java.util.UUID;

/** An alert whose sound a sharer's subscription sets: the alert's id and the sound's name. */
public interface AlertSoundSource {
    UUID getAlertId();

    String getSound();
}
