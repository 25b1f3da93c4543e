/*
 * Checks the queue reducers of PlaybackAction without any player. Each test builds a PlaybackState
 * over one shared five-track list and applies one action's reduce. It then reads back the current
 * track, the queue order, the repeat mode and the applyImmediate and playOnStart flags. The track
 * and at helpers build the list once per test instance, so every state holds the same
 * MediaPlayerTrack objects and assertSame can check identity. Player states enter through
 * PlaybackAction.Factory.fromPlayerState, which also covers how Ended and PlayerError become queue
 * actions.
 */
package com.brirario.domain.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;

import com.brirario.domain.model.AlbumModel;
import com.brirario.domain.model.ArtistModel;
import com.brirario.domain.model.TrackModel;
import com.brirario.domain.player.playback.model.MediaPlayerTrack;
import com.brirario.domain.player.playback.model.PlaybackAction;
import com.brirario.domain.player.playback.model.PlaybackState;
import com.brirario.domain.player.video.PlayerState;
import com.brirario.domain.player.video.RepeatMode;
import com.brirario.domain.storage.exception.NoFreeSpaceException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The queue rules the controller reduces its actions with (DefaultPlayerController's scan). */
@RunWith(RobolectricTestRunner.class)
@org.robolectric.annotation.Config(application = android.app.Application.class)
public class PlaybackQueueTest {

    /**
     * Filled by at on first use and then reused, so queue.get(i) is the very object a reducer is
     * expected to return as current.
     */
    private final List<MediaPlayerTrack> queue = new ArrayList<>();

    /**
     * Gives each track its own title, URL, id and position i, so the tracks differ and ids such as
     * "id3" can be read back in order.
     */
    private MediaPlayerTrack track(int i) {
        TrackModel model = new TrackModel("t" + i, "http://127.0.0.1/t" + i, 1000, "id" + i, i,
                new ArtistModel(), new AlbumModel(), null, null, false);
        return new MediaPlayerTrack(i, model);
    }

    private PlaybackState at(int current, RepeatMode repeat) {
        // Tops the list up to five tracks only while it is shorter, so repeated calls in one test
        // add no duplicates.
        for (int i = queue.size(); i < 5; i++) queue.add(track(i));
        // The third argument is the shuffle flag, false here, as ToggleShuffle later turns it
        // true; the last flags are read back from each reduced state.
        return new PlaybackState(queue.get(current), queue, false, repeat, false, false, true);
    }

    @Test
    public void nextAndPreviousStepThroughTheQueueAndWrapAround() {
        PlaybackState next = new PlaybackAction.NextTrack().reduce(at(1, RepeatMode.OFF));
        assertSame(queue.get(2), next.getCurrentPlayingTrack());
        assertTrue(next.getApplyImmediate() && next.getPlayOnStart());
        // Wrap-around: NextTrack from the last index, 4, lands on index 0.
        assertSame(queue.get(0), new PlaybackAction.NextTrack().reduce(at(4, RepeatMode.OFF)).getCurrentPlayingTrack());

        assertSame(queue.get(0), new PlaybackAction.PreviousTrack().reduce(at(1, RepeatMode.OFF)).getCurrentPlayingTrack());
        // PreviousTrack from index 0 wraps to the last index, 4.
        assertSame(queue.get(4), new PlaybackAction.PreviousTrack().reduce(at(0, RepeatMode.OFF)).getCurrentPlayingTrack());
    }

    @Test
    public void theEndOfATrackAdvancesAsTheRepeatModeSays() {
        // Ended from the player is turned into the action that advances the queue
        PlaybackAction onEnd = PlaybackAction.Factory.fromPlayerState(new PlayerState.Ended());

        // With repeat OFF, Ended on index 2 moves to index 3, is applied immediately and starts
        // playing.
        PlaybackState middle = onEnd.reduce(at(2, RepeatMode.OFF));
        assertSame(queue.get(3), middle.getCurrentPlayingTrack());
        assertTrue(middle.getApplyImmediate() && middle.getPlayOnStart());

        // REPEAT_TRACK keeps index 2 current instead of advancing.
        assertSame(queue.get(2), onEnd.reduce(at(2, RepeatMode.REPEAT_TRACK)).getCurrentPlayingTrack());

        PlaybackState wrapped = onEnd.reduce(at(4, RepeatMode.REPEAT_ALL));
        assertSame(queue.get(0), wrapped.getCurrentPlayingTrack());
        assertTrue(wrapped.getPlayOnStart());

        // without repeat the queue runs out: back on the first track, not started
        PlaybackState stopped = onEnd.reduce(at(4, RepeatMode.OFF));
        assertSame(queue.get(0), stopped.getCurrentPlayingTrack());
        assertFalse(stopped.getPlayOnStart());
    }

    @Test
    public void aPlayerErrorSkipsTheTrackButAStorageErrorKeepsIt() {
        // A generic player error is reduced like a skip: index 1 gives way to index 2, applied
        // immediately.
        PlaybackState skipped = PlaybackAction.Factory
                .fromPlayerState(new PlayerState.PlayerError(new RuntimeException("decoder")))
                .reduce(at(1, RepeatMode.OFF));
        assertSame(queue.get(2), skipped.getCurrentPlayingTrack());
        assertTrue(skipped.getApplyImmediate());

        // The outer exception is a RuntimeException in both cases, so it is the
        // NoFreeSpaceException cause that makes the reducer keep track 1 and not reapply it.
        PlaybackState kept = PlaybackAction.Factory
                .fromPlayerState(new PlayerState.PlayerError(new RuntimeException(new NoFreeSpaceException())))
                .reduce(at(1, RepeatMode.OFF));
        assertSame(queue.get(1), kept.getCurrentPlayingTrack());
        assertFalse(kept.getApplyImmediate());
    }

    @Test
    public void shuffleKeepsTheTracksAndUnshuffleRestoresTheirOrder() {
        // Shuffling keeps index 2 current and leaves applyImmediate false, so the current track is
        // not reloaded.
        PlaybackState shuffled = new PlaybackAction.ToggleShuffle().reduce(at(2, RepeatMode.OFF));
        assertTrue(shuffled.isShuffle());
        assertSame(queue.get(2), shuffled.getCurrentPlayingTrack());
        assertFalse(shuffled.getApplyImmediate());
        // Comparing as sets checks that no track is lost or duplicated, while ignoring the new
        // order.
        assertEquals(new HashSet<>(queue), new HashSet<>(shuffled.getPlaybackQueue()));

        PlaybackState restored = new PlaybackAction.ToggleShuffle().reduce(shuffled);
        assertFalse(restored.isShuffle());
        // Unshuffling recovers exactly the original order, not just another permutation.
        assertEquals(queue, restored.getPlaybackQueue());

        // tracks appended to a shuffled queue (a radio's next ones) follow it once it is unshuffled
        List<MediaPlayerTrack> shuffledOrder = Arrays.asList(queue.get(0), queue.get(3), queue.get(1), queue.get(4), queue.get(2));
        // The shuffled state is built by hand with shuffle true and an order unlike positions 0 to
        // 4, and track 5 is appended to it.
        PlaybackState appended = new PlaybackAction.AppendTracks(Collections.singletonList(track(5).getTrackInfo()))
                .reduce(new PlaybackState(queue.get(0), shuffledOrder, true, RepeatMode.OFF, false, false, true));
        List<String> unshuffled = new ArrayList<>();
        // The expected order, id0 to id5, follows the positions 0 to 5 given to MediaPlayerTrack,
        // so the appended track comes last once unshuffled.
        for (MediaPlayerTrack track : new PlaybackAction.ToggleShuffle().reduce(appended).getPlaybackQueue()) {
            unshuffled.add(track.getTrackInfo().getTrackId());
        }
        assertEquals(Arrays.asList("id0", "id1", "id2", "id3", "id4", "id5"), unshuffled);
    }

    @Test
    public void repeatCyclesOffAllTrackWithoutReloadingTheTrack() {
        List<RepeatMode> seen = new ArrayList<>();
        PlaybackState state = at(0, RepeatMode.OFF);
        // Three CycleRepeat steps from OFF must visit each mode once and return to OFF, without
        // applyImmediate ever being set.
        for (int i = 0; i < 3; i++) {
            state = new PlaybackAction.CycleRepeat().reduce(state);
            assertFalse(state.getApplyImmediate());
            seen.add(state.getRepeat());
        }
        assertEquals(Arrays.asList(RepeatMode.REPEAT_ALL, RepeatMode.REPEAT_TRACK, RepeatMode.OFF), seen);
    }
}
