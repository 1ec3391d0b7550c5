/*
 * Runs a memory-matching game screen: piece taps are forwarded to an injected PexesoPresenter, and
 * the grid is updated through the PexesoView callbacks implemented here. The presenter is injected
 * and registered in onCreate, gets this view, the row count and a start request in onResume, and
 * is detached in onDestroyView. Pieces live in grid_layout; each matched group is copied face up
 * as a vertical column into recap_layout. The capital-letter flag is shared by every piece view,
 * existing or created later.
 */
package cz.zentelin.androidapp.presentation.exercise.phonology.pexeso

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.GridLayout
import android.widget.LinearLayout

import androidx.annotation.LayoutRes
import androidx.core.view.children
import androidx.interpolator.view.animation.LinearOutSlowInInterpolator

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseData
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.depinject.component.DaggerActivityInjectorComponent
import cz.zentelin.androidapp.domain.common.utils.Utils
import cz.zentelin.androidapp.presentation.ZentelinApplication
import cz.zentelin.androidapp.presentation.exercise.common.ExerciseFragment

import kotlinx.android.synthetic.main.fragment_pexeso.view.*

import javax.inject.Inject

class PexesoFragment : ExerciseFragment(), PexesoView {

  @Inject
  lateinit var presenter: PexesoPresenter

  /**
   * Kept so pieces created after a change, both new grid pieces and recap copies, start with the
   * current letter case.
   */
  private var isCapitalLetters = false

  companion object {
    fun newInstance(
      exerciseData: ExerciseData,
      playerId: Long
    ): ExerciseFragment =
      withExerciseData(PexesoFragment(), exerciseData, playerId)
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    DaggerActivityInjectorComponent.builder()
      .baseComponent(ZentelinApplication.baseComponent)
      .build()
      .inject(this)

    setBasePresenterData(presenter)
  }

  override fun onResume() {
    super.onResume()
    presenter.setView(this)
    // Set on each resume before startIfNotStarted, so the presenter has the row count before it
    // starts a game; the resource can differ per configuration.
    presenter.rowCount = resources.getInteger(R.integer.pexeso_row_count)
    presenter.startIfNotStarted()
  }

  override fun onDestroyView() {
    // Detached before super so the presenter drops this view while the view hierarchy still
    // exists.
    presenter.onDetach()
    super.onDestroyView()
  }

  override fun onContinueClick() {
    throw IllegalAccessError("onContinueClick not implemented")
  }

  /**
   * Old pieces are removed here, so a new game does not add its pieces on top of the previous
   * board.
   */
  override fun prepareGrid(rowCount: Int, colCount: Int) {
    requireView().grid_layout.rowCount = rowCount
    requireView().grid_layout.columnCount = colCount

    // clean views for next game
    requireView().grid_layout.removeAllViews()
  }

  override fun showItemInGrid(item: PexesoPresenter.PexesoPiece, rowPos: Int, colPos: Int) {
    val pexesoPieceView = createPexesoPieceView(item)

    val gridParameters = GridLayout.LayoutParams()
    gridParameters.columnSpec = GridLayout.spec(colPos)
    gridParameters.rowSpec = GridLayout.spec(rowPos)

    pexesoPieceView.layoutParams = gridParameters
    requireView().grid_layout.addView(pexesoPieceView)
    initPieceAnimation(pexesoPieceView)

    // The piece flips only when the presenter accepts the selection; a rejected tap leaves it face
    // down.
    pexesoPieceView.setOnClickListener {
      if (presenter.onPexesoSelected(item)) {
        (it as PexesoPieceView).faceUp()
      }
    }
  }

  private fun createPexesoPieceView(pexesoItem: PexesoPresenter.PexesoPiece): PexesoPieceView {
    val pexesoPieceView =
      PexesoPieceView(context)
    pexesoPieceView.setForceCapitalText(isCapitalLetters)
    pexesoPieceView.setContent(getSelectedSubjectId(), pexesoItem.content)
    pexesoPieceView.displayType = pexesoItem.displayType
    return pexesoPieceView
  }

  /**
   * Only face-up pieces with matching content are hidden. INVISIBLE keeps their grid cells, so the
   * remaining pieces do not shift. Every grid child is cast to PexesoPieceView.
   */
  override fun hideItems(itemToRemove: TextObject) {
    requireView().grid_layout.children
      .forEach {
        val view = it as PexesoPieceView
        if (presenter.isTheSameContent(view.content, itemToRemove)) {
          // hide only FaceUp boxes
          if (view.isFaceUp()) {
            view.visibility = View.INVISIBLE
          }
        }
      }
  }

  override fun showAllFaceDown() {
    requireView().grid_layout.children
      .forEach {
        val view = it as PexesoPieceView
        if (view.isFaceUp()) {
          view.faceDown()
        }
      }
  }

  override fun showFoundText(text: String, found: Int, from: String, maxFound: Int) {
    requireView().found_text.text = "$text $found $from $maxFound"
  }

  /**
   * Reads the display types of the face-up pieces that match itemToAdd. It then builds face-up
   * copies of them in one vertical column and appends that column to the recap.
   */
  override fun addFoundGroup(itemToAdd: TextObject) {
    val groupContentList: MutableList<PexesoPresenter.PexesoPiece.DisplayType> =
      mutableListOf()

    requireView().grid_layout.children
      .forEach {
        val view = it as PexesoPieceView
        if (presenter.isTheSameContent(view.content, itemToAdd)) {
          if (view.isFaceUp()) {
            groupContentList.add(view.displayType)
          }
        }
      }

    // Sorts by enum declaration order, so every recap column lists its display types in the same
    // order.
    groupContentList.sort()

    val groupLayout = LinearLayout(context)
    groupLayout.orientation = LinearLayout.VERTICAL

    groupContentList.forEach {
      val pexesoGroupPieceView = createPexesoPieceView(PexesoPresenter.PexesoPiece(itemToAdd, it))

      groupLayout.addView(pexesoGroupPieceView)

      pexesoGroupPieceView.faceUp()
      // Only sound copies get a click listener; it replays the audio for the matched item's id.
      if (it == PexesoPresenter.PexesoPiece.DisplayType.SOUND) {
        pexesoGroupPieceView.setOnClickListener {
          playAudio(itemToAdd.id())
        }
      }
    }

    requireView().recap_layout.addView(groupLayout)
  }

  override fun changeCapitalLetters(isUpperCase: Boolean) {
    super.changeCapitalLetters(isUpperCase)
    isCapitalLetters = isUpperCase
    requireView().grid_layout.children
      .forEach {
        if (it is PexesoPieceView) {
          it.setForceCapitalText(isUpperCase)
        }
      }

    // Recap children are the LinearLayouts added by addFoundGroup, so the pieces are one level
    // deeper than in the grid.
    requireView().recap_layout.children
      .forEach {
        val itLayout = it as ViewGroup
        itLayout.children
          .forEach {
            if (it is PexesoPieceView) {
              it.setForceCapitalText(isUpperCase)
            }
          }
      }
  }

  /**
   * Starts each piece at a random tilt of about 5 to 8 degrees in either direction. After a delay
   * of 400 or 1000 ms, it eases 6 degrees back toward upright over 600 ms. For example, -7 ends at
   * -1 and 6 ends at 0.
   */
  private fun initPieceAnimation(pexesoPieceView: PexesoPieceView) {
    // tilt the piece randomly to the left or to the right
    val tiltLeft = Utils.randBool()
    val fromRot = if (tiltLeft) -8 else 5
    val toRot = if (tiltLeft) -5 else 8

    pexesoPieceView.rotation = Utils.randInt(fromRot, toRot)
      .toFloat()

    pexesoPieceView
      .animate()
      .setStartDelay(if (Utils.randBool()) 400 else 1000)
      .rotation(if (pexesoPieceView.rotation > 0f) pexesoPieceView.rotation - 6 else pexesoPieceView.rotation + 6)
      .setDuration(600)
      .setInterpolator(LinearOutSlowInInterpolator())
      .start()
  }

  @LayoutRes
  override fun getLayout() = R.layout.fragment_pexeso
}
