/*
 * Sends analytics to the mParticle SDK. Every report method becomes a Navigation-type MPEvent
 * whose attributes are partner, environment and app version, merged with event-specific values.
 * clearSession and reportSignOut instead set or remove user identities and attributes taken from
 * AppPreferences, then upload at once. The lazy mParticle field serves those identity calls, while
 * reportNavigationEvent calls MParticle.getInstance() on each event. So the SDK must be started
 * before either path is used.
 */
package com.brirario.domain.core

import android.content.Context
import com.mparticle.MPEvent
import com.mparticle.MParticle
import com.brirario.domain.model.AlbumModel
import com.brirario.domain.model.ArtistModel
import com.brirario.domain.model.PlaybackEventModel
import java.util.Collections

class MParticleTracker(
        private val context: Context,
        private val prefs: AppPreferences,
        private val environment: String,
        private val partnerName: String,
        territory: String) : EventTracker {

    /**
     * This function object is passed to lazy(), so getInstance() runs on first use of mParticle
     * rather than at construction.
     */
    private object MParticleProvider : () -> MParticle {
        override fun invoke(): MParticle {
            return MParticle.getInstance()
        }
    }

    private val mParticle: MParticle by lazy(MParticleProvider)
    private val territory = territory

    /**
     * This sets identities rather than removing them, and does nothing without a stored user id.
     * Otherwise it sets the customer id, then an email or Facebook identity when an identity id
     * exists. Facebook also adds non-empty first and last names, and other types add nothing.
     * Country and upload follow.
     */
    override fun clearSession() {
        val userId = prefs.getUserId()
        if (!userId.isEmpty()) {
            mParticle.setUserIdentity(userId, MParticle.IdentityType.CustomerId)
            val loginInfo = prefs.getUserLoginInfo()
            if (!loginInfo.identityId.isEmpty()) {
                when (loginInfo.identityType) {
                    UserLoginInfo.IdentityType.EMAIL -> {
                        mParticle.setUserIdentity(loginInfo.identityId, MParticle.IdentityType.Email)
                    }

                    UserLoginInfo.IdentityType.FACEBOOK -> {
                        mParticle.setUserIdentity(loginInfo.identityId, MParticle.IdentityType.Facebook)
                        if (!loginInfo.firstName.isEmpty()) {
                            mParticle.setUserAttribute(MParticle.UserAttributes.FIRSTNAME, loginInfo.firstName)
                        }
                        if (!loginInfo.lastName.isEmpty()) {
                            mParticle.setUserAttribute(MParticle.UserAttributes.LASTNAME, loginInfo.lastName)
                        }
                    }

                    else -> {

                    }
                }
            }
            // \$ escapes the dollar sign, so the key is literally $Country, not a string template.
            mParticle.setUserAttribute("\$Country", territory);
            mParticle.upload();
        }
    }

    override fun reportSignIn() {
        reportNavigationEvent("Sign In", buildSignInAttributes())
    }

    /**
     * The base map is copied into a new HashMap before entries are added. Example: a login whose
     * type value is "EMAIL" gives "Sing In Type" = "Email", plus Email, plus FirstName when it is
     * non-empty.
     */
    private fun buildSignInAttributes(): HashMap<String, String> {
        val attributes = HashMap(baseEventAttributes())
        attributes.put("Customer ID", prefs.getUserId())
        val loginInfo = prefs.getUserLoginInfo()
        val displayName = loginInfo.firstName
        attributes.put("Sing In Type", loginInfo.identityType.value.toLowerCase().capitalize())
        if(loginInfo.identityType == UserLoginInfo.IdentityType.EMAIL)
            attributes.put("Email", loginInfo.identityId)
        if(!loginInfo.firstName.isEmpty()) {
            attributes.put("FirstName", loginInfo.firstName)
        }
        return attributes
    }

    /**
     * Identities are removed by their string values. The name and country attributes that
     * clearSession sets are dropped, then the change is uploaded.
     */
    override fun reportSignOut() {
        mParticle.removeUserIdentity(prefs.getUserId())
        mParticle.removeUserIdentity(prefs.getUserLoginInfo().identityId)
        mParticle.removeUserAttribute(MParticle.UserAttributes.FIRSTNAME)
        mParticle.removeUserAttribute(MParticle.UserAttributes.LASTNAME)
        mParticle.removeUserAttribute("\$Country")
        mParticle.upload()
    }

    /**
     * A fresh map is built on each call and the version name is read from PackageManager each
     * time. The !! throws if versionName is null.
     */
    private fun baseEventAttributes(): Map<String, String> {
        val attributes = LinkedHashMap<String, String>()
        attributes.put("Partner", partnerName)
        attributes.put("Environment", environment)
        attributes.put("App Version", context.packageManager.getPackageInfo(context.packageName, 0).versionName!!)
        return attributes
    }

    override fun reportSearch(searchRequest: String) {
        reportNavigationEvent("Search Results Screen", mapOf("Search Term" to searchRequest))
    }

    override fun reportTab(tabName: String) {
        reportNavigationEvent("My Music Screen", mapOf("Tab" to tabName))
    }

    override fun reportAlbum(album: AlbumModel) {
        val localAttributes = mapOf(
                "Album Id" to album.albumId,
                "Album Name" to album.title)
        // When the album has an artist, its id and name are added; otherwise only the album keys
        // are sent.
        val attributes = album.artist?.let {
            localAttributes + mapOf(
                    "Artist Id" to it.id,
                    "Artist Name" to it.name
            )
        } ?: localAttributes
        reportNavigationEvent("Album Leaf Screen", attributes)
    }

    override fun reportPlaylist(playlistId: String, title: String) {
        val attributes = mapOf(
                "Playlist Id" to playlistId,
                "Playlist Name" to title
        )
        reportNavigationEvent("Playlist Leaf Screen", attributes)
    }

    override fun reportArtist(artist: ArtistModel) {
        reportNavigationEvent("Artist Leaf Screen", mapOf(
                "Artist Id" to artist.id,
                "Artist Name" to artist.name))
    }

    override fun reportPlay(data: PlaybackEventModel) {
        reportNavigationEvent("Play Song", buildTrackAttributes(data))
    }

    /**
     * Params are put after the base values, so a param keyed Partner, Environment or App Version
     * overrides the base value.
     */
    override fun reportNavigationEvent(eventName: String, params: Map<String, String>) {
        val attributes = HashMap(baseEventAttributes())
        attributes.putAll(params)
        MParticle.getInstance().logEvent(MPEvent.Builder(eventName, MParticle.EventType.Navigation)
                .info(attributes)
                .build()
        )
    }

    /**
     * Playlist keys appear only when non-null. A saved track gives content location = local,
     * otherwise remote, and duration is sent as its toString text.
     */
    private fun buildTrackAttributes(data: PlaybackEventModel): Map<String, String> {
        val attributes = LinkedHashMap<String, String>()
        attributes.put("content location", if (data.isSaved) "local" else "remote")
        attributes.put("Track ID", data.trackId)
        attributes.put("Track Name", data.trackName)
        attributes.put("Artist ID", data.artistId)
        attributes.put("Artist Name", data.artistName)
        attributes.put("Album ID", data.albumId)
        attributes.put("Album Name", data.albumName)

        data.playlistId?.let { attributes.put("Playlist ID", it) }
        data.playlistName?.let { attributes.put("Playlist Name", it) }
        attributes.put("Duration", data.duration.toString())
        return attributes
    }

    override fun reportUserProfile(userId: String) {
        // The signed-in user's own id is reported as "self". For example, viewing id 42 while
        // signed in as 42 sends User ID = self.
        reportNavigationEvent("User Profile", mapOf("User ID" to if (userId == prefs.getUserId()) "self" else userId))
    }

    override fun reportCategory(id: String, name: String) {
        reportNavigationEvent("Category Leaf Screen", mapOf("Category ID" to id, "Category Name" to name))
    }

    override fun reportOutOfNetwork() {
        // With an empty map, only the three base attributes are sent.
        reportNavigationEvent("OutOfNetwork Error", Collections.emptyMap())
    }

    override fun reportTermsModal() {
        reportNavigationEvent("T&C Modal", Collections.emptyMap())
    }

    override fun reportCategoryRadio(name: String, categoryId: String, playlistId: String) {
        reportNavigationEvent("Category Radio", mapOf("Category ID" to categoryId, "Category Name" to name, "Origin ID" to playlistId))
    }

    override fun reportKaraokeLanding(trackId: String) {
        reportNavigationEvent("Snap Karaoke - Landing", mapOf("Track ID" to trackId))
    }

    override fun reportKaraokeRecording(trackId: String) {
        reportNavigationEvent("Snap Karaoke - Recording", mapOf("Track ID" to trackId))
    }

    override fun reportKaraokeReview(trackId: String) {
        reportNavigationEvent("Snap Karaoke - Review", mapOf("Track ID" to trackId))
    }

    override fun reportKaraokeSubmit(trackId: String) {
        reportNavigationEvent("Snap Karaoke - Submit", mapOf("Track ID" to trackId))
    }

    override fun reportRbtStart(trackId: String) {
        reportNavigationEvent("RBT Start", mapOf("Track ID" to trackId))
    }

    override fun reportRbtComplete(trackId: String) {
        reportNavigationEvent("RBT Complete", mapOf("Track ID" to trackId))
    }

    override fun reportKaraokeShareScreen(trackId: String) {
        reportNavigationEvent("Snap Karaoke - Share Screen", mapOf("Track ID" to trackId))
    }

    override fun reportKaraokeShare(trackId: String) {
        reportNavigationEvent("Snap Karaoke - Share", mapOf("Track ID" to trackId))
    }

    override fun reportTrackRadio(originId: String, trackTitle: String) {
        reportNavigationEvent("Track Radio", mapOf("Origin ID" to originId, "Origin Name" to trackTitle))
    }
}
