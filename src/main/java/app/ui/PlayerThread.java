package app.ui;

import android.media.AudioAttributes;
import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/** Plays the alert sounds one at a time: 0 plays as a notification, 1 as an alarm, 2 stops the sound playing. */
public final class PlayerThread extends HandlerThread {
    public final SoundPlayer player;
    public MediaPlayer current;
    public Handler handler;

    public PlayerThread(SoundPlayer player, String name) {
        super(name);
        this.player = player;
    }

    public final synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getLooper(), this::handle);
        }
        return handler;
    }

    private boolean handle(Message message) {
        stopPlaying();
        if (message.what == 0 || message.what == 1) {
            AudioAttributes attributes = new AudioAttributes.Builder()
                    .setUsage(message.what == 0 ? AudioAttributes.USAGE_NOTIFICATION : AudioAttributes.USAGE_ALARM)
                    .build();
            current = MediaPlayer.create(player.getContext(), (Uri) message.obj, null, attributes, 0);
            if (current != null) {
                current.setOnCompletionListener(done -> stopPlaying());
                current.start();
            }
        }
        return true;
    }

    private void stopPlaying() {
        if (current != null) {
            current.release();
            current = null;
        }
    }
}
