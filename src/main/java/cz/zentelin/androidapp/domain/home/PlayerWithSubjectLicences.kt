/*
 * Pairs a player with its reader subject licences and resolves a single subject's licence from
 * them.
 */
package cz.zentelin.androidapp.domain.home

import cz.zentelin.androidapp.data.model.Player
import cz.zentelin.androidapp.data.model.ReaderSubjectLicences
import cz.zentelin.androidapp.data.remote.response.SubjectLicence

data class PlayerWithSubjectLicences(
        val player: Player,
        val readerSubjectLicences: ReaderSubjectLicences
) {
    /**
     * Returns the first licence whose id equals subjectId. With no match or an empty list, it
     * returns SubjectLicence.invalid() instead of null, so callers never get null.
     */
    fun getSubjectLicence(subjectId: Long): SubjectLicence =
            readerSubjectLicences.subjects().firstOrNull { it.id() == subjectId }
                    ?: SubjectLicence.invalid()
}
