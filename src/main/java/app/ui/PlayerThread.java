package app.ui;

import android.media.MediaPlayer;
import android.net.Uri;
import android.os.Handler;
import android.os.HandlerThread;
import android.os.Message;

/** Plays alert sounds one at a time on its own thread: 0 plays now, 1 plays, 2 stops. */
public final class PlayerThread extends HandlerThread {
    public final SoundPlayer player;
    public Handler handler;
    public MediaPlayer mediaPlayer;

    public PlayerThread(SoundPlayer player, String name) {
        super(name);
        this.player = player;
    }

    public synchronized Handler getHandler() {
        if (handler == null) {
            handler = new Handler(getLooper(), this::handle);
        }
        return handler;
    }

    private boolean handle(Message message) {
        stopPlaying();
        if (message.what != 2) {
            mediaPlayer = MediaPlayer.create(player.getContext(), (Uri) message.obj);
            if (mediaPlayer != null) {
                mediaPlayer.start();
            }
        }
        return true;
    }

    private void stopPlaying() {
        if (mediaPlayer != null) {
            mediaPlayer.release();
            mediaPlayer = null;
        }
    }
}
