/*
 * Plays tracks through the app's own RadioPlaybackManager and SneakPlayer, taken from a started
 * application through Run.provided. The tracks are WAV files served by the local servers that
 * StandIns starts once for the class. Each player's state stream is recorded into states as
 * strings naming the current track, the state class and its positions, and last holds the newest
 * state. await moves Robolectric's main looper clock and polls these until a condition holds or a
 * minute passes. Counting threads named ExoPlayer:Playback before and after shows whether a player
 * that was replaced has been released.
 */
package com.brirario.domain.player;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Application;
import android.content.Context;
import android.media.AudioManager;
import android.os.Looper;
import com.brirario.domain.model.AlbumModel;
import com.brirario.domain.model.ArtistModel;
import com.brirario.domain.model.TrackModel;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.player.playback.SneakPlayer;
import com.brirario.domain.player.playback.model.MediaPlayerTrack;
import com.brirario.domain.player.video.PlayerState;
import com.dorrazo.dorrazo.AppStart.Run;
import com.dorrazo.stubs.server.StandIns;
import java.time.Duration;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import java.util.stream.Collectors;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** A queue from the API stand-in, played by the app's own player as its DI graph builds it, down to ExoPlayer. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class PlaybackTest {

    private static StandIns servers;
    private Application app;
    private RadioPlaybackManager player;
    /** The player's states as they come, each with the id of the track then current. */
    private final List<String> states = new CopyOnWriteArrayList<>();
    /**
     * Volatile because the state callbacks write it and the polling test thread reads it; it stays
     * null until the first state arrives, which await checks before any condition runs.
     */
    private volatile PlayerState last;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start().handToApp();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    @Test
    public void aQueuePlaysSeeksAndMovesOnToTheNextTrackAtTheEnd() throws Exception {
        startApp();
        // Threads alive before playback are remembered, so only the players this test creates are
        // counted at the end.
        List<Thread> before = playbackThreads();
        player.playTracks(Arrays.asList(track("t2", 16), track("t3", 18)), 0, new PlaybackContext.UnknownContext());
        await(() -> playing("t2"), "t2 plays");
        // The first recorded state must be t2 Buffering, so the player reports loading before it
        // reports Playing.
        assertTrue("the player reports buffering first: " + states, states.get(0).startsWith("t2 Buffering "));

        // Seeks to 3000 ms into t2, which is 16 s long, so the end is still ahead and the queue
        // can then move on to t3.
        player.seekTo(3_000);
        // states read "track state position/buffered position"
        await(() -> states.stream().anyMatch(s -> s.matches("t2 \\w+ 3000/.*")), "t2 reports the sought position");
        await(() -> playing("t3"), "t3 plays after t2 ends");
        assertTrue(states.toString(), states.stream().anyMatch(s -> s.startsWith("t2 Ended ")));
        // each session's player is released when the next one replaces it
        await(() -> playbackThreads().stream().filter(t -> !before.contains(t)).count() == 1, "one player is left");
    }

    @Test
    public void losingAudioFocusPausesAndRegainingItResumes() throws Exception {
        startApp();
        player.playTracks(Arrays.asList(track("t4", 14)), 0, new PlaybackContext.UnknownContext());
        await(() -> playing("t4"), "t4 plays");
        AudioManager.OnAudioFocusChangeListener focus =
                shadowOf((AudioManager) app.getSystemService(Context.AUDIO_SERVICE)).getLastAudioFocusRequest().listener;

        // The listener from the shadow AudioManager's last focus request is the one the player
        // registered, so calling it acts as the system changing focus.
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_LOSS);
        // Both the last reported state and the manager itself must show that playback is no longer
        // wanted.
        await(() -> !last.getPlayWhenReady() && !player.isPlaying(), "focus loss pauses");
        assertTrue("paused, not ended: " + states, states.stream().noneMatch(s -> s.contains(" Ended ")));
        // Cleared so that playing("t4") must be met by states after focus returns, not by the
        // Playing from before the loss.
        states.clear();
        focus.onAudioFocusChange(AudioManager.AUDIOFOCUS_GAIN);
        await(() -> playing("t4"), "focus gain resumes");
    }

    /** A preview started while another plays takes its place: the first preview's player is released. */
    @Test
    public void aSecondPreviewTakesThePlaceOfTheFirst() throws Exception {
        Run.storeLicence("licence-1", "session-1", "media-1");
        app = Run.startApplication();
        // Same licence setup as startApp, but the SneakPlayer is taken under the key "aq_2".
        SneakPlayer preview = Run.provided(app, "aq_2");
        List<Thread> before = playbackThreads();
        // Records only state class names, since the preview's states are not tagged with a queue
        // track.
        preview.observePlayerState().subscribe(state -> {
            states.add(state.getClass().getSimpleName());
            last = state;
        });

        preview.loadTrack(track("t2", 16));
        await(() -> states.contains("Playing"), "the first preview plays");
        // Cleared so the next wait matches only a Playing that comes after the second track is
        // loaded.
        states.clear();
        preview.loadTrack(track("t3", 18));
        await(() -> states.contains("Playing"), "the second preview plays");
        await(() -> playbackThreads().stream().filter(t -> !before.contains(t)).count() == 1, "one preview player is left");
    }

    private void startApp() throws Exception {
        Run.storeLicence("licence-1", "session-1", "media-1");
        app = Run.startApplication();
        player = Run.provided(app, "ay_2");
        player.observePlayerState().subscribe(state -> {
            // Reads the queue's current track synchronously inside the callback, so each state is
            // tagged with the track current at that moment; an empty id is recorded when there is
            // none.
            MediaPlayerTrack current = player.observePlayerQueue().toBlocking().first().getCurrentPlayingTrack();
            states.add((current == null ? "" : current.getTrackInfo().getTrackId()) + " " + state.getClass().getSimpleName()
                    + " " + state.getPosition() + "/" + state.getBufferedPosition());
            last = state;
        });
    }

    /** The track reached the ready state while current, and playback is wanted now. */
    private boolean playing(String id) {
        // All three must hold: the track has reached Playing at some point, the newest state still
        // belongs to it, and playWhenReady is on. For example, "t2 Playing 0/0" followed by "t3
        // Buffering 0/0" no longer counts for t2.
        return states.stream().anyMatch(s -> s.startsWith(id + " Playing ")) && states.get(states.size() - 1).startsWith(id + " ") && last.getPlayWhenReady();
    }

    private static List<Thread> playbackThreads() {
        // ExoPlayer runs each player instance on a thread named ExoPlayer:Playback, so the number
        // of such threads tracks the number of live players.
        return Thread.getAllStackTraces().keySet().stream().filter(t -> t.getName().equals("ExoPlayer:Playback")).collect(Collectors.toList());
    }

    private static TrackModel track(String id, int seconds) {
        // Joins base and path with exactly one slash, whatever the base ends with; the duration is
        // passed in ms, so 16 seconds becomes 16000.
        String base = servers.apiUrl();
        return new TrackModel(id, base + (base.endsWith("/") ? "" : "/") + "media/track/" + id + ".wav",
                seconds * 1000L, id, 0, new ArtistModel(), new AlbumModel(), null, null, false);
    }

    private void await(BooleanSupplier condition, String what) throws InterruptedException {
        long deadline = System.currentTimeMillis() + 60_000;
        // Also waits for a first state, so conditions can read last without checking it for null.
        while (last == null || !condition.getAsBoolean()) {
            // After 60 s of wall time it fails with the states recorded so far, which shows how
            // far playback got.
            assertTrue("timed out waiting until " + what + "; states: " + states, System.currentTimeMillis() < deadline);
            // Robolectric's clock stands still unless moved, and the player's loopers run their
            // timed work only as it moves. Its audio track plays what it is given at once, so the
            // clock goes in steps short next to the player's 10 ms render steps.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1));
            // The real sleep gives the player's own threads time to work between clock steps.
            Thread.sleep(20);
        }
    }
}
