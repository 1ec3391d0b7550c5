/*
 * Persists the signed-in user, auth token, GCM token, refresh flags, pending server messages and a
 * time difference in preferences through MyPrefser, each under its own key from the companion
 * object. Reads pass a default (anonymous user, empty token, empty list) for keys that hold
 * nothing yet, and logout writes the user and token defaults back. Several reads share one key, so
 * saveUser directly changes what getUser, getUserId and isLoggedIn return.
 */
package cz.zentelin.androidapp.data.pref

import cz.zentelin.androidapp.data.model.Token
import cz.zentelin.androidapp.data.model.User
import cz.zentelin.androidapp.domain.auth.AuthRepository
import cz.zentelin.androidapp.domain.common.utils.Utils

import javax.inject.Inject

import rx.Observable

/**
 * Authentication and Authorization repository
 */
class PrefAuthRepository
@Inject constructor(private val prefser: MyPrefser) : AuthRepository {
    companion object {
        private const val PREF_LOGGED_USER = "PREF_LOGGED_USER"
        private const val PREF_TOKEN = "PREF_TOKEN"
        private const val PREF_TOKEN_LAST_REFRESH = "PREF_TOKEN_LAST_REFRESH"
        private const val PREF_GCM_TOKEN = "PREF_GCM_TOKEN"
        private const val PREF_PERIODIC_GCM_TOKEN_REFRESH = "PREF_PERIODIC_GCM_TOKEN_REFRESH"
        private const val PREF_PERIODIC_TOKEN_REFRESH = "PREF_PERIODIC_TOKEN_REFRESH"
        private const val PREF_SERVER_MESSAGE = "PREF_SERVER_MESSAGE"
        private const val PREF_LAST_TIME_DIFFERENCE = "PREF_LAST_TIME_DIFFERENCE"
    }

    // The anonymous MyTypeToken subclass carries the generic type User for reading the stored
    // object; User.anon() is the default when nothing is stored.
    override fun getUser(): Observable<User> {
        return prefser.getAndObserveVal(PREF_LOGGED_USER,
                object : MyTypeToken<User>() {}, User.anon())
    }

    override fun getUserId(): Long {
        return prefser.getVal(PREF_LOGGED_USER,
                object : MyTypeToken<User>() {}, User.anon()).id()
    }

    // True only when the stored user is not anonymous; after logout the stored value is
    // User.anon(), so this returns false.
    override fun isLoggedIn(): Boolean {
        return !prefser.getVal(PREF_LOGGED_USER,
                object : MyTypeToken<User>() {}, User.anon()).isAnon
    }

    override fun getToken(): Observable<Token> {
        return prefser.getAndObserveVal<Token>(PREF_TOKEN,
                object : MyTypeToken<Token>() {}, Token.empty())
    }

    override fun getLastRefresh(): Long {
        return prefser.getLong(PREF_TOKEN_LAST_REFRESH)
    }

    override fun getGcmToken(): Observable<String> {
        return prefser.getAndObserveString(PREF_GCM_TOKEN)
    }

    override fun getGcmTokenSync(): String {
        return prefser.getString(PREF_GCM_TOKEN)
    }

    override fun isGcmTokenRefreshing(): Boolean {
        return prefser.getBoolean(PREF_PERIODIC_GCM_TOKEN_REFRESH)
    }

    override fun setGcmTokenRefreshing(isRefreshing: Boolean) {
        prefser.put(PREF_PERIODIC_GCM_TOKEN_REFRESH, isRefreshing)
    }

    override fun isAuthTokenRefreshing(): Boolean {
        return prefser.getBoolean(PREF_PERIODIC_TOKEN_REFRESH)
    }

    override fun setAuthTokenRefreshing(isRefreshing: Boolean) {
        prefser.put(PREF_PERIODIC_TOKEN_REFRESH, isRefreshing)
    }

    override fun getServerMessageList(): List<String> {
        return prefser.getVal(PREF_SERVER_MESSAGE,
                object : MyTypeToken<List<String>>() {}, mutableListOf())
    }

    override fun getLastTimeDifference(): Long {
        // Utils.getCurrentDifference() is passed as the default, so until setLastTimeDifference is
        // first called the value comes from that call.
        return prefser.getLong(PREF_LAST_TIME_DIFFERENCE, Utils.getCurrentDifference())
    }

    override fun setLastTimeDifference(timeDifference: Long) {
        prefser.put(PREF_LAST_TIME_DIFFERENCE, timeDifference)
    }

    override fun saveUser(user: User) {
        prefser.put(PREF_LOGGED_USER, user)
    }

    override fun saveToken(token: Token) {
        prefser.put(PREF_TOKEN, token)
    }

    override fun saveLastRefresh(timestamp: Long) {
        prefser.put(PREF_TOKEN_LAST_REFRESH, timestamp)
    }

    override fun saveGCMToken(token: String) {
        prefser.put(PREF_GCM_TOKEN, token)
    }

    // Read, append, write back: for a stored list ["a"], adding "b" writes ["a", "b"]; the plus
    // builds a new list rather than changing the one that was read.
    override fun addServerMessage(messageText: String) {
        // Add message to the list
        val list = getServerMessageList() + messageText

        // Save it to the prefs
        prefser.put(PREF_SERVER_MESSAGE, list)
    }

    override fun clearServerMessage() {
        // Clear list - write empty list to the pref
        prefser.put<MutableList<String>>(PREF_SERVER_MESSAGE, mutableListOf())

    }

    // Resets the user, the token and both refresh flags; the GCM token, last refresh time, server
    // messages and time difference stay stored.
    override fun logout() {
        saveUser(User.anon())
        saveToken(Token.empty())
        setAuthTokenRefreshing(false)
        setGcmTokenRefreshing(false)
    }
}
