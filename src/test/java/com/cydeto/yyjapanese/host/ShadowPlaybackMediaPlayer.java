package com.cydeto.yyjapanese.host;

import android.media.MediaPlayer;
import android.media.PlaybackParams;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowMediaPlayer;

/**
 * The host's part of a device player's playback speed: Robolectric's player keeps no PlaybackParams.
 * As on a device, a non-zero speed set on a prepared, paused or completed player starts it.
 */
@Implements(MediaPlayer.class)
public class ShadowPlaybackMediaPlayer extends ShadowMediaPlayer {
    private PlaybackParams params = new PlaybackParams().setSpeed(1f);

    /**
     * A looping restart in Robolectric's player schedules the next playback event twice (doStart, then the event
     * handler), so the pending events double every loop; a device keeps one: the older copy is dropped here.
     */
    @Override
    public void doStart() {
        try {
            java.lang.reflect.Field h = ShadowMediaPlayer.class.getDeclaredField("handler"), e = ShadowMediaPlayer.class.getDeclaredField("nextPlaybackEvent");
            h.setAccessible(true);
            e.setAccessible(true);
            if (e.get(this) != null) ((android.os.Handler) h.get(this)).removeMessages(MEDIA_EVENT, e.get(this));
        } catch (ReflectiveOperationException ex) {
            throw new IllegalStateException(ex);
        }
        super.doStart();
    }

    @Implementation
    protected PlaybackParams getPlaybackParams() {
        return params;
    }

    @Implementation
    protected void setPlaybackParams(PlaybackParams p) {
        params = p;
        State s = getState();
        if (p.getSpeed() > 0 && (s == State.PREPARED || s == State.PAUSED || s == State.PLAYBACK_COMPLETED)) start();
    }
}
