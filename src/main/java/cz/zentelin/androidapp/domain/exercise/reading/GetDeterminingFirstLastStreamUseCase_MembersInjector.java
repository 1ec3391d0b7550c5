/*
 * Runs GetDeterminingFirstLastStreamUseCase's injected getTextList method when members are
 * injected into an instance, taking the arguments from four providers. create stores the
 * providers. injectMembers resolves them and calls the static injectGetTextList, which forwards to
 * getTextList. Injection therefore builds the whole task list and delivers it to the provided
 * observer.
 */
package cz.zentelin.androidapp.domain.exercise.reading;

import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.domain.exercise.OptionsTask;

import dagger.MembersInjector;

import java.util.List;

import javax.inject.Provider;

import rx.Observer;

public final class GetDeterminingFirstLastStreamUseCase_MembersInjector
    implements MembersInjector<GetDeterminingFirstLastStreamUseCase> {
  private final Provider<List<TextObject>> dataProvider;

  private final Provider<Integer> quantityProvider;

  /**
   * A single Boolean provider feeds all three flags.
   */
  private final Provider<Boolean> bySyllableAndIsCommonAndIsFirstProvider;

  private final Provider<Observer<List<OptionsTask>>> observerProvider;

  public GetDeterminingFirstLastStreamUseCase_MembersInjector(
      Provider<List<TextObject>> dataProvider,
      Provider<Integer> quantityProvider,
      Provider<Boolean> bySyllableAndIsCommonAndIsFirstProvider,
      Provider<Observer<List<OptionsTask>>> observerProvider) {
    this.dataProvider = dataProvider;
    this.quantityProvider = quantityProvider;
    this.bySyllableAndIsCommonAndIsFirstProvider = bySyllableAndIsCommonAndIsFirstProvider;
    this.observerProvider = observerProvider;
  }

  public static MembersInjector<GetDeterminingFirstLastStreamUseCase> create(
      Provider<List<TextObject>> dataProvider,
      Provider<Integer> quantityProvider,
      Provider<Boolean> bySyllableAndIsCommonAndIsFirstProvider,
      Provider<Observer<List<OptionsTask>>> observerProvider) {
    return new GetDeterminingFirstLastStreamUseCase_MembersInjector(
        dataProvider, quantityProvider, bySyllableAndIsCommonAndIsFirstProvider, observerProvider);
  }

  @Override
  public void injectMembers(GetDeterminingFirstLastStreamUseCase instance) {
    // The Boolean provider is asked three times, for common, bySyllable and isFirst in that order.
    // A provider that returns true every time gives common, syllable-mode, first-position tasks.
    injectGetTextList(
        instance,
        dataProvider.get(),
        quantityProvider.get().intValue(),
        bySyllableAndIsCommonAndIsFirstProvider.get().booleanValue(),
        bySyllableAndIsCommonAndIsFirstProvider.get().booleanValue(),
        bySyllableAndIsCommonAndIsFirstProvider.get().booleanValue(),
        observerProvider.get());
  }

  /**
   * Static, so it can be called without an injector instance when the arguments are already
   * resolved.
   */
  public static void injectGetTextList(
      GetDeterminingFirstLastStreamUseCase instance,
      List<TextObject> data,
      int quantity,
      boolean common,
      boolean bySyllable,
      boolean isFirst,
      Observer<List<OptionsTask>> observer) {
    instance.getTextList(data, quantity, common, bySyllable, isFirst, observer);
  }
}
