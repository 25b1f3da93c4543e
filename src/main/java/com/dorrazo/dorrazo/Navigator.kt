/*
 * Turns user actions and deep links into screen launches. Most public methods build an explicit
 * Intent for one activity, fill its extras through that activity's own argument builder, start it
 * from the caller and then report an analytics event. Deep links enter through resolve, which
 * sends three link segments to the discover fragment placed in the container view. The see-all
 * openers differ only in a fallback title, the viewType set on a copy of the module and which of
 * three private launchers starts the screen. Karaoke, ringtone and add-to-playlist launches pass
 * through the auth controller, and karaoke also through a network check and runtime permissions.
 * Dialogs are added by tag after pending transactions are flushed, so a dialog already showing is
 * found and a second one is not stacked.
 */
package com.dorrazo.dorrazo

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Parcelable
import android.support.design.widget.Snackbar
import android.support.v4.app.ActivityCompat
import android.support.v4.app.ActivityOptionsCompat
import android.support.v4.app.FragmentActivity
import android.support.v4.app.FragmentManager
import android.support.v4.util.Pair
import android.view.View
import com.tbruyelle.rxpermissions.RxPermissions
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.auth.ReasonErrorDialogFragment
import com.dorrazo.dorrazo.auth.resetpassword.ResetPasswordActivity
import com.dorrazo.dorrazo.base.BaseRouter
import com.dorrazo.dorrazo.base.ui.NoStorageErrorDialog
import com.dorrazo.dorrazo.base.ui.StorageSelectionDialog
import com.dorrazo.dorrazo.downloads.DownloadsActivity
import com.dorrazo.dorrazo.historynav.DiscoverScreenFragment
import com.dorrazo.dorrazo.historynav.MediaLibrary
import com.dorrazo.dorrazo.history.PlaybackHistoryActivity
import com.dorrazo.dorrazo.karaoke.KaraokeActivity
import com.dorrazo.dorrazo.karaoke.feed.SnapsFeedActivity
import com.dorrazo.dorrazo.leafscreens.LeafScreenActivity
import com.dorrazo.dorrazo.leafscreens.album.AlbumLeafScreenActivity
import com.dorrazo.dorrazo.leafscreens.artist.ArtistLeafScreenActivity
import com.dorrazo.dorrazo.leafscreens.category.CategoryLeafScreenActivity
import com.dorrazo.dorrazo.leafscreens.playlist.MyMusicPlaylistLeafScreenActivity
import com.dorrazo.dorrazo.leafscreens.playlist.PlaylistLeafScreenActivity
import com.dorrazo.dorrazo.leafscreens.profile.UserProfileActivity
import com.dorrazo.dorrazo.leafscreens.ringtone.RingtoneLeafScreenActivity
import com.dorrazo.dorrazo.mymusic.playlist.custom.AddToPlaylistActivity
import com.dorrazo.dorrazo.profile.EditPasswordActivity
import com.dorrazo.dorrazo.profile.EditProfileActivity
import com.dorrazo.dorrazo.search.SearchActivity
import com.dorrazo.dorrazo.seeall.SeeAllActivity
import com.dorrazo.dorrazo.seeall.history.SeeAllHistoryActivity
import com.dorrazo.dorrazo.settings.SettingsActivity
import com.dorrazo.dorrazo.utils.AppLinks
import com.brirario.data.layout.ComponentType
import com.brirario.data.util.EMPTY
import com.brirario.domain.auth.AuthController
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.EventTracker
import com.brirario.domain.interactor.ObserveNetworkConnected
import com.brirario.domain.interactor.playback.TogglePlaybackUseCase
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.CategoryModel
import com.brirario.domain.model.ModuleComponentModel
import com.brirario.domain.model.PlaylistExposedModel
import com.brirario.domain.model.PlaylistModel
import com.brirario.domain.model.SnapModel
import com.brirario.domain.model.TrackModel
import com.brirario.domain.player.playback.RadioPlaybackManager
import rx.observers.Subscribers

/**
 * mainTabsRouter is not kept as a field here; it is only handed to BaseRouter. The other
 * constructor values are held privately for the gated launches, playback control and analytics
 * below.
 */
class Navigator(mainTabsRouter: MediaLibrary,
                private val playPauseUseCase: TogglePlaybackUseCase,
                private val authStateMachineManager: AuthController,
                private val observeInternetAvailabilityUseCase: ObserveNetworkConnected,
                private val analyticsReporter: EventTracker, private val mediaController: RadioPlaybackManager,
                private val preferences: AppPreferences
) : BaseRouter(mainTabsRouter) {

    /**
     * Each dialog is keyed by its tag in the activity's fragment manager; the show methods look up
     * that tag to decide whether a dialog is already present.
     */
    private val errorDialogTag = "errorDialog"
    private val chooseStorageDialogTag = "chooseStorageDialog"
    private val noStorageDialogTag = "NoStorageDialog"
    /**
     * The discover fragment is tagged with its class's simple name, so findDiscoverFragment can
     * find the instance that an earlier openDiscoverScreen call added.
     */
    private val discoverFragmentTag = DiscoverScreenFragment::class.java.simpleName

    /**
     * Returned by resolve when a link was handled by opening discover, as opposed to Terminal for
     * links that match none of the segments. Being an inner class, each instance holds a reference
     * to this Navigator.
     */
    inner class DefaultNavigationResult : Navigation()

    /**
     * requestKaraokePermissions goes through this getter to call execute(false) on the toggle use
     * case before karaoke opens.
     */
    fun getPlayPauseUseCase() : TogglePlaybackUseCase = playPauseUseCase

    /**
     * Browse, my-music and discover segments all land on the same discover screen. For example, a
     * link that matches discoverSegment opens discover and yields DefaultNavigationResult, while a
     * link that matches none of the three yields Terminal and changes no screen.
     */
    override fun resolve(activity: FragmentActivity, intentData: Uri): Navigation {
        return if (matchesTarget(intentData, AppLinks.browseSegment)
                || matchesTarget(intentData, AppLinks.mymusicSegment)
                || matchesTarget(intentData, AppLinks.discoverSegment)) {
            openDiscoverScreen(activity)
            DefaultNavigationResult()
        } else {
            Terminal()
        }
    }

    /**
     * Both the selected snap id and the full list go into the extras through createArgs. The event
     * is sent under the fixed name "My Snaps" after the start call.
     */
    fun openSnapsFeed(activity: FragmentActivity, selectedSnapId: String, snaps: ArrayList<SnapModel>) {
        val intent = Intent(activity, SnapsFeedActivity::class.java)
        intent.putExtras(SnapsFeedActivity.createArgs(selectedSnapId, snaps))
        activity.startActivity(intent)
        analyticsReporter.reportNavigation("My Snaps")
    }

    /**
     * Only the id and type reach the screen; the category name is used just for the analytics
     * event.
     */
    fun openCategory(activity: FragmentActivity, category: CategoryModel) {
        val intent = Intent(activity, CategoryLeafScreenActivity::class.java)
        intent.putExtras(CategoryLeafScreenActivity.Companion.buildArguments(category.id, category.type))
        activity.startActivity(intent)
        analyticsReporter.reportCategory(category.id, category.name)
    }

    /**
     * FLAG_ACTIVITY_CLEAR_TASK combined with FLAG_ACTIVITY_NEW_TASK clears the current task before
     * MainActivity starts, so Back from the main screen does not return to the caller. CLEAR_TASK
     * has no effect without NEW_TASK.
     */
    fun openMainScreen(activity: FragmentActivity) {
        val intent = Intent(activity, MainActivity::class.java)
        intent.flags = Intent.FLAG_ACTIVITY_CLEAR_TASK or Intent.FLAG_ACTIVITY_NEW_TASK
        activity.startActivity(intent)
    }

    /**
     * Leaves the splash screen for the main screen, which then stands alone in its task.
     */
    fun navigateFromSplash(activity: FragmentActivity) {
        openMainScreen(activity)
    }

    /**
     * Does nothing, and sends no event, when a tagged discover fragment is already added.
     * Otherwise a new fragment replaces whatever sits in R.id.container and slides in from the
     * left. The replace is committed asynchronously; the next lookup sees it because
     * findDiscoverFragment flushes pending transactions first.
     */
    fun openDiscoverScreen(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        val discoverFragment = findDiscoverFragment(fragmentManager)

        // A fragment that is found by tag but is not added is treated as if no fragment were
        // found.
        if (discoverFragment == null || !discoverFragment.isAdded) {

            val discover = DiscoverScreenFragment()
            fragmentManager
                    .beginTransaction()
                    .setCustomAnimations(
                            android.R.anim.slide_in_left,
                            android.R.anim.slide_out_right
                    )
                    .replace(R.id.container, discover, discoverFragmentTag)
                    .commit()


            analyticsReporter.reportNavigation("Discover Screen")
        }
    }

    /**
     * Pending transactions are flushed first because commit() is asynchronous. Without this, a
     * discover fragment committed a moment ago would not be found yet, and openDiscoverScreen
     * would add a second one. The nullable cast lets null through when no fragment has the tag.
     */
    fun findDiscoverFragment(fragmentManager: FragmentManager): DiscoverScreenFragment? {
        fragmentManager.executePendingTransactions()
        return fragmentManager.findFragmentByTag(discoverFragmentTag) as DiscoverScreenFragment?
    }

    /**
     * Four header views from the calling activity are paired with their transition names so the
     * search screen can animate them as shared elements. The calling layout must therefore contain
     * all four ids. Below the API level that supports scene transitions, the compat calls fall
     * back to a plain launch.
     */
    fun openSearch(activity: FragmentActivity) {
        val searchIntent = Intent(activity, SearchActivity::class.java)

        val options = ActivityOptionsCompat.makeSceneTransitionAnimation(activity,
                Pair<View, String>(activity.findViewById(R.id.header_search_field_bg), activity.getString(R.string.search_top_bar_bg_transition_name)),
                Pair<View, String>(activity.findViewById(R.id.header_search_back_button), activity.getString(R.string.search_back_button_transition_name)),
                Pair<View, String>(activity.findViewById(R.id.header_search_field), activity.getString(R.string.search_field_transition_name)),
                Pair<View, String>(activity.findViewById(R.id.header_search_search_icon), activity.getString(R.string.search_icon_transition_name))
        )

        ActivityCompat.startActivity(activity, searchIntent, options.toBundle())
    }


    /**
     * Three stages run in order: a network check, then the auth gate, then runtime permissions in
     * requestKaraokePermissions. With no connection nothing opens, and this method shows no
     * message.
     */
    fun openKaraoke(activity: FragmentActivity, track: TrackModel) {
        val onInternetStateChecked = Subscribers.create<Boolean> { hasInternet ->
            if (hasInternet) {
                // Reached only for a true value. The permission request runs when the auth
                // controller invokes the block, and the auth subscription is ended from inside it
                // afterwards.
                authStateMachineManager.runAuthorized {
                    requestKaraokePermissions(activity, track)
                    authStateMachineManager.unsubscribe()
                }
            }
            // Runs for both true and false and ends the network observation from inside its own
            // callback.
            observeInternetAvailabilityUseCase.unsubscribe()
        }

        observeInternetAvailabilityUseCase.execute(Unit, onInternetStateChecked)
    }

    /**
     * When RxPermissions is asked for several permissions at once, it emits one combined boolean,
     * which is true only if all of them were granted.
     */
    private fun requestKaraokePermissions(activity: FragmentActivity, track: TrackModel) {
        val rxPermissions = RxPermissions.getInstance(activity)
        rxPermissions.request(
                android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                android.Manifest.permission.CAMERA,
                android.Manifest.permission.RECORD_AUDIO)
                .subscribe { granted ->
                    if (granted) {
                        // execute(false) runs before the launch and signalStop after it. The track
                        // name is attached to the analytics event.
                        getPlayPauseUseCase().execute(false)
                        // All permission are allowed
                        val intent = Intent(activity, KaraokeActivity::class.java)
                        val intentExtras = KaraokeActivity.toBundle(track)
                        intent.putExtras(intentExtras)
                        activity.startActivity(intent)
                        mediaController.signalStop()
                        analyticsReporter.reportNavigation("Snap Karaoke Recorder", mapOf("Song" to track.name))
                    } else {
                        // Denying any one of the three permissions lands here. The snackbar is
                        // anchored to R.id.container, which the calling activity's layout must
                        // contain.
                        Snackbar.make(activity.findViewById(R.id.container), R.string.permissions_camera_request, Snackbar.LENGTH_LONG).show()
                    }
                }
    }

    /**
     * A null artist does nothing: no screen and no event. The extras carry the artist's id and
     * name.
     */
    fun openArtistLeafScreen(activity: FragmentActivity, artist: ArtistModel?) {
        artist?.let {
            val intent = Intent(activity, ArtistLeafScreenActivity::class.java)
            intent.putExtras(LeafScreenActivity.IntentExtras.buildArgs(it.id, it.name))
            activity.startActivity(intent)
            analyticsReporter.reportArtist(it)
        }
    }

    /**
     * Identical to openArtistLeafScreen except that autoPlay = true is set in the extras. It sends
     * the same reportArtist event, so the two are not told apart in analytics.
     */
    fun openArtistLeafScreenAutoPlay(activity: FragmentActivity, artist: ArtistModel?) {
        artist?.let {
            val intent = Intent(activity, ArtistLeafScreenActivity::class.java)
            intent.putExtras(LeafScreenActivity.IntentExtras.buildArgs(it.id, it.name, autoPlay = true))
            activity.startActivity(intent)
            analyticsReporter.reportArtist(it)
        }
    }

    /**
     * Passes albumId and title as the leaf-screen id and name. A null album does nothing.
     */
    fun openAlbumLeafScreen(activity: FragmentActivity, album: AlbumModel?) {
        album?.let {
            val intent = Intent(activity, AlbumLeafScreenActivity::class.java)
            intent.putExtras(LeafScreenActivity.IntentExtras.buildArgs(it.albumId, it.title))
            activity.startActivity(intent)
            analyticsReporter.reportAlbum(it)
        }
    }

    /**
     * Same as openAlbumLeafScreen, with autoPlay = true added to the extras.
     */
    fun openAlbumLeafScreenAutoPlay(activity: FragmentActivity, album: AlbumModel?) {
        album?.let {
            val intent = Intent(activity, AlbumLeafScreenActivity::class.java)
            intent.putExtras(LeafScreenActivity.IntentExtras.buildArgs(it.albumId, it.title, autoPlay = true))
            activity.startActivity(intent)
            analyticsReporter.reportAlbum(it)
        }
    }

    /**
     * Appends query parameters to rbtUrl. For example, rbtUrl "base", trackId "42" and license "L"
     * give "base?trackid=42&licenseid=L". Since the '?' is always added, rbtUrl must not already
     * carry a query part. The start event is reported right after the gated call returns, whether
     * or not the auth gate has opened the screen yet.
     */
    fun openRingtoneForTrack(activity: FragmentActivity, track: TrackModel, rbtUrl: String) {
        openRingtoneLeafScreen(activity, rbtUrl + "?trackid=" + track.trackId + "&licenseid=" + preferences.getLicense(), track.trackId)
        analyticsReporter.reportRbtStart(track.trackId)
    }

    /**
     * The launch waits on the auth controller: the block runs when runAuthorized invokes it, and
     * unsubscribe is called after the start.
     */
    fun openRingtoneLeafScreen(activity: FragmentActivity, url: String, trackId: String) {
        authStateMachineManager.runAuthorized {
            activity.startActivity(RingtoneLeafScreenActivity.newIntent(activity, url, trackId))
            authStateMachineManager.unsubscribe()
        }
    }

    /**
     * For a playlist with no user, userId falls back to EMPTY, so the bundle always receives a
     * non-null string.
     */
    fun openMyMusicPlaylist(activity: FragmentActivity, playlist: PlaylistModel?) {
        playlist?.let {
            val bundle = MyMusicPlaylistLeafScreenActivity.Companion.createBundle(
                    id = it.id,
                    title = it.name,
                    userId = it.user?.id ?: EMPTY
            )

            val intent = Intent(activity, MyMusicPlaylistLeafScreenActivity::class.java)
            intent.putExtras(bundle)
            activity.startActivity(intent)
            analyticsReporter.reportPlaylist(it.id, it.name)
        }
    }

    fun openPlaylistLeafScreen(activity: FragmentActivity, playlist: PlaylistModel?) {
        playlist?.let {
            val playlistIntentExtras = LeafScreenActivity.IntentExtras.buildArgs(it.id, it.name)
            val intent = Intent(activity, PlaylistLeafScreenActivity::class.java)
            intent.putExtras(playlistIntentExtras)
            activity.startActivity(intent)
            analyticsReporter.reportPlaylist(it.id, it.name)
        }
    }

    /**
     * Builds a PlaylistModel by position from the exposed model's playlistId, title, imageUrl,
     * tracksCount, tracks and duration, then takes the normal playlist path. The event sent is
     * therefore reportPlaylist as well.
     */
    fun openPlaylistExposed(activity: FragmentActivity, playlist: PlaylistExposedModel?) {
        playlist?.let {
            openPlaylistLeafScreen(activity, PlaylistModel(it.playlistId, it.title, it.imageUrl, it.tracksCount, it.tracks, it.duration))
        }
    }


    /** The album opener the module view models call: the album leaf screen. */
    fun openAlbum(activity: FragmentActivity, album: AlbumModel?) {
        openAlbumLeafScreen(activity, album)
    }

    /** The artist opener the module view models call: the artist leaf screen. */
    fun openArtist(activity: FragmentActivity, artist: ArtistModel?) {
        openArtistLeafScreen(activity, artist)
    }

    /** An exposed playlist's "view all": its playlist leaf screen. */
    fun openPlaylistSummary(activity: FragmentActivity, playlist: PlaylistExposedModel?) {
        openPlaylistExposed(activity, playlist)
    }

    /** "More" on an album grid: the see-all of its albums. */
    fun openAlbumList(activity: FragmentActivity, module: ModuleComponentModel, displayName: String) {
        openSeeAllAlbums(activity, module, displayName)
    }

    /** "More" on an album collection: the see-all of the collection at index. */
    fun openAlbumCollection(activity: FragmentActivity, module: ModuleComponentModel, displayName: String, index: Int) {
        openSeeAllAlbumList(activity, module, displayName, index)
    }

    /** "More" on an artist list: the see-all of its artists. */
    fun openArtistList(activity: FragmentActivity, component: ModuleComponentModel, displayName: String) {
        openSeeAllArtists(activity, component, displayName)
    }

    /** "More" on an artist collection: the see-all of the collection at index. */
    fun openArtistCollection(activity: FragmentActivity, component: ModuleComponentModel, displayName: String, index: Int) {
        openSeeAllArtistList(activity, component, displayName, index)
    }

    fun openSettings(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, SettingsActivity::class.java))
        analyticsReporter.reportNavigation("Settings")
    }

    /**
     * Every see-all opener follows this pattern. A blank name, whether empty or only whitespace
     * such as "  ", falls back to a default string resource. module.copy then gives the screen a
     * module carrying the chosen viewType ordinal. Unlike the other openers, snaps use the
     * KARAOKE_PROFILE ordinal.
     */
    fun openSeeAllSnaps(activity: FragmentActivity, module: ModuleComponentModel, displayName: String) {
        val name = if (displayName.isBlank()) {
            activity.getString(R.string.see_all_snaps_default_name)
        } else {
            displayName
        }

        val newModule = module.copy(viewType = ComponentType.KARAOKE_PROFILE.ordinal)
        startSeeAll(activity = activity, displayName = name, module = newModule)
    }

    fun openSeeAllPlaylists(activity: FragmentActivity, module: ModuleComponentModel, displayName: String) {
        val name = if (displayName.isBlank()) {
            activity.getString(R.string.see_all_playlists_default_name)
        } else {
            displayName
        }

        val newModule = module.copy(viewType = ComponentType.PLAYLIST_LIST_SEEALL.ordinal)
        startSeeAll(activity = activity, displayName = name, module = newModule)
    }

    fun openSeeAllCategories(activity: FragmentActivity, module: ModuleComponentModel, displayName: String) {
        val name = if (displayName.isBlank()) {
            activity.getString(R.string.see_all_categories_default_name)
        } else {
            displayName
        }

        val newModule = module.copy(viewType = ComponentType.CATEGORY_LIST_SEEALL.ordinal)
        startSeeAll(activity = activity, displayName = name, module = newModule)
    }

    /**
     * The List variants also pass index through startSeeAllList and use the *LIST_LIST_SEEALL
     * types, for a module that holds several collections.
     */
    fun openSeeAllPlaylistList(activity: FragmentActivity, module: ModuleComponentModel, displayName: String, index : Int) {
        val name = if (displayName.isBlank()) {
            activity.getString(R.string.see_all_playlists_default_name)
        } else {
            displayName
        }

        val newModule = module.copy(viewType = ComponentType.PLAYLISTLIST_LIST_SEEALL.ordinal)
        startSeeAllList(activity = activity, displayName = name, module = newModule, index = index)
    }


    /**
     * Tracks use TRACK_LIST_SEEALL and the tracks default title; openSeeAllTrackHistory below uses
     * the same type but a different screen.
     */
    fun openSeeAllTracks(activity: FragmentActivity, component: ModuleComponentModel, displayName: String) {
        val name = if (displayName.isBlank()) {
            activity.getString(R.string.see_all_tracks_default_name)
        } else {
            displayName
        }

        val newModule = component.copy(viewType = ComponentType.TRACK_LIST_SEEALL.ordinal)
        startSeeAll(activity = activity, displayName = name, module = newModule)
    }

    fun openSeeAllTrackList(activity: FragmentActivity, component: ModuleComponentModel, displayName: String, index : Int) {
        val name = if (displayName.isBlank()) {
            activity.getString(R.string.see_all_tracks_default_name)
        } else {
            displayName
        }

        val newModule = component.copy(viewType = ComponentType.TRACKLIST_LIST_SEEALL.ordinal)
        startSeeAllList(activity = activity, displayName = name, module = newModule, index = index)
    }

    fun openSeeAllArtists(activity: FragmentActivity, component: ModuleComponentModel, displayName: String) {
        val name = if (displayName.isBlank()) {
            activity.getString(R.string.see_all_artists_default_name)
        } else {
            displayName
        }

        val newModule = component.copy(viewType = ComponentType.ARTIST_LIST_SEEALL.ordinal)
        startSeeAll(activity = activity, displayName = name, module = newModule)
    }

    fun openSeeAllArtistList(activity: FragmentActivity, component: ModuleComponentModel, displayName: String, index : Int) {
        val name = if (displayName.isBlank()) {
            activity.getString(R.string.see_all_artists_default_name)
        } else {
            displayName
        }

        val newModule = component.copy(viewType = ComponentType.ARTISTLIST_LIST_SEEALL.ordinal)
        startSeeAllList(activity = activity, displayName = name, module = newModule, index = index)
    }

    fun openSeeAllAlbums(activity: FragmentActivity, module: ModuleComponentModel, displayName: String) {
        val name = if (displayName.isBlank()) {
            activity.getString(R.string.see_all_albums_default_name)
        } else {
            displayName
        }

        val newModule = module.copy(viewType = ComponentType.ALBUM_LIST_SEEALL.ordinal)
        startSeeAll(activity = activity, displayName = name, module = newModule)
    }

    fun openSeeAllAlbumList(activity: FragmentActivity, module: ModuleComponentModel, displayName: String, index: Int) {
        val name = if (displayName.isBlank()) {
            activity.getString(R.string.see_all_albums_default_name)
        } else {
            displayName
        }

        val newModule = module.copy(viewType = ComponentType.ALBUMLIST_LIST_SEEALL.ordinal)
        startSeeAllList(activity = activity, displayName = name, module = newModule, index = index)
    }

    /**
     * The history variants reuse the plain TRACK, ARTIST and ALBUM see-all types together with an
     * index, but start SeeAllHistoryActivity instead of SeeAllActivity.
     */
    fun openSeeAllTrackHistory(activity: FragmentActivity, module: ModuleComponentModel, displayName: String, index: Int) {
        val name = if (displayName.isBlank()) {
            activity.getString(R.string.see_all_tracks_default_name)
        } else {
            displayName
        }

        val newModule = module.copy(viewType = ComponentType.TRACK_LIST_SEEALL.ordinal)
        startSeeAllHistory(activity = activity, displayName = name, module = newModule, index = index)
    }

    fun openSeeAllArtistHistory(activity: FragmentActivity, module: ModuleComponentModel, displayName: String, index: Int) {
        val name = if (displayName.isBlank()) {
            activity.getString(R.string.see_all_artists_default_name)
        } else {
            displayName
        }

        val newModule = module.copy(viewType = ComponentType.ARTIST_LIST_SEEALL.ordinal)
        startSeeAllHistory(activity = activity, displayName = name, module = newModule, index = index)
    }

    fun openSeeAllAlbumHistory(activity: FragmentActivity, module: ModuleComponentModel, displayName: String, index: Int) {
        val name = if (displayName.isBlank()) {
            activity.getString(R.string.see_all_albums_default_name)
        } else {
            displayName
        }

        val newModule = module.copy(viewType = ComponentType.ALBUM_LIST_SEEALL.ordinal)
        startSeeAllHistory(activity = activity, displayName = name, module = newModule, index = index)
    }

    /**
     * Users use USER_LIST_SEEALL with no index and are started by the plain startSeeAll.
     */
    fun openSeeAllUsers(activity: FragmentActivity, module: ModuleComponentModel, displayName: String) {
        val name = if (displayName.isBlank()) {
            activity.getString(R.string.see_all_users_default_name)
        } else {
            displayName
        }

        val newModule = module.copy(viewType = ComponentType.USER_LIST_SEEALL.ordinal)
        startSeeAll(activity = activity, displayName = name, module = newModule)
    }

    /**
     * No index is passed, so the index is left to createArgs's default.
     */
    private fun startSeeAll(activity: FragmentActivity, module: ModuleComponentModel, displayName: String) {
        activity.startActivity(Intent(activity, SeeAllActivity::class.java)
                .putExtras(SeeAllActivity.Companion.createArgs(module = module, displayName = displayName)))
    }

    private fun startSeeAllList(activity: FragmentActivity, module: ModuleComponentModel, displayName: String, index: Int) {
        activity.startActivity(Intent(activity, SeeAllActivity::class.java)
                .putExtras(SeeAllActivity.Companion.createArgs(module = module, displayName = displayName, index = index)))
    }

    /**
     * The target activity differs, but the extras are built with SeeAllActivity's createArgs, so
     * both screens receive arguments in the same form.
     */
    private fun startSeeAllHistory(activity: FragmentActivity, module: ModuleComponentModel, displayName: String, index: Int) {
        activity.startActivity(Intent(activity, SeeAllHistoryActivity::class.java)
                .putExtras(SeeAllActivity.Companion.createArgs(module = module, displayName = displayName, index = index)))
    }

    fun openEditProfile(activity: Activity) {
        activity.startActivity(Intent(activity, EditProfileActivity::class.java))
    }

    fun openEditPassword(activity: Activity) {
        activity.startActivity(Intent(activity, EditPasswordActivity::class.java))
    }

    /**
     * Unlike the edit-profile and edit-password launches next to it, this one reports a navigation
     * event.
     */
    fun openResetPassword(activity: Activity) {
        activity.startActivity(Intent(activity, ResetPasswordActivity::class.java))
        analyticsReporter.reportNavigation("Reset Password Screen")
    }

    fun openDownloads(activity: Activity) {
        activity.startActivity(Intent(activity, DownloadsActivity::class.java))
    }

    /**
     * Starts the view intent only if at least one activity can handle it with the default
     * category, since startActivity throws ActivityNotFoundException when no handler exists. With
     * no handler, the call quietly does nothing.
     */
    fun openUrl(context: Context, url: String) {
        val webIntent = Intent(Intent.ACTION_VIEW, Uri.parse(url))
        if (context.packageManager.queryIntentActivities(webIntent, PackageManager.MATCH_DEFAULT_ONLY).size > 0) {
            context.startActivity(webIntent)
        }
    }

    /**
     * Gated with runAuthorizedWithoutReset instead of runAuthorized. As in the other gated
     * launches, the controller's subscription is ended from inside the block after the screen
     * starts.
     */
    fun requestAddToPlaylist(context: FragmentActivity, track: TrackModel) {
        authStateMachineManager.runAuthorizedWithoutReset {
            openAddToPlaylist(context, track)
            authStateMachineManager.unsubscribe()
        }
    }

    /**
     * Reuses the leaf-screen arguments with EMPTY as the name, so only the user id carries
     * information.
     */
    fun openUserProfile(context: Activity, userId: String) {
        val intent = Intent(context, UserProfileActivity::class.java)
        intent.putExtras(LeafScreenActivity.IntentExtras.buildArgs(userId, EMPTY))
        context.startActivity(intent)
        analyticsReporter.reportUserProfile(userId)
    }

    /**
     * The track travels as a single extra keyed by buildIntentExtras(); the cast selects the
     * Parcelable overload of putExtra.
     */
    private fun openAddToPlaylist(context: FragmentActivity, track: TrackModel) {
        val intent = Intent(context, AddToPlaylistActivity::class.java).putExtra(AddToPlaylistActivity.buildIntentExtras(), track as Parcelable)
        context.startActivity(intent)
    }

    /**
     * Shows at most one error dialog. If one with the tag exists and is attached, the new message
     * is dropped rather than replacing the visible one. commitAllowingStateLoss avoids an
     * exception when this runs after the state is saved, but the added dialog may then be lost if
     * the activity is restored.
     */
    fun showErrorDialog(activity: FragmentActivity, message: String) {
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.executePendingTransactions()
        val foregroundErrorTag = fragmentManager.findFragmentByTag(errorDialogTag)
        // A detached fragment is still found by tag but is not shown, so it counts as absent, and
        // a new dialog is added under the same tag.
        if (foregroundErrorTag == null || foregroundErrorTag.isDetached) {
            fragmentManager.beginTransaction()
                    .add(ReasonErrorDialogFragment.newInstance(message), errorDialogTag)
                    .commitAllowingStateLoss()
        }
    }

    /**
     * Removes whichever fragment holds the error tag, attached or detached. With none present, it
     * does nothing.
     */
    fun hideErrorDialog(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.executePendingTransactions()
        val foregroundErrorTag = fragmentManager.findFragmentByTag(errorDialogTag)
        if (foregroundErrorTag != null) {
            fragmentManager.beginTransaction()
                    .remove(foregroundErrorTag)
                    .commitAllowingStateLoss()
        }
    }

    /**
     * Follows the same one-dialog rule as showErrorDialog but with its own tag, so it can be shown
     * alongside an error dialog.
     */
    fun showChooseStorageDialog(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.executePendingTransactions()
        val foregroundErrorTag = fragmentManager.findFragmentByTag(chooseStorageDialogTag)
        if (foregroundErrorTag == null || foregroundErrorTag.isDetached) {
            fragmentManager.beginTransaction()
                    .add(StorageSelectionDialog(), chooseStorageDialogTag)
                    .commitAllowingStateLoss()
        }
    }

    /**
     * Follows the same pattern under the no-storage tag. Only a missing or detached dialog leads
     * to a new one.
     */
    fun showNoStorageDialog(activity: FragmentActivity) {
        val fragmentManager = activity.supportFragmentManager
        fragmentManager.executePendingTransactions()
        val errorTag = fragmentManager.findFragmentByTag(noStorageDialogTag)
        if (errorTag == null || errorTag.isDetached) {
            fragmentManager.beginTransaction()
                    .add(NoStorageErrorDialog(), noStorageDialogTag)
                    .commitAllowingStateLoss()
        }
    }

    fun openPlaybackHistory(activity: FragmentActivity) {
        activity.startActivity(Intent(activity, PlaybackHistoryActivity::class.java))
    }
}
