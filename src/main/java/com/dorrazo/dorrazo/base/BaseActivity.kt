/*
 * Base activity that injects shared dependencies as soon as it is constructed, then builds the
 * subclass router and an error notifier in onCreate before any intent is handled. Deep-link VIEW
 * intents and notification intents are processed both in onCreate and in onNewIntent.
 * Subscriptions follow the lifecycle: the error stream runs from onStart to onStop, and auth
 * effects run from onResume to onPause. Top-up activity results become auth UI routes, which are
 * posted to run after onActivityResult returns.
 */
package com.dorrazo.dorrazo.base

import android.app.Activity
import android.content.Intent
import android.net.Uri
import android.os.Bundle
import android.os.Handler
import android.support.annotation.CallSuper
import android.support.v7.app.AppCompatActivity
import android.view.MenuItem
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.auth.ActivityAuthHandler
import com.dorrazo.dorrazo.auth.AuthRouter
import com.dorrazo.dorrazo.auth.topup.TopUpActivity
import com.dorrazo.dorrazo.player.notification.MediaSessionManager
import com.dorrazo.dorrazo.utils.AppUtils
import com.dorrazo.dorrazo.utils.ErrorNotificationManager
import com.brirario.domain.auth.AuthController
import com.brirario.domain.auth.AuthEffect
import com.brirario.domain.interactor.basic.ErrorsUseCase
import javax.inject.Inject
import util.log.AppLogger
import rx.Subscription
import rx.observers.Subscribers

abstract class BaseActivity : AppCompatActivity() {

    @Inject
    lateinit var stateMachineManager: AuthController

    @Inject
    lateinit var routerMain: Navigator

    @Inject
    lateinit var authRouter: AuthRouter

    @Inject
    lateinit var mParticleHelper: AppUtils

    @Inject
    lateinit var mediaSessionManager: MediaSessionManager

    @Inject
    lateinit var observeErrorsUseCase: ErrorsUseCase
    private lateinit var subscription: Subscription
    private lateinit var errorNotificationManager: ErrorNotificationManager
    private lateinit var router: BaseRouter

    companion object {

        val topUpRequestCode = 100
        val noOpRequestCode = 200
    }

    /**
     * Called once in onCreate, before the intent handlers run, so handleNavigationIntent always
     * has a router.
     */
    abstract fun createRouter(): BaseRouter

    init {
        // Injection runs in the instance initializer, before onCreate, so every @Inject field is
        // set before any lifecycle callback reads it.
        DorrazoApp.appComponent.inject(this)
    }

    @CallSuper
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Both lateinit fields must be assigned before the intent handlers below, which use them;
        // otherwise reading them would throw.
        router = createRouter()
        errorNotificationManager = ErrorNotificationManager(applicationContext)
        handleNavigationIntent(intent)
        handleNotificationIntent(intent)
        mediaSessionManager.ensureSession()
    }

    @CallSuper
    override fun onStart() {
        super.onStart()
        refreshMediaSession()
        // While the activity is started, each emitted error is shown through
        // errorNotificationManager; onStop unsubscribes.
        observeErrorsUseCase.execute(Unit, Subscribers.create<Throwable> {
            errorNotificationManager.notifyError(this, it)
        })
    }

    @CallSuper
    override fun onResume() {
        super.onResume()
        val handler: ActivityAuthHandler = ActivityAuthHandler(this, authRouter)
        // A new handler and subscription are created on every resume and released in onPause, so
        // auth effects drive UI only while the activity is in the foreground.
        subscription = stateMachineManager.effectSubject.subscribe({ (handler.handleAuthUI(it)) })

        mParticleHelper.startParticle(this.applicationContext)
    }

    @CallSuper
    override fun onPause() {
        super.onPause()
        // subscription is always assigned in onResume, which precedes onPause.
        subscription.unsubscribe()
    }

    @CallSuper
    override fun onStop() {
        super.onStop()
        observeErrorsUseCase.unsubscribe()
        routerMain.hideErrorDialog(this)
    }

    override fun onNewIntent(intent: Intent?) {
        super.onNewIntent(intent)
        handleNavigationIntent(intent)
        handleNotificationIntent(intent)
        // setIntent runs last, so getIntent afterwards returns the new intent.
        setIntent(intent)
    }

    private fun handleNotificationIntent(intent: Intent?) {
        intent?.also {
            if (it.action == "EXPIRED_NOTIFICATION_ACTION") {
                // The OTT_EXTRA integer list is passed unchanged to authRouter's dialog.
                val ottRequestCodes = it.extras.getIntegerArrayList("OTT_EXTRA")
                authRouter.showOttErrorDialog(this,ottRequestCodes)
            }
            if (it.action == "BACKGROUND_NOTIFICATION_ACTION") {
                // getSerializableExtra can throw a RuntimeException when the extra cannot be
                // deserialized; that case is logged and treated as no error, and as? also yields
                // null for a value that is not a Throwable.
                val error : Throwable? = try {
                    it.getSerializableExtra("BACKGROUND_ERROR_EXTRA") as? Throwable
                } catch (e: RuntimeException) {
                    AppLogger.d("Unreadable background error extra: " + e.message)
                    null
                }
                if (error != null) {
                    errorNotificationManager.notifyError(this,error)
                }
            }
        }
    }

    private fun handleNavigationIntent(intent: Intent?) {
        // Only ACTION_VIEW intents are routed; null intents and other actions are ignored.
        intent?.takeIf { it.action == Intent.ACTION_VIEW }
                ?.also {
                    AppLogger.d("Nav URI received. URI: " + intent.dataString)
                    val data = intent.data
                    if (data != null) {
                        // Query parameters are copied into extras before routing, so the
                        // destination can read them.
                        copyQueryParamsToIntent(data)
                        router.route(this, data)
                    }
                    // Clearing action, data and flags means a later pass over the same intent
                    // object no longer matches ACTION_VIEW and is not routed again.
                    intent.action = null
                    intent.data = Uri.EMPTY
                    intent.flags = 0
                }
    }

    /**
     * Each query parameter becomes a string extra on the activity's current intent; for a query
     * id=5&tab=a the extras are id="5" and tab="a". A repeated name is written once, with its
     * first value.
     */
    protected open fun copyQueryParamsToIntent(uri: Uri) {
        for (paramName in uri.queryParameterNames) {
            intent.putExtra(paramName, uri.getQueryParameter(paramName))
        }
    }

    override fun onOptionsItemSelected(item: MenuItem?): Boolean {
        // The toolbar home (up) button behaves like the back button.
        return if (item != null && item.itemId == android.R.id.home) {
            onBackPressed()
            true
        } else super.onOptionsItemSelected(item)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) = when (requestCode) {
        // The code from TopUpActivity's result selects an auth effect: an existing license leads
        // to Loaded, a base error to Paused, and insufficient funds to Idle. Any other value does
        // nothing.
        topUpRequestCode -> postResultBlock(resultCode,data){
            val handler = ActivityAuthHandler(this, authRouter)
            val result = it.getStringExtra(TopUpActivity.codeErrorExtraKey)
            when {
                result == TopUpActivity.existLicenseCodeKey -> {
                    handler.routeAuthUI(AuthEffect.Loaded())
                }
                result == TopUpActivity.baseErrorCodeKey -> {
                    handler.routeAuthUI(AuthEffect.Paused())
                }
                result == TopUpActivity.insufficientFundsCodeKey -> {
                    handler.routeAuthUI(AuthEffect.Idle())
                }
            }
        }
        noOpRequestCode -> postResultBlock(resultCode,data) {

        }
        else -> {
        }
    }

    /**
     * The block runs only for RESULT_OK with non-null data. It is posted through a Handler on the
     * calling thread's looper, so it runs after onActivityResult has returned.
     */
    fun postResultBlock(resultCode: Int, data: Intent?, block: (Intent) -> Unit) {
        if (resultCode == Activity.RESULT_OK && data != null) {
            Handler().post {
                block(data)
            }
        }
    }

    /**
     * Open hook called from onStart; by default it repeats the session check made in onCreate.
     */
    open fun refreshMediaSession(){
        mediaSessionManager.ensureSession()
    }
}
