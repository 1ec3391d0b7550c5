/*
 * Draws text as a row of per-character cells in which chosen letters are hidden above an
 * underline. setText rebuilds all children from a TextObject: a space becomes a blank gap view,
 * and any other character becomes a vertical cell holding a tagged TextView and a tagged
 * underline. The style fields start with the defaults from init and are read while cells are
 * built. Each setter also pushes its value into existing cells, so it may be called before or
 * after setText.
 */
package cz.zentelin.androidapp.presentation.exercise.common.viewcomponents

import android.content.Context
import android.graphics.Color
import android.graphics.Typeface
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.children

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.presentation.common.UIUtils

class PartialTextDisplayView : LinearLayout {
  companion object {
    const val TAG_UNDERSCORE = "underscore"
    const val TAG_LETTER = "text"
  }

  /**
   * Run through UIUtils.dpToPx and used for each cell's side padding, the gap under the letter and
   * the underline height.
   */
  private val LINE_THICKNESS = 3

  private var textObject: TextObject? = null
  private var isCapitalLetters: Boolean = false
  /**
   * This is the unit passed to TextView.setTextSize; init sets pixels, so the default 20 means 20
   * px.
   */
  private var complexUnitPx: Int = 0
  private var fontSizeValue: Float = 0f
  private var textColorValue: Int = 0
  private var typeface: Typeface? = null

  constructor(context: Context) : super(context) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
    init()
  }

  constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
    init()
  }

  /**
   * Space gaps are plain Views, so only letter cells are returned, and each of them holds a
   * TAG_LETTER TextView.
   */
  private fun getLetterLayouts(): List<ViewGroup> {
    return this.children.filter { it is ViewGroup }.map { it as ViewGroup }.toList()
  }

  /**
   * The defaults give 20 px black text in the default typeface, not capitalised, laid out left to
   * right.
   */
  private fun init() {
    orientation = HORIZONTAL
    isCapitalLetters = false
    complexUnitPx = TypedValue.COMPLEX_UNIT_PX
    fontSizeValue = 20f
    textColorValue = Color.BLACK
    typeface = Typeface.DEFAULT
  }

  /**
   * Underlines keep their current visibility, so each hidden letter appears above its line.
   */
  fun reveal() {
    getLetterLayouts().forEach { ll ->
      // reveal invisible chars
      ll.findViewWithTag<TextView>(TAG_LETTER).visibility = View.VISIBLE
    }
  }

  /**
   * Text must not be empty, and the index list must not be empty once a non-space character is
   * met, because its first element is read. With the merge flag, the first listed index starts one
   * hidden cell that covers invisibleLettersIndexes.size characters joined by spaces, so those
   * indexes are expected to be consecutive. For "cat" with [1, 2] this gives a visible "c" and a
   * hidden "a t", and the loop stops at 3. Without the flag, each listed index gets its own hidden
   * cell.
   */
  fun setText(
    textObject: TextObject,
    invisibleLettersIndexes: List<Int>,
    hasMultipleInvisibleCharsWithSingleUnderscore: Boolean
  ) {
    this.textObject = textObject
    removeAllViews()
    val letters = textObject.text().toCharArray().map { letter -> letter.toString() }.toList()
    var currentIndex = 0
    do {
      var letterLayout: View? = null
      if (letters[currentIndex] == " ") { // is space
        letterLayout = createSpaceLayout()
        currentIndex++
      } else {
        if ((currentIndex == invisibleLettersIndexes[0]) && hasMultipleInvisibleCharsWithSingleUnderscore) {
          val str = letters.subList(currentIndex, currentIndex + invisibleLettersIndexes.size)
            .joinToString(separator = " ", transform = { it })
          letterLayout = createLetterLayout(str, false)
          currentIndex += invisibleLettersIndexes.size
        } else {
          letterLayout = createLetterLayout(letters[currentIndex], !invisibleLettersIndexes.contains(currentIndex))
          currentIndex++
        }
      }
      addView(letterLayout)
    } while (currentIndex != letters.size)
  }

  /**
   * The gap is grid_4 wide and grid_8 high, and it takes no styling and no reveal.
   */
  private fun createSpaceLayout(): View {
    val spaceLayout = View(context)
    spaceLayout.layoutParams = ViewGroup.LayoutParams(
      resources.getDimension(R.dimen.grid_4).toInt(),
      resources.getDimension(R.dimen.grid_8).toInt()
    )
    return spaceLayout
  }

  /**
   * A visible letter hides its underline and a hidden letter shows it. Both use INVISIBLE, so the
   * cell keeps its size either way.
   */
  private fun createLetterLayout(letter: String, isVisible: Boolean): ViewGroup {
    val verticalLayout = LinearLayout(context)
    verticalLayout.layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      ViewGroup.LayoutParams.MATCH_PARENT
    )
    verticalLayout.setPadding(
      UIUtils.dpToPx(LINE_THICKNESS, context),
      0, UIUtils.dpToPx(LINE_THICKNESS, context),
      0
    )
    verticalLayout.orientation = VERTICAL
    verticalLayout.gravity = Gravity.CENTER
    verticalLayout.minimumWidth = resources.getDimension(R.dimen.grid_5).toInt()

    val layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.WRAP_CONTENT,
      ViewGroup.LayoutParams.WRAP_CONTENT
    )
    val textView = TextView(context)
    // These tags let reveal and the setters find the views again through findViewWithTag.
    textView.tag = TAG_LETTER
    textView.layoutParams = layoutParams
    textView.setTextSize(complexUnitPx, fontSizeValue)
    textView.isAllCaps = isCapitalLetters
    textView.setTextColor(textColorValue)
    textView.typeface = typeface
    textView.text = letter
    textView.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE
    textView.setPadding(0, 0, 0, UIUtils.dpToPx(LINE_THICKNESS, context))

    verticalLayout.addView(textView)

    val bottomLine = View(context)
    bottomLine.visibility = if (isVisible) View.INVISIBLE else View.VISIBLE
    bottomLine.tag = TAG_UNDERSCORE
    bottomLine.setBackgroundColor(textColorValue)
    bottomLine.layoutParams = ViewGroup.LayoutParams(
      ViewGroup.LayoutParams.MATCH_PARENT,
      UIUtils.dpToPx(LINE_THICKNESS, context)
    )

    verticalLayout.addView(bottomLine)
    return verticalLayout
  }

  /**
   * set letters to be capital
   */
  fun setAllCaps(isCapitalLetters: Boolean) {
    // The stored value is used by later setText calls; the other setters below follow the same
    // pattern.
    this.isCapitalLetters = isCapitalLetters
    getLetterLayouts().forEach { ll ->
      ll.findViewWithTag<TextView>(TAG_LETTER).isAllCaps = isCapitalLetters
    }
  }

  /**
   * set letters Typeface
   */
  fun setTypeface(typeface: Typeface) {
    this.typeface = typeface
    getLetterLayouts().forEach { ll ->
      ll.findViewWithTag<TextView>(TAG_LETTER).typeface = typeface
    }
  }

  /**
   * Set text size
   */
  fun setTextSize(complexUnitPx: Int, fontSizeValue: Float) {
    // The first argument is a TypedValue unit and need not be pixels.
    this.complexUnitPx = complexUnitPx
    this.fontSizeValue = fontSizeValue
    getLetterLayouts().forEach { ll ->
      ll.findViewWithTag<TextView>(TAG_LETTER).setTextSize(complexUnitPx, fontSizeValue)
    }
  }

  /**
   * Set text color
   */
  fun setTextColor(textColorValue: Int) {
    this.textColorValue = textColorValue
    getLetterLayouts().forEach { ll ->
      ll.findViewWithTag<TextView>(TAG_LETTER).setTextColor(textColorValue)
      // Underlines are recoloured as well, so blanks keep matching the letters.
      ll.findViewWithTag<View>(TAG_UNDERSCORE).setBackgroundColor(textColorValue)
    }
  }
}
