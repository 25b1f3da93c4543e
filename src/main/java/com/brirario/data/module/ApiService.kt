/*
 * Declares the REST calls for auth, browsing, profiles, playlists, playback events and search as
 * Retrofit methods. Each path is relative to the Retrofit base URL. Each call returns an RxJava 1
 * Observable, which sends its request when subscribed. Auth calls add Cache-Control: no-cache so
 * that no cached response is reused.
 */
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

import okhttp3.RequestBody
import okhttp3.MultipartBody

import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.Header
import retrofit2.http.Headers
import retrofit2.http.Multipart
import retrofit2.http.PATCH
import retrofit2.http.POST
import retrofit2.http.Part
import retrofit2.http.PartMap
import retrofit2.http.Path
import retrofit2.http.Query
import retrofit2.http.Url

import rx.Observable

interface ApiService {

    /**
     * Sign-up and sign-in send the same AuthBody with the license string in the LICENSE header,
     * and both decode into SingInResponse.
     */
    @Headers("Cache-Control: no-cache")
    @POST(value = "auth/signup/")
    fun signUp(@Header(value = "LICENSE") licence: String, @Body body: AuthBody): Observable<SingInResponse>

    @Headers("Cache-Control: no-cache")
    @POST(value = "auth/signin/")
    fun signIn(@Header(value = "LICENSE") licence: String, @Body body: AuthBody): Observable<SingInResponse>

    /**
     * Trades a license body for a media token, the same response type that getMToken returns
     * without a body.
     */
    @Headers("Cache-Control: no-cache")
    @POST(value = "auth/push_license/")
    fun pushLicense(@Body body: PushLicenseBody): Observable<MediaTokenResponse>

    @GET(value = "auth/obtain_mtoken/")
    @Headers("Cache-Control: no-cache")
    fun getMToken(): Observable<MediaTokenResponse>

    @GET(value = "browse/")
    fun getBrowse(): Observable<ModuleList>

    /**
     * trackId fills the {trackId} path segment, and randomize goes out as a true or false query
     * parameter.
     */
    @GET(value = "radio/track/{trackId}/")
    fun getRadioTrack(@Path(value = "trackId") trackId: String, @Query(value = "randomize") randomize: Boolean): Observable<RadioResponse>

    @GET
    fun getTrackByUrl(@Url url: String): Observable<RadioResponse>

    @GET(value = "profile/{userId}/")
    fun getProfile(@Path(value = "userId") userId: String): Observable<User>

    /**
     * Sends a multipart form in which parts maps each field name to its body, while part adds one
     * ready-built part and may be null.
     */
    @Multipart
    @POST(value = "profile/")
    fun updateProfile(@Part part: MultipartBody.Part?, @PartMap parts: HashMap<String, RequestBody>): Observable<User>

    /**
     * Sends only an email and gets a status back, unlike changeProfilePassword, which returns the
     * updated User.
     */
    @POST(value = "password/")
    fun changePassword(@Body email: Email): Observable<StatusResponse>

    @POST(value = "profile/password/")
    fun changeProfilePassword(@Body passwordChange: PasswordChange): Observable<User>

    @GET(value = "discover/")
    fun getDiscover(): Observable<DiscoverScreen>

    /**
     * user_playlists and user_snaps both decode into UserLeafScreen, so one screen type serves
     * both lists.
     */
    @GET(value = "user_playlists/{id}/")
    fun getUserPlaylists(@Path(value = "id") id: String): Observable<UserLeafScreen>

    @GET(value = "user_snaps/{id}/")
    fun getUserSnaps(@Path(value = "id") id: String): Observable<UserLeafScreen>

    @GET(value = "category/{id}/")
    fun getCategory(@Path(value = "id") categoryId: String): Observable<CategoryLeafScreen>

    @GET(value = "album/{id}/main/")
    fun getAlbum(@Path(value = "id") id: String): Observable<AlbumLeafScreen>

    @GET(value = "artist/{id}/")
    fun getArtist(@Path(value = "id") id: String): Observable<ArtistLeafScreen>

    @GET(value = "playlist/{id}/main/")
    fun getPlaylistMain(@Path(value = "id") id: String): Observable<PlaylistLeafScreen>

    /**
     * The requestId travels in the REQUEST_ID header beside the batch of playback events.
     */
    @POST(value = "event/")
    fun postEvent(@Header(value = "REQUEST_ID") requestId: String, @Body body: RemotePlaybackList): Observable<PostPlaybackEventResponse>

    @GET(value = "playlist/{id}/")
    fun getPlaylist(@Path(value = "id") playlistId: String): Observable<Playlist>

    /**
     * createPlaylist posts a SyncPlaylist to the collection, and updatePlaylist patches the
     * playlist at {id} with the same body type.
     */
    @POST(value = "playlist/")
    fun createPlaylist(@Body playlist: SyncPlaylist): Observable<Playlist>

    @PATCH(value = "playlist/{id}/")
    fun updatePlaylist(@Path(value = "id") playlistId: String, @Body playlist: SyncPlaylist): Observable<Playlist>

    @GET(value = "search/autocomplete")
    fun autocompleteSearch(@Query(value = "q") query: String): Observable<CompletionsResponse>

    /**
     * Search returns a ModuleList, the same layout type as getBrowse, while autocomplete returns
     * only completions.
     */
    @GET(value = "search/")
    fun search(@Query(value = "q") query: String): Observable<ModuleList>
}
