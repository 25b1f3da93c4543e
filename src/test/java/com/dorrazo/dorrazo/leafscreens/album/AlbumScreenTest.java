package com.dorrazo.dorrazo.leafscreens.album;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.databinding.DataBindingUtil;
import android.net.ConnectivityManager;
import android.net.Uri;
import android.support.v4.app.DialogFragment;
import android.view.ViewGroup;
import com.dorrazo.dhiraagu.R;
import com.dorrazo.dorrazo.AppStart.Run;
import com.dorrazo.dorrazo.MainActivity;
import com.dorrazo.dorrazo.databinding.ActivityAlbumLeafScreenBinding;
import com.dorrazo.dorrazo.utils.AppLinks;
import com.dorrazo.stubs.server.StandIns;
import com.google.gson.JsonObject;
import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;
import java.util.Map;
import org.junit.AfterClass;
import org.junit.BeforeClass;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.annotation.experimental.LazyApplication;

/** J7 and J24: an album link opens the album screen with its tracks; saving and unsaving it reach the library and the server. */
@RunWith(RobolectricTestRunner.class)
@LazyApplication(LazyApplication.LazyLoad.ON)
public class AlbumScreenTest {

    private static StandIns servers;

    @BeforeClass
    public static void startServers() throws Exception {
        servers = new StandIns().start();
        System.setProperty("dorrazo.api.url", servers.apiUrl());
        System.setProperty("dorrazo.license.url", servers.licenseApiUrl());
        System.setProperty("dorrazo.web.url", servers.operator.baseUrl());
        System.setProperty(AppLinks.LINK_SCHEME, "dorrazo-test");
    }

    @AfterClass
    public static void stopServers() {
        System.clearProperty(AppLinks.LINK_SCHEME);
        servers.stop();
    }

    /** The track sync events the API stand-in holds, as "entity_id:event_type". */
    @SuppressWarnings("unchecked")
    private static List<String> syncedTracks() {
        try {
            Field field = servers.api.getClass().getDeclaredField("syncEvents");
            field.setAccessible(true);
            List<String> events = new ArrayList<>();
            synchronized (servers.api) {
                List<JsonObject> tracks = ((Map<String, List<JsonObject>>) field.get(servers.api)).get("track");
                if (tracks != null) for (JsonObject event : tracks) {
                    events.add(event.get("entity_id").getAsString() + ":" + event.get("event_type").getAsString());
                }
            }
            return events;
        } catch (ReflectiveOperationException e) {
            throw new IllegalStateException(e);
        }
    }

    private static List<String> texts(Activity screen) {
        return Run.texts(screen.getWindow().getDecorView());
    }

    @Test
    public void anAlbumLinkOpensTheAlbumWithItsTracksAndSavingAndUnsavingReachTheServer() throws Exception {
        Run.storeLicence("licence-1", "session-1", "media-1");
        Application app = Run.startApplication();
        Run.follow(app, Run.launch(Run.launcherIntent(app)), 20_000,
                screen -> screen instanceof MainActivity && texts(screen).contains("Beach Day"));
        // What a device delivers at once to a receiver registered for this sticky broadcast.
        app.sendBroadcast(new Intent(ConnectivityManager.CONNECTIVITY_ACTION));

        Intent link = new Intent(Intent.ACTION_VIEW, Uri.parse("dorrazo-test://album?album_id=al4"))
                .setClass(app, AlbumLeafScreenActivity.class);
        AlbumLeafScreenActivity album = (AlbumLeafScreenActivity) Run.follow(app, Run.launch(link), 10_000,
                screen -> texts(screen).contains("Harbour at Dusk"));
        List<String> texts = texts(album);
        assertTrue(texts.containsAll(Arrays.asList("Quiet Harbour", "Lagoon Strings", "Still Water", "Harbour at Dusk", "Save")));

        ActivityAlbumLeafScreenBinding binding = DataBindingUtil.getBinding(((ViewGroup) album.findViewById(android.R.id.content)).getChildAt(0));
        binding.playButtonFrame.performClick();
        Run.follow(app, album, 10_000, screen -> texts(screen).contains("Saved") && syncedTracks().size() == 2);
        assertEquals(Arrays.asList("t7:add", "t8:add"), syncedTracks());

        binding.playButtonFrame.performClick();
        Run.follow(app, album, 5_000, screen -> album.getSupportFragmentManager().findFragmentByTag(ConfirmAlbumUnSaveDialog.ConfirmAlbumUnSaveDialogFactory.getTAG()) != null);
        DialogFragment confirm = (DialogFragment) album.getSupportFragmentManager().findFragmentByTag(ConfirmAlbumUnSaveDialog.ConfirmAlbumUnSaveDialogFactory.getTAG());
        confirm.getDialog().findViewById(R.id.btn_ok).performClick();
        Run.follow(app, album, 10_000, screen -> texts(screen).contains("Save") && syncedTracks().size() == 4);
        assertEquals(Arrays.asList("t7:add", "t8:add", "t7:remove", "t8:remove"), syncedTracks());
    }
}
