/*
 * An empty subclass of CacheFolderBase that adds no members of its own.
 */
package com.dorrazo.dorrazo.utils

class DefaultCacheFolder : CacheFolderBase()
