/*
 * Stores one PlayerDashboard per player under a key made by appending the player id to a shared
 * prefix. For example, player 42 uses "PREF_PLAYER_DASHBOARD42". Reads, the presence check and
 * writes all build the key the same way.
 */
package cz.zentelin.androidapp.data.pref

import cz.zentelin.androidapp.data.model.PlayerDashboard
import cz.zentelin.androidapp.domain.home.PlaylistRepository
import javax.inject.Inject
import rx.Observable

class PrefPlaylistRepository @Inject constructor(private val prefser: MyPrefser) : PlaylistRepository {

    companion object {
        private const val PLAYER_DASHBOARD = "PREF_PLAYER_DASHBOARD"
    }

    override fun getPlayerDashboard(playerId: Long): Observable<PlayerDashboard> {
        // Passes null as the default for a player with no stored dashboard.
        return prefser.getAndObserve(
            PLAYER_DASHBOARD + playerId,
            object : MyTypeToken<PlayerDashboard>() {},
            null
        )
    }

    override fun isDashboardForPlayer(playerId: Long): Boolean {
        // This is true only when a dashboard is stored under this player's key.
        return prefser.getNullableVal(
            PLAYER_DASHBOARD + playerId,
            object : MyTypeToken<PlayerDashboard>() {},
            null
        ) != null
    }

    override fun savePlayerDashboard(playerDashboard: PlayerDashboard, playerId: Long) {
        prefser.put(PLAYER_DASHBOARD + playerId, playerDashboard)
    }
}
