/*
 * Shows a picture-reading exercise: a flow of words and pictures, where tapping a picture can show
 * its text in a tooltip and play its sound. onCreate injects the presenter and hands it to the
 * base fragment. onResume attaches the view and starts the presenter, which later calls
 * showExercise with the loaded items. changeFontSize keeps one image size, applying it to pictures
 * already shown and to those added later; onDestroyView detaches the presenter.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.picturereading

import android.os.Bundle
import android.view.View
import android.widget.ImageView

import androidx.core.view.children

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.ExerciseGlobalSettings
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.exercise.reading.GetPictureArticleUseCase
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment

import it.sephiroth.android.library.tooltip.Tooltip

import javax.inject.Inject

import org.apmem.tools.layouts.FlowLayout

class PictureReadingFragment : ExerciseFragment(), PictureReadingView {
    /**
     * Square picture size in pixels; 0 means no size chosen yet, so pictures keep wrap-content
     * params until changeFontSize sets it.
     */
    private var articleImageSize: Int = 0
    @Inject
    lateinit var presenter: PictureReadingPresenter

    public override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Injection must run before setBasePresenterData, since presenter is lateinit and reading
        // it earlier throws.
        DaggerActivityInjectorComponent.builder()
            .baseComponent(ZentelinApplication.baseComponent)
            .build()
            .inject(this)
        setBasePresenterData(presenter)
    }

    public override fun onResume() {
        super.onResume()
        // The view is attached on every resume, but the exercise only loads once, so returning to
        // the fragment does not add the items again.
        presenter.setView(this)
        presenter.startIfNotStarted()
    }

    override fun onDestroyView() {
        // Detach before the view goes away so the presenter stops calling into a destroyed layout.
        presenter.onDetach()
        super.onDestroyView()
    }

    override fun onContinueClick() {
        presenter.finish()
    }

    override fun changeFontSize(fontSize: ExerciseGlobalSettings.FontSize) {
        super.changeFontSize(fontSize)
        val activity = activity!!
        val grid_1 = activity.resources.getDimension(R.dimen.grid_1)
        // Picture size scales with the chosen font size
        articleImageSize = when (fontSize) {
            // grid_1 is truncated before multiplying, so a grid_1 of 10.5 px gives 10 * 8 = 80 px
            // for SMALL, not 84.
            ExerciseGlobalSettings.FontSize.SMALL -> grid_1.toInt() * 8
            ExerciseGlobalSettings.FontSize.MEDIUM -> grid_1.toInt() * 12
            ExerciseGlobalSettings.FontSize.BIG -> grid_1.toInt() * 16
            ExerciseGlobalSettings.FontSize.HUGE -> grid_1.toInt() * 18
        }
        // Only when grid_1 truncates to 0 is this false; then existing pictures keep their current
        // size.
        if (articleImageSize != 0) {
            (requireView().findViewById<FlowLayout>(R.id.exercise_root_layout)).children.forEach { item ->
                if (item is ImageView) {
                    setImageSize(item, articleImageSize)
                }
            }
        }
    }

    override fun showExercise(itemList: List<GetPictureArticleUseCase.ArticleItem>, withSound: Boolean, withTooltip: Boolean) {
        // Items are appended in list order, so the text reads in the same order as the article.
        for (item in itemList) {
            val itemView: View
            if (item.hasPicture()) {
                val imageView = ImageView(context)
                // If no font size has been applied yet, the picture stays wrap-content until a
                // later changeFontSize resizes it.
                if (articleImageSize != 0) setImageSize(imageView, articleImageSize)
                setImage(item.picId, imageView)
                // The flags are captured per picture, so settings read at load time apply to every
                // tap.
                imageView.setOnClickListener { view ->
                    if (withTooltip) showPictureTextMessage(item.picId.toInt(), item.text, imageView)
                    if (withSound) playAudio(item.picId) }
                itemView = imageView
            } else {
                // The trailing space keeps adjacent words apart when the flow layout places them
                // side by side.
                itemView = componentManager.getTextView(item.text + " ", context)
            }
            (requireView().findViewById<FlowLayout>(R.id.exercise_root_layout)).addView(itemView)
        }
    }

    /**
     * Builds fresh params each call, replacing whatever the view had, with equal height and width.
     */
    private fun setImageSize(itemView: View, articleImageSize: Int) {
        val params = FlowLayout.LayoutParams(
            FlowLayout.LayoutParams.WRAP_CONTENT,
            FlowLayout.LayoutParams.WRAP_CONTENT
        )
        params.height = articleImageSize
        params.width = articleImageSize
        itemView.layoutParams = params
    }

    internal fun showPictureTextMessage(i: Int, text: String, anchor: View) {
        // A click can arrive after the fragment is detached; with no activity there is nothing to
        // anchor the tooltip to.
        if (activity == null) return
        // The tooltip id is the picture id; it appears after 800 ms, closes on a touch inside or
        // outside, and closes by itself after 3300 ms.
        Tooltip.make(
            activity!!,
            Tooltip.Builder(i)
                .anchor(anchor, Tooltip.Gravity.BOTTOM)
                .closePolicy(Tooltip.ClosePolicy().insidePolicy(true, false).outsidePolicy(true, false), 3300)
                .activateDelay(800)
                .text(text)
                .withArrow(true)
                .withOverlay(false)
                .withStyleId(R.style.TooltipLayout)
                .build()
        ).show()
    }

    override fun getLayout() = R.layout.fragment_picture_reading

    companion object {
        fun newInstance(exerciseData: ExerciseData, playerId: Long): ExerciseFragment {
            return withExerciseData(PictureReadingFragment(), exerciseData, playerId)
        }
    }
}
