/*
 * Packs every file in the external cache export folder whose name contains ".realm" into
 * export.zip in that same folder, and returns that zip's File. Each file is streamed into its own
 * entry named by its bare file name, so the archive has no subfolders. Failures to open or write
 * files are logged and not rethrown, which leaves no zip or a partial one.
 */
package com.dorrazo.dorrazo.utils

import android.content.Context
import com.dorrazo.dorrazo.utils.CacheFileManager.CacheFolder
import util.log.AppLogger
import java.io.File
import java.io.FileInputStream
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.util.zip.ZipEntry
import java.util.zip.ZipOutputStream

object ExportZipper {
    fun zipExportFolder(context: Context) {
        (context.externalCacheDir.toString() + "/" + CacheFolder.export.name + "/").let { path ->
            File(path).let { folder ->
                if (folder.isDirectory &&
                        folder.exists()) {
                    // export.zip itself does not match the ".realm" filter, so an earlier archive
                    // is never zipped into a new one.
                    zipFiles(path, "export.zip", folder.list(RealmArchiveFilter).toList())
                }
            }
        }

    }

    fun getExportZipFile(context: Context): File =
            File(context.externalCacheDir.toString(), "${CacheFolder.export.name}/export.zip")

    fun zipFiles(path: String, fileName: String, arrayPathFiles: List<String>) {
        try {
            // Opening the output stream truncates any existing export.zip before the entries are
            // written.
            FileOutputStream("$path/$fileName").use { fileStream ->
                ZipOutputStream(fileStream).use { zipStream ->
                    arrayPathFiles.forEach {
                        addFileToZip(path, it, zipStream)
                    }
                }
            }
        } catch (e: FileNotFoundException) {
            AppLogger.w("Realm File Not Found")
        } catch (e: IOException) {
            AppLogger.w("can not create realm zip file")
        }
    }

    private fun addFileToZip(path: String, fileName: String, zip: ZipOutputStream) {
        FileInputStream(File(path, fileName)).use { input ->
            val entry = ZipEntry(fileName)
            zip.putNextEntry(entry)
            val buffer = ByteArray(1024)
            var bytesRead = input.read(buffer)
            // read returns -1 at end of file, which ends the loop after the last chunk of up to
            // 1024 bytes is written.
            while (bytesRead >= 0) {
                zip.write(buffer, 0, bytesRead)
                bytesRead = input.read(buffer)
            }
            zip.closeEntry()
        }
    }
}
