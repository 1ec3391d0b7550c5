/*
 * Runs the add-player flow. It loads the avatar list through one use case, keeps the name and
 * avatar id the view reports, and in addPlayer validates both before submitting through the other
 * use case. Two RemoteResponseObserver subclasses turn responses into view calls: success shows
 * the avatars or opens the dashboard, and errors become messages or the internet-required exit.
 * The fetched avatar list is kept because avatar validation checks the chosen id against it.
 * Analytics screen reports use the user saved when the base class confirms authorization.
 */
package cz.zentelin.androidapp.presentation.home.addplayer;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.Avatar;
import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.model.User;
import cz.zentelin.androidapp.data.remote.response.APIException;
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.home.addplayer.AddPlayerUseCase;
import cz.zentelin.androidapp.domain.home.addplayer.GetAvailableAvatarsUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.common.AuthorizedPresenter;
import cz.zentelin.androidapp.presentation.common.RemoteResponseObserver;
import cz.zentelin.androidapp.presentation.common.View;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;

import java.net.UnknownHostException;
import java.util.List;

import javax.inject.Inject;

public class AddPlayerPresenter extends AuthorizedPresenter<AddPlayerView> {

    private AddPlayerUseCase addPlayerUseCase;
    private GetAvailableAvatarsUseCase availableAvatarsUseCase;
    private SkipHandler skipHandler;

    /**
     * Null until the first avatar response arrives. Until then every avatar id fails verification.
     */
    private List<Avatar> availableAvatars;


    /**
     * Set in onAuthorizationConfirmed. onNameComplete and onAvatarSelectionComplete call
     * user.id(), so they rely on that callback having run.
     */
    private User user;
    private String name;
    /**
     * 0 means no avatar is chosen. verifyAvatarId rejects any id of 0 or less.
     */
    private long avatarId;

    @Inject
    public AddPlayerPresenter(AddPlayerUseCase addPlayerUseCase, GetAvailableAvatarsUseCase availableAvatarsUseCase, SkipHandler skipHandler, AuthStateUseCase authStateUseCase, LogoutUseCase logoutUseCase, AnalyticsScreenReporter analyticsScreenReporter) {
        super(authStateUseCase, logoutUseCase, analyticsScreenReporter);
        this.addPlayerUseCase = addPlayerUseCase;
        this.availableAvatarsUseCase = availableAvatarsUseCase;
        this.skipHandler = skipHandler;
        // Starting from an empty string means an untouched name fails verifyName with the name
        // error.
        this.name = "";
        this.avatarId = 0;
    }

    @Override
    public void onDetach() {
        // Unsubscribes the add-player and avatar requests before the base class detaches the view.
        addPlayerUseCase.unsubscribe();
        availableAvatarsUseCase.unsubscribe();
        // The skip handler is detached along with the two use cases, all before the base class
        // detaches.
        skipHandler.onDetach();
        super.onDetach();
    }

    public void loadAvatars() {
        // Requires an attached view. The activity sets it in onStart just before this call.
        Utils.notNull(getView(), "view == null");
        availableAvatarsUseCase.getAvatars(new AvatarObserver(getView()));
    }

    @Override
    protected void onAuthorizationConfirmed(User user) {
        this.user = user;
        // The basic-info screen is reported only when a view is attached and its getScreenName()
        // is not null.
        if (getView() != null && getView().getScreenName() != null) {
            this.reportScreenView(getView().getBasicInfoScreenName(), user.id());
        }
    }

    public void onNameComplete() {
        if (getView() != null) {
            this.reportScreenView(getView().getAvatarScreenName(), user.id());
        }
    }

    public void onAvatarSelectionComplete() {
        if (getView() != null) {
            this.reportScreenView(getView().getPlaylistSelectScreenName(), user.id());
        }
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setAvatarId(long avatarId) {
        this.avatarId = avatarId;
    }

    public void addPlayer() {
        // The single & evaluates both checks. With an empty name and no avatar, both error toasts
        // appear. With && only the name error would appear.
        if (verifyName(name) & verifyAvatarId(avatarId)) {
            addPlayerUseCase.addUser(name, avatarId, new AddPlayerObserver(getView()));
        }
    }

    private class AvatarObserver extends RemoteResponseObserver<List<Avatar>> {

        public AvatarObserver(View view) {
            super(view);
        }

        @Override
        public void onCompleted() {
            super.onCompleted();
        }

        @Override
        protected void onApiError(APIException apiException) {
            Utils.logThrowable(apiException);
            // API errors are logged, then shown as a generic load-error message.
            mapToView(view -> view.showMessage(R.string.avatar_load_error));
        }

        @Override
        protected void onConnectionError(UnknownHostException connectionException) {
            mapToView(AddPlayerView::showInternetRequired);
        }

        @Override
        protected void onUnknownError(Throwable unknownThrowable) {
            super.onUnknownError(unknownThrowable);
        }

        @Override
        public void onNext(List<Avatar> availableAvatars) {
            // A null list is ignored and the previously stored list stays.
            if (availableAvatars != null) {
                // The list is stored before it is shown, so validation uses the same list the user
                // picks from.
                setAvailableAvatars(availableAvatars);
                mapToView(view -> view.showAvatars(availableAvatars));
            }
        }
    }

    private class AddPlayerObserver extends RemoteResponseObserver<Player> {

        public AddPlayerObserver(View view) {
            super(view);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        protected void onApiError(APIException apiException) {
            // The server's message goes straight to the view, which shows it as a long toast.
            mapToView(view -> view.showAddReaderError(apiException.getMessage()));
        }

        @Override
        protected void onUnknownError(Throwable unknownThrowable) {
            // Unknown errors are only logged, and the view is not told.
            Utils.logThrowable(unknownThrowable);
        }

        @Override
        protected void onConnectionError(UnknownHostException connectionException) {
            mapToView(AddPlayerView::showInternetRequired);
        }

        @Override
        public void onNext(Player newPlayer) {
            // The view can be detached between submitting and the response, so a late result is
            // dropped.
            if (AddPlayerPresenter.this.getView() == null) {
                return;
            }
            if (newPlayer != null) {
                AddPlayerPresenter.this.getView().goToDashboardWithPlayerId(newPlayer.id());
            }
        }
    }

    private boolean verifyAvatarId(long avatarId) {
        // Example: id 7 with a list holding ids 3 and 7 returns true. Id 7 with a null or empty
        // list, or an id of 0, falls through to the avatar error.
        if ((avatarId > 0) && (availableAvatars != null) && (availableAvatars.size() != 0)) {
            for (Avatar availableAvatar : availableAvatars) {
                if (availableAvatar.id() == avatarId) {
                    return true;
                }
            }
        }
        mapToView(view -> view.showAvatarError(R.string.avatar_missing_error));
        return false;
    }

    private boolean verifyName(String name) {
        // Only the length is checked, so null and "" are rejected but a single space " " passes.
        if (name != null && name.length() > 0) {
            return true;
        }
        mapToView(view -> view.showNameError(R.string.name_missing_error));
        return false;
    }

    public void setAvailableAvatars(List<Avatar> availableAvatars) {
        this.availableAvatars = availableAvatars;
    }
}
