/*
 * Declares the callbacks a dashboard screen implements on top of those inherited from
 * AuthorizedView. Every method except getNotificationEventName returns nothing and pushes data or
 * a command into the view.
 */
package cz.zentelin.androidapp.presentation.home.dashboard;

import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.model.User;
import cz.zentelin.androidapp.data.remote.response.SubjectLicence;
import cz.zentelin.androidapp.domain.home.PlayerWithSubjectLicences;
import cz.zentelin.androidapp.presentation.common.AuthorizedView;

import java.util.List;

public interface DashboardView
  extends AuthorizedView
{
  public abstract void updatePlayerList(List<PlayerWithSubjectLicences> players);
  
  public abstract void showPlayerDetail(Player player, SubjectLicence subjectLicence);
  
  public abstract void showSettings(String settingsUrl);
  
  /**
   * Takes a boxed Long array rather than long[], so individual entries can be null.
   */
  public abstract void startDownloadingGeneralMedia(Long[] subjectIds);
  
  public abstract void showExerciseSyncInfoPrompt();
  
  public abstract void showDebugView(long subjectId);
  
  public abstract void showOnAuthorizationConfirmed(User user);
  
  public abstract void showSyncProgress(boolean visible);
  
  public abstract void onSelectedSubjectChanged(long subjectId);
  
  public abstract void showSubjectSelection(List<String> subjectNames, int selectedIndex);
  
  public abstract void showMessageList(List<String> messages);
  
  public abstract void showLicencePurchaseFlow(String purchaseUrl);
  
  /**
   * The only method that returns a value, letting the caller read a name from the view instead of
   * pushing one into it.
   */
  public abstract String getNotificationEventName();
}
