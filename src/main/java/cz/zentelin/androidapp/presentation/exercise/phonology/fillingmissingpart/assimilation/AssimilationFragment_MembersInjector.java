/*
 * Injects an AssimilationFragment: injectMembers fetches a PlayerRepository and an
 * AssimilationPresenter from its providers and passes them to the static helpers of
 * ExerciseFragment_MembersInjector and BaseFillingMissingPartFragment_MembersInjector. No
 * presenter setter is defined here, because the presenter field is inherited and the base
 * injector's helper already writes it.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.assimilation;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.BaseFillingMissingPartFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AssimilationFragment_MembersInjector implements MembersInjector<AssimilationFragment> {
    private final Provider<PlayerRepository> playerRepositoryProvider;

    private final Provider<AssimilationPresenter> presenterProvider;

    public AssimilationFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider, Provider<AssimilationPresenter> presenterProvider) {
        this.playerRepositoryProvider = playerRepositoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<AssimilationFragment> create(Provider<PlayerRepository> playerRepositoryProvider, Provider<AssimilationPresenter> presenterProvider) {
        return new AssimilationFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
    }

    @Override
    public void injectMembers(AssimilationFragment instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
        // Repository first, then presenter, the same order as the generic base injector, so the
        // fragment ends in the same state either way; each provider is asked once per call.
        BaseFillingMissingPartFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
