/*
 * Shows a redundant-words exercise: each article word becomes a tappable text view in a flow
 * layout, and every word flagged redundant also gets a hidden placeholder in a bottom solution
 * bar. Tapping a redundant word hides it from the text and reveals its placeholder, and every tap
 * is reported to the presenter as right or wrong. The presenter is injected in onCreate, attached
 * and started in onResume, and detached in onDestroyView before the base class tears down the
 * views.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.redundantwords;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;

import butterknife.BindDimen;
import butterknife.BindView;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.domain.exercise.reading.GetRedundantWordsUseCase.ArticleItem;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.common.UIUtils;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment;

import java.util.List;

import javax.inject.Inject;

import org.apmem.tools.layouts.FlowLayout;

public class RedundantWordsFragment extends ExerciseFragment implements RedundantWordsView {

    @BindView(R.id.fragment_reading_brain_about_text) TextView aboutText;
    @BindView(R.id.fragment_redundant_words_text_flow_layout) FlowLayout flowLayout;
    @BindView(R.id.bottom_solution_layout) ViewGroup bottomSolutionLayout;
    @BindDimen(R.dimen.scalable_grid_0_5) int solutionWordsSideMargin;

    @Inject
    RedundantWordsPresenter presenter;

    public static ExerciseFragment newInstance(ExerciseData exerciseData, long playerId) {
        return withExerciseData(new RedundantWordsFragment(), exerciseData, playerId);
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_redundant_words;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come before setBasePresenterData, because the presenter field is null
        // until inject runs.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.getBaseComponent())
                .build()
                .inject(this);
        setBasePresenterData(presenter);
    }

    @Override
    public void onResume() {
        super.onResume();
        presenter.setView(this);
        // The view is reattached on every resume before start is requested, so the presenter has a
        // view to call back into.
        presenter.startIfNotStarted();
    }

    @Override
    public void onDestroyView() {
        // Detaching before super.onDestroyView keeps the presenter from reaching views that are
        // being destroyed.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    public void onContinueClick() {
        presenter.onFinalContinueClick();
    }

    @Override
    public void showExercise(List<ArticleItem> items, String author) {
        // i counts only redundant words, so it matches the position of that word's placeholder in
        // bottomSolutionLayout, because setupSolutionWord adds placeholders in the same order; for
        // words "a b c d" with b and d redundant, b captures 0 and d captures 1. Non-redundant
        // words also capture a value, but onWordSelected ignores it for them. The mapping holds
        // only while bottomSolutionLayout has no other children.
        int i = 0;
        for (ArticleItem ai : items) {
            // The appended space separates neighbouring words in the flow layout.
            TextView textView = getComponentManager().getTextView(ai.text + " ", getActivity());
            final int finalIndex = i;
            textView.setOnClickListener(v -> {
                onWordSelected(ai, (TextView) v, finalIndex);
            });
            flowLayout.addView(textView);

            if (ai.isRedundant) {
                setupSolutionWord(ai);
                i++;
            }
        }
        UIUtils.addAuthorViewToFlowLayout(getActivity(), author, flowLayout);
    }

    @Override
    public void hideSolutionBottomBar() {
        bottomSolutionLayout.setVisibility(View.GONE);
    }

    @Override
    public void showHint(String hint) {
        aboutText.setText(hint);
    }

    private void onWordSelected(ArticleItem ai, TextView tv, int index) {
        if (ai.isRedundant) {
            tv.setVisibility(View.GONE);
            showInSolution(index);
        }
        presenter.onAnswer(ai.isRedundant);
    }

    private void setupSolutionWord(ArticleItem ai) {
        TextView tw = getComponentManager().getTextView(ai.text, getActivity());
        // INVISIBLE rather than GONE keeps the word's space, so the framed placeholder already has
        // its final size before it is revealed.
        tw.setVisibility(View.INVISIBLE);
        FrameLayout fl = new FrameLayout(getContext());
        fl.setBackground(ResourcesCompat.getDrawable(getResources(), R.drawable.missing_container_bg, null));
        fl.addView(tw);
        bottomSolutionLayout.addView(fl);
        LinearLayout.LayoutParams params = (LinearLayout.LayoutParams) fl.getLayoutParams();
        params.setMargins(solutionWordsSideMargin, 0, solutionWordsSideMargin, 0);
        fl.setLayoutParams(params);
    }

    private void showInSolution(int index) {
        FrameLayout fl = (FrameLayout) bottomSolutionLayout.getChildAt(index);
        fl.getChildAt(0).setVisibility(View.VISIBLE);
    }
}
