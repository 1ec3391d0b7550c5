/*
 * Immutable value that pairs a subject id with a player id and compares by both.
 */
package cz.zentelin.androidapp.domain.sync.main

data class QueuedDownload(
    val subjectId: Long,
    val playerId: Long
)
