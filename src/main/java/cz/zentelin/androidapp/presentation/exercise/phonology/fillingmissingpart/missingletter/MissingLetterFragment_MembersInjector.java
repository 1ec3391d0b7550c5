/*
 * Injects a MissingLetterFragment: injectMembers takes a PlayerRepository and a
 * MissingLetterPresenter from its providers and passes them to the static helpers of
 * ExerciseFragment_MembersInjector and BaseFillingMissingPartFragment_MembersInjector. The
 * presenter field is inherited from BaseFillingMissingPartFragment, so this injector defines no
 * setter of its own.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.missingletter;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;
import cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart.BaseFillingMissingPartFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class MissingLetterFragment_MembersInjector implements MembersInjector<MissingLetterFragment> {
    private final Provider<PlayerRepository> playerRepositoryProvider;

    private final Provider<MissingLetterPresenter> presenterProvider;

    public MissingLetterFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider, Provider<MissingLetterPresenter> presenterProvider) {
        this.playerRepositoryProvider = playerRepositoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static MembersInjector<MissingLetterFragment> create(Provider<PlayerRepository> playerRepositoryProvider, Provider<MissingLetterPresenter> presenterProvider) {
        return new MissingLetterFragment_MembersInjector(playerRepositoryProvider, presenterProvider);
    }

    @Override
    public void injectMembers(MissingLetterFragment instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
        // Applied after the repository, matching the base injector's order; both providers are
        // queried again on every injection.
        BaseFillingMissingPartFragment_MembersInjector.injectPresenter(instance, presenterProvider.get());
    }
}
