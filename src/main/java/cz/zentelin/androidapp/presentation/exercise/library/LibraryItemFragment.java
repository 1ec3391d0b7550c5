/*
 * Shows one library article, its HTML body and author line, inside the shared exercise screen.
 * Either factory packs a PlayerLibraryItemDetail into the argument bundle. onCreate injects the
 * presenter and hands it the article; onResume attaches this fragment as the view and asks the
 * presenter to render, and the presenter calls back into showArticle. The continue button ends the
 * screen through the presenter's finish, and the presenter is detached when the view is destroyed.
 */
package cz.zentelin.androidapp.presentation.exercise.library;

import android.os.Bundle;
import android.text.Html;
import android.widget.TextView;

import butterknife.BindView;

import cz.zentelin.androidapp.R;
import cz.zentelin.androidapp.data.model.ExerciseData;
import cz.zentelin.androidapp.data.model.PlayerLibraryItemDetail;
import cz.zentelin.androidapp.data.model.PlayerLibraryItemMeta;
import cz.zentelin.androidapp.data.model.TextObject;
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent;
import cz.zentelin.androidapp.presentation.ZentelinApplication;
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment;

import javax.inject.Inject;

public class LibraryItemFragment extends ExerciseFragment implements LibraryItemView {

    /**
     * Both factories store the article under this key, and onCreate reads it back from the same
     * key.
     */
    private static final String ARG_LIBRARY_ITEM_DETAIL = "ARG_LIBRARY_ITEM_DETAIL";

    @BindView(butterknife.R.id.text)
    TextView text;

    @BindView(R.id.author)
    TextView author;

    @Inject
    LibraryItemPresenter presenter;

    /**
     * Used when the caller already holds a full article detail; it is paired with
     * ExerciseData.empty() because there is no exercise data to pass on.
     */
    public static ExerciseFragment newInstance(PlayerLibraryItemDetail libraryItem, long playerId) {
        ExerciseFragment fragment = new LibraryItemFragment();
        Bundle arguments = new Bundle();
        arguments.putParcelable(ARG_LIBRARY_ITEM_DETAIL, libraryItem);
        fragment.setArguments(arguments);
        return withExerciseData(fragment, ExerciseData.empty(), playerId);
    }

    /**
     * Builds the detail from the first element of the exercise data, which must be a TextObject.
     * Its id goes into the meta and its text becomes the article body, the metadata name is the
     * second meta argument, and the third is an empty string. An empty data list throws
     * IndexOutOfBoundsException, and any other element type throws ClassCastException.
     */
    public static ExerciseFragment newInstance(ExerciseData exerciseData, long playerId) {
        ExerciseFragment fragment = new LibraryItemFragment();
        Bundle arguments = new Bundle();
        PlayerLibraryItemMeta libraryItemMeta = PlayerLibraryItemMeta.create(
                ((TextObject) exerciseData.data().get(0)).id(),
                exerciseData.metadata().name(),
                "");
        arguments.putParcelable(ARG_LIBRARY_ITEM_DETAIL, PlayerLibraryItemDetail.create(((TextObject) exerciseData.data().get(0)).text(),
                libraryItemMeta));
        fragment.setArguments(arguments);
        return withExerciseData(fragment, exerciseData, playerId);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Injection has to come first because setBasePresenterData and setLibraryItem both use the
        // presenter field.
        DaggerActivityInjectorComponent.builder()
                .baseComponent(ZentelinApplication.getBaseComponent())
                .build()
                .inject(this);

        setBasePresenterData(presenter);

        // getArguments is null unless the fragment was built through a newInstance factory, and
        // that case would throw here.
        PlayerLibraryItemDetail libraryItem = getArguments().getParcelable(ARG_LIBRARY_ITEM_DETAIL);
        presenter.setLibraryItem(libraryItem);
    }

    @Override
    public void onResume() {
        super.onResume();
        // The view is attached again on every resume and before showArticle, because the
        // presenter's showArticle requires a view.
        presenter.setView(this);
        presenter.showArticle();
    }

    @Override
    public void onDestroyView() {
        // The presenter is detached before the base class tears down the view.
        presenter.onDetach();
        super.onDestroyView();
    }

    @Override
    protected int getLayout() {
        return R.layout.fragment_library_item;
    }

    @Override
    public void onContinueClick() {
        presenter.finish();
    }

    @Override
    public void showArticle(PlayerLibraryItemDetail libraryItem) {
        // Html.fromHtml turns the article's markup into styled text, so tags are rendered rather
        // than shown.
        text.setText(Html.fromHtml(libraryItem.text()));
        author.setText(libraryItem.metadata().author());
    }
}
