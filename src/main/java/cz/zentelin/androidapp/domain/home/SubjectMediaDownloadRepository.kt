/*
 * Contract for media download flags: completion per subject and player, offline mode per subject,
 * and two global flags. The global setters take no argument, so through this interface those two
 * flags can only be set, never cleared.
 */
package cz.zentelin.androidapp.domain.home

interface SubjectMediaDownloadRepository {

    /**
     * The subject id is passed before the player id, matching the getter below.
     */
    fun savePlayerSubjectMediaDownloadCompleted(
            subjectId: Long,
            playerId: Long,
            filesDownloaded: Boolean
    )

    fun getPlayerSubjectMediaDownloadCompleted(
            subjectId: Long,
            playerId: Long
    ): Boolean

    fun getSubjectOfflineMode(subjectId: Long): Boolean

    fun saveSubjectOfflineMode(subjectId: Long, isOffline: Boolean)

    fun getAllGeneralMediaDownloaded(): Boolean

    fun saveAllGeneralMediaDownloaded()

    fun saveMediaWipedAtStart()

    fun getMediaWipedAtStart(): Boolean
}
