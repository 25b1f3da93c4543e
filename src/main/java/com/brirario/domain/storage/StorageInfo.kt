package com.brirario.domain.storage

/**
 * Sizes in bytes of the primary and the secondary (SD card) volume; -1 marks a value not measured.
 */
data class StorageInfo(
        val primarySize: Long,
        val primaryFreeSpace: Long,
        val hasSecondary: Boolean,
        val secondarySize: Long,
        val secondaryFreeSpace: Long
)
