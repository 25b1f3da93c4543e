/*
 * Backs the downloads screen's radio group for the auto-add mode, which is stored in
 * AppPreferences.downloadsType as an AutoAddMode ordinal. onBind reads the stored ordinal, maps it
 * to a radio id in checkedId and refreshes the icons. onRadioChanged maps a radio id back to an
 * ordinal, refreshes the icons and saves the ordinal. After either call exactly one icon field
 * holds the check drawable, and the other two hold a transparent colour. The attach, detach and
 * recycle hooks do nothing.
 */
package com.dorrazo.dorrazo.downloads

import android.databinding.ObservableInt
import android.support.v4.app.FragmentActivity
import android.widget.RadioGroup
import com.dorrazo.dhiraagu.R
import com.dorrazo.dorrazo.DorrazoApp
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.brirario.domain.core.AppPreferences
import com.brirario.domain.core.downloadsType
import com.brirario.domain.core.AutoAddMode
import javax.inject.Inject

class DownloadsViewModel(private val context: FragmentActivity) : ViewModelLifecycle {

    /**
     * This is filled by the injection in init, so it is ready before the activity calls onBind.
     */
    @Inject
    lateinit var preferences: AppPreferences

    /**
     * This defaults to no_automatic, so the layout shows that option until onBind reads the stored
     * value.
     */
    val checkedId = ObservableInt(R.id.no_automatic)
    /**
     * The icon fields hold resource ids, and the transparent colour id stands for no check mark.
     */
    val allPlayedSongsIcon = ObservableInt(android.R.color.transparent)
    val allSavedSongsIcon = ObservableInt(android.R.color.transparent)
    val noAutomaticIcon = ObservableInt(android.R.color.transparent)

    init {
        DorrazoApp.appComponent.inject(this)
    }

    override fun onBind() {
        val downloadTypeSetting = preferences.downloadsType

        // Any stored value other than the two listed ordinals, including an unknown number,
        // selects no_automatic.
        when {
            downloadTypeSetting == AutoAddMode.ALL_PLAYED_SONGS.ordinal -> checkedId.set(R.id.all_played_songs)
            downloadTypeSetting == AutoAddMode.All_SAVED_SONGS.ordinal -> checkedId.set(R.id.all_saved_songs)
            else -> checkedId.set(R.id.no_automatic)
        }

        // The raw setting is passed through, and updateIcons uses the same fallback, so an unknown
        // value shows the check beside no_automatic, which matches checkedId.
        updateIcons(downloadTypeSetting)
    }

    override fun onAttach() {
    }

    override fun onDetach() {
    }

    override fun onRecycle() {
    }

    /**
     * Any radio id not listed, including no_automatic itself, is saved as NO_AUTOMATIC.
     */
    fun onRadioChanged(radioGroup: RadioGroup, radioId: Int) {
        val radioIndex = when (radioId) {
            R.id.all_played_songs -> AutoAddMode.ALL_PLAYED_SONGS.ordinal
            R.id.all_saved_songs -> AutoAddMode.All_SAVED_SONGS.ordinal
            else -> AutoAddMode.NO_AUTOMATIC.ordinal
        }

        updateIcons(radioIndex)

        preferences.downloadsType = radioIndex
    }

    /**
     * Every branch sets all three fields, so no earlier check mark is left behind.
     */
    private fun updateIcons(radioIndex: Int) {
        when (radioIndex) {
            AutoAddMode.ALL_PLAYED_SONGS.ordinal -> {
                allPlayedSongsIcon.set(R.drawable.ic_download_control_check_blue)
                allSavedSongsIcon.set(android.R.color.transparent)
                noAutomaticIcon.set(android.R.color.transparent)
            }
            AutoAddMode.All_SAVED_SONGS.ordinal -> {
                allPlayedSongsIcon.set(android.R.color.transparent)
                allSavedSongsIcon.set(R.drawable.ic_download_control_check_blue)
                noAutomaticIcon.set(android.R.color.transparent)
            }
            else -> {
                allPlayedSongsIcon.set(android.R.color.transparent)
                allSavedSongsIcon.set(android.R.color.transparent)
                noAutomaticIcon.set(R.drawable.ic_download_control_check_blue)
            }
        }
    }

}
