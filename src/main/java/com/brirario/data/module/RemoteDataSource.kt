/*
 * Wraps the app's remote HTTP APIs as RxJava 1 Observables. At construction, createServices builds
 * three Retrofit interfaces over the shared Gson: the main and licence APIs on the primary OkHttp
 * client, and the sync API on the secondary one. Each public method then issues one call through
 * them and reshapes the result. Reads are composed with NetworkRetryPolicy. Account, licence, sync
 * and playlist calls go through a nested transformer that turns an HTTP error into a parsed error
 * object carrying the status code, and several calls use both. loadComponent and fetchRawString
 * bypass Retrofit and enqueue raw OkHttp requests, finishing the subscriber from the callback.
 */
package com.brirario.data.module

import android.net.Uri
import com.google.gson.Gson
import com.brirario.data.entity.CompletionsResponse
import com.brirario.data.entity.DiscoverScreen
import com.brirario.data.entity.Email
import com.brirario.data.entity.Model
import com.brirario.data.entity.PasswordChange
import com.brirario.data.entity.Playlist
import com.brirario.data.entity.PostPlaybackEventResponse
import com.brirario.data.entity.RadioResponse
import com.brirario.data.entity.RemotePlaybackEvent
import com.brirario.data.entity.RemotePlaybackList
import com.brirario.data.entity.StatusResponse
import com.brirario.data.entity.User
import com.brirario.data.entity.auth.AuthBody
import com.brirario.data.entity.auth.DeviceInfo
import com.brirario.data.entity.auth.LicenceResponse
import com.brirario.data.entity.auth.MediaTokenResponse
import com.brirario.data.entity.auth.PushLicenseBody
import com.brirario.data.entity.auth.SingInResponse
import com.brirario.data.entity.error.ErrorResponse
import com.brirario.data.entity.error.ApiErrorException
import com.brirario.data.entity.sync.SyncEventList
import com.brirario.data.entity.sync.SyncPayload
import com.brirario.data.entity.sync.SyncPlaylist
import com.brirario.data.exceptions.JsonSerializationException
import com.brirario.data.layout.Block
import com.brirario.data.layout.ComponentType
import com.brirario.data.layout.Module
import com.brirario.data.layout.ModuleList
import com.brirario.data.model2.AlbumLeafScreen
import com.brirario.data.model2.ArtistLeafScreen
import com.brirario.data.model2.CategoryLeafScreen
import com.brirario.data.model2.PlaylistLeafScreen
import com.brirario.data.model2.UserLeafScreen
import com.brirario.data.util.GsonWrapper
import util.log.AppLogger
import okhttp3.Call
import okhttp3.Callback
import okhttp3.MultipartBody
import okhttp3.Request
import okhttp3.RequestBody
import okhttp3.Response
import retrofit2.Retrofit
import retrofit2.adapter.rxjava.HttpException
import retrofit2.adapter.rxjava.RxJavaCallAdapterFactory
import retrofit2.converter.gson.GsonConverterFactory
import rx.Observable
import rx.Subscriber
import rx.functions.Func1
import java.io.IOException
import java.lang.reflect.Type
import java.util.HashMap

/**
 * Holds the client provider, the device identity sent with licence requests, a Gson for direct
 * parsing, a GsonWrapper whose Gson parses error bodies, two base URLs and the retry policy. Only
 * createServices reads apiUrl and licenseApiUrl, and only once, during construction.
 */
open class RemoteDataSource(
    private val clientProvider: ApiEndpoints,
    private val deviceInfo: DeviceInfo,
    private val gson: Gson,
    private val rxTransformers: GsonWrapper,
    private val apiUrl: String,
    private val licenseApiUrl: String,
    private val webRequestObservableTransformer: NetworkRetryPolicy
) {

    /**
     * Main API, on the primary client with apiUrl as base. It is lateinit because createServices
     * assigns it from init, so it is set before any public method can be called.
     */
    private lateinit var contract: ApiService
    /**
     * The only service on clientProvider.secondary, although it shares apiUrl with contract.
     */
    private lateinit var syncContract: SyncApi
    /**
     * Licence API, on the primary client with licenseApiUrl as base; read only by getLicence.
     */
    private lateinit var partnerContract: LicenseApi
    /**
     * Runs inside the constructor, so an error while building Retrofit, such as a base URL
     * Retrofit rejects, is thrown from the constructor itself.
     */
    init {
        createServices()
    }
    /**
     * The Retrofit Observable is cold, so if the retry policy resubscribes, a fresh HTTP call is
     * made.
     */
    fun getDiscoverScreen(): Observable<DiscoverScreen> {
        val call = contract.getDiscover()
        return call
                .compose<DiscoverScreen> { webRequestObservableTransformer.retryOnNetworkError(it) }
    }
    /**
     * Retry wraps the raw ModuleList call before the map. ModulesMapper then turns a null modules
     * field into an empty list instead of failing.
     */
    fun getBrowseScreen(): Observable<List<Module>> {
        val call = contract.getBrowse()
        return call
                .compose<ModuleList> { webRequestObservableTransformer.retryOnNetworkError(it) }
                .map<List<Module>> { ModulesMapper.getModules(it) }
    }
    /**
     * Network retry only; no error-body parsing is applied, so HTTP failures reach the subscriber
     * in whatever form the retry policy passes on.
     */
    fun getContent(id: String): Observable<ArtistLeafScreen> {
        val call = contract.getArtist(id)
        return call
                .compose<ArtistLeafScreen> { webRequestObservableTransformer.retryOnNetworkError(it) }
    }
    /**
     * Backed by contract.getPlaylistMain(id) and emits a PlaylistLeafScreen.
     */
    fun getAlbum(id: String): Observable<PlaylistLeafScreen> {
        val call = contract.getPlaylistMain(id)
        return call
                .compose<PlaylistLeafScreen> { webRequestObservableTransformer.retryOnNetworkError(it) }
    }
    /**
     * Backed by contract.getAlbum(id) and emits an AlbumLeafScreen.
     */
    fun getArtist(id: String): Observable<AlbumLeafScreen> {
        val call = contract.getAlbum(id)
        return call
                .compose<AlbumLeafScreen> { webRequestObservableTransformer.retryOnNetworkError(it) }
    }
    /**
     * Backed by contract.getCategory(id) and emits a CategoryLeafScreen.
     */
    fun getPlaylistDetail(id: String): Observable<CategoryLeafScreen> {
        val call = contract.getCategory(id)
        return call
                .compose<CategoryLeafScreen> { webRequestObservableTransformer.retryOnNetworkError(it) }
    }
    /**
     * Both this and getStationDetail emit UserLeafScreen. This one reads
     * contract.getUserPlaylists, the other contract.getUserSnaps.
     */
    fun getTrackDetail(id: String): Observable<UserLeafScreen> {
        val call = contract.getUserPlaylists(id)
        return call
                .compose<UserLeafScreen> { webRequestObservableTransformer.retryOnNetworkError(it) }
    }
    fun getStationDetail(id: String): Observable<UserLeafScreen> {
        val call = contract.getUserSnaps(id)
        return call
                .compose<UserLeafScreen> { webRequestObservableTransformer.retryOnNetworkError(it) }
    }
    // Inline content is parsed directly; otherwise the component is fetched from its URL.
    fun loadComponent(rawComponent: Block): Observable<Model> {
        // Observable.create defers all work to subscription, so each subscriber, and any
        // resubscription by the retry policy, repeats the parse or the HTTP request. The
        // two-argument retryOnNetworkError is given a fallback that re-emits whatever error it
        // receives.
        return Observable
                .create(Observable.OnSubscribe<Model> { subscriber ->
                    val componentType = ComponentType.fromBlockId(rawComponent.blockId)
                    val content = rawComponent.content
                    if (content != null) {
                        // The inline content is turned back into JSON text with toString so that
                        // both branches share deliverParsed.
                        val json = content.toString()
                        deliverParsed(json, componentType, subscriber)
                    } else {
                        // Parameters from the component type are appended after any query the
                        // block URL already has, and Uri.Builder encodes each key and value. For
                        // example, a URL ending in ?x=1 with queryParams limit=10 becomes
                        // ...?x=1&limit=10.
                        val builder = Uri.parse(rawComponent.url).buildUpon()
                        for ((key, value) in componentType.queryParams) {
                            builder.appendQueryParameter(key, value)
                        }
                        // Request.Builder defaults to GET. The built request is also what the
                        // failure message below prints.
                        val request = Request.Builder()
                                .url(builder
                                        .build()
                                        .toString())
                                .build()
                        // enqueue runs the call on OkHttp's dispatcher threads, so the
                        // subscriber's onNext, onCompleted and onError arrive on that background
                        // thread, not the subscribing one.
                        clientProvider.primary
                                .newCall(request).enqueue(object : Callback{
                                        override fun onFailure(call: Call, e: IOException) {
                                            // Transport failures such as no connection, timeout or
                                            // cancellation go straight to onError as the
                                            // IOException.
                                            subscriber.onError(e)
                                        }
                                        override fun onResponse(call: Call, response: Response) {
                                            // isSuccessful means a status from 200 to 299; any
                                            // other status takes the else branch without reading
                                            // the body.
                                            if (response.isSuccessful) {
                                                val stringData = try {
                                                    // string() reads the whole body into memory and
                                                    // closes it.
                                                    response.body()!!.string()
                                                } catch (e: IOException) {
                                                    subscriber.onError(e)
                                                    // Leaves onResponse so deliverParsed is never
                                                    // reached after onError has been sent.
                                                    return
                                                }
                                                // Parsing happens here on the OkHttp callback
                                                // thread.
                                                deliverParsed(stringData, componentType, subscriber)
                                            } else {
                                                // Request.toString includes the method and URL. The
                                                // message is logged at debug level, then sent as an
                                                // IllegalArgumentException with no status code
                                                // attached.
                                                val message = "Request failed " + request
                                                AppLogger.d(message)
                                                subscriber.onError(IllegalArgumentException(message))
                                            }
                                        }
                                    })
                    }
                }
                ).compose<Model> { source -> webRequestObservableTransformer.retryOnNetworkError(source) { Observable.error(it) } }
    }
    /**
     * Posts the events wrapped in RemotePlaybackList with no retry and no error transformer, so a
     * non-2xx reply arrives as the adapter's raw HttpException. The method is open so subclasses
     * can replace the upload.
     */
    open fun sendPlaybackEvents(requestId: String, playbackEventList: List<RemotePlaybackEvent>): Observable<PostPlaybackEventResponse> {
        val playbackList = RemotePlaybackList(playbackEventList)
        return contract.postEvent(requestId, playbackList)
    }
    /**
     * Here the HTML-stripping map runs before the retry transformer, so the policy wraps the
     * mapped stream. A completion made only of tags becomes an empty string rather than being
     * dropped.
     */
    fun getAutoSuggestions(query: String): Observable<List<String>> {
        return contract.autocompleteSearch(query)
                .map<List<String>> { StripHtmlTagsMapper.stripHtmlTags(it) }
                .compose<List<String>> { webRequestObservableTransformer.retryOnNetworkError(it) }
    }
    /**
     * Same shape as getBrowseScreen but goes through SearchModulesMapper, which also maps a null
     * modules field to an empty list.
     */
    fun searchCatalog(query: String): Observable<List<Module>> {
        return contract.search(query)
                .compose<ModuleList> { webRequestObservableTransformer.retryOnNetworkError(it) }
                .map<List<Module>> { SearchModulesMapper.getModules(it) }
    }
    /**
     * The query flag is passed to the Retrofit call unchanged.
     */
    fun getRadioTrack(trackId: String, query: Boolean): Observable<RadioResponse> {
        return contract.getRadioTrack(trackId, query)
                .compose<RadioResponse> { webRequestObservableTransformer.retryOnNetworkError(it) }
    }
    val licence: Observable<LicenceResponse> @JvmName("licence") get() = getLicence()
    /**
     * The only use of partnerContract. HTTP errors become ErrorResponse through LicenceErrors, and
     * there is no network retry.
     */
    fun getLicence(): Observable<LicenceResponse> {
        return partnerContract
                .attainLicense(buildLicenseParams())
                .compose<LicenceResponse>(LicenceErrors<LicenceResponse, ErrorResponse>(rxTransformers))
    }
    /**
     * device_id and platform are always sent; passcode, imei and legacy are added only when
     * non-null. For example, with passcode null, imei set and legacy true, the map holds
     * device_id, platform, imei and legacy="true".
     */
    private fun buildLicenseParams(): Map<String, String> {
        var map = mapOf("device_id" to deviceInfo.deviceId,
                "platform" to deviceInfo.platform.toString())
        val passcode = deviceInfo.passcode
        if (passcode != null) {
            // += on a var of read-only Map type builds a new map and reassigns it; the map from
            // mapOf is never mutated.
            map += "passcode" to passcode
        }
        val imei = deviceInfo.imei
        if (imei != null) {
            map += "imei" to imei
        }
        val legacy = deviceInfo.legacy
        if (legacy != null) {
            map += "legacy" to legacy.toString()
        }
        return map
    }
    /**
     * The licence string goes as the first argument to contract.signIn. HTTP errors become
     * ApiErrorException carrying the status, and no retry is applied.
     */
    fun signIn(license: String, body: AuthBody): Observable<SingInResponse> {
        return contract.signIn(license, body)
                .compose<SingInResponse>(SignInErrors<SingInResponse, ApiErrorException>(rxTransformers))
    }
    /**
     * Same contract as signIn, but against contract.signUp, with its own SignUpErrors instance.
     */
    fun signUp(license: String, body: AuthBody): Observable<SingInResponse> {
        return contract.signUp(license, body)
                .compose<SingInResponse>(SignUpErrors<SingInResponse, ApiErrorException>(rxTransformers))
    }
    /**
     * No network retry; HTTP errors become ApiErrorException through UpdateMediaTokenErrors.
     */
    fun updateMediaToken(): Observable<MediaTokenResponse> {
        return contract.getMToken()
                .compose<MediaTokenResponse>(UpdateMediaTokenErrors<MediaTokenResponse, ApiErrorException>(rxTransformers))
    }
    /**
     * As with getLicence, error bodies are parsed as ErrorResponse rather than ApiErrorException,
     * and no retry is applied.
     */
    fun pushLicence(licenseBody: PushLicenseBody): Observable<MediaTokenResponse> {
        return contract.pushLicense(licenseBody)
                .compose<MediaTokenResponse>(PushLicenceErrors<MediaTokenResponse, ErrorResponse>(rxTransformers))
    }
    // Unsuccessful responses are delivered as a parsed ApiErrorException.
    fun fetchRawString(url: String): Observable<String> {
        // Each subscription sends one GET on the primary client, emits the body text once and then
        // completes. No retry policy is composed here.
        return Observable.create(Observable.OnSubscribe<String> { subscriber ->
            val request = Request.Builder()
                    .url(url)
                    .build()
            clientProvider
                    .primary
                    .newCall(request).enqueue(object : Callback{
                    override fun onFailure(call: Call, e: IOException) {
                        // Network failures keep their IOException; only failures while handling
                        // the response are rewritten below.
                        subscriber.onError(e)
                    }
                    override fun onResponse(call: Call, response: Response) {
                        // Any throwable while reading or parsing is replaced by
                        // IllegalArgumentException naming the request. This includes an error body
                        // that is not ApiErrorException JSON. The original cause is not attached.
                        try {
                            if (response.isSuccessful) {
                                val body = response.body()!!.string()
                                // Exactly one item per subscription, followed by completion.
                                subscriber.onNext(body)
                                subscriber.onCompleted()
                            } else {
                                val body = response.body()!!.string()
                                // Parsed with the constructor's gson, not the GsonWrapper used by
                                // the nested transformers, and unlike them no status code is set
                                // on the result.
                                subscriber.onError(gson.fromJson(body, ApiErrorException::class.java))
                            }
                        } catch (e: Throwable) {
                            val message = "Request failed " + request
                            AppLogger.d(message)
                            subscriber.onError(IllegalArgumentException(message))
                        }
                    }
                })
        })
    }
    /**
     * Goes through syncContract on the secondary client; errors are mapped by SyncErrors, and
     * there is no retry.
     */
    fun sync(body: SyncEventList): Observable<SyncPayload> {
        return syncContract
                .sync(body)
                .compose<SyncPayload>(SyncErrors<SyncPayload, ApiErrorException>(rxTransformers))
    }
    /**
     * No retry; HTTP errors become ApiErrorException through CreateUserPlaylistErrors.
     */
    fun createUserPlaylist(playlist: SyncPlaylist): Observable<Playlist> {
        return contract
                .createPlaylist(playlist)
                .compose<Playlist>(CreateUserPlaylistErrors<Playlist, ApiErrorException>(rxTransformers))
    }
    // Any failure ends the stream without an error.
    fun updateUserPlaylist(playlistId: String, playlist: SyncPlaylist): Observable<Playlist> {
        // onErrorResumeNext comes after the error transformer, so the error body is read, logged
        // and parsed before EmptyOnErrorMapper discards the result.
        return contract
                .updatePlaylist(playlistId, playlist)
                .compose<Playlist>(UpdateUserPlaylistErrors<Playlist, ApiErrorException>(rxTransformers))
                .onErrorResumeNext(EmptyOnErrorMapper)
    }
    /**
     * The error transformer runs first, so the retry policy sees ApiErrorException, not
     * HttpException, for HTTP failures. Its fallback lambda re-emits whatever error reaches it.
     */
    fun getPlaylist(playlistId: String): Observable<Playlist> {
        return contract
                .getPlaylist(playlistId)
                .compose<Playlist>(GetPlaylistErrors<Playlist, ApiErrorException>(rxTransformers))
                .compose<Playlist> { source -> webRequestObservableTransformer.retryOnNetworkError(source) { Observable.error(it) } }
    }
    /**
     * Same order as getPlaylist: error mapping first, then retry with a fallback that passes the
     * error on.
     */
    fun getUserProfile(userId: String): Observable<User> {
        return contract
                .getProfile(userId)
                .compose<User>(UserProfileErrors<User, ApiErrorException>(rxTransformers))
                .compose<User> { source -> webRequestObservableTransformer.retryOnNetworkError(source) { Observable.error(it) } }
    }
    /**
     * part is nullable and passed to Retrofit as is. Because the retry policy wraps this call, a
     * resubscription would send the whole multipart body again.
     */
    fun postUserProfile(part: MultipartBody.Part?, map: HashMap<String, RequestBody>): Observable<User> {
        return contract
                .updateProfile(part, map)
                .compose<User>(PostUserProfileErrors<User, ApiErrorException>(rxTransformers))
                .compose<User> { source -> webRequestObservableTransformer.retryOnNetworkError(source) { Observable.error(it) } }
    }
    /**
     * Unlike the other profile calls, no retry policy is composed, so an HTTP failure arrives once
     * as ApiErrorException.
     */
    fun postChangePassword(password: PasswordChange): Observable<User> {
        return contract
                .changeProfilePassword(password)
                .compose<User>(ChangePasswordErrors<User, ApiErrorException>(rxTransformers))
    }
    /**
     * The complete URL is handed to contract.getTrackByUrl instead of being built here.
     */
    fun getRadioTracks(url: String): Observable<RadioResponse> {
        return contract
                .getTrackByUrl(url)
                .compose<RadioResponse>(RadioTracksErrors<RadioResponse, ApiErrorException>(rxTransformers))
                .compose<RadioResponse> { source -> webRequestObservableTransformer.retryOnNetworkError(source) { Observable.error(it) } }
    }
    /**
     * The address is wrapped in Email before posting, and failures are mapped and then retried in
     * the same order as getPlaylist.
     */
    fun postResetPassword(email: String): Observable<StatusResponse> {
        return contract
                .changePassword(Email(email))
                .compose<StatusResponse>(PostResetPasswordErrors<StatusResponse, ApiErrorException>(rxTransformers))
                .compose<StatusResponse> { source -> webRequestObservableTransformer.retryOnNetworkError(source) { Observable.error(it) } }
    }
    // Parses the JSON into the component's model type; a parse failure ends in onError, not onCompleted.
    private fun deliverParsed(json: String, componentType: ComponentType, subscriber: Subscriber<in Model>) {
        // componentType.type is a reflective Type, so Gson builds the concrete class the block id
        // selects rather than a bare Model.
        try {
            val type: Type = componentType.type
            subscriber.onNext(gson.fromJson(json, type))
            subscriber.onCompleted()
        } catch (e: Exception) {
            // Any Exception thrown inside the try becomes a JsonSerializationException with no
            // cause attached.
            subscriber.onError(JsonSerializationException())
        }
    }
    /**
     * Order matters. builder is shared and each baseUrl call replaces the previous one, so
     * contract must be built with apiUrl before baseUrl(licenseApiUrl) is set. Each build() takes
     * the builder's state at that moment.
     */
    private fun createServices() {
        // No base URL yet; the two builds below each set their own.
        val builder = Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(clientProvider.primary)
                .addConverterFactory(GsonConverterFactory.create(gson))
        // A separate builder is needed because sync runs on clientProvider.secondary.
        val syncBuilder = Retrofit.Builder()
                .addCallAdapterFactory(RxJavaCallAdapterFactory.create())
                .client(clientProvider.secondary)
                .addConverterFactory(GsonConverterFactory.create(gson))
                .baseUrl(apiUrl)
                .build()
        syncContract = syncBuilder.create(SyncApi::class.java)
        contract = builder.baseUrl(apiUrl).build().create(ApiService::class.java)
        // Reuses the primary client and Gson converter from builder, with only the base URL
        // changed.
        partnerContract = builder.baseUrl(licenseApiUrl).build().create(LicenseApi::class.java)
    }
    /**
     * Turns an HttpException into an ApiErrorException parsed from the error body, with code set
     * to the HTTP status; any other error is re-emitted unchanged. For example, a 409 reply yields
     * an ApiErrorException whose code is 409 and whose other fields come from the body JSON.
     */
    internal class CreateUserPlaylistErrors<T, R>(private val gsonWrapper: GsonWrapper) : Observable.Transformer<T, T> {
        override fun call(source: Observable<T>): Observable<T> {
            return source.onErrorResumeNext { error ->
                if (error is HttpException) {
                    // string() drains and closes the error body, so the same text is logged and
                    // then parsed from this one read.
                    val errorBody = error.response().errorBody()!!.string()
                    AppLogger.d(errorBody)
                    val apiError = gsonWrapper
                            .gson
                            .fromJson(errorBody, ApiErrorException::class.java)
                    // Set after parsing, so the HTTP status replaces any code value that came from
                    // the JSON.
                    apiError.code = error.response().code()
                    Observable.error(apiError)
                } else {
                    Observable.error(error)
                }
            }
        }
    }
    /**
     * Same mapping as CreateUserPlaylistErrors; used by postResetPassword.
     */
    internal class PostResetPasswordErrors<T, R>(private val gsonWrapper: GsonWrapper) : Observable.Transformer<T, T> {
        override fun call(source: Observable<T>): Observable<T> {
            return source.onErrorResumeNext { error ->
                if (error is HttpException) {
                    val errorBody = error.response().errorBody()!!.string()
                    AppLogger.d(errorBody)
                    val apiError = gsonWrapper
                            .gson
                            .fromJson(errorBody, ApiErrorException::class.java)
                    apiError.code = error.response().code()
                    Observable.error(apiError)
                } else {
                    Observable.error(error)
                }
            }
        }
    }
    /**
     * Same mapping as CreateUserPlaylistErrors; used by postUserProfile.
     */
    internal class PostUserProfileErrors<T, R>(private val gsonWrapper: GsonWrapper) : Observable.Transformer<T, T> {
        override fun call(source: Observable<T>): Observable<T> {
            return source.onErrorResumeNext { error ->
                if (error is HttpException) {
                    val errorBody = error.response().errorBody()!!.string()
                    AppLogger.d(errorBody)
                    val apiError = gsonWrapper
                            .gson
                            .fromJson(errorBody, ApiErrorException::class.java)
                    apiError.code = error.response().code()
                    Observable.error(apiError)
                } else {
                    Observable.error(error)
                }
            }
        }
    }
    /**
     * Parses the error body as ErrorResponse instead of ApiErrorException; otherwise the same,
     * including the status code overwrite. Used by pushLicence.
     */
    internal class PushLicenceErrors<T, R>(private val gsonWrapper: GsonWrapper) : Observable.Transformer<T, T> {
        override fun call(source: Observable<T>): Observable<T> {
            return source.onErrorResumeNext { error ->
                if (error is HttpException) {
                    val errorBody = error.response().errorBody()!!.string()
                    AppLogger.d(errorBody)
                    val apiError = gsonWrapper
                            .gson
                            .fromJson(errorBody, ErrorResponse::class.java)
                    apiError.code = error.response().code()
                    Observable.error(apiError)
                } else {
                    Observable.error(error)
                }
            }
        }
    }
    /**
     * Same mapping as CreateUserPlaylistErrors; used by signIn.
     */
    internal class SignInErrors<T, R>(private val gsonWrapper: GsonWrapper): Observable.Transformer<T, T> {
        override fun call(source: Observable<T>): Observable<T> {
            return source.onErrorResumeNext { error ->
                if (error is HttpException) {
                    val errorBody = error.response().errorBody()!!.string()
                    AppLogger.d(errorBody)
                    val apiError = gsonWrapper
                            .gson
                            .fromJson(errorBody, ApiErrorException::class.java)
                    apiError.code = error.response().code()
                    Observable.error(apiError)
                } else {
                    Observable.error(error)
                }
            }
        }
    }
    /**
     * Same mapping as CreateUserPlaylistErrors; used by signUp.
     */
    internal class SignUpErrors<T, R>(private val gsonWrapper: GsonWrapper): Observable.Transformer<T, T> {
        override fun call(source: Observable<T>): Observable<T> {
            return source.onErrorResumeNext { error ->
                if (error is HttpException) {
                    val errorBody = error.response().errorBody()!!.string()
                    AppLogger.d(errorBody)
                    val apiError = gsonWrapper
                            .gson
                            .fromJson(errorBody, ApiErrorException::class.java)
                    apiError.code = error.response().code()
                    Observable.error(apiError)
                } else {
                    Observable.error(error)
                }
            }
        }
    }
    /**
     * Same mapping as CreateUserPlaylistErrors; used by sync.
     */
    internal class SyncErrors<T, R>(private val gsonWrapper: GsonWrapper) : Observable.Transformer<T, T> {
        override fun call(source: Observable<T>): Observable<T> {
            return source.onErrorResumeNext { error ->
                if (error is HttpException) {
                    val errorBody = error.response().errorBody()!!.string()
                    AppLogger.d(errorBody)
                    val apiError = gsonWrapper
                            .gson
                            .fromJson(errorBody, ApiErrorException::class.java)
                    apiError.code = error.response().code()
                    Observable.error(apiError)
                } else {
                    Observable.error(error)
                }
            }
        }
    }
    /**
     * Same mapping as CreateUserPlaylistErrors; used by updateMediaToken.
     */
    internal class UpdateMediaTokenErrors<T, R>(private val gsonWrapper: GsonWrapper) : Observable.Transformer<T, T> {
        override fun call(source: Observable<T>): Observable<T> {
            return source.onErrorResumeNext { error ->
                if (error is HttpException) {
                    val errorBody = error.response().errorBody()!!.string()
                    AppLogger.d(errorBody)
                    val apiError = gsonWrapper
                            .gson
                            .fromJson(errorBody, ApiErrorException::class.java)
                    apiError.code = error.response().code()
                    Observable.error(apiError)
                } else {
                    Observable.error(error)
                }
            }
        }
    }
    /**
     * Same mapping as CreateUserPlaylistErrors. Its output reaches EmptyOnErrorMapper in
     * updateUserPlaylist, so subscribers never see the parsed error.
     */
    internal class UpdateUserPlaylistErrors<T, R>(private val gsonWrapper: GsonWrapper) : Observable.Transformer<T, T> {
        override fun call(source: Observable<T>): Observable<T> {
            return source.onErrorResumeNext { error ->
                if (error is HttpException) {
                    val errorBody = error.response().errorBody()!!.string()
                    AppLogger.d(errorBody)
                    val apiError = gsonWrapper
                            .gson
                            .fromJson(errorBody, ApiErrorException::class.java)
                    apiError.code = error.response().code()
                    Observable.error(apiError)
                } else {
                    Observable.error(error)
                }
            }
        }
    }
    /**
     * Used only by updateUserPlaylist. Every error becomes an empty Observable, so the subscriber
     * gets onCompleted with no onNext.
     */
    internal object EmptyOnErrorMapper : Func1<Throwable, Observable<out Playlist>> {
        override fun call(error: Throwable): Observable<out Playlist>  = Observable.empty()
    }
    internal object StripHtmlTagsMapper {
        fun stripHtmlTags(response: CompletionsResponse): List<String> {
            // Removes every run from '<' to the next '>'. For example, "<b>rock</b> band" becomes
            // "rock band", while a lone '<' with no closing '>' is kept as text.
            val stripTagsRegexp = Regex("<[^>]*>")
            return response.completions.map { stripTagsRegexp.replace(it, "") }
        }
    }
    internal object ModulesMapper {
        /**
         * A null modules field gives an empty list, so subscribers see no modules rather than an
         * error.
         */
        fun getModules(moduleList: ModuleList): List<Module> = moduleList.modules.orEmpty()
    }
    /**
     * Used by getLicence. Like PushLicenceErrors, it parses ErrorResponse and overwrites its code
     * with the HTTP status.
     */
    internal class LicenceErrors<T, R>(private val gsonWrapper: GsonWrapper) : Observable.Transformer<T, T> {
        override fun call(source: Observable<T>): Observable<T> {
            return source.onErrorResumeNext { error ->
                if (error is HttpException) {
                    val errorBody = error.response().errorBody()!!.string()
                    AppLogger.d(errorBody)
                    val apiError = gsonWrapper
                            .gson
                            .fromJson(errorBody, ErrorResponse::class.java)
                    apiError.code = error.response().code()
                    Observable.error(apiError)
                } else {
                    Observable.error(error)
                }
            }
        }
    }
    /**
     * Same mapping as CreateUserPlaylistErrors; used by getPlaylist ahead of the retry policy.
     */
    internal class GetPlaylistErrors<T, R>(private val gsonWrapper: GsonWrapper) : Observable.Transformer<T, T> {
        override fun call(source: Observable<T>): Observable<T> {
            return source.onErrorResumeNext { error ->
                if (error is HttpException) {
                    val errorBody = error.response().errorBody()!!.string()
                    AppLogger.d(errorBody)
                    val apiError = gsonWrapper
                            .gson
                            .fromJson(errorBody, ApiErrorException::class.java)
                    apiError.code = error.response().code()
                    Observable.error(apiError)
                } else {
                    Observable.error(error)
                }
            }
        }
    }
    /**
     * Same mapping as CreateUserPlaylistErrors; used by getRadioTracks ahead of the retry policy.
     */
    internal class RadioTracksErrors<T, R>(private val gsonWrapper: GsonWrapper) : Observable.Transformer<T, T> {
        override fun call(source: Observable<T>): Observable<T> {
            return source.onErrorResumeNext { error ->
                if (error is HttpException) {
                    val errorBody = error.response().errorBody()!!.string()
                    AppLogger.d(errorBody)
                    val apiError = gsonWrapper
                            .gson
                            .fromJson(errorBody, ApiErrorException::class.java)
                    apiError.code = error.response().code()
                    Observable.error(apiError)
                } else {
                    Observable.error(error)
                }
            }
        }
    }
    internal object SearchModulesMapper {
        /**
         * Same rule as ModulesMapper; used by searchCatalog.
         */
        fun getModules(moduleList: ModuleList): List<Module> = moduleList.modules.orEmpty()
    }
    /**
     * Same mapping as CreateUserPlaylistErrors; used by getUserProfile ahead of the retry policy.
     */
    internal class UserProfileErrors<T, R>(private val gsonWrapper: GsonWrapper) : Observable.Transformer<T, T> {
        override fun call(source: Observable<T>): Observable<T> {
            return source.onErrorResumeNext { error ->
                if (error is HttpException) {
                    val errorBody = error.response().errorBody()!!.string()
                    AppLogger.d(errorBody)
                    val apiError = gsonWrapper
                            .gson
                            .fromJson(errorBody, ApiErrorException::class.java)
                    apiError.code = error.response().code()
                    Observable.error(apiError)
                } else {
                    Observable.error(error)
                }
            }
        }
    }
    /**
     * Same mapping as CreateUserPlaylistErrors; used by postChangePassword, which adds no retry.
     */
    internal class ChangePasswordErrors<T, R>(private val gsonWrapper: GsonWrapper) : Observable.Transformer<T, T> {
        override fun call(source: Observable<T>): Observable<T> {
            return source.onErrorResumeNext { error ->
                if (error is HttpException) {
                    val errorBody = error.response().errorBody()!!.string()
                    AppLogger.d(errorBody)
                    val apiError = gsonWrapper
                            .gson
                            .fromJson(errorBody, ApiErrorException::class.java)
                    apiError.code = error.response().code()
                    Observable.error(apiError)
                } else {
                    Observable.error(error)
                }
            }
        }
    }
}
