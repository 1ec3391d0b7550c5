/*
 * Stores download and offline-mode flags as booleans in MyPrefser, building each key from a fixed
 * prefix followed by the ids it applies to. Every getter reads through getBoolean with its default
 * of false, so a flag that was never saved reads as false. The per-subject and per-player flags
 * can be written as true or false. The two app-wide flags, media wiped at start and general media
 * downloaded, can only be set to true here.
 */
package cz.zentelin.androidapp.data.pref

import cz.zentelin.androidapp.domain.home.SubjectMediaDownloadRepository

import javax.inject.Inject

class PrefSubjectMediaDownloadRepository @Inject constructor(
        private val prefser: MyPrefser,
) : SubjectMediaDownloadRepository {

    override fun savePlayerSubjectMediaDownloadCompleted(subjectId: Long, playerId: Long, filesDownloaded: Boolean) {
        // The ids are appended as decimal text with no separator, so subjectId 12 and playerId 3
        // store under "SUBJECT_MEDIA_DOWNLOAD123".
        prefser.put(SUBJECT_MEDIA_DOWNLOAD + subjectId + playerId, filesDownloaded)
    }

    /**
     * Returns false until savePlayerSubjectMediaDownloadCompleted has stored a value for the same
     * key.
     */
    override fun getPlayerSubjectMediaDownloadCompleted(subjectId: Long, playerId: Long): Boolean {
        return prefser.getBoolean(SUBJECT_MEDIA_DOWNLOAD + subjectId + playerId)
    }

    override fun saveSubjectOfflineMode(subjectId: Long, isOffline: Boolean) {
        prefser.put(SUBJECT_OFFLINE_MODE + subjectId, isOffline)
    }

    override fun getSubjectOfflineMode(subjectId: Long): Boolean {
        return prefser.getBoolean(SUBJECT_OFFLINE_MODE + subjectId)
    }

    override fun getMediaWipedAtStart(): Boolean {
        return prefser.getBoolean(MEDIA_DELETED_AT_START)
    }

    override fun saveMediaWipedAtStart() {
        prefser.put(MEDIA_DELETED_AT_START, true)
    }

    override fun saveAllGeneralMediaDownloaded() {
        prefser.put(GENERAL_MEDIA_DOWNLOADED, true)
    }

    override fun getAllGeneralMediaDownloaded(): Boolean {
        return prefser.getBoolean(GENERAL_MEDIA_DOWNLOADED)
    }

    companion object {
        private const val MEDIA_DELETED_AT_START = "MEDIA_DELETED_AT_START"
        /**
         * The stored key text differs from the constant's name, and flags already saved on devices
         * live under this text, so changing it would make them read as false.
         */
        private const val GENERAL_MEDIA_DOWNLOADED = "SUBJECT_GENERAL_MEDIA"
        private const val SUBJECT_MEDIA_DOWNLOAD = "SUBJECT_MEDIA_DOWNLOAD"
        private const val SUBJECT_OFFLINE_MODE = "SUBJECT_OFFLINE_MODE"
    }
}
