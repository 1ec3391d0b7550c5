/*
 * Supplies ThreadExecutor from ExecutionModule.providesThreadExecutor, holding only the module and
 * calling it on every get() through provideInstance and proxyProvidesThreadExecutor.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutionModule_ProvidesThreadExecutorFactory implements Factory<ThreadExecutor> {
  private final ExecutionModule module;

  public ExecutionModule_ProvidesThreadExecutorFactory(ExecutionModule module) {
    this.module = module;
  }

  @Override
  public ThreadExecutor get() {
    return provideInstance(module);
  }

  public static ThreadExecutor provideInstance(ExecutionModule module) {
    return proxyProvidesThreadExecutor(module);
  }

  public static ExecutionModule_ProvidesThreadExecutorFactory create(ExecutionModule module) {
    return new ExecutionModule_ProvidesThreadExecutorFactory(module);
  }

  public static ThreadExecutor proxyProvidesThreadExecutor(ExecutionModule instance) {
    // The module's lambda is never null, so this passes for the shown module; a null from an
    // overriding subclass would raise a NullPointerException with this message.
    return Preconditions.checkNotNull(instance.providesThreadExecutor(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
