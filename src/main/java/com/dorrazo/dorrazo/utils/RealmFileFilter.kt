/*
 * Matches on the substring ".realm", so both backups and lock or note files with that substring
 * qualify.
 */
package com.dorrazo.dorrazo.utils

import java.io.File
import java.io.FilenameFilter

internal object RealmFileFilter : FilenameFilter {

    override fun accept(dir: File?, name: String?) = name!!.contains(".realm")
}
