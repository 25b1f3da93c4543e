/*
 * Builds an export archive from cached app data and hands it to a share chooser as an e-mail
 * attachment. Its lifecycle hooks are empty, so the class keeps no state apart from the activity
 * it uses as a Context.
 */
package com.dorrazo.dorrazo.settings.provider

import android.content.Intent
import android.support.v4.app.FragmentActivity
import android.support.v4.content.FileProvider
import android.view.View
import com.dorrazo.dorrazo.ui.base.ViewModelLifecycle
import com.dorrazo.dorrazo.utils.CacheFileManager
import com.dorrazo.dorrazo.utils.ExportZipper

class ProviderFilesViewModel(private val context: FragmentActivity) : ViewModelLifecycle {
    override fun onBind() {

    }
    override fun onAttach() {

    }
    override fun onDetach() {

    }
    override fun onRecycle() {

    }

    // Prepares the export folder and offers the resulting file for sending by e-mail
    public fun sendRealmFile ( view: View) {
        // Emptying the export folder first keeps files from an earlier export out of this archive.
        CacheFileManager.clearFolder(context, CacheFileManager.CacheFolder.export)
        // The order matters: the backup is written before the backups are copied into the export
        // folder, and the zip is made only after that copy.
        CacheFileManager.backupRealm(context)
        CacheFileManager.copyAllBackupsToExport(context)
        ExportZipper.zipExportFolder(context)
        var file = ExportZipper.getExportZipFile(context)
        if (file.exists() || file.canRead()) {
            // The authority string must match a FileProvider declared for this package, otherwise
            // getUriForFile throws IllegalArgumentException.
            val uri = FileProvider.getUriForFile(context, context.packageName + ".fileprovider", file)
            val emailIntent = Intent(Intent.ACTION_SEND)
            emailIntent.type = "text/plain"
            emailIntent.putExtra(Intent.EXTRA_EMAIL, arrayOf("dev@company.example"))
            emailIntent.putExtra(Intent.EXTRA_SUBJECT, "Realm File")
            emailIntent.putExtra(Intent.EXTRA_STREAM, uri)
            // The chooser lets the user pick the sending app. It is started from the activity
            // itself, so no new-task flag is needed.
            context.startActivity(Intent.createChooser(emailIntent, "Pick an Email provider"))
        }
    }

}
