package cz.zentelin.androidapp.data.pref

import cz.zentelin.androidapp.domain.media.MediaRepository

import javax.inject.Inject

/**
 * Stores info relevant to media object
 */
class PrefMediaRepository
@Inject constructor(private val prefser: MyPrefser) : MediaRepository {
    companion object {
        private const val MEDIA_LAST_UPDATE_TIME = "MEDIA_LAST_UPDATE_TIME"
        private const val MEDIA_IS_REFRESHING = "MEDIA_IS_REFRESHING"
    }

    override fun getLastUpdateTime(subjectId: Long): String {
        return prefser.getString(withKey(subjectId, MEDIA_LAST_UPDATE_TIME), "")
    }

    override fun setLastUpdateTime(subjectId: Long, time: String) {
        prefser.put(withKey(subjectId, MEDIA_LAST_UPDATE_TIME), time)
    }

    override fun isMediaRefreshing(subjectId: Long): Boolean {
        return prefser.getBoolean(withKey(subjectId, MEDIA_IS_REFRESHING))
    }

    override fun setMediaRefreshing(subjectId: Long, isRefreshing: Boolean) {
        prefser.put(withKey(subjectId, MEDIA_IS_REFRESHING), isRefreshing)
    }

    // This relies on getLastUpdateTime returning "" for a missing key, so storing "" through
    // setLastUpdateTime also marks the media as absent.
    override fun existsMedia(subjectId: Long): Boolean {
        // If there is info about last time of media update, we have it - no need to download another time
        return getLastUpdateTime(subjectId) != ""
    }

    // Keys are kept per subject, for example subject 42 gives "MEDIA_IS_REFRESHING_42".
    private fun withKey(subjectId: Long, key: String): String {
        return key + "_" + subjectId
    }
}
