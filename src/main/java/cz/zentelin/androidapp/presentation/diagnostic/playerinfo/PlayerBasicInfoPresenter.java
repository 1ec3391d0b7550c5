/*
 * Presenter for the screen that collects a player's age, reader level and reading problems before
 * diagnostics. The view pushes the user's choices through the setters, which overwrite the
 * defaults of level 0, age 0 and no problems. onPlayerInfoComplete then sends these values, with
 * the player's id, through AddPlayerInfoUseCase. On the first HTTP 200 reply,
 * AddPlayerInfoObserver either hands off to SkipHandler or tells the view to show diagnostics, as
 * shouldSkipDiagnostics decides. API and connection failures are passed to the view, and onDetach
 * unsubscribes the use case and detaches the skip handler.
 */
package cz.zentelin.androidapp.presentation.diagnostic.playerinfo;

import cz.zentelin.androidapp.data.model.Player;
import cz.zentelin.androidapp.data.remote.response.APIException;
import cz.zentelin.androidapp.data.remote.response.BasicResponse;
import cz.zentelin.androidapp.data.remote.response.SubjectLicence;
import cz.zentelin.androidapp.domain.auth.AuthStateUseCase;
import cz.zentelin.androidapp.domain.auth.LogoutUseCase;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.diagnostic.AddPlayerInfoUseCase;
import cz.zentelin.androidapp.domain.diagnostic.AddPlayerInfoUseCase.ReaderLevel;
import cz.zentelin.androidapp.domain.diagnostic.AddPlayerInfoUseCase.ReadingProblems;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.domain.home.playlist.GetPlayerSubjectUseCase;
import cz.zentelin.androidapp.presentation.common.AnalyticsScreenReporter;
import cz.zentelin.androidapp.presentation.common.AuthorizedPresenter;
import cz.zentelin.androidapp.presentation.common.RemoteResponseObserver;
import cz.zentelin.androidapp.presentation.common.View;
import cz.zentelin.androidapp.presentation.diagnostic.DiagnosticView;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;

import java.net.HttpURLConnection;
import java.net.UnknownHostException;

import javax.inject.Inject;

import rx.Observer;

public class PlayerBasicInfoPresenter extends AuthorizedPresenter<PlayerBasicInfoView> {

    private final AddPlayerInfoUseCase addPlayerInfoUseCase;
    private final GetPlayerSubjectUseCase getPlayerSubjectUseCase;
    private final SkipHandler skipHandler;
    /**
     * Fixed at construction from the repository's selected subject. It is false when no subject is
     * selected, which makes shouldSkipDiagnostics return true.
     */
    private final boolean isDiagnosticAvailable;
    private Player player;

    private ReaderLevel readerLevel;
    private int age;
    private ReadingProblems readingProblems;

    /**
     * These flags make each kind of reply act at most once, even if onNext fires again.
     */
    private boolean isPlayerInfoResponseReceived = false;
    private boolean isSubjectLicenceReceived = false;

    @Inject
    public PlayerBasicInfoPresenter(AddPlayerInfoUseCase addPlayerInfoUseCase,
                                    GetPlayerSubjectUseCase getPlayerSubjectUseCase,
                                    PlayerRepository playerRepository,
                                    SkipHandler skipHandler,
                                    AuthStateUseCase authStateUseCase,
                                    LogoutUseCase logoutUseCase,
                                    AnalyticsScreenReporter analyticsScreenReporter) {
        super(authStateUseCase, logoutUseCase, analyticsScreenReporter);
        this.skipHandler = skipHandler;
        this.addPlayerInfoUseCase = addPlayerInfoUseCase;
        this.getPlayerSubjectUseCase = getPlayerSubjectUseCase;
        if (playerRepository.getSelectedSubject() != null) {
            isDiagnosticAvailable = playerRepository.getSelectedSubject().isDiagnosticsAvailable();
        } else {
            isDiagnosticAvailable = false;
        }

        // With these defaults, shouldSkipDiagnostics returns true through LEVEL_0 until the view
        // sets a different level.
        readerLevel = ReaderLevel.LEVEL_0;
        age = 0;
        readingProblems = ReadingProblems.NONE;

    }

    /**
     * Returns true when the subject has no diagnostics, when the problems are BIG, or when the
     * level is 0, 1 or 2. For example, on a subject with diagnostics, any other level combined
     * with problems other than BIG returns false, so diagnostics are shown.
     */
    public boolean shouldSkipDiagnostics() {
        // if this subject has no diagnostic, skip diagnostic
        // if reading problems are BIG or reader level is 0-2 -> skip diagnostic
        return !isDiagnosticAvailable || readingProblems == ReadingProblems.BIG ||
                readerLevel == ReaderLevel.LEVEL_0 || readerLevel == ReaderLevel.LEVEL_1 ||
                readerLevel == ReaderLevel.LEVEL_2;
    }

    /**
     * setPlayer must be called first, because player.id() is read here; the long id is cast to int
     * for the call. The observer captures the view that is current at this moment.
     */
    public void onPlayerInfoComplete() {
        addPlayerInfoUseCase.addReaderInfo((int) player.id(), readerLevel, age, readingProblems,
                new AddPlayerInfoObserver(getView()));
    }

    @Override
    public void onDetach() {
        addPlayerInfoUseCase.unsubscribe();
        skipHandler.onDetach();
        super.onDetach();
    }

    Player getPlayer() {
        return player;
    }

    public void setPlayer(Player player) {
        this.player = player;
    }

    public void setReaderLevel(ReaderLevel readerLevel) {
        this.readerLevel = readerLevel;
    }

    public void setAge(int age) {
        this.age = age;
    }

    public void setReadingProblems(ReadingProblems readingProblems) {
        this.readingProblems = readingProblems;
    }

    /**
     * Handles showing predefined playlists after fetching Remote Data from API
     */
    class SubjectLicenceObserver implements Observer<SubjectLicence> {
        @Override
        public void onCompleted() {
            // do nothing
        }

        @Override
        public void onError(Throwable e) {
            Utils.logThrowable(e);
        }

        @Override
        public void onNext(SubjectLicence subjectLicence) {
            // Only the first licence emitted is shown; later emissions are ignored for the rest of
            // the presenter's life.
            if (!isSubjectLicenceReceived) {
                isSubjectLicenceReceived = true;
                getView().showPredefinedPlaylists(subjectLicence);
            }
        }
    }

    /**
     * onError is passed on to RemoteResponseObserver, whose hooks below handle the cases. API
     * messages and missing internet reach the view through mapToView, and any other error is only
     * logged.
     */
    private class AddPlayerInfoObserver extends RemoteResponseObserver<BasicResponse> {

        public AddPlayerInfoObserver(View view) {
            super(view);
        }

        @Override
        public void onError(Throwable e) {
            super.onError(e);
        }

        @Override
        protected void onApiError(APIException apiException) {
            mapToView(view -> view.showAddPlayerInfoError(apiException.getMessage()));
        }

        @Override
        protected void onUnknownError(Throwable unknownThrowable) {
            Utils.logThrowable(unknownThrowable);
        }

        @Override
        protected void onConnectionError(UnknownHostException connectionException) {
            mapToView(PlayerBasicInfoView::showInternetRequired);
        }

        @Override
        public void onNext(BasicResponse response) {
            // Returns early when the view is gone, so nothing navigates after detach.
            if (getView() == null) {
                return;
            }

            // Only a 200 code moves the flow forward, and only once; other codes are dropped
            // without any message. The skip path casts the view to DiagnosticView, so the view
            // implementation must also implement that interface.
            if (response.code() == HttpURLConnection.HTTP_OK && !isPlayerInfoResponseReceived) {
                isPlayerInfoResponseReceived = true;
                if (shouldSkipDiagnostics()) {
                    skipHandler.skipDiagnostic((DiagnosticView) getView(), player.id());
                } else {
                    getView().showDiagnostics();
                }
            }
        }
    }
}
