/*
 * Boots the app process. onCreate first sets up crash reporting, share links and the stored cipher
 * key and nonce. It then builds the Dagger component, keeps it in the companion so other code can
 * reach it, and injects this object's fields. Most later steps use those fields: Helpshift setup,
 * a one-time wipe of old data, Realm configuration, starting the playback, sync, storage and
 * history use cases, two broadcast receivers, and subscriptions that send network state, auth
 * effects and errors to their handlers. The auth controller is started last, once its effect
 * stream has a subscriber.
 */
package com.dorrazo.dorrazo

import android.content.Intent
import android.content.IntentFilter
import android.net.ConnectivityManager
import android.support.multidex.MultiDexApplication
import android.support.v7.app.AppCompatDelegate
import android.util.Base64
import com.crashlytics.android.Crashlytics
import com.helpshift.InstallConfig
import com.helpshift.exceptions.InstallException
import com.dorrazo.dhiraagu.R
import com.dorrazo.salsa20.Salsa20Cipher
import com.dorrazo.dorrazo.auth.AuthNotificationHandler
import com.dorrazo.dorrazo.base.MediaEjectReceiver
import com.dorrazo.dorrazo.di.AppModule2
import com.dorrazo.dorrazo.di.BaseAppComponent
import com.dorrazo.dorrazo.di.DaggerAppComponent
import com.dorrazo.dorrazo.utils.AppUtils
import com.dorrazo.dorrazo.utils.NetworkStateReceiver
import com.dorrazo.dorrazo.utils.ErrorNotificationManager
import com.brirario.data.db.AppRealmMigration
import com.brirario.data.db.RealmModule
import com.brirario.data.module.NetworkState
import com.brirario.domain.auth.AuthController
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.interactor.MediaControllerInteractor
import com.brirario.domain.interactor.ObserveNetworkStatus
import com.brirario.domain.interactor.PlaybackEventUploader
import com.brirario.domain.interactor.PlayerStateUseCase
import com.brirario.domain.interactor.RealmPlayerInteractor
import com.brirario.domain.interactor.basic.ErrorsUseCase
import com.brirario.domain.interactor.history.TrimPlaybackHistory
import com.brirario.domain.interactor.injected.LoginAnalyticsUseCase
import com.brirario.domain.interactor.singleton.AppBackgroundObserver
import com.brirario.domain.player.AudioFocusManager
import com.brirario.domain.playerstate.SyncManager
import com.brirario.domain.storage.StorageFacade
import io.branch.referral.Branch
import io.fabric.sdk.android.Fabric
import javax.inject.Inject
import rx.observers.Subscribers

open class DorrazoApp : MultiDexApplication() {

    companion object {
        /**
         * Only used to delete this old database file during the one-time wipe in
         * clearLegacyDataIfNeeded.
         */
        private var databaseName = "local_dorrazo_database.db"
        /**
         * Assigned in onCreate; reading it earlier throws UninitializedPropertyAccessException, so
         * static users of it must run after the application is created.
         */
        lateinit var appComponent: BaseAppComponent
    }

    @Inject
    lateinit var trackUserUseCase: LoginAnalyticsUseCase

    @Inject
    lateinit var mParticleHelper: AppUtils

    @Inject
    lateinit var syncQueue: SyncManager

    @Inject
    lateinit var fileManager: StorageFacade

    @Inject
    lateinit var backgroundStateObserver: AppBackgroundObserver

    @Inject
    lateinit var connectivityStateChangedReceiver: NetworkStateReceiver

    @Inject
    lateinit var stateMachineManager: AuthController

    @Inject
    lateinit var audioFocusManager: AudioFocusManager

    @Inject
    lateinit var preferences: AppPreferences

    @Inject
    lateinit var removeOlderHistoryUseCase: TrimPlaybackHistory

    @Inject
    lateinit var mediaStorageReceiver: MediaEjectReceiver

    @Inject
    lateinit var sneakTrackingPlayback: PlayerStateUseCase

    @Inject
    lateinit var karaokeTrackingPlayback: RealmPlayerInteractor

    @Inject
    lateinit var mediaTrackingPlayback: MediaControllerInteractor

    @Inject
    lateinit var observeErrorsUseCase: ErrorsUseCase

    @Inject
    lateinit var observeNetworkStateUseCase: ObserveNetworkStatus

    @Inject
    lateinit var submitPlaybackEvents: PlaybackEventUploader

    @Inject
    lateinit var appCoordinator: Navigator

    val stateSubject = rx.subjects.BehaviorSubject.create<Boolean>()

    override fun onCreate() {
        super.onCreate()
        AppCompatDelegate.setCompatVectorFromResourcesEnabled(true)
        Fabric.with(this, Crashlytics())
        // Branch's share links (ShareCallable); its key is the manifest's io.branch.sdk.BranchKey
        Branch.getAutoInstance(this)
        // Runs before injection, so initCryptoKeys builds its own AppPreferences instead of using
        // the injected field.
        initCryptoKeys()
        appComponent = DaggerAppComponent
                .builder()
                .appModule(AppModule2(this))
                .build()
        // Must come before initHelpshift, clearLegacyDataIfNeeded and initRealm, which read the
        // injected preferences, fileManager and stateMachineManager.
        appComponent.inject(this)
        initHelpshift()
        // The wipe runs before Realm is configured and before the storage and history use cases
        // below start.
        clearLegacyDataIfNeeded()
        com.brirario.domain.player2.FfmpegClipEditor.create(this, com.github.hiteshsondhi88.libffmpeg.LoadBinaryResponseHandler())
        initRealm()
        mParticleHelper.init(this)
        mediaTrackingPlayback.execute(Unit)
        sneakTrackingPlayback.execute(Unit)
        karaokeTrackingPlayback.execute(Unit)
        submitPlaybackEvents.execute(Unit)
        fileManager.clearCaches()
        fileManager.cleanInactiveStorages(true)
        removeOlderHistoryUseCase.execute(Unit)
        audioFocusManager.subscribeToPlayingState()
        audioFocusManager.subscribeToReadyState()
        registerReceiver(connectivityStateChangedReceiver, IntentFilter(ConnectivityManager.CONNECTIVITY_ACTION))
        val intentFilter = IntentFilter()
        intentFilter.addAction(Intent.ACTION_MEDIA_EJECT)
        // ACTION_MEDIA_EJECT broadcasts carry a file: URI as data, and a filter with no data
        // scheme only matches intents without data, so without this scheme the eject broadcasts
        // would not reach the receiver.
        intentFilter.addDataScheme("file")
        registerReceiver(mediaStorageReceiver, intentFilter)
        backgroundStateObserver.registerCallbacks(this)
        trackUserUseCase.execute(Unit)
        syncQueue.start()
        val connectivityListener = Subscribers.create<NetworkState> {
            // Asks the sync queue to cancel only when the state reports offline while the
            // connection itself is up and the last request did not succeed; any other combination
            // leaves the queue alone.
            if (!it.isOnline && it.connectivityState.isConnected && !it.requestFinishedSuccessful) syncQueue.requestCancel()
        }
        observeNetworkStateUseCase.execute(Unit, connectivityListener)

        val notificationHandler = AuthNotificationHandler(this)
        // Each effect from the auth controller becomes a notification through the handler; the
        // subscription is never disposed, so it lasts as long as the process.
        stateMachineManager.effectSubject.subscribe { notificationHandler.handleAuthNotification(this@DorrazoApp, it) }

        val errorNotificationManager = ErrorNotificationManager(this)
        observeErrorsUseCase.execute(Unit, Subscribers.create<Throwable> { errorNotificationManager.handleError(this@DorrazoApp, it) })

        // Started only after the effect subscription exists, so the handler is already listening
        // when the controller starts.
        stateMachineManager.start()
    }

    private fun initRealm() {
        // Realm.init has to run before the configuration builder is used.
        io.realm.Realm.init(this)
        val realmConfiguration = io.realm.RealmConfiguration.Builder()
                .modules(RealmModule())
                .schemaVersion(AppRealmMigration.schemaVersion)
                .migration(AppRealmMigration(preferences.getUserId()))
                .rxFactory(io.realm.rx.RealmObservableFactory())
                .build()
        // Becoming the default configuration means later default Realm instances open with this
        // module, schema version and migration.
        io.realm.Realm.setDefaultConfiguration(realmConfiguration)
    }

    private fun initCryptoKeys() {
        // Writes a key or nonce only when none is stored, so existing values are kept across
        // launches.
        val preferences = AppPreferences(this, "")
        if (!preferences.hasGlobalKey()) {
            // Base64.DEFAULT wraps lines and ends with a newline, so a 32-byte buffer is stored as
            // 44 characters plus a newline.
            val keyString = Base64.encodeToString(Salsa20Cipher.Salsa20Factory().createNative().createBuffer(32), Base64.DEFAULT)
            preferences.setGlobalKey(keyString)
        }
        if (!preferences.hasGlobalNonce()) {
            // The same encoding turns the 8-byte buffer into 12 characters plus a newline.
            val nonceString = Base64.encodeToString(Salsa20Cipher.Salsa20Factory().createNative().createBuffer(8), Base64.DEFAULT)
            preferences.setGlobalNonce(nonceString)
        }
    }

    private fun clearLegacyDataIfNeeded() {
        // Runs once per install: the migrated flag is set at the end, so later launches skip the
        // whole block.
        if (!preferences.isMigrated()) {
            preferences.migrateImei()
            preferences.migrateSession()
            // The stored IMEI and session are migrated before the preferences are cleared.
            preferences.clearPreferences()
            deleteDatabase(databaseName)
            fileManager.clearUserData()
            preferences.setMigrated(true)
            // A deauthorize request is sent only when a stored IMEI exists after the wipe.
            if (preferences.getStoredImei().isNotEmpty())
                stateMachineManager.sendDeauthorize()
        }
    }

    private fun initHelpshift() {
        val config = InstallConfig.Builder().setScreenOrientation(1).setNotificationIcon(R.mipmap.ic_launcher).setLargeNotificationIcon(R.mipmap.ic_launcher).build()
        com.helpshift.Core.init(com.helpshift.All.getInstance())
        try {
            // A failed install is only logged; startup goes on, and the device token is still
            // registered below.
            com.helpshift.Core.install(this, getString(R.string.help_key), getString(R.string.help_domain), getString(R.string.help_id), config)
        } catch (e1: InstallException) {
            util.log.AppLogger.w("can not install helpShift: ${e1.message}")
        }

        // The device token is registered only if an FCM token is stored; a null token skips this.
        preferences.getFcmToken()?.let { com.helpshift.Core.registerDeviceToken(this, it) }
    }
}
