/*
 * The snapshot that MigrationAction steps reduce: the target in progress, the waiting targets, and
 * whether to start now.
 */
package com.brirario.domain.storage.migration

import com.brirario.domain.storage.service.MigrationTarget
import java.util.ArrayDeque
import java.util.Queue

data class State(
  val applyImmediately: Boolean = false,
  val currentMigration: MigrationTarget? = null,
  val migrationsQueue: Queue<MigrationTarget> = ArrayDeque()
)
