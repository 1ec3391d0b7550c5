/*
 * Renders a missing-syllable reading exercise: each article word becomes a TextView in a
 * FlowLayout, optionally with alternating bold syllables, and a word's first missing syllable is
 * hidden until its layout is tapped, which fades it in and back out. The presenter is injected in
 * onCreate, attached and started in onResume, and detached in onDestroyView. The presenter calls
 * showExercise with the words, and onContinueClick asks it to finish. The source label goes after
 * the last word.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.missingsyllablereading;

import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Bundle;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.style.CharacterStyle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import butterknife.BindView;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.Syllable;
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.domain.exercise.reading.GetMissingSyllableReadingUseCase;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.common.UIUtils;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment;

import java.util.List;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

public class MissingSyllableReadingFragment extends ExerciseFragment implements MissingSyllableReadingView {

    /**
     * Set during onCreate by the injector; it is null before then, so it must not be used earlier.
     */
    @Inject
    MissingSyllableReadingPresenter presenter;

    @BindView(R.id.root)
    ViewGroup root;

    @BindView(R.id.flow_layout)
    FlowLayout flowLayout;

    public static ExerciseFragment newInstance(ExerciseData exerciseData, long playerId) {
        // Passes a new fragment with the exercise data and player id to withExerciseData and
        // returns its result.
        return withExerciseData(new MissingSyllableReadingFragment(), exerciseData, playerId);
    }

    /**
     * Public no-argument constructor, required for the platform to recreate the fragment; data is
     * supplied through newInstance.
     */
    public MissingSyllableReadingFragment() {
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        // Injection runs after super.onCreate and before setBasePresenterData, which needs the
        // injected presenter.
        DaggerActivityInjectorComponent.builder()
                .baseComponent( ZentelinApplication.getBaseComponent() )
                .build()
                .inject(this);

        setBasePresenterData( presenter );
    }

    @Override
    public void onResume() {
        super.onResume();

        // setView must precede startIfNotStarted so that callbacks such as showExercise reach this
        // fragment.
        presenter.setView(this);
        presenter.startIfNotStarted();
    }

    @Override
    public void onDestroyView() {
        // Detaches the presenter before super.onDestroyView tears down the views it would
        // otherwise call into.
        presenter.onDetach();
        super.onDestroyView();
    }



    @Override
    protected int getLayout() {
        return R.layout.fragment_missing_syllable_reading;
    }

    @Override
    public void onContinueClick() {
        presenter.finish();
    }

    @Override
    public void showExercise(List<GetMissingSyllableReadingUseCase.ArticleWord> sentenceList, boolean highlightSyllables, String source) {
        // Bold starts at the article's first syllable; addBoldSpans returns the state for the next
        // word, so alternation runs across word boundaries.
        boolean isNextBold = true;

        for (GetMissingSyllableReadingUseCase.ArticleWord word : sentenceList) {
            // The trailing space separates adjacent word views and lies outside every syllable
            // span.
            SpannableString wordSpannable = new SpannableString(word.text+ " ");

            if(highlightSyllables) {
                isNextBold = addBoldSpans(word, wordSpannable, isNextBold);
            }

            TextView textView = getComponentManager().getTextView( wordSpannable, getActivity() );
            // Returns either textView itself or a layout that wraps it, which is what goes into
            // the flow layout.
            View view = addMissing(textView, word, wordSpannable);

            flowLayout.addView(view);
        }

        // Called after the loop, so the source label always follows the last word.
        UIUtils.addAuthorViewToFlowLayout( getActivity(), source, flowLayout );
    }

    // replaces the word by a layout with its first missing syllable hidden until clicked
    private View addMissing(TextView textView, GetMissingSyllableReadingUseCase.ArticleWord word, SpannableString wordSpannable) {
        // Stays the plain TextView when the word has no missing syllable.
        View view = textView;

        for( Syllable syllable : word.syllables ) {

            if( syllable.isMissing() ) {

                // Inflated with no parent and not attached; it gets its layout params only when
                // added to the flow layout.
                ViewGroup missingTextLayout = (ViewGroup) LayoutInflater
                        .from(getActivity())
                        .inflate( R.layout.missing_syllable_text_view_layout, null, false );

                TextView begingTxt = missingTextLayout.findViewById(R.id.non_missing_text);
                TextView middleTxt = missingTextLayout.findViewById(R.id.missing_text);

                // Syllable positions count from the article start, and subtracting word.startIndex
                // makes them word-relative. Example: startIndex 10 and syllable 12..14 give
                // offsets 2..4. The text after the missing syllable, with the trailing space,
                // follows it in this layout.
                begingTxt.setText( wordSpannable.subSequence(0, syllable.start() - word.startIndex) );
                // Alpha 0 keeps the syllable's space in the layout while hiding it, so the word
                // does not shift when it appears.
                middleTxt.setAlpha( 0 );
                middleTxt.setText( wordSpannable.subSequence(
                        syllable.start() - word.startIndex,
                        syllable.end() - word.startIndex));

                // The whole layout, not just the hidden syllable, reacts to the tap.
                missingTextLayout.setOnClickListener( v -> showMissing(middleTxt) );

                getComponentManager().registerAllComponents(missingTextLayout);

                // The original TextView is reused for the tail and becomes the layout's last
                // child. Example: word "reading " with missing "ad" at offsets 2..4 gives begin
                // "re", hidden "ad", tail "ing ".
                textView.setText( wordSpannable.subSequence(
                        syllable.end() - word.startIndex, wordSpannable.length()) );
                missingTextLayout.addView(textView);

                view = missingTextLayout;

                // Only the first missing syllable of a word is hidden; any later ones remain
                // visible in the tail text.
                break;
            }
        }

        return view;
    }

    private void showMissing(TextView middleTxt) {
        // Runs from 0 to 2 over 2200 ms, then reverses once back to 0, so the syllable is hidden
        // again after 4400 ms in all.
        ObjectAnimator objectAnimator = ObjectAnimator.ofFloat(middleTxt, "alpha", 0, 2);
        objectAnimator.setRepeatMode(ValueAnimator.REVERSE);
        objectAnimator.setRepeatCount(1);

        objectAnimator.setDuration(2200);
        objectAnimator.start();
    }

    // bolds every other syllable, continuing the alternation across words
    private boolean addBoldSpans(GetMissingSyllableReadingUseCase.ArticleWord word, SpannableString wordSpannable, boolean isNextBold) {
        // Example: starting true with syllables A, B, C bolds A and C and returns false, so the
        // next word's first syllable is not bold.
        for( Syllable syllable : word.syllables ) {
            if(isNextBold) {
                // A new anonymous CharacterStyle per bolded syllable draws fake bold instead of
                // switching typeface; offsets are made word-relative by subtracting
                // word.startIndex.
                wordSpannable.setSpan( new CharacterStyle() {
                    @Override
                    public void updateDrawState(TextPaint textPaint) {
                        textPaint.setFakeBoldText(true );
                    }
                }, syllable.start()-word.startIndex, syllable.end()-word.startIndex,
                        Spanned.SPAN_EXCLUSIVE_EXCLUSIVE );
                isNextBold = false;
            } else {
                isNextBold = true;
            }
        }
        return isNextBold;
    }
}
