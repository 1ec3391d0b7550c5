package cz.zentelin.androidapp.domain.media

/**
 * Contract of the local media repository for loading and storing media data.
 */
interface MediaRepository {

    /**
     * Subject's last media update time.
     */
    fun setLastUpdateTime(subjectId: Long, time: String)

    /**
     * Subject's last media update time.
     */
    fun getLastUpdateTime(subjectId: Long): String

    /**
     * Is the subject's media currently being refreshed.
     */
    fun setMediaRefreshing(subjectId: Long, isRefreshing: Boolean)

    /**
     * Is the subject's media currently being refreshed.
     */
    fun isMediaRefreshing(subjectId: Long): Boolean

    /**
     * Is the subject's media stored locally.
     */
    fun existsMedia(subjectId: Long): Boolean

}
