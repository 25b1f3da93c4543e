/*
 * Makes timestamped backup copies of the app's default.realm database, copies those backups into
 * an export folder, and clears either folder. Both folders sit under context.externalCacheDir, and
 * each is named by a CacheFolder constant. backupRealm fills the backup folder, and only then does
 * copyAllBackupsToExport have files to copy.
 */
package com.dorrazo.dorrazo.utils

import android.content.Context
import util.log.AppLogger
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import kotlin.io.NoSuchFileException

object CacheFileManager {

    /**
     * Backup names follow this pattern, using underscores and a hyphen so they contain no colons
     * or spaces. Two backups taken in the same second get the same name, and the later one
     * overwrites the first.
     */
    private val dateFormat = SimpleDateFormat("yyyy_MM_dd-HH_mm_ss", Locale.getDefault())

    /**
     * The constant names are used as the folder names, so renaming a constant changes which
     * directory is read or written.
     */
    enum class CacheFolder {

        backup,
        export
    }

    fun copyAllBackupsToExport(context: Context) {
        val folder = File("${context.externalCacheDir}", CacheFolder.backup.name)

        if (folder.isDirectory &&
                folder.exists()) {

            // Sorted ascending, so backups are copied oldest first; list returns null
            // if the folder cannot be read.
            folder.list(RealmFileFilter).also { it.sort() }.forEach { copyBackupToExport(context, it) }
        }
    }

    fun copyBackupToExport(context: Context, fileName: String) {

        try {

            context.externalCacheDir.let {

                val fileBackup = File(it, "${CacheFolder.backup.name}/$fileName")
                val fileExport = File(it, "${CacheFolder.export.name}/$fileName")
                // Overwrite is true, so exporting again replaces an earlier copy. copyTo creates
                // the missing parent directories and throws NoSuchFileException when the backup is
                // gone.
                fileBackup.copyTo(fileExport, true)
            }

        } catch (exception: NoSuchFileException) {

            AppLogger.w("file does not exist")
        }
    }

    fun backupRealm(context: Context) {

        try {

            context.filesDir.let {

                val name = dateFormat.format(Date())
                val fileDefaultRealm = File(it, "default.realm")
                val fileNew = File(context.externalCacheDir, "${CacheFolder.backup.name}/$name.realm")
                // The copy creates the backup folder if it is missing. A missing default.realm
                // ends up in the NoSuchFileException handler below.
                fileDefaultRealm.copyTo(fileNew, true)
            }

        } catch (exception: NoSuchFileException) {

            AppLogger.w("file does not exist")
        }
    }

    fun clearFolder(context: Context, folderName: CacheFolder) {
        deleteRecursively(File(context.externalCacheDir, folderName.name))
    }

    /**
     * Returns false when the directory is absent and also when the deletion stops partway.
     */
    fun deleteRecursively(directory: File): Boolean

            = if (directory.exists()) directory.deleteRecursively() else false
}
