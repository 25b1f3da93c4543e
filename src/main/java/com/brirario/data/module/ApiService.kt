package com.brirario.data.module

import com.brirario.data.entity.DiscoverScreen
import com.brirario.data.entity.Email
import com.brirario.data.entity.PasswordChange
import com.brirario.data.entity.Playlist
import com.brirario.data.entity.PostPlaybackEventResponse
import com.brirario.data.entity.RadioResponse
import com.brirario.data.entity.RemotePlaybackList
import com.brirario.data.entity.StatusResponse
import com.brirario.data.entity.User
import com.brirario.data.entity.CompletionsResponse
import com.brirario.data.entity.auth.AuthBody
import com.brirario.data.entity.auth.MediaTokenResponse
import com.brirario.data.entity.auth.PushLicenseBody
import com.brirario.data.entity.auth.SingInResponse
import com.brirario.data.entity.sync.SyncPlaylist
import com.brirario.data.layout.ModuleList
import com.brirario.data.model2.AlbumLeafScreen
import com.brirario.data.model2.ArtistLeafScreen
import com.brirario.data.model2.CategoryLeafScreen
import com.brirario.data.model2.PlaylistLeafScreen
import com.brirario.data.model2.UserLeafScreen

import java.util.HashMap

import okhttp3.aa
import okhttp3.v

import retrofit2.b.a_2
import retrofit2.b.f
import retrofit2.b.i
import retrofit2.b.k
import retrofit2.b.l
import retrofit2.b.n
import retrofit2.b.o
import retrofit2.b.q
import retrofit2.b.r
import retrofit2.b.s
import retrofit2.b.t
import retrofit2.b.w

import rx.e_2

/**
 * Retrofit endpoints; every call returns an Rx observable of the parsed response.
 */
interface ApiService {

    /**
     * Sign-up must never be served from cache, and sends the licence in a header.
     */
    @k(a = "Cache-Control: no-cache")
    @o(a = "auth/signup/")
    fun signUp(@i(a = "LICENSE") licence: String, @a_2 body: AuthBody): e_2<SingInResponse>

    @k(a = "Cache-Control: no-cache")
    @o(a = "auth/signin/")
    fun signIn(@i(a = "LICENSE") licence: String, @a_2 body: AuthBody): e_2<SingInResponse>

    /**
     * Pushing a licence returns a media token, so caching is disabled here too.
     */
    @k(a = "Cache-Control: no-cache")
    @o(a = "auth/push_license/")
    fun pushLicense(@a_2 body: PushLicenseBody): e_2<MediaTokenResponse>

    /**
     * Media tokens are requested fresh each time rather than cached.
     */
    @f(a = "auth/obtain_mtoken/")
    @k(a = "Cache-Control: no-cache")
    fun getMToken(): e_2<MediaTokenResponse>

    @f(a = "browse/")
    fun getBrowse(): e_2<ModuleList>

    /**
     * The randomize flag goes into the query string.
     */
    @f(a = "radio/track/{trackId}/")
    fun getRadioTrack(@s(a = "trackId") trackId: String, @t(a = "randomize") randomize: Boolean): e_2<RadioResponse>

    /**
     * Takes a full URL, overriding the base URL for this request.
     */
    @f
    fun getTrackByUrl(@w url: String): e_2<RadioResponse>

    @f(a = "profile/{userId}/")
    fun getProfile(@s(a = "userId") userId: String): e_2<User>

    /**
     * Multipart upload: one named part plus a map of extra body parts keyed by name.
     */
    @l
    @o(a = "profile/")
    fun updateProfile(@q part: v.b_2, @r parts: HashMap<String, aa>): e_2<User>

    @o(a = "password/")
    fun changePassword(@a_2 email: Email): e_2<StatusResponse>

    @o(a = "profile/password/")
    fun changeProfilePassword(@a_2 passwordChange: PasswordChange): e_2<User>

    @f(a = "discover/")
    fun getDiscover(): e_2<DiscoverScreen>

    @f(a = "user_playlists/{id}/")
    fun getUserPlaylists(@s(a = "id") id: String): e_2<UserLeafScreen>

    @f(a = "user_snaps/{id}/")
    fun getUserSnaps(@s(a = "id") id: String): e_2<UserLeafScreen>

    @f(a = "category/{id}/")
    fun getCategory(@s(a = "id") categoryId: String): e_2<CategoryLeafScreen>

    /**
     * The album path ends in main, unlike artist and category paths.
     */
    @f(a = "album/{id}/main/")
    fun getAlbum(@s(a = "id") id: String): e_2<AlbumLeafScreen>

    @f(a = "artist/{id}/")
    fun getArtist(@s(a = "id") id: String): e_2<ArtistLeafScreen>

    @f(a = "playlist/{id}/main/")
    fun getPlaylistMain(@s(a = "id") id: String): e_2<PlaylistLeafScreen>

    /**
     * The REQUEST_ID header travels with each playback event batch.
     */
    @o(a = "event/")
    fun postEvent(@i(a = "REQUEST_ID") requestId: String, @a_2 body: RemotePlaybackList): e_2<PostPlaybackEventResponse>

    @f(a = "playlist/{id}/")
    fun getPlaylist(@s(a = "id") playlistId: String): e_2<Playlist>

    @o(a = "playlist/")
    fun createPlaylist(@a_2 playlist: SyncPlaylist): e_2<Playlist>

    /**
     * Updates an existing playlist by id; createPlaylist posts without an id.
     */
    @n(a = "playlist/{id}/")
    fun updatePlaylist(@s(a = "id") playlistId: String, @a_2 playlist: SyncPlaylist): e_2<Playlist>

    /**
     * This path has no trailing slash, unlike the other routes.
     */
    @f(a = "search/autocomplete")
    fun autocompleteSearch(@t(a = "q") query: String): e_2<CompletionsResponse>

    @f(a = "search/")
    fun search(@t(a = "q") query: String): e_2<ModuleList>
}
