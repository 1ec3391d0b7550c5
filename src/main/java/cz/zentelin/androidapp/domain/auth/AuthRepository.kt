/*
 * Declares the store the auth use cases read and write: login state, the user, access and push
 * tokens, flags for refreshes in progress, a server message list, the last refresh time and a
 * stored time difference.
 */
package cz.zentelin.androidapp.domain.auth

import cz.zentelin.androidapp.data.model.Token
import cz.zentelin.androidapp.data.model.User
import rx.Observable

interface AuthRepository {

    fun isLoggedIn(): Boolean
    fun getUserId(): Long
    fun getUser(): Observable<User>
    fun getToken(): Observable<Token>
    fun getGcmToken(): Observable<String>
    /**
     * Blocking counterpart of getGcmToken; LogoutUseCase reads it before its logout chain starts.
     */
    fun getGcmTokenSync(): String

    fun getLastRefresh(): Long

    fun isAuthTokenRefreshing(): Boolean
    fun setAuthTokenRefreshing(isRefreshing: Boolean)
    fun isGcmTokenRefreshing(): Boolean
    fun setGcmTokenRefreshing(isRefreshing: Boolean)

    fun getServerMessageList(): List<String>

    fun getLastTimeDifference(): Long
    fun setLastTimeDifference(timeDifference: Long)

    fun saveToken(token: Token)

    fun logout()

    fun saveUser(user: User)

    fun saveGCMToken(token: String)

    fun saveLastRefresh(timestamp: Long)

    fun addServerMessage(messageText: String)
    fun clearServerMessage()
}
