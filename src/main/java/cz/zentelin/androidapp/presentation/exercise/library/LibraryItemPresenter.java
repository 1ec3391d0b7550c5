/*
 * Holds one library article for its fragment and drives how it is shown. setLibraryItem has to be
 * called before showArticle, which renders the article and turns on the continue button with its
 * finish label. finish closes the screen through the view's skip-result callback. The article
 * comes from the setter, not from the task hooks.
 */
package cz.zentelin.androidapp.presentation.exercise.library;

import cz.zentelin.androidapp.data.model.PlayerLibraryItemDetail;
import cz.zentelin.androidapp.domain.common.utils.Utils;
import cz.zentelin.androidapp.domain.exercise.GetGlobalSettingsUseCase;
import cz.zentelin.androidapp.domain.home.PlayerRepository;
import cz.zentelin.androidapp.presentation.exercise.common.ExercisePresenter;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseView;

import java.util.List;

import rx.Observer;
import rx.functions.Action1;

public class LibraryItemPresenter extends ExercisePresenter<String, LibraryItemView> {

    private PlayerLibraryItemDetail libraryItem;

    public LibraryItemPresenter(GetGlobalSettingsUseCase getGlobalSettings, PlayerRepository playerRepository) {
        super(getGlobalSettings, playerRepository);
    }

    public void finish() {
        // The fragment's continue button calls this, and it ends the exercise through
        // showSkipResultFinish on the view.
        mapToView(ExerciseView::showSkipResultFinish);
    }

    public void showArticle() {
        // Requires an attached view; the fragment attaches itself in onResume right before calling
        // this.
        Utils.notNull(getView(), "view != null");

        // With no article set, nothing is rendered and the continue button is left as it was.
        if (libraryItem != null) {
            getView().showArticle(libraryItem);
            getView().showContinueBtn();
            setContinueBtnTextFinish();
        }
    }

    /**
     * Accepts null, which makes showArticle a no-op.
     */
    public void setLibraryItem(PlayerLibraryItemDetail libraryItem) {
        this.libraryItem = libraryItem;
    }

    public PlayerLibraryItemDetail getLibraryItem() {
        return libraryItem;
    }

    @Override
    protected void onTaskListLoaded(List<String> taskList) {
    }

    @Override
    protected Action1<Observer<List<String>>> getTaskStreamSource() {
        return null;
    }
}
