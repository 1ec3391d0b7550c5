/*
 * Binds a hint label and a choice group from a root view and drives an exercise screen's sound
 * options through them. fillChoices rebuilds the group with one radio card per option.
 * setOptionState later finds cards by the text that fillChoices set, so it must run after
 * fillChoices. onDestroyView releases the bindings when the screen's view goes away.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.soundoptions;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindView;
import butterknife.ButterKnife;
import butterknife.Unbinder;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseUIComponentManager;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentChoiceGroup;
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView;

import java.util.List;

import rx.functions.Func2;

public class ViewHelper {

    @BindView(R.id.hint_text) TextView hintText;
    @BindView(R.id.choice_list) ContentChoiceGroup choiceList;

    private final Unbinder unbinder;

    /**
     * ButterKnife fills hintText and choiceList here. They are usable only until onDestroyView,
     * which sets them back to null.
     */
    public ViewHelper(View rootView) {
        unbinder = ButterKnife.bind(this, rootView);
    }

    /**
     * A second call reaches the binding's unbind again, which throws IllegalStateException because
     * its target is already cleared.
     */
    public void onDestroyView() {
        if (unbinder != null) {
            unbinder.unbind();
        }
    }

    /**
     * The two-argument form runs in non-match mode, so a matched card also has its content text
     * made visible.
     */
    public void setOptionState(TextObject selectedTextObject, boolean isCorrect) {
        setOptionState(selectedTextObject, isCorrect, false);
    }

    public void setOptionState(
            TextObject selectedTextObject,
            boolean isCorrect,
            boolean isMatchMode) {
        // Each child is cast to ContentRadioView and compared by text, so every card whose text
        // equals the selected object's text is marked, not only the first. With no match, nothing
        // changes.
        for (int i = 0; i < choiceList.getChildCount(); i++) {
            ContentRadioView contentRadioCardView = (ContentRadioView) choiceList.getChildAt(i);
            if (contentRadioCardView.getContentText().equals(selectedTextObject.text())) {
                if (isCorrect) {
                    contentRadioCardView.setRadioState(ContentRadioView.RADIO_STATE_POSITIVE);
                } else {
                    contentRadioCardView.setRadioState(ContentRadioView.RADIO_STATE_NEGATIVE);
                }

                // In match mode only the radio state changes, and the card's text visibility is
                // left as it was.
                if (!isMatchMode) {
                    contentRadioCardView.setContentTextVisibility(View.VISIBLE);
                }
            }
        }
    }

    /**
     * msg is a string resource id, passed to TextView.setText(int).
     */
    public void showHintMessage(int msg) {
        hintText.setText(msg);
    }

    public void showHintMessage(String msg) {
        hintText.setText(msg);
    }

    public void fillChoices(List<TextObject> options,
                            Func2<ContentRadioView, TextObject, ContentRadioView> choicePrepare,
                            ExerciseUIComponentManager componentManager,
                            Context context) {
        // Clearing first makes a repeated call replace the old cards rather than append to them.
        // An empty options list leaves the group empty.
        choiceList.removeAllViews();
        choiceList.setSelectMode(ContentChoiceGroup.SELECT_MODE_SINGLE);
        for (TextObject obj : options) {
            ContentRadioView contentRadioCardView = componentManager.getContentRadioCardView(context);
            contentRadioCardView.setContentDrawable(ResourcesCompat.getDrawable(context.getResources(),
                    R.drawable.ic_sound_button, null));
            contentRadioCardView.setContentText(obj.text());

            // The callback receives the card after its drawable and text are set, so it may
            // override them. Whatever card it returns is the one added, and setOptionState still
            // matches on that card's text.
            contentRadioCardView = choicePrepare.call(contentRadioCardView, obj);
            choiceList.addChoice(contentRadioCardView);
        }
    }
}
