/*
 * Serves the app's files to other apps as content URIs. It maps between files and URIs using named
 * roots read from the provider's XML meta-data. When the provider is attached, that XML is parsed
 * into a SimplePathStrategy and stored in a shared per-authority cache. The strategy is kept so
 * that query, getType and openFile can turn each incoming URI back into a checked file.
 * getUriForFile goes the other way: it picks the deepest root that contains a file and encodes the
 * root name and the relative path. Inserts, updates and deletes are refused, while openFile grants
 * read or write access according to the mode string.
 */
package com.dorrazo.dorrazo.utils

import android.content.ContentProvider
import android.content.ContentValues
import android.content.Context
import android.content.pm.PackageManager
import android.content.pm.ProviderInfo
import android.database.Cursor
import android.database.MatrixCursor
import android.net.Uri
import android.os.Environment
import android.os.ParcelFileDescriptor
import android.provider.OpenableColumns
import android.support.v4.content.ContextCompat
import android.text.TextUtils
import android.webkit.MimeTypeMap
import com.brirario.data.util.EMPTY
import java.io.File
import java.io.FileNotFoundException
import java.io.IOException
import org.xmlpull.v1.XmlPullParser
import org.xmlpull.v1.XmlPullParserException

class CustomFileProvider : ContentProvider() {
    companion object {
        /**
         * This is the meta-data key whose XML resource lists the roots, and the tag and attribute
         * names below are the element and attribute names read from that XML.
         */
        private var metaDataName = "android.support.FILE_PROVIDER_PATHS"
        private var rootPathTag = "root-path"
        private var filesPathTag = "files-path"
        private var cachePathTag = "cache-path"
        private var externalPathTag = "external-path"
        private var externalFilesPathTag = "external-files-path"
        private var externalCachePathTag = "external-cache-path"
        private var nameAttr = "name"
        private var pathAttr = "path"
        /**
         * These are the columns that query returns when the caller passes no projection.
         */
        private val defaultProjection = arrayOf(OpenableColumns.DISPLAY_NAME, OpenableColumns.SIZE)
        private val rootDir = File("/")
        /**
         * Strategies are shared by every instance and keyed by authority, so once one is stored
         * for an authority it is reused rather than parsed again.
         */
        private val providers = HashMap<String, PathStrategy>()
    }

    /**
     * This is the strategy for this instance's own authority, set in attachInfo. Query, getType
     * and openFile dereference it with !!, so they rely on attachInfo having run first.
     */
    private var strategy: PathStrategy? = null

    override fun onCreate(): Boolean {
        return true
    }

    /**
     * Builds a content URI for a file under one of the authority's configured roots, loading that
     * authority's strategy through the shared cache if needed.
     */
    fun getUriForFile(context: Context, authority: String, file: File): Uri {
        val strategy = getPathStrategy(context, authority)
        return strategy.getUriForFile(file)
    }

    private fun getPathStrategy(context: Context, authority: String): PathStrategy {
        var strat: PathStrategy? = null

        // Lookup, parse and store all happen inside one lock, so two threads asking for a new
        // authority do not both parse it and overwrite each other.
        synchronized(providers) {
            strat = providers[authority]
            if (strat == null) {
                try {
                    strat = parsePathStrategy(context, authority)
                } catch (e: IOException) {
                    if (e is IOException || e is XmlPullParserException) {
                        // Parse failures surface as IllegalArgumentException with the original
                        // cause attached.
                        throw IllegalArgumentException("Failed to parse $metaDataName meta-data", e)
                    }
                }
                providers[authority] = strat!!
            }
        }

        return strat!!
    }

    @Throws(IOException::class, XmlPullParserException::class)
    private fun parsePathStrategy(context: Context, authority: String): PathStrategy {
        val strat = SimplePathStrategy(authority)

        // Reads the provider's manifest entry together with its meta-data, so that the XML
        // resource named by metaDataName can be loaded from it.
        val info = context.packageManager.resolveContentProvider(authority, PackageManager.GET_META_DATA)

        val `in` = info.loadXmlMetaData(context.packageManager, metaDataName)
        if (`in` == null) {
            throw IllegalArgumentException("Missing $metaDataName meta-data")
        }

        // Walks every parser event, examining only start tags; any tag not matched in the when
        // below is skipped.
        var type = `in`.next()
        while (type != XmlPullParser.END_DOCUMENT) {
            if (type == XmlPullParser.START_TAG) {
                val tag = `in`.name

                val name = `in`.getAttributeValue(null, nameAttr)
                val path = `in`.getAttributeValue(null, pathAttr)

                var target: File? = null
                // Single-directory tags set target and are added after the when. The two external
                // tags can yield several directories, so they add their roots directly and leave
                // target null.
                when {
                    rootPathTag == tag -> target = rootDir
                    filesPathTag == tag -> target = context.filesDir
                    cachePathTag == tag -> target = context.cacheDir
                    externalPathTag == tag -> target = Environment.getExternalStorageDirectory()
                    externalFilesPathTag == tag -> {
                        val externalFilesDirs = ContextCompat.getExternalFilesDirs(context, null)
                        addRoots(externalFilesDirs, strat, name, path)
                    }
                    externalCachePathTag == tag -> {
                        val externalCacheDirs = ContextCompat.getExternalCacheDirs(context)
                        addRoots(externalCacheDirs, strat, name, path)
                    }
                }

                if (target != null) {
                    // The root is the base directory with the path attribute appended; for
                    // example, files-path with path "music" maps to filesDir/music.
                    strat.addRoot(name, buildPath(target, path))
                }
            }
            type = `in`.next()
        }

        return strat
    }

    /**
     * Adds one root per directory and suffixes the name with the index after the first one. For
     * example, name "ext" with three directories gives "ext", "ext1" and "ext2".
     */
    fun addRoots(externalDirs: Array<out File>, strat: SimplePathStrategy, name: String, path: String) {
        for (i in externalDirs.indices) {
            strat.addRoot(name + if (i > 0) "" + i else EMPTY, buildPath(externalDirs[i], path))
        }
    }

    /**
     * Maps ContentResolver mode strings to ParcelFileDescriptor flags. For example, "wa" becomes
     * write-only plus create plus append, while "w" and "wt" truncate. Any other string throws
     * IllegalArgumentException.
     */
    private fun parseMode(mode: String): Int {
        return when {
            "r" == mode -> ParcelFileDescriptor.MODE_READ_ONLY
            "w" == mode || "wt" == mode -> ParcelFileDescriptor.MODE_WRITE_ONLY or
                    ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE
            "wa" == mode -> ParcelFileDescriptor.MODE_WRITE_ONLY or
                    ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_APPEND
            "rw" == mode -> ParcelFileDescriptor.MODE_READ_WRITE or
                    ParcelFileDescriptor.MODE_CREATE
            "rwt" == mode -> ParcelFileDescriptor.MODE_READ_WRITE or
                    ParcelFileDescriptor.MODE_CREATE or ParcelFileDescriptor.MODE_TRUNCATE
            else -> throw IllegalArgumentException("Invalid mode: " + mode)
        }
    }

    /**
     * Appends each segment as a child path, so buildPath(dir, "a", "b") yields dir/a/b.
     */
    private fun buildPath(base: File, vararg segments: String): File {
        var cur = base
        for (segment in segments) {
            cur = if (segment != null) File(cur, segment) else cur
        }
        return cur
    }

    /**
     * Returns the first newLength entries. System.arraycopy throws if newLength is larger than the
     * source, so callers pass a count no larger than the array.
     */
    private fun copyOfStrings(strings: Array<String?>, newLength: Int): Array<String?> {
        val s = Array(newLength, {null as String?})
        System.arraycopy(strings, 0, s, 0, newLength)
        return s
    }

    private fun copyOfObjects(objects: Array<Any?>, newLength: Int): Array<Any?> {
        // The initializer value is replaced at every index, because arraycopy fills all newLength
        // slots.
        val s = Array<Any?>(newLength, {1})
        System.arraycopy(objects, 0, s, 0, newLength)
        return s
    }

    override fun attachInfo(context: Context, info: ProviderInfo) {
        super.attachInfo(context, info)

        // The provider refuses to start unless the manifest declares it unexported and granting
        // URI permissions. Access from other apps therefore depends on per-URI permission grants.
        if (info.exported) {
            throw SecurityException("Provider must not be exported")
        }
        if (!info.grantUriPermissions) {
            throw SecurityException("Provider must grant uri permissions")
        }

        // Loads or reuses the strategy for this provider's authority, which the URI-based methods
        // below depend on.
        strategy = getPathStrategy(context, info.authority)
    }

    /**
     * Returns a single-row cursor holding only the recognised columns from the projection, in the
     * order requested; unknown columns are dropped. For example, the projection [size, "title"]
     * yields one column, size, holding the file's length.
     */
    override fun query(uri: Uri, projection: Array<String>?, selection: String?, selectionArgs: Array<String>?, sortOrder: String?): Cursor {
        val file = strategy!!.getFileForUri(uri)

        var cols: Array<out String?> = projection ?: defaultProjection

        val current = Array<String?>(cols.size) { null }
        var v = Array<Any?>(cols.size) { null }
        var i = 0
        for (col in cols) {
            if (OpenableColumns.DISPLAY_NAME == col) {
                current[i] = OpenableColumns.DISPLAY_NAME
                v[i] = file.name
                i++
            } else if (OpenableColumns.SIZE == col) {
                current[i] = OpenableColumns.SIZE
                v[i] = file.length()
                i++
            }
        }

        // Trims both arrays to the i recognised columns, so the cursor gets no null column names.
        cols = copyOfStrings(current, i)
        v = copyOfObjects(v, i)

        val cursor = MatrixCursor(cols, 1)
        cursor.addRow(v)
        return cursor
    }

    /**
     * Takes the text after the last dot as the extension, so "song.mp3" gives "mp3". A name with
     * no dot, or an extension MimeTypeMap does not know, falls back to application/octet-stream.
     */
    override fun getType(uri: Uri): String {
        val file = strategy!!.getFileForUri(uri)
        val lastDot = file.name.lastIndexOf('.')
        if (lastDot >= 0) {
            val extension = file.name.substring(lastDot + 1)
            val mime = MimeTypeMap.getSingleton().getMimeTypeFromExtension(extension)
            if (mime != null) {
                return mime
            }
        }
        return "application/octet-stream"
    }

    override fun insert(uri: Uri, values: ContentValues?): Uri? {
        throw UnsupportedOperationException("No external inserts")
    }

    override fun update(uri: Uri, values: ContentValues?, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("No external updates")
    }

    override fun delete(uri: Uri, selection: String?, selectionArgs: Array<String>?): Int {
        throw UnsupportedOperationException("No external deleted")
    }

    @Throws(FileNotFoundException::class)
    override fun openFile(uri: Uri, mode: String): ParcelFileDescriptor? {
        // The URI is resolved and checked against its root before the mode is parsed and the file
        // is opened.
        val file = strategy!!.getFileForUri(uri)
        val fileMode = parseMode(mode)
        return ParcelFileDescriptor.open(file, fileMode)
    }

    interface PathStrategy {
        /**
         * Return a [Uri] that represents the given [File].
         */
        fun getUriForFile(file: File): Uri

        /**
         * Return a [File] that represents the given [Uri].
         */
        fun getFileForUri(uri: Uri): File
    }

    /**
     * Strategy for mapping between [File] and [Uri].
     *
     *
     * Strategies must be symmetric so that mapping a [File] to a
     * [Uri] and then back to a [File] points at the original
     * target.
     */
    class SimplePathStrategy(
            private val authority: String
    ) : PathStrategy {

        /**
         * Maps each root name to its canonical directory; the name becomes the first path segment
         * of every URI this strategy builds.
         */
        private val roots = HashMap<String, File>()

        /**
         * Add a mapping from a name to a filesystem root. The provider only offers
         * access to files that live under configured roots.
         */
        fun addRoot(name: String, root: File) {
            if (TextUtils.isEmpty(name)) {
                throw IllegalArgumentException("Name must not be empty")
            }

            try {
                // Resolve to canonical path to keep path checking fast
                roots[name] = root.canonicalFile
            } catch (e: IOException) {
                throw IllegalArgumentException("Failed to resolve canonical path for $root", e)
            }
        }

        override fun getUriForFile(file: File): Uri {
            val path = try {
                // Canonicalises the file first so that the prefix comparison below works on the
                // fully resolved path.
                file.canonicalPath
            } catch (e: IOException) {
                throw IllegalArgumentException("Failed to resolve canonical path for $file")
            }

            // Find the most-specific root path
            var mostSpecific: Map.Entry<String, File>? = null
            for (root in roots.entries) {
                val rootPath = root.value.path
                // A root matches when the path equals it or starts with it plus a separator, so
                // /data/files does not match /data/files2/x.
                val underRoot = path == rootPath || path.startsWith(if (rootPath.endsWith("/")) rootPath else "$rootPath/")
                // The longest matching root wins. With roots /data/files and /data/files/music,
                // the file /data/files/music/x.mp3 is mapped under the music root.
                if (underRoot && (mostSpecific == null || rootPath.length > mostSpecific.value.path.length)) {
                    mostSpecific = root
                }
            }

            if (mostSpecific == null) {
                throw IllegalArgumentException("Failed to find configured root that contains $path")
            }

            // Start at first char of path under root
            val rootPath = mostSpecific.value.path
            // Drops the root and its separator, so /data/files/a/b.txt under the root /data/files
            // gives a/b.txt.
            val start = (if (rootPath.endsWith("/"))
                path.substring(rootPath.length)
            else
                path.substring(rootPath.length + 1))

            // Encode the tag and path separately
            val encodedPath = Uri.encode(mostSpecific.key) + '/' + Uri.encode(start, "/")

            return Uri.Builder().scheme("content").authority(authority).encodedPath(encodedPath).build()
        }

        override fun getFileForUri(uri: Uri): File {
            val path = uri.encodedPath

            // The encoded path starts with '/', so the first separator found from index 1 onward
            // ends the root name. For example, "/files/a%20b/c.txt" splits at index 6 into tag
            // "files" and path "a b/c.txt".
            val splitIndex = path.indexOf('/', 1)
            val tag = Uri.decode(path.substring(1, splitIndex))
            val mpath = Uri.decode(path.substring(splitIndex + 1))

            val root = roots[tag] ?: throw IllegalArgumentException("Unable to find configured root for $uri")

            // Canonicalising resolves ".." and symlinks, so a URI such as /files/../secret
            // resolves outside the root and is caught by the check below.
            var file = File(root, mpath)
            try {
                file = file.canonicalFile
            } catch (e: IOException) {
                throw IllegalArgumentException("Failed to resolve canonical path for $file")
            }

            // Uses the same root-or-child test as getUriForFile; anything outside the named root
            // is refused with SecurityException rather than opened.
            if (file.path != root.path && !file.path.startsWith(if (root.path.endsWith("/")) root.path else root.path + "/")) {
                throw SecurityException("Resolved path jumped beyond configured root")
            }

            return file
        }
    }
}
