/*
 * Provides GetPictureArticleUseCase by calling ExerciseModule.providesGetPictureArticle on every
 * get() and rejecting null; create and the proxy method are static, so they need no factory
 * instance.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.exercise.reading.GetPictureArticleUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExerciseModule_ProvidesGetPictureArticleFactory implements Factory<GetPictureArticleUseCase> {
    private final ExerciseModule module;

    public ExerciseModule_ProvidesGetPictureArticleFactory(ExerciseModule module) {
        this.module = module;
    }

    @Override
    public GetPictureArticleUseCase get() {
        // get() and the static provideInstance share one path, so a change to how the use case is
        // obtained only needs to touch the proxy below.
        return provideInstance(module);
    }

    public static GetPictureArticleUseCase provideInstance(ExerciseModule module) {
        return proxyProvidesGetPictureArticle(module);
    }

    public static ExerciseModule_ProvidesGetPictureArticleFactory create(ExerciseModule module) {
        return new ExerciseModule_ProvidesGetPictureArticleFactory(module);
    }

    public static GetPictureArticleUseCase proxyProvidesGetPictureArticle(ExerciseModule instance) {
        return Preconditions.checkNotNull(instance.providesGetPictureArticle(), "Cannot return null from a non-@Nullable @Provides method");
    }
}
