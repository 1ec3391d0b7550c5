package cz.zentelin.androidapp.domain.auth

import cz.zentelin.androidapp.data.model.Token
import cz.zentelin.androidapp.data.model.User
import rx.Observable

/**
 * Session store; LogoutUseCase reads userId and gcmTokenSync synchronously, and calls logout()
 * before the server logout request is sent.
 */
interface AuthRepository {

    val isLoggedIn: Boolean
    val userId: Long
    val user: Observable<User>
    val token: Observable<Token>
    val gcmToken: Observable<String>
    val gcmTokenSync: String

    val lastRefresh: Long

    var isAuthTokenRefreshing: Boolean
    var isGcmTokenRefreshing: Boolean

    val serverMessageList: List<String>

    var lastTimeDifference: Long

    fun saveToken(token: Token)

    fun logout()

    fun saveUser(user: User)

    fun saveGCMToken(token: String)

    fun saveLastRefresh(timestamp: Long)

    fun addServerMessage(messageText: String)
    fun clearServerMessage()
}
