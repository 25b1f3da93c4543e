/*
 * The phases of a storage migration, used by MigrationUIState.
 */
package com.brirario.domain.storage.migration

enum class MigrationStatus {
  NOT_STARTED, STARTED, FINISHED;
}
