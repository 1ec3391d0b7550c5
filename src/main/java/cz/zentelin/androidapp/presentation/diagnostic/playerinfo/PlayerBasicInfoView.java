/*
 * Screen contract for the player info step: the presenter calls these methods to report an error
 * or lack of internet, or to move on to diagnostics or to playlists.
 */
package cz.zentelin.androidapp.presentation.diagnostic.playerinfo;

import cz.zentelin.androidapp.data.remote.response.SubjectLicence;
import cz.zentelin.androidapp.presentation.common.AuthorizedView;

public interface PlayerBasicInfoView extends AuthorizedView {

    void showAddPlayerInfoError(String message);

    void showDiagnostics();

    void showPredefinedPlaylists(SubjectLicence subjectLicence);

    void showInternetRequired();

}
