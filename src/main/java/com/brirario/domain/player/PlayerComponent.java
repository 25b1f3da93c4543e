package com.brirario.domain.player;

import android.os.Handler;
import android.view.Surface;
import com.brirario.domain.player.video.VideoInfo;

/**
 * Player controls offered by a player wrapper; it also inherits PlayerEventListener, so the
 * wrapper receives the player's callbacks.
 */
public abstract interface PlayerComponent extends PlayerEventListener
{
    void prepare();

    void release();

    void setPlayWhenReady(boolean playWhenReady);

    boolean isPlaying();

    void seekTo(int time);

    void setSurface(Surface surface);

    void clearSurface();

    void setListener(PlayerEventListener listener);

    long getBufferedPosition();

    long getCurrentPosition();

    long getDuration();

    int getPlaybackState();

    Handler getHandler();

    VideoInfo getVideoSize();
}
