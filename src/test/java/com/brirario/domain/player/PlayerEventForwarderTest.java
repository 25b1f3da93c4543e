/*
 * Feeds PlayerEventForwarder ExoPlayer callbacks for a track that buffers, becomes ready and ends,
 * with playWhenReady true throughout. It checks that the session subscriber gets three PlayerState
 * values, Playing second and Ended third, with no completion or error.
 */
package com.brirario.domain.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import com.brirario.domain.player.video.PlayerState;
import com.google.android.exoplayer2.ExoPlayer;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import rx.observers.TestSubscriber;

/** The player's callbacks as a session stream: the controller advances the queue on Ended. */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class PlayerEventForwarderTest {

    @Test
    public void aTrackThatStartedPlayingStillReportsItsEnd() {
        TestSubscriber<PlayerState> session = new TestSubscriber<>();
        PlayerEventForwarder forwarder = new PlayerEventForwarder(session);

        forwarder.onPlayerStateChanged(true, ExoPlayer.STATE_BUFFERING);
        forwarder.onPlayerStateChanged(true, ExoPlayer.STATE_READY);
        forwarder.onPlayerStateChanged(true, ExoPlayer.STATE_ENDED);

        // Reaching the end of one track must neither complete nor fail the session stream.
        session.assertNoTerminalEvent();
        assertEquals(3, session.getOnNextEvents().size());
        assertTrue(session.getOnNextEvents().get(1) instanceof PlayerState.Playing);
        assertTrue(session.getOnNextEvents().get(2) instanceof PlayerState.Ended);
    }
}
