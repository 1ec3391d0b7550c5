/*
 * Declares the display callbacks a result screen implements; a presenter calls them with ready
 * values such as counts, points, a percentage and the player's name.
 */
package cz.zentelin.androidapp.presentation.exercise.result;

import cz.zentelin.androidapp.presentation.common.View;

public interface ExerciseResultView extends View {
    void showExtraPointsLayout();

    void showStarCount(int count);

    void showPoints(int points);

    void showPlayerName(String name);

    void showFinish();

    void showPercentCount(int percent);

    void showRandomRewardPoints(int random_reward_points);

    void showDailyStreakPoints(int streakPoints);
}
