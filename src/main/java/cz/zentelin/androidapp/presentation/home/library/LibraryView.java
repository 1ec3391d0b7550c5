/*
 * Callbacks a LibraryPresenter drives on its screen. LibraryActivity implements them by updating
 * its views or starting other activities.
 */
package cz.zentelin.androidapp.presentation.home.library;

import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.model.PlayerLibraryItemDetail;
import cz.zentelin.androidapp.presentation.common.AuthorizedView;

import java.util.List;

public interface LibraryView extends AuthorizedView {
    void showPlayer(Player player);
    void showEmptyState();
    /**
     * May receive null or an empty list, and LibraryActivity treats both as an empty library.
     */
    void showLibrary(List<LibraryItemViewModel> libraryItems);
    void startLibraryItem(Player player, PlayerLibraryItemDetail libraryItemDetail);
    /**
     * True while a sync runs, false when it ends.
     */
    void showSyncProgress(boolean isSyncing);
}
