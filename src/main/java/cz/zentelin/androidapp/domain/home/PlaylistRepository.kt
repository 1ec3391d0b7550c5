/*
 * Contract for storing a player dashboard per player id, checking synchronously whether one is
 * held for a player, and reading it back as an Observable.
 */
package cz.zentelin.androidapp.domain.home

import cz.zentelin.androidapp.data.model.PlayerDashboard

import rx.Observable

interface PlaylistRepository {

    fun savePlayerDashboard(playerDashboard: PlayerDashboard, playerId: Long)

    fun isDashboardForPlayer(playerId: Long): Boolean

    fun getPlayerDashboard(playerId: Long): Observable<PlayerDashboard>
}
