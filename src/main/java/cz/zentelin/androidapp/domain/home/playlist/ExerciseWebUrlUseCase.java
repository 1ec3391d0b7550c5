/*
 * Builds a web exercise URL from a player's global display settings and the current access token,
 * and delivers it through the UseCase subscribe helper. getUrl zips the first settings value with
 * the first non-empty token, then appends query parameters to the given link. The private helpers
 * turn settings enums and colour ints into URL names, with a default when nothing matches.
 */
package cz.zentelin.androidapp.domain.home.playlist;

import android.content.res.Resources;
import android.graphics.Color;

import androidx.core.content.res.ResourcesCompat;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ExerciseGlobalSettings;
import cz.zentelin.androidapp.data.model.Token;
import cz.zentelin.androidapp.domain.auth.AuthRepository;
import cz.zentelin.androidapp.domain.common.UseCase;
import cz.zentelin.androidapp.domain.common.execution.PostExecutionThread;
import cz.zentelin.androidapp.domain.common.execution.ThreadExecutor;
import cz.zentelin.androidapp.domain.exercise.PlayerGlobalSettingsRepository;

import java.util.Arrays;
import java.util.List;

import rx.Observable;
import rx.functions.Action1;

public class ExerciseWebUrlUseCase extends UseCase<String> {
    private AuthRepository authRepository;
    private final PlayerGlobalSettingsRepository playerGlobalSettingsRepository;
    private Resources resources;

    public ExerciseWebUrlUseCase(PlayerGlobalSettingsRepository playerGlobalSettingsRepository, AuthRepository authRepository,
                                 Resources resources,
                                 ThreadExecutor threadExecutor, PostExecutionThread postExecutionThread) {
        super(threadExecutor, postExecutionThread);
        this.playerGlobalSettingsRepository = playerGlobalSettingsRepository;
        this.authRepository = authRepository;
        this.resources = resources;
    }

    public void getUrl(final long playerId, String webLink, Action1<String> onNext, Action1<Throwable> onError) {
        // Empty tokens are skipped and only the first usable one is kept.
        Observable<String> accessTokenObservable = authRepository.getToken()
                .filter(token -> !token.isEmpty())
                .first()
                .map(Token::access_token);

        // zip needs one item from each source; both are limited by first(), so at most one URL is
        // emitted, and an error from either source goes to onError.
        subscribe(
                Observable.zip(
                        playerGlobalSettingsRepository.getGlobalSettings(playerId).first(),
                        accessTokenObservable,

        (settings, accessToken) -> {
            // Parameters are joined with '&', so webLink must already hold a query string. For
            // example, SMALL font, capitalLetters true and a white background give
            // ...&settings[font_size]=small&settings[background_color]=white&settings[uppercase]=yes...,
            // with the token last.
            String url = webLink
                + "&settings[font_family]=" + getFontFamily(settings.typeface())
                + "&settings[font_size]=" + getFontSize(settings.fontSize())
                + "&settings[background_color]=" + getColor(settings.backgroundColor())
                + "&settings[uppercase]=" + (settings.capitalLetters() ? "yes" : "no")
                + "&settings[font_color]=" + getColor(settings.textColor())
                + "&settings[highlight_color]=" + getColor(settings.highlightColor())
                + "&access_token=" + accessToken;
            return url;
        }), onNext, onError);
    }

    /**
     * Anything other than SMALL, BIG or HUGE, including null, maps to normal.
     */
    private String getFontSize(ExerciseGlobalSettings.FontSize fontSize) {
        if (fontSize == ExerciseGlobalSettings.FontSize.SMALL) return "small";
        if (fontSize == ExerciseGlobalSettings.FontSize.BIG) return "large";
        if (fontSize == ExerciseGlobalSettings.FontSize.HUGE) return "xlarge";
        return "normal";
    }

    // Maps an app color to the nearest color name understood by the web exercise.
    private String getColor(int color) {
        // Checks run in order and the first match wins; white is compared against the platform
        // constant, the rest against resolved resources, and any unmatched colour becomes black.
        // For example, a value equal to resolved teal returns green.
        if (color == Color.WHITE) return "white";
        if (isOneOfColors(Arrays.asList(R.color.red, R.color.pink, R.color.purple, R.color.deep_orange), color)) return "red";
        if (isOneOfColors(Arrays.asList(R.color.deep_purple, R.color.indigo, R.color.blue), color)) return "blue";
        if (isOneOfColors(Arrays.asList(R.color.teal, R.color.green, R.color.light_green), color)) return "green";
        if (isOneOfColors(Arrays.asList(R.color.amber, R.color.orange), color)) return "yellow";
        if (isOneOfColors(Arrays.asList(R.color.light_blue, R.color.cyan, R.color.blue_grey), color)) return "cyan";
        if (isOneOfColors(Arrays.asList(R.color.lime, R.color.yellow), color)) return "light-yellow";
        return "black";
    }

    private boolean isOneOfColors(List<Integer> colorResList, int colorToFind) {
        for (int i: colorResList) {
            // Each resource id is resolved again with no theme on every call.
            if (ResourcesCompat.getColor(resources,i,null) == colorToFind) return true;
        }
        return false;
    }

    private String getFontFamily(ExerciseGlobalSettings.TypefaceType typeface) {
        // Unlisted typefaces and null fall back to open-sans.
        if (typeface == ExerciseGlobalSettings.TypefaceType.CHRISTIAN_BOER) return "dyslexie";
        if (typeface == ExerciseGlobalSettings.TypefaceType.COMENINA_SCRIPT) return "comenia";
        if (typeface == ExerciseGlobalSettings.TypefaceType.TIMES_NEW_ROMAN) return "times";
        return "open-sans";
    }

}
