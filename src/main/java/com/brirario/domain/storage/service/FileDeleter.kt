/*
 * Deletes each given file or directory tree on the IO scheduler and returns without waiting.
 */
package com.brirario.domain.storage.service

import java.io.File
import rx.Observable
import rx.schedulers.Schedulers

class FileDeleter {

    fun deleteFiles(files: List<File>) {
        Observable
                .fromCallable { files.forEach { it.deleteRecursively() } }
                .subscribeOn(Schedulers.io())
                .subscribe()
    }
}
