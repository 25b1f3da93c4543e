/*
 * A snapshot for display: the migration phase, processed and total file counts, and any error.
 */
package com.brirario.domain.storage.migration

data class MigrationUIState(
  val status: MigrationStatus = MigrationStatus.NOT_STARTED,
  val processedFilesCount: Int = 0,
  val totalFilesCount: Int = 0,
  val error: Throwable? = null
)
