/*
 * Source and destination pair; the flag makes the service emit dst's name after copying.
 */
package com.brirario.domain.storage.service

import java.io.File

data class MigrationTarget(
        val src: File,
        val dst: File,
        var copyFileOperation: Boolean = false
)
