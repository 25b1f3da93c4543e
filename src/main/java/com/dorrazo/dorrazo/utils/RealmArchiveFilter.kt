/*
 * Accepts any name containing ".realm" anywhere, so "x.realm.bak" also passes.
 */
package com.dorrazo.dorrazo.utils

import java.io.File
import java.io.FilenameFilter

internal object RealmArchiveFilter : FilenameFilter {

    override fun accept(dir: File?, name: String?) = name!!.contains(".realm")
}
