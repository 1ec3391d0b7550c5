/*
 * Declares what an add-player presenter can ask of its screen: the names of the three step
 * screens, avatar lists, errors and the internet-required notice, and finally navigation to the
 * dashboard with the new player's id.
 */
package cz.zentelin.androidapp.presentation.home.addplayer;

import androidx.annotation.StringRes;

import cz.zentelin.androidapp.data.model.Avatar;
import cz.zentelin.androidapp.presentation.diagnostic.DiagnosticView;

import java.util.List;

public interface AddPlayerView extends DiagnosticView {

    String getBasicInfoScreenName();

    String getAvatarScreenName();

    String getPlaylistSelectScreenName();

    void showAvatars(List<Avatar> items);

    /**
     * Name and avatar errors arrive as string resource ids, so the view resolves the localized
     * text; reader errors arrive as ready text.
     */
    void showNameError(@StringRes int resId);

    void showAvatarError(@StringRes int resId);

    void showAddReaderError(String error);

    void showInternetRequired();

    void goToDashboardWithPlayerId(long id);
}
