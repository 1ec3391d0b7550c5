/*
 * Injects fragments built on BaseFillingMissingPartFragment, generic over the presenter type P so
 * one injector covers every BaseFillingMissingPartPresenter subtype. injectMembers sets the player
 * repository through ExerciseFragment_MembersInjector, then the presenter through the static
 * injectPresenter, which the assimilation and missing-letter injectors also call for their own
 * fragments.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.fillingmissingpart;

import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class BaseFillingMissingPartFragment_MembersInjector<P extends BaseFillingMissingPartPresenter> implements MembersInjector<BaseFillingMissingPartFragment<P>> {
    private final Provider<PlayerRepository> playerRepositoryProvider;

    /**
     * Typed as P rather than the base presenter, so the fragment's field receives exactly the
     * presenter subtype the fragment is parameterised with.
     */
    private final Provider<P> presenterProvider;

    public BaseFillingMissingPartFragment_MembersInjector(Provider<PlayerRepository> playerRepositoryProvider, Provider<P> presenterProvider) {
        this.playerRepositoryProvider = playerRepositoryProvider;
        this.presenterProvider = presenterProvider;
    }

    public static <P extends BaseFillingMissingPartPresenter> MembersInjector<BaseFillingMissingPartFragment<P>> create(Provider<PlayerRepository> playerRepositoryProvider, Provider<P> presenterProvider) {
        return new BaseFillingMissingPartFragment_MembersInjector<P>(playerRepositoryProvider, presenterProvider);
    }

    @Override
    public void injectMembers(BaseFillingMissingPartFragment<P> instance) {
        ExerciseFragment_MembersInjector.injectPlayerRepository(instance, playerRepositoryProvider.get());
        // Runs after the repository is set, and fetches a value from the presenter provider on
        // every call.
        injectPresenter(instance, presenterProvider.get());
    }

    /**
     * The presenter field is declared on BaseFillingMissingPartFragment, so this one helper writes
     * it for any subclass fragment whose presenter type matches P.
     */
    public static <P extends BaseFillingMissingPartPresenter> void injectPresenter(BaseFillingMissingPartFragment<P> instance, P presenter) {
        instance.presenter = presenter;
    }
}
