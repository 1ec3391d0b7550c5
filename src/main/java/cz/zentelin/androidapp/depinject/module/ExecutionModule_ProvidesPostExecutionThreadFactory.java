/*
 * Supplies PostExecutionThread from ExecutionModule.providesPostExecutionThread; it needs no other
 * bindings, so the module is its only state. get(), provideInstance and
 * proxyProvidesPostExecutionThread all lead to the same null-checked module call.
 */
package cz.zentelin.androidapp.depinject.module;

import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

public final class ExecutionModule_ProvidesPostExecutionThreadFactory implements Factory<PostExecutionThread> {
  private final ExecutionModule module;

  public ExecutionModule_ProvidesPostExecutionThreadFactory(ExecutionModule module) {
    this.module = module;
  }

  @Override
  public PostExecutionThread get() {
    return provideInstance(module);
  }

  public static PostExecutionThread provideInstance(ExecutionModule module) {
    return proxyProvidesPostExecutionThread(module);
  }

  public static ExecutionModule_ProvidesPostExecutionThreadFactory create(ExecutionModule module) {
    return new ExecutionModule_ProvidesPostExecutionThreadFactory(module);
  }

  public static PostExecutionThread proxyProvidesPostExecutionThread(ExecutionModule instance) {
    // ExecutionModule is not final, so an overriding subclass that returned null would be rejected
    // here with a NullPointerException.
    return Preconditions.checkNotNull(instance.providesPostExecutionThread(), "Cannot return null from a non-@Nullable @Provides method");
  }
}
