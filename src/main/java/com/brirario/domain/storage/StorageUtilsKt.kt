/*
 * Wraps a StorageFile's path in a java.io.File for file-system calls.
 */
package com.brirario.domain.storage

import java.io.File

fun StorageFile.toFile() = File(getPath())
