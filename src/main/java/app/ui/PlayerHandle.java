/*
 * Passes the base class's start and stop playback hooks straight through to the wrapped Player.
 */
package app.ui;

public class PlayerHandle extends PlaybackBase {

    public final Player player;

    public PlayerHandle(Player player) {
        super(null);
        this.player = player;
    }

    @Override
    public void startPlayback() {
        player.start();
    }

    @Override
    public void stopPlayback() {
        player.stop();
    }

}
