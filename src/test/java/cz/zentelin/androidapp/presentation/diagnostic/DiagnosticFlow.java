package cz.zentelin.androidapp.presentation.diagnostic;

import static cz.zentelin.androidapp.AppTest.waitUntil;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

import cz.zentelin.androidapp.AppTest;
import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.presentation.diagnostic.intro.DiagnosticIntroActivity;
import cz.zentelin.androidapp.presentation.diagnostic.playerinfo.PlayerBasicInfoActivity;
import cz.zentelin.androidapp.presentation.diagnostic.questions.DiagnosticQuestionsActivity;
import cz.zentelin.androidapp.presentation.diagnostic.summary.DiagnosticSummaryActivity;
import cz.zentelin.androidapp.presentation.diagnostic.test.DiagnosticTestActivity;
import cz.zentelin.androidapp.presentation.home.dashboard.DashboardActivity;
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistActivity;

/** The diagnostic's steps as a user takes them, from the demo account's dashboard on; each returns the intent the app then starts. */
public final class DiagnosticFlow {

    private DiagnosticFlow() {
    }

    public static <T extends Activity> T open(Class<T> type, Intent intent) {
        return Robolectric.buildActivity(type, intent).setup().get();
    }

    /** Waits for the app to start the given screen from this one, passing over any other it starts. */
    public static Intent next(Activity from, Class<? extends Activity> type) {
        Intent[] found = new Intent[1];
        waitUntil(type.getSimpleName(), () -> {
            for (Intent intent; (intent = shadowOf(from).getNextStartedActivity()) != null; ) {
                if (intent.getComponent() != null && intent.getComponent().getClassName().equals(type.getName())) {
                    found[0] = intent;
                }
            }
            return found[0] != null;
        });
        return found[0];
    }

    /** Signs in, taps the player on the dashboard, then the level icon of the playlist. */
    public static Intent playerInfo(String player) {
        DashboardActivity dashboard = open(DashboardActivity.class, AppTest.signIn(AppTest.DEMO_EMAIL, AppTest.DEMO_PASSWORD));
        View[] label = new View[1];
        waitUntil("the player " + player + " on the dashboard",
                () -> (label[0] = withText(dashboard.findViewById(R.id.player_list), player)) != null);
        View item = label[0];
        while (!item.hasOnClickListeners()) {
            item = (View) item.getParent();
        }
        item.performClick();
        PlaylistActivity playlist = open(PlaylistActivity.class, next(dashboard, PlaylistActivity.class));
        playlist.findViewById(R.id.level_icon).performClick();
        return next(playlist, PlayerBasicInfoActivity.class);
    }

    /** Fills in the basic info with a school year that has the diagnostic. */
    public static Intent intro(String player) {
        PlayerBasicInfoActivity info = open(PlayerBasicInfoActivity.class, playerInfo(player));
        ((EditText) info.findViewById(R.id.age_edit)).setText("9");
        chooseSchoolYear(info, 3);
        info.findViewById(R.id.none_problem).performClick();
        info.findViewById(R.id.continue_btn).performClick();
        return next(info, DiagnosticIntroActivity.class);
    }

    public static Intent test(String player) {
        DiagnosticIntroActivity intro = open(DiagnosticIntroActivity.class, intro(player));
        intro.findViewById(R.id.start_btn).performClick();
        return next(intro, DiagnosticTestActivity.class);
    }

    /** Reads the text for at least a second, with the microphone granted, and stops. */
    public static Intent questions(String player) {
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.RECORD_AUDIO);
        DiagnosticTestActivity test = open(DiagnosticTestActivity.class, test(player));
        TextView text = test.findViewById(R.id.test_text);
        waitUntil("the test text", () -> text.getText().length() > 0);
        test.findViewById(R.id.start_btn).performClick();
        View stop = test.findViewById(R.id.stop_btn);
        waitUntil("the stop button", stop::isEnabled);
        stop.performClick();
        return next(test, DiagnosticQuestionsActivity.class);
    }

    /** Answers yes to the questions with these texts and sends the answers. */
    public static Intent summary(String player, String... yes) {
        DiagnosticQuestionsActivity questions = open(DiagnosticQuestionsActivity.class, questions(player));
        ViewGroup list = questions.findViewById(R.id.question_view);
        waitUntil("the questions", () -> list.getChildCount() > 0);
        for (String question : yes) {
            ((CheckBox) withText(list, question)).performClick();
        }
        questions.findViewById(R.id.done_button).performClick();
        return next(questions, DiagnosticSummaryActivity.class);
    }

    /** Picks a school year as the spinner of a device does: the listener hears of it on the next layout, with the chosen view. */
    public static void chooseSchoolYear(PlayerBasicInfoActivity info, int position) {
        Spinner spinner = info.findViewById(R.id.school_year_selection);
        System.setProperty("robolectric.useRealSpinnerSelection", "true");
        try {
            spinner.setSelection(position);
            shadowOf(Looper.getMainLooper()).idle();
        } finally {
            System.clearProperty("robolectric.useRealSpinnerSelection");
        }
    }

    /** The shown view under root whose text is the given one. */
    public static TextView withText(View root, String text) {
        if (root instanceof TextView && ((TextView) root).getText().toString().equals(text) && root.isShown()) {
            return (TextView) root;
        }
        if (root instanceof ViewGroup) {
            ViewGroup group = (ViewGroup) root;
            for (int i = 0; i < group.getChildCount(); i++) {
                TextView found = withText(group.getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }
}
