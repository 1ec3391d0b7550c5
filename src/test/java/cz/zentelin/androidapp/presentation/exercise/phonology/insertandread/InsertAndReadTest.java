/*
 * Opens the displayer through its intro screen and checks its write-and-show form. The form starts
 * hidden and a button unfolds it. Showing the typed text copies it to the display and folds the
 * form again. Reopening the form still shows the typed text. Closing finishes the decor activity
 * without any result reaching the stub server.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.insertandread;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import org.junit.Test;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.domain.exercise.ExerciseComponent;
import cz.zentelin.androidapp.presentation.exercise.ExerciseTest;
import cz.zentelin.androidapp.presentation.exercise.decor.ExerciseDecorActivity;
import cz.zentelin.androidapp.presentation.exercise.intro.ExerciseIntroActivity;

/** E4: the displayer has no tasks; the reader writes a text into the folding form and shows it to read. */
public class InsertAndReadTest extends ExerciseTest {

    @Test
    public void theWrittenTextIsShownToReadAndTheFormFolds() {
        // The displayer is reached through the intro and its continue button, and only after the
        // instructions text has loaded.
        ExerciseIntroActivity intro = openIntro(ExerciseComponent.DISPLAYER);
        waitUntil("the instructions", () -> ((TextView) intro.findViewById(R.id.instructions)).length() > 0);
        click(intro.findViewById(R.id.continuebtn));
        ExerciseDecorActivity decor = next(ExerciseDecorActivity.class);
        // Views are read only once the fragment is an InsertAndReadFragment with its view created.
        waitUntil("the displayer", () -> fragment() instanceof InsertAndReadFragment && fragment().getView() != null);
        View screen = fragment().getView();

        TextView show = screen.findViewById(R.id.show_inserted_text_btn);
        assertEquals("Napiš slovo a přečti ho", show.getText().toString());
        View form = screen.findViewById(R.id.insert_text_form_layout);
        assertEquals(View.GONE, form.getVisibility());
        click(screen.findViewById(R.id.show_inserted_text_layout_btn));
        assertEquals(View.VISIBLE, form.getVisibility());
        ((EditText) screen.findViewById(R.id.insert_text_form)).setText("Ema má mísu.");
        click(show);
        assertEquals("Ema má mísu.", ((TextView) screen.findViewById(R.id.showed_text)).getText().toString());
        // Showing the text folds the form away again.
        assertEquals(View.GONE, form.getVisibility());
        click(screen.findViewById(R.id.show_inserted_text_layout_btn));
        assertEquals(View.VISIBLE, form.getVisibility());
        // The field keeps the typed text after the form folds and unfolds.
        assertEquals("Ema má mísu.", ((EditText) screen.findViewById(R.id.insert_text_form)).getText().toString());

        close();
        assertTrue(decor.isFinishing());
        // Closing must finish the decor activity and send no result to the server.
        assertTrue(server.results().isEmpty());
    }

}
