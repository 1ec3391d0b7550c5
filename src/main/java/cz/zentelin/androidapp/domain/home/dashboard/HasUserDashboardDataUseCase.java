/*
 * Reports to callbacks whether PlayerRepository has players, by passing its hasPlayers stream to
 * UseCase's subscribe.
 */
package cz.zentelin.androidapp.domain.home.dashboard;

import cz.zentelin.androidapp.domain.common.UseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.home.PlayerRepository;

import javax.inject.Inject;

import rx.functions.Action1;

/**
 * UseCase for determining if there is some user dashboard data.
 */
public class HasUserDashboardDataUseCase extends UseCase<Boolean> {

    private final PlayerRepository playerRepository;

    /**
     * Injected constructor; the executor and the post-execution thread are handed on to UseCase.
     */
    @Inject
    public HasUserDashboardDataUseCase(PlayerRepository playerRepository,
                                 ThreadExecutor threadExecutor,
                                 PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.playerRepository = playerRepository;
    }

    /**
     * Both callbacks go, together with the hasPlayers stream, to the inherited subscribe, which
     * receives the stream on each call.
     */
    public void hasData(final Action1<Boolean> onNext, final Action1<Throwable> onError) {
        subscribe(playerRepository.hasPlayers(), onNext, onError);
    }
}
