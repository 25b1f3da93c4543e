package com.dorrazo.dorrazo.karaoke;

import com.dorrazo.dorrazo.AppStart.Run;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.Manifest;
import android.app.Application;
import android.hardware.Camera;
import org.robolectric.shadows.ShadowCamera;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import com.brirario.domain.model.TrackModel;
import com.dorrazo.dorrazo.databinding.FragmentKaraokeBinding;
import android.content.Intent;
import android.net.ConnectivityManager;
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
import com.dorrazo.dorrazo.di.DaggerAppComponent;
import com.dorrazo.dorrazo.karaoke.feed.SnapsFeedActivity;
import com.dorrazo.dorrazo.ui.base.BindingViewHolder;
import com.dorrazo.stubs.server.StandIns;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;
import java.util.Map;
import java.util.concurrent.atomic.AtomicReference;
import java.util.function.Predicate;
import javax.inject.Provider;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** J21: the recorder behind its permissions and sign-in, and the snaps feed with a like that reaches the server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class KaraokeTest {

    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start();
        System.setProperty("dorrazo.api.url", servers.apiUrl());
        System.setProperty("dorrazo.license.url", servers.licenseApiUrl());
        System.setProperty("dorrazo.web.url", servers.operator.baseUrl());
    }

    @AfterClass
    public static void stopServers() {
        servers.stop();
    }

    @Test
    public void theFeedShowsTheServersSnapsAndALikeIsSyncedToTheServer() throws Exception {
        Run.storeLicence("licence-1", "session-1", "media-1");
        Application app = Run.startApplication();
        Activity main = Run.follow(app, Run.launch(Run.launcherIntent(app)), 20_000L,
                (Predicate<Activity>) screen -> screen instanceof MainActivity && texts(screen).contains("New albums"));
        // What a device delivers at once to a receiver registered for this sticky broadcast.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        ArrayList<SnapModel> snaps = serversSnaps(app, main);
        assertEquals(3, snaps.size());

        ((DorrazoApp) app).appComponent.getRouter().openSnapsFeed((MainActivity) main, "s2", snaps);
        Activity feed = Run.follow(app, main, 10_000L,
                (Predicate<Activity>) screen -> screen instanceof SnapsFeedActivity && texts(screen).contains("Harbour duet"));
        assertTrue(feed instanceof SnapsFeedActivity);

        RecyclerView list = feed.findViewById(com.dorrazo.dhiraagu.R.id.snaps_feed_list);
        ItemSnapsFeedBinding item = (ItemSnapsFeedBinding) ((BindingViewHolder<?, ?, ?>) list.findViewHolderForAdapterPosition(1)).getBinding();
        item.likeButton.performClick();
        Run.follow(app, feed, 10_000L, (Predicate<Activity>) screen -> liked("s2") != null);

        JsonObject event = liked("s2");
        assertEquals("add", event.get("event_type").getAsString());
    }

    @Test
    public void theRecorderOpensBehindItsPermissionsWithTheTracksLyricsAndStartsTheCountdown() throws Exception {
        Run.storeLicence("licence-1", "session-1", "media-1");
        Application app = Run.startApplication();
        shadowOf(app).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.CAMERA, Manifest.permission.RECORD_AUDIO);
        Activity main = Run.follow(app, Run.launch(Run.launcherIntent(app)), 20_000L,
                (Predicate<Activity>) screen -> screen instanceof MainActivity && texts(screen).contains("New albums"));
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));
        TrackModel track = serversSnaps(app, main).get(1).getOriginalTrack();

        // A phone's cameras: the back one is camera 0, the front one camera 1.
        Camera.CameraInfo back = new Camera.CameraInfo();
        Camera.CameraInfo front = new Camera.CameraInfo();
        front.facing = Camera.CameraInfo.CAMERA_FACING_FRONT;
        ShadowCamera.addCameraInfo(0, back);
        ShadowCamera.addCameraInfo(1, front);
        ((DorrazoApp) app).appComponent.getRouter().openKaraoke((MainActivity) main, track);
        Activity karaoke = Run.follow(app, main, 10_000L, (Predicate<Activity>) screen -> screen instanceof KaraokeActivity);
        Fragment recorder = ((KaraokeActivity) karaoke).getSupportFragmentManager().findFragmentById(com.dorrazo.dhiraagu.R.id.container);
        assertTrue(recorder instanceof KaraokeRecordingFragment);

        assertTrue(texts(karaoke).contains("Lights along the harbour wall\nBoats come home before nightfall\n"));

        Field bound = KaraokeRecordingFragment.class.getDeclaredField("presenter");
        bound.setAccessible(true);
        KaraokePresenter presenter = (KaraokePresenter) bound.get(recorder);
        FragmentKaraokeBinding binding = DataBindingUtil.getBinding(recorder.getView());
        binding.stopButton.performClick();
        assertEquals(KaraokePresenter.State.TIMER, presenter.getState().get());
        // The countdown's ticks drive the player from the main thread, which the ExoPlayer in this
        // build refuses (see the report); the countdown is stopped here so no tick outlives the test.
        Field timer = KaraokePresenter.class.getDeclaredField("timerSubscription");
        timer.setAccessible(true);
        ((rx.Subscription) timer.get(presenter)).unsubscribe();
    }

    /** The API stand-in's snaps, as a karaoke block of it serves them, loaded and mapped by the app's own data source. */
    @SuppressWarnings("unchecked")
    private static ArrayList<SnapModel> serversSnaps(Application app, Activity main) throws Exception {
        Field field = DaggerAppComponent.class.getDeclaredField("L");
        field.setAccessible(true);
        RemoteDataSource remote = ((Provider<RemoteDataSource>) field.get(((DorrazoApp) app).appComponent)).get();
        AtomicReference<Model> loaded = new AtomicReference<>();
        remote.loadComponent(new Block("KARAOKE_LIST_BODY", servers.apiUrl() + "component/KARAOKE_LIST_BODY/?source=snaps&title=Karaoke", null))
                .subscribe(loaded::set);
        Run.follow(app, main, 10_000L, (Predicate<Activity>) screen -> loaded.get() != null);
        ArrayList<SnapModel> snaps = new ArrayList<>();
        for (Object snap : ((ItemList<Model>) loaded.get()).getItems()) snaps.add(EntityMapper.INSTANCE.toSnapModel((Snap) snap));
        return snaps;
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
