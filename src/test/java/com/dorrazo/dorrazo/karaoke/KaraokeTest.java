package com.dorrazo.dorrazo.karaoke;

import com.dorrazo.dorrazo.AppStart.Run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import com.brirario.domain.model.TrackModel;
import com.dorrazo.dorrazo.databinding.FragmentKaraokeBinding;
import com.dorrazo.dorrazo.databinding.FragmentKaraokeReviewBinding;
import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import com.brirario.data.entity.Model;
import com.brirario.data.layout.Block;
import com.brirario.data.layout.ItemList;
import com.brirario.data.entity.Snap;
import com.brirario.data.module.RemoteDataSource;
import com.brirario.domain.mapping.EntityMapper;
import com.brirario.domain.model.SnapModel;
import com.dorrazo.dorrazo.AppStart;
import com.dorrazo.dorrazo.DorrazoApp;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.dorrazo.databinding.ItemSnapsFeedBinding;
import com.dorrazo.dorrazo.karaoke.feed.SnapsFeedActivity;
import com.dorrazo.dorrazo.player.NowPlayingTest;
import com.dorrazo.dorrazo.player.RealTimeAudioTrack;
import com.dorrazo.dorrazo.ui.base.BindingViewHolder;
import com.dorrazo.stubs.server.StandIns;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import com.brirario.domain.player.playback.PlaybackController;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import android.content.pm.PackageManager;
import android.os.Looper;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CompoundButton;
import com.brirario.domain.interactor.ParseLyricsMapper;
import com.brirario.domain.model.KaraokeLyricsModel;
import com.brirario.domain.model.KaraokeRecordModel;
import com.brirario.domain.player.video.PlayerState;
import com.dorrazo.dorrazo.karaoke.share.KaraokeShareActivity;
import java.io.File;
import java.io.InputStream;
import java.net.URL;
import java.nio.file.Files;
import java.nio.file.StandardCopyOption;
import java.time.Duration;
import java.util.Arrays;
import java.util.concurrent.CopyOnWriteArrayList;
import java.util.function.BooleanSupplier;
import org.robolectric.annotation.Config;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.util.ReflectionHelpers;

/**
 * J21: the recorder behind its permissions and sign-in, a take through the device's stand-ins to its
 * review, FFmpeg's trim and the server's snaps, and the snaps feed playing a snap, with a like that
 * reaches the server.
 */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = {RealTimeAudioTrack.class, SurfaceEncoder.class, Mp4Muxer.class}) // the start's device (AppStart.Run)
public class KaraokeTest {

    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start().handToApp();
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    @Test
    public void theFeedShowsTheServersSnapsPlaysTheOneOpenedAndALikeIsSyncedToTheServer() throws Exception {
        Activity main = Run.startOnDiscover();
        Application app = main.getApplication();
        ArrayList<SnapModel> snaps = serversSnaps(app, main);
        assertEquals(3, snaps.size());

        // The app's one karaoke player, which the snap in view plays its video on; followed from
        // before the feed opens, as its Playing state can come and go before the list is read.
        List<PlayerState> states = new CopyOnWriteArrayList<>();
        Run.<PlaybackController>provided(app, "aK").getVideoState().subscribe(states::add);
        ((DorrazoApp) app).appComponent.getRouter().openSnapsFeed((MainActivity) main, "s2", snaps);
        Activity feed = Run.follow(app, main, 10_000L,
                (Predicate<Activity>) screen -> screen instanceof SnapsFeedActivity && texts(screen).contains("Harbour duet"));
        assertTrue(feed instanceof SnapsFeedActivity);

        RecyclerView list = feed.findViewById(com.dorrazo.dhiraagu.R.id.snaps_feed_list);
        ItemSnapsFeedBinding item = (ItemSnapsFeedBinding) ((BindingViewHolder<?, ?, ?>) list.findViewHolderForAdapterPosition(1)).getBinding();
        runFor(30_000L, () -> states.stream().anyMatch(state -> state instanceof PlayerState.Playing));
        assertTrue(states.stream().anyMatch(state -> state instanceof PlayerState.Playing));
        // The snap is uploaded, so its upload progress bar stays hidden while it plays.
        assertEquals(View.GONE, ((View) ReflectionHelpers.getField(item, "videoProgress")).getVisibility());

        item.likeButton.performClick();
        Run.follow(app, feed, 10_000L, (Predicate<Activity>) screen -> liked("s2") != null);

        JsonObject event = liked("s2");
        assertEquals("add", event.get("event_type").getAsString());
    }

    /** A lyrics line's time has hundredths of a second after the point, as the lyrics files write it. */
    @Test
    public void aLyricsLineStartsAtItsTimeInHundredthsOfASecond() {
        KaraokeLyricsModel lyrics = ParseLyricsMapper.INSTANCE.call(Arrays.asList("[ti:Song]", "[ar:Artist]", "[01:02.50]Lights along the harbour wall"))
                .toBlocking().single();
        assertEquals(Arrays.asList(new KaraokeLyricsModel.KaraokeTextLine(62_500L, "Lights along the harbour wall")), lyrics.getRows());
    }

    @Test
    public void goToKaraokeAsksForThePermissionsRecordsATakeToItsReviewAndTheSavedClipIsTrimmedAndUploaded() throws Exception {
        Activity main = Run.startOnDiscover();
        Application app = main.getApplication();
        TrackModel track = serversSnaps(app, main).get(1).getOriginalTrack();

        NowPlayingTest.choose(app, main, track, "Go to karaoke");
        // The system asks for storage, camera and microphone; the user allows them.
        Run.follow(app, main, 5_000L, null);
        ShadowActivity.IntentForResult asked;
        do asked = shadowOf(main).getNextStartedActivityForResult();
        while (asked != null && !PackageManager.ACTION_REQUEST_PERMISSIONS.equals(asked.intent.getAction()));
        assertTrue("no permission prompt", asked != null);
        String[] permissions = asked.intent.getStringArrayExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES);
        assertEquals(Arrays.asList(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO), Arrays.asList(permissions));
        shadowOf(app).grantPermissions(permissions);
        shadowOf(main).receiveResult(asked.intent, Activity.RESULT_OK, new Intent()
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_NAMES, permissions)
                .putExtra(PackageManager.EXTRA_REQUEST_PERMISSIONS_RESULTS, new int[permissions.length]));

        Activity karaoke = Run.follow(app, main, 10_000L, (Predicate<Activity>) screen -> screen instanceof KaraokeActivity);
        Fragment recorder = ((KaraokeActivity) karaoke).getSupportFragmentManager().findFragmentById(com.dorrazo.dhiraagu.R.id.container);
        assertTrue(recorder instanceof KaraokeRecordingFragment);
        String lyrics = "Lights along the harbour wall\nBoats come home before nightfall\n";
        Run.follow(app, karaoke, 10_000L, (Predicate<Activity>) screen -> texts(screen).contains(lyrics));
        assertTrue(texts(karaoke).contains(lyrics));

        // The countdown, then the take: camera, microphone and encoders, as far as the device's stand-ins go.
        Field bound = KaraokeRecordingFragment.class.getDeclaredField("presenter");
        bound.setAccessible(true);
        KaraokePresenter presenter = (KaraokePresenter) bound.get(recorder);
        FragmentKaraokeBinding binding = DataBindingUtil.getBinding(recorder.getView());
        binding.stopButton.performClick();
        assertEquals(KaraokePresenter.State.TIMER, presenter.getState().get());
        runFor(10_000L, () -> presenter.getState().get() != KaraokePresenter.State.TIMER);
        assertEquals(KaraokePresenter.State.RECORDING, presenter.getState().get());
        // A take can be stopped once it has run snapStartMs by the wall clock, which its ticks go by;
        // the Android clock, which the players go by, is held meanwhile, so the stand-in's short song
        // (a take also ends with the song) does not end it first. It runs 6 s more, so a clip can be cut from it.
        Thread.sleep(KaraokePresenter.Companion.getSnapStartMs() + 6_000L);
        // Meanwhile the lyrics show the instrumental's play position, not how far it has loaded.
        PlaybackController karaokePlayer = Run.provided(app, "aK");
        Run.follow(app, karaoke, 2_000L, (Predicate<Activity>) screen -> binding.lyricsView.getVideoPosition() == karaokePlayer.getAudioState().toBlocking().first().getPosition());
        PlayerState instrumental = karaokePlayer.getAudioState().toBlocking().first();
        assertTrue(instrumental.getPosition() + "/" + instrumental.getBufferedPosition(), instrumental.getPosition() < instrumental.getBufferedPosition());
        assertEquals(instrumental.getPosition(), binding.lyricsView.getVideoPosition());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(400));
        assertTrue(presenter.isLoading().get());
        binding.stopButton.performClick();
        assertEquals(KaraokePresenter.State.DONE, presenter.getState().get());

        // Both encoders' end of stream opens the review of the take.
        Run.follow(app, karaoke, 10_000L, (Predicate<Activity>) screen -> container(screen) instanceof KaraokeReviewFragment);
        Fragment review = container(karaoke);
        assertTrue(review instanceof KaraokeReviewFragment);
        KaraokeRecordModel take = review.getArguments().getParcelable("record");
        File video = new File(take.getVideoPath());
        assertTrue(video.getName(), video.getName().startsWith("VID_") && video.isFile());
        assertTrue(take.getDuration() >= KaraokePresenter.Companion.getSnapStartMs() + 6_000L);
        assertEquals(take.getDuration() / 1000.0, seconds(video), 0.5);
        // The review plays the take on: its video goes on playing once it is ready.
        runFor(3_000L, () -> false);
        PlayerState reviewed = karaokePlayer.getVideoState().toBlocking().first();
        assertTrue(reviewed.getPlayWhenReady() && reviewed.getPosition() > 0);

        // The clip's start dragged as far right as it goes: the shortest clip, ending with the take.
        KaraokeClipperView clipper = DataBindingUtil.<FragmentKaraokeReviewBinding>getBinding(review.getView()).clipperView;
        touch(clipper, MotionEvent.ACTION_DOWN, 1);
        touch(clipper, MotionEvent.ACTION_MOVE, clipper.getWidth());
        touch(clipper, MotionEvent.ACTION_UP, clipper.getWidth());

        // Saving composes the clip, FFmpeg trimming the take to it, and uploads it once; the share screen opens.
        buttonIn(review.getView()).performClick();
        Activity share = Run.follow(app, karaoke, 10_000L, (Predicate<Activity>) screen -> screen instanceof KaraokeShareActivity);
        assertTrue(share instanceof KaraokeShareActivity);
        assertTrue(texts(share).contains("Harbour Lights"));
        Run.follow(app, share, 30_000L, (Predicate<Activity>) screen -> !uploads("t3").isEmpty());
        Run.follow(app, share, 5_000L, null);
        List<JsonObject> uploads = uploads("t3");
        assertEquals(1, uploads.size());
        File clip = File.createTempFile("snap", ".mp4");
        try (InputStream in = new URL(servers.apiUrl() + "media/snap/" + uploads.get(0).get("id").getAsString()).openStream()) {
            Files.copy(in, clip.toPath(), StandardCopyOption.REPLACE_EXISTING);
        }
        assertEquals(KaraokeClipperView.StateKeys.getMaxClipDuration() / 1000.0, seconds(clip), 1.0);

        // Shared, the snap's video goes to the app the user picks.
        buttonIn(share.findViewById(android.R.id.content)).performClick();
        AtomicReference<Intent> sent = new AtomicReference<>();
        Run.follow(app, share, 10_000L, (Predicate<Activity>) screen -> {
            for (ShadowActivity.IntentForResult next; (next = shadowOf(screen).getNextStartedActivityForResult()) != null; ) {
                if (Intent.ACTION_SEND.equals(next.intent.getAction())) sent.set(next.intent);
            }
            return sent.get() != null;
        });
        assertEquals("video/mp4", sent.get().getType());
        assertTrue(sent.get().hasExtra(Intent.EXTRA_STREAM));
    }

    private static void touch(View view, int action, float x) {
        view.dispatchTouchEvent(MotionEvent.obtain(0, 0, action, x, view.getHeight() / 2f, 0));
    }

    /** An MP4's length in seconds, as ffprobe reads it. */
    private static double seconds(File video) throws Exception {
        Process ffprobe = new ProcessBuilder("ffprobe", "-v", "error", "-show_entries", "format=duration", "-of", "csv=p=0", video.getPath()).start();
        return Double.parseDouble(new String(ffprobe.getInputStream().readAllBytes()).trim());
    }

    /** Runs the main looper with the Android clock moving on, which the players and the take's ticks go by. */
    private static void runFor(long millis, BooleanSupplier done) throws InterruptedException {
        long end = System.currentTimeMillis() + millis;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
            Thread.sleep(50);
        }
    }

    private static Fragment container(Activity karaoke) {
        return ((KaraokeActivity) karaoke).getSupportFragmentManager().findFragmentById(com.dorrazo.dhiraagu.R.id.container);
    }

    /** The first plain button (not a switch) in a view tree. */
    private static Button buttonIn(View view) {
        if (view instanceof Button && !(view instanceof CompoundButton)) return (Button) view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                Button found = buttonIn(((ViewGroup) view).getChildAt(i));
                if (found != null) return found;
            }
        }
        return null;
    }

    /** The API stand-in's snaps, as a karaoke block of it serves them, loaded and mapped by the app's own data source. */
    @SuppressWarnings("unchecked")
    private static ArrayList<SnapModel> serversSnaps(Application app, Activity main) throws Exception {
        RemoteDataSource remote = Run.provided(app, "L");
        AtomicReference<Model> loaded = new AtomicReference<>();
        remote.loadComponent(new Block("KARAOKE_LIST_BODY", servers.apiUrl() + "component/KARAOKE_LIST_BODY/?source=snaps&title=Karaoke", null))
                .subscribe(loaded::set);
        Run.follow(app, main, 30_000L, (Predicate<Activity>) screen -> loaded.get() != null);
        ArrayList<SnapModel> snaps = new ArrayList<>();
        for (Object snap : ((ItemList<Model>) loaded.get()).getItems()) snaps.add(EntityMapper.INSTANCE.toSnapModel((Snap) snap));
        return snaps;
    }

    /** The snaps uploaded to the API stand-in for a track. */
    @SuppressWarnings("unchecked")
    private static List<JsonObject> uploads(String trackId) {
        try {
            Field catalog = servers.api.getClass().getDeclaredField("catalog");
            catalog.setAccessible(true);
            Field snaps = catalog.getType().getDeclaredField("snaps");
            snaps.setAccessible(true);
            List<JsonObject> uploads = new ArrayList<>();
            synchronized (servers.api) {
                for (JsonObject snap : ((Map<String, JsonObject>) snaps.get(catalog.get(servers.api))).values()) {
                    if (snap.has("uploaded") && trackId.equals(snap.get("track").getAsString())) uploads.add(snap);
                }
            }
            return uploads;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    /** The liked-snap sync event the API stand-in holds for a snap, if any. */
    @SuppressWarnings("unchecked")
    private static JsonObject liked(String snapId) {
        try {
            Field field = servers.api.getClass().getDeclaredField("syncEvents");
            field.setAccessible(true);
            synchronized (servers.api) {
                List<JsonObject> events = ((Map<String, List<JsonObject>>) field.get(servers.api)).get("liked_karaokevideo");
                if (events != null) for (JsonObject event : events) if (snapId.equals(event.get("entity_id").getAsString())) return event;
            }
            return null;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }


    private static List<String> texts(Activity screen) {
        try {
            return Run.texts(screen.getWindow().getDecorView());
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }
}
