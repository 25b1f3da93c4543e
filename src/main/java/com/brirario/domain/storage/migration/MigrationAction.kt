/*
 * Reducer steps for the migration queue: each action takes a State and returns a new one, copying
 * the queue into a fresh ArrayDeque instead of changing the old one. currentMigration is the
 * target in progress, and applyImmediately says whether to start it now.
 */
package com.brirario.domain.storage.migration

import com.brirario.domain.storage.service.MigrationTarget
import java.io.File
import java.util.ArrayDeque

sealed class MigrationAction {

  class ApplyImmediately : MigrationAction() {
    override fun apply(state: State): State {
      // Moves the head of the queue into currentMigration, replacing any current target. An empty
      // queue gives null.
      val queue = ArrayDeque(state.migrationsQueue)
      return state.copy(
        applyImmediately = true,
        currentMigration = if (queue.isEmpty()) null else queue.pop(),
        migrationsQueue = queue
      )
    }
  }

  class EnqueueMigrations(private val migrations: List<MigrationTarget>) : MigrationAction() {
    override fun apply(state: State): State {
      val queue = ArrayDeque(state.migrationsQueue)
      queue.addAll(migrations)

      // For example, with nothing current, enqueuing [a, b] makes a current, leaves [b] queued and
      // sets applyImmediately. If a migration is already running, new targets only join the queue.
      val currentMigration = state.currentMigration ?: if (queue.isEmpty()) null else queue.pop()
      return state.copy(
        applyImmediately = state.currentMigration == null,
        currentMigration = currentMigration,
        migrationsQueue = queue
      )
    }
  }

  class RemoveFileMigration(private val file: File) : MigrationAction() {
    override fun apply(state: State): State {
      val queue = ArrayDeque(state.migrationsQueue)
      // Only queued targets are removed, and currentMigration stays even if its src matches.
      queue.removeAll { it.src == file }
      return state.copy(
        applyImmediately = false,
        migrationsQueue = queue
      )
    }
  }

  class Fail(private val e: Exception) : MigrationAction() {
    override fun apply(state: State): State {
      // Drops the current and all queued migrations and returns an empty state with
      // applyImmediately set.
      return State(
        applyImmediately = true
      )
    }
  }

  abstract fun apply(state: State): State
}
