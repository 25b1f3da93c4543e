/*
 * Backs a storage-choice settings dialog through data-binding observables. onBind injects the
 * StorageFacade and sets the initial label and checked state. onAttach loads storage stats on an
 * IO thread and writes the formatted texts on the main thread, and onDetach cancels that load.
 * startMigration switches storage and starts MigrationService. onBind must run before the other
 * methods, because fileManager is only injected there.
 */
package com.dorrazo.dorrazo.base.ui

import android.content.Context
import android.content.Intent
import android.databinding.ObservableBoolean
import android.databinding.ObservableField
import android.support.v4.app.FragmentActivity
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.auth.ReasonErrorDialogFragment
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.dorrazo.dorrazo.utils.MigrationService
import com.brirario.data.util.EMPTY
import com.brirario.domain.storage.StorageFacade
import com.brirario.domain.storage.exception.NoAvailableSpaceException
import rx.Single
import rx.android.schedulers.AndroidSchedulers
import rx.schedulers.Schedulers
import rx.subscriptions.Subscriptions
import javax.inject.Inject

class StorageSettingsViewModel
constructor(private val context: Context) : ViewModelLifecycle {
    companion object {
        /**
         * Bytes per gigabyte: 5,368,709,120 free bytes format as 5.0.
         */
        const val GIGABYTE = 1024.0 * 1024.0 * 1024.0
    }

    @Inject lateinit var fileManager: StorageFacade

    val secondaryItemText = ObservableField<String>()
    val freeSpaceText = ObservableField<String>(EMPTY)
    val secondaryItemSizeText = ObservableField<String>(EMPTY)
    val checked = ObservableBoolean()

    // Starts out empty, so calling onDetach before onAttach still has something to unsubscribe.
    private var subscription = Subscriptions.empty()

    override fun onBind() {
        DorrazoApp.appComponent.inject(this)
        secondaryItemText.set(context.getString(R.string.settings_dialog_choose_storage_secondary_item))
        checked.set(fileManager.isOnExternalStorage())
    }

    override fun onAttach() {
        // Stats are read off the main thread; a failure reaches the empty error handler and leaves
        // the texts unchanged.
        subscription = Single.fromCallable { fileManager.getStorageStats() }
                .subscribeOn(Schedulers.io())
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({
                    freeSpaceText.set(context
                            .getString(R.string.settings_dialog_choose_storage_free_space, it.primaryFreeSpace / GIGABYTE))
                    // The total secondary size is floored to whole gigabytes and clamped at 0, so
                    // 2.7 GB shows as 2.
                    secondaryItemText.set(context
                            .getString(R.string.settings_dialog_choose_storage_secondary_item_with_size, Math.max(0,
                            Math.floor(it.secondarySize / GIGABYTE).toInt())))
                    secondaryItemSizeText.set(context
                            .getString(R.string.settings_dialog_choose_storage_free_space, Math
                                    .max(0.0, it.secondaryFreeSpace / GIGABYTE)))
                }, { })
    }

    override fun onRecycle() {
    }

    override fun onDetach() {
        subscription.unsubscribe()
    }

    fun startMigration(withExternal: Boolean) {
        // If switchStorage throws NoAvailableSpaceException, the service is not started and an
        // error dialog is shown instead. Showing that dialog casts context to FragmentActivity, so
        // any other kind of context fails there.
        try {
            fileManager.switchStorage(withExternal)
            val intent = Intent(context, MigrationService::class.java)
            context.startService(intent)
        } catch (e: NoAvailableSpaceException) {
            val message = context.getString(R.string.no_available_space_to_migrate_files)

            ReasonErrorDialogFragment.newInstance(message)
                    .show((context as FragmentActivity).supportFragmentManager, null)
        }
    }
}
