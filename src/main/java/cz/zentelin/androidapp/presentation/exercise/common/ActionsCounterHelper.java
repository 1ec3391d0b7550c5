/*
 * Counts correct and incorrect actions and turns them into a rounded success percentage.
 */
package cz.zentelin.androidapp.presentation.exercise.common;

public class ActionsCounterHelper {

  private int correctActions, incorrectActions;

  public int evaluateResultPercentage() {
    // Two correct and one incorrect give 66.67, which rounds to 67; with no actions 0/0 is NaN and
    // Math.round returns 0.
    return Math.round((float) correctActions / (float) (incorrectActions + correctActions) * 100F);
  }

  public int addCorrectAction() {
    return ++correctActions;
  }

  public int addIncorrectAction() {
    return ++incorrectActions;
  }
}
