/*
 * Maps errors to text for the user and shows them in one of two ways. handleError posts an
 * ErrorNotifier notification, but only while AppBackgroundObserver reports the app in the
 * background. routeError, also called as notifyError, opens a Navigator dialog on the given
 * activity. The three message strings are read from the context once, at construction. The
 * observer and Navigator are filled by injection in init, so the app component must be ready when
 * this object is built.
 */
package com.dorrazo.dorrazo.utils

import android.content.Context
import android.support.v4.app.FragmentActivity
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.Navigator
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.error.ErrorNotifier
import com.brirario.data.util.EMPTY
import com.brirario.domain.interactor.singleton.AppBackgroundObserver
import com.brirario.domain.player.radio.RadioStartException
import com.brirario.domain.storage.exception.NoAvailableSpaceException
import com.brirario.domain.storage.exception.NoExternalStorageException
import com.brirario.domain.storage.exception.NoFreeSpaceException
import javax.inject.Inject

class ErrorNotificationManager(context: Context) {

    @Inject
    lateinit var backgroundStateObserver: AppBackgroundObserver

    @Inject
    lateinit var routerMain: Navigator

    private val errorTextRadioStart: String =
        context.getString(R.string.category_radio_start_error)
    private val errorNoFreeSpace: String =
        context.getString(R.string.no_available_space_on_active_storage)
    private val errorStorageNotAvailable: String =
        context.getString(R.string.external_storage_not_available_message)
    private val errorNotifier: ErrorNotifier = ErrorNotifier(context)

    init {
        DorrazoApp.appComponent.inject(this)
    }

    fun handleError(context: Context, error: Throwable) {
        // In the foreground this method drops the error.
        if (backgroundStateObserver.isBackground()) {
            errorNotifier.show(context = context, text = getErrorMessage(error), error = error)
        }
    }

    fun routeError(activity: FragmentActivity, e: Throwable?) {
        // A null error reaches the else branch and gets an empty message, while
        // NoAvailableSpaceException shows no dialog at all.
        when (e) {
            is NoExternalStorageException -> routerMain.showNoStorageDialog(activity)
            is NoAvailableSpaceException -> return
            else -> routerMain.showErrorDialog(activity, getErrorMessage(e))
        }
    }

    /**
     * The name screens call for errors reported while they are shown.
     */
    fun notifyError(activity: FragmentActivity, e: Throwable?) = routeError(activity, e)

    /**
     * NoFreeSpaceException and NoAvailableSpaceException share the no-space text. Any other error
     * uses its own message, or EMPTY when it has none.
     */
    private fun getErrorMessage(e: Throwable?) = when (e) {
        is RadioStartException -> errorTextRadioStart
        is NoFreeSpaceException, is NoAvailableSpaceException -> errorNoFreeSpace
        is NoExternalStorageException -> errorStorageNotAvailable
        else -> e?.message ?: EMPTY
    }
}
