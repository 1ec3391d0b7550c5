/*
 * Reports whether a player lacks dashboard data by asking the playlist repository about the
 * player's id and negating the answer, so true means no dashboard is stored.
 */
package cz.zentelin.androidapp.domain.sync.main;

import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.domain.home.PlaylistRepository;

import javax.inject.Inject;

public class IsDataEmptyForPlayerUseCase {

    private PlaylistRepository playlistRepository;

    @Inject
    public IsDataEmptyForPlayerUseCase(PlaylistRepository playlistRepository) {
        this.playlistRepository = playlistRepository;
    }

    public boolean isEmpty(Player player) {

        return !(playlistRepository.isDashboardForPlayer(player.id()));

    }
}
