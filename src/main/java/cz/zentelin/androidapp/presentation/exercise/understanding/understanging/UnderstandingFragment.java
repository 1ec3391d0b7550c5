/*
 * Shows one task of the exercise: an article as cleaned text or as an image, its author, and its
 * questions in shuffled order, revealed one after another as each is answered. User events go to
 * the injected UnderstandingPresenter, which drives the screen back through UnderstandingView.
 * onCreate injects the presenter and gives it the content type before onResume attaches the view
 * and asks it to start. onDestroyView detaches the view again.
 */
package cz.zentelin.androidapp.presentation.exercise.understanding.understanging;

import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.IntDef;
import androidx.annotation.Nullable;

import butterknife.BindView;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ArticleQuestion;
import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment;
import cz.zentelin.androidapp.presentation.exercise.common.QuestionsHandler;
import cz.zentelin.androidapp.presentation.exercise.common.QuestionsHandlerImpl;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.util.List;

import javax.inject.Inject;

import kotlin.Unit;

public class UnderstandingFragment extends ExerciseFragment implements UnderstandingView {

    /**
     * Values allowed by ContentType; the presenter passes MULTIPLE_ARTICLES on as a flag to the
     * use case.
     */
    public static final int ONE_ARTICLE = 1;
    public static final int MULTIPLE_ARTICLES = 2;
    private static final String ARG_CONTENT_TYPE = "ARG_CONTENT_TYPE";
    @BindView(R.id.question_list) ViewGroup questionList;
    @BindView(R.id.hintText)
    TextView hintText;
    @BindView(R.id.article_view)
    TextView articleView;
    @BindView(R.id.article_image) ImageView articleImage;
    @BindView(R.id.author_view) TextView authorView;
    @Inject
    UnderstandingPresenter presenter;
    /**
     * Owns the question views inside questionList and tracks which question is shown next.
     */
    QuestionsHandler questionsHandler;

    /**
     * Content type travels in the arguments Bundle so onCreate can read it back; exercise data and
     * player id are added by withExerciseData.
     */
    public static ExerciseFragment newInstance(ExerciseData exerciseData, long playerId, @ContentType int contentType) {
        ExerciseFragment fragment = new UnderstandingFragment();
        Bundle args = new Bundle();
        args.putInt(ARG_CONTENT_TYPE, contentType);
        fragment.setArguments(args);
        return withExerciseData(fragment, exerciseData, playerId);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Fields must be injected before setBasePresenterData and setContentType use the presenter
        // below.
        DaggerActivityInjectorComponent.builder().baseComponent(ZentelinApplication.getBaseComponent()).build().inject(this);
        setBasePresenterData(presenter);
        questionsHandler = new QuestionsHandlerImpl();
        // Arguments exist only when the fragment was built through newInstance. A missing key
        // reads as 0, which matches neither content type.
        presenter.setContentType(getArguments().getInt(ARG_CONTENT_TYPE));
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_understanding;
    }
    @Override
    public void onResume() {
        super.onResume();
        // The view is reattached on every resume because onDestroyView detaches it.
        presenter.setView(this);
        presenter.startIfNotStarted();
    }
    @Override
    public void onDestroyView() {
        // Detach runs before the superclass tears down the views.
        presenter.onDetach();
        super.onDestroyView();
    }
    @Override
    public void onContinueClick() {
        presenter.onContinue();
    }
    @Override
    public void showArticle(TextObject showedArticle, String authorName) {
        // Non-empty text is shown and the image hidden; empty text instead shows an image set up
        // for the article id.
        if(showedArticle.text().length() > 0) {
            String text = Utils.clearBreakLines(Utils.clearHtml(showedArticle.text()));
            articleView.setText(text);
            articleView.setVisibility(View.VISIBLE);
            articleImage.setVisibility(View.GONE);
        } else {
            setImage(showedArticle.id(), articleImage);
            articleImage.setVisibility(View.VISIBLE);
            articleView.setVisibility(View.GONE);
        }
        List<ArticleQuestion> mixedQuestions = Utils.shuffle(showedArticle.questions());
        // Each answer reveals the next question. When none is left, the presenter is told so it
        // can offer evaluation. The answered view then gets a listener that does nothing, so
        // further answers on it are ignored.
        questionsHandler.setupQuestions(getContext(), questionList, mixedQuestions, (answer, view) -> {
            if(!showNextQuestion()) {
                presenter.allQuestionsAnswered();
            }
            view.setListener(answer1 -> {
                return Unit.INSTANCE;
            });
            return Unit.INSTANCE;
        });
        authorView.setText(authorName);
        // Reveals the first question; later ones come from the answer callback above.
        showNextQuestion();
    }

    @Override
    public void showHintMsg(String msg) {
        hintText.setVisibility(View.VISIBLE);
        hintText.setText(msg);
    }
    @Override
    public boolean showAnswerEvaluation() {
        // Each correct or wrong question is reported to the presenter, and the returned result
        // becomes the presenter's everythingIsCorrect.
        return questionsHandler.answerEvaluation(questionList, question -> {
            presenter.onCorrectAnswer();
            return Unit.INSTANCE;
        }, question -> {
            presenter.onWrongAnswer();
            return Unit.INSTANCE;
        }, false);
    }
    private boolean showNextQuestion() {
        return questionsHandler.showNextQuestion(questionList);
    }

    /**
     * Source-only marker limiting the contentType parameter of newInstance to the two constants.
     */
    @IntDef({ONE_ARTICLE, MULTIPLE_ARTICLES})
    @Retention(RetentionPolicy.SOURCE)
    public @interface ContentType {}
}
