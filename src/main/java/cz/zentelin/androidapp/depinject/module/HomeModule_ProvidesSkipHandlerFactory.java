/*
 * Builds SkipHandler objects by resolving a SkipDiagnosticUseCase handle and passing the value to
 * HomeModule's providesSkipHandler, which must not return null.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.diagnostic.SkipDiagnosticUseCase;
import cz.zentelin.androidapp.presentation.diagnostic.SkipHandler;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class HomeModule_ProvidesSkipHandlerFactory implements Factory<SkipHandler> {
  private final HomeModule module;

  private final Provider<SkipDiagnosticUseCase> skipDiagnosticUseCaseProvider;

  public HomeModule_ProvidesSkipHandlerFactory(HomeModule module,
      Provider<SkipDiagnosticUseCase> skipDiagnosticUseCaseProvider) {
    this.module = module;
    this.skipDiagnosticUseCaseProvider = skipDiagnosticUseCaseProvider;
  }

  @Override
  public SkipHandler get() {
    // Every call resolves the use-case handle again and calls the module once more. Each handler
    // receives whatever that handle returns at that moment; nothing is stored here.
    return provideInstance(module, skipDiagnosticUseCaseProvider);
  }

  public static SkipHandler provideInstance(HomeModule module,
      Provider<SkipDiagnosticUseCase> skipDiagnosticUseCaseProvider) {
    return proxyProvidesSkipHandler(module, skipDiagnosticUseCaseProvider.get());
  }

  public static HomeModule_ProvidesSkipHandlerFactory create(HomeModule module,
      Provider<SkipDiagnosticUseCase> skipDiagnosticUseCaseProvider) {
    return new HomeModule_ProvidesSkipHandlerFactory(module, skipDiagnosticUseCaseProvider);
  }

  public static SkipHandler proxyProvidesSkipHandler(HomeModule instance,
      SkipDiagnosticUseCase skipDiagnosticUseCase) {
    // Throws NullPointerException with the message below when the module returns null; otherwise
    // the handler is returned unchanged.
    return Preconditions.checkNotNull(
        instance.providesSkipHandler(skipDiagnosticUseCase),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
