package com.dorrazo.dorrazo.player;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.support.v4.app.Fragment;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;
import com.brirario.data.entity.Model;
import com.brirario.data.layout.Block;
import com.brirario.data.layout.ItemList;
import com.brirario.data.module.RemoteDataSource;
import com.brirario.domain.mapping.EntityMapper;
import com.brirario.domain.model.TrackModel;
import com.brirario.domain.player.PlaybackContext;
import com.brirario.domain.player.playback.RadioPlaybackManager;
import com.brirario.domain.player.video.PlayerState;
import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.AppStart.Run;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.dorrazo.base.contextmenu.TrackContextMenu2;
import com.dorrazo.dorrazo.databinding.FullPlayerBinding;
import com.dorrazo.dorrazo.databinding.LayoutComponentTrackRecommendationBinding;
import com.dorrazo.dorrazo.databinding.PlayerComponentBinding;
import com.dorrazo.stubs.server.StandIns;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.concurrent.atomic.AtomicReference;
import org.junit.After;
import org.junit.AfterClass;
import com.brirario.domain.core.RealmStoreKt;
import io.realm.Realm;
import kotlin.Unit;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.experimental.LazyApplication;
import org.robolectric.shadows.ShadowDialog;

/** J16: a song played from My Music shows in the mini player and, opened, the now-playing sheet's card; the notification's pause and next reach the player. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
@Config(shadows = RealTimeAudioTrack.class, qualifiers = "w400dp-h2000dp")
public class NowPlayingTest {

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
    public void aSongPlayedFromMyMusicShowsInTheSheetAndTheNotificationPausesAndSkipsIt() throws Exception {
        MainActivity main = Run.startOnDiscover();
        Application app = main.getApplication();
        for (TrackModel track : albumTracks(app, main, servers.apiUrl(), "al2")) saveToMyMusic(app, main, track);
        ((ViewPager) main.findViewById(R.id.view_pager)).setCurrentItem(2);
        Run.follow(app, main, 5_000L, screen -> find(screen.getWindow().getDecorView(), "Moonlit Rock") != null);

        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag(PlayerCoordinatorFragment.Companion.getTAG());
        FullPlayerBinding player = DataBindingUtil.getBinding(sheet.getView());
        // While the stand-in holds back the audio, the track is still loading: the mini player
        // shows it already.
        synchronized (servers.api) {
            click(find(main.getWindow().getDecorView(), "Harbour Lights"));
            Run.follow(app, main, 5_000L, screen -> "Harbour Lights".equals(player.mediaTitle.getText().toString()));
            assertEquals("Harbour Lights", player.mediaTitle.getText().toString());
            assertEquals("Maldive Breeze", player.artistName.getText().toString());
        }
        Run.follow(app, main, 10_000L, screen -> playing(app));
        assertTrue(playing(app));
        // A tap on the mini player opens the sheet; its queue starts with the now-playing card, which
        // shows the track and its length (18 s on the stand-in).
        click(player.expandedHeaderTitleContainer);
        Run.follow(app, main, 5_000L, screen -> card(player).contains("00:18"));
        assertEquals(Arrays.asList("Harbour Lights", "Maldive Breeze"), card(player).subList(0, 2));
        assertTrue(card(player).contains("00:18"));
        // The strip of recommended songs in the queue draws its dashed line in the recommendation colour.
        Run.follow(app, main, 5_000L, screen -> recommendations(player) != null);
        assertEquals(app.getColor(R.color.recommendation_track), recommendations(player).dashedLine.getDashColor());

        app.sendBroadcast(new Intent("com.dorrazo.dorrazo.player.pause.action").setPackage(app.getPackageName()));
        Run.follow(app, main, 5_000L, screen -> !playing(app));
        assertFalse(playing(app));

        app.sendBroadcast(new Intent("com.dorrazo.dorrazo.player.next.action").setPackage(app.getPackageName()));
        Run.follow(app, main, 10_000L, screen -> "Moonlit Rock".equals(player.mediaTitle.getText().toString()));
        assertEquals("Moonlit Rock", player.mediaTitle.getText().toString());
        app.sendBroadcast(new Intent("com.dorrazo.dorrazo.player.pause.action").setPackage(app.getPackageName()));
        Run.follow(app, main, 5_000L, screen -> !playing(app));
    }

    @Test
    public void theCardShowsALongTracksOwnLengthItsPlayPausePausesAndItsShuffleShuffles() throws Exception {
        MainActivity main = Run.startOnDiscover();
        Application app = main.getApplication();
        RadioPlaybackManager manager = Run.provided(app, "ay_2");
        // Still Water is 150 s on the stand-in, more than the player buffers ahead (about 65 s).
        manager.playTracks(albumTracks(app, main, servers.apiUrl(), "al4"), 0, new PlaybackContext.UnknownContext());
        Fragment sheet = main.getSupportFragmentManager().findFragmentByTag(PlayerCoordinatorFragment.Companion.getTAG());
        FullPlayerBinding player = DataBindingUtil.getBinding(sheet.getView());
        Run.follow(app, main, 10_000L, screen -> playing(app));
        click(player.expandedHeaderTitleContainer);
        Run.follow(app, main, 5_000L, screen -> card(player).contains("02:30"));
        assertTrue(card(player).toString(), card(player).contains("02:30"));

        PlayerComponentBinding card = DataBindingUtil.getBinding(player.queueList.findViewHolderForAdapterPosition(0).itemView);
        card.playPauseButton.performClick();
        Run.follow(app, main, 5_000L, screen -> !playing(app));
        assertFalse(playing(app));
        assertEquals("Still Water", player.mediaTitle.getText().toString());
        card.getRoot().findViewById(R.id.play_shuffle_btn).performClick();
        Run.follow(app, main, 5_000L, screen -> manager.observePlayerQueue().toBlocking().first().isShuffle());
        assertTrue(manager.observePlayerQueue().toBlocking().first().isShuffle());
    }

    /** The queue's strip of recommended songs, once shown. */
    private static LayoutComponentTrackRecommendationBinding recommendations(FullPlayerBinding player) {
        for (int i = 0; i < player.queueList.getChildCount(); i++) {
            Object row = DataBindingUtil.getBinding(player.queueList.getChildAt(i));
            if (row instanceof LayoutComponentTrackRecommendationBinding) return (LayoutComponentTrackRecommendationBinding) row;
        }
        return null;
    }

    /** The texts of the sheet's now-playing card, row 0 of its queue. */
    private static List<String> card(FullPlayerBinding player) {
        RecyclerView.ViewHolder row = player.queueList.findViewHolderForAdapterPosition(0);
        return row == null ? new ArrayList<>() : Run.texts(row.itemView);
    }

    /** What the test saved leaves the library, which lives as long as the test JVM. */
    @After
    public void emptyTheLibrary() {
        emptyLibrary();
    }

    public static void emptyLibrary() {
        RealmStoreKt.useRealm(realm -> {
            realm.executeTransaction(Realm::deleteAll);
            return Unit.INSTANCE;
        });
    }

    /** Whether the app's player wants to play, as its last state says. */
    private static boolean playing(Application app) {
        try {
            RadioPlaybackManager manager = Run.provided(app, "ay_2");
            AtomicReference<PlayerState> state = new AtomicReference<>();
            manager.observePlayerState().first().subscribe(state::set);
            return state.get() != null && state.get().getPlayWhenReady();
        } catch (Exception e) {
            throw new IllegalStateException(e);
        }
    }

    /** The track menu's "add to My Music", as a row's "more" opens it. */
    public static void saveToMyMusic(Application app, Activity screen, TrackModel track) throws Exception {
        choose(app, screen, track, app.getString(R.string.leaf_screen_track_add_to_my_music));
        Run.follow(app, screen, 1_000L, null);
    }

    /** An item of the track menu, as a row's "more" opens it. */
    public static void choose(Application app, Activity screen, TrackModel track, String item) throws Exception {
        TrackContextMenu2 menu = Run.provided(app, "bE");
        menu.showMenu((MainActivity) screen, new TrackContextMenu2.TrackParams(track, false, false, true, true, "", 0, ""));
        Run.follow(app, screen, 1_000L, null);
        click(find(ShadowDialog.getLatestDialog().getWindow().getDecorView(), item));
    }

    /** An album's tracks as the API stand-in serves them, loaded and mapped by the app's own data source. */
    @SuppressWarnings("unchecked")
    public static List<TrackModel> albumTracks(Application app, Activity screen, String apiUrl, String albumId) throws Exception {
        RemoteDataSource remote = Run.provided(app, "L");
        AtomicReference<Model> loaded = new AtomicReference<>();
        remote.loadComponent(new Block("TRACK_LIST_BODY_ALBUM", apiUrl + "component/TRACK_LIST_BODY_ALBUM/?source=album_tracks&id=" + albumId, null))
                .subscribe(loaded::set);
        Run.follow(app, screen, 10_000L, s -> loaded.get() != null);
        List<TrackModel> tracks = new ArrayList<>();
        for (Object item : ((ItemList<Model>) loaded.get()).getItems()) tracks.add((TrackModel) EntityMapper.INSTANCE.toDomain((Model) item));
        return tracks;
    }

    public static View find(View view, String text) {
        if (view.getVisibility() != View.VISIBLE) return null;
        if (view instanceof TextView && text.equals(((TextView) view).getText().toString())) return view;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                View found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) return found;
            }
        }
        return null;
    }

    /** A tap on the text, which reaches the row it sits in. */
    public static void click(View view) {
        while (!view.hasOnClickListeners()) view = (View) view.getParent();
        view.performClick();
    }
}
