/*
 * Draws a TextObject as a horizontal row of letter columns, with a text view above an underline
 * bar in each column and a fixed-size blank view after every word. The style fields are stored so
 * that columns built later pick them up, and each style setter also walks the existing columns to
 * restyle them in place. Every setText overload ends in the list-of-indices form, which removes
 * all children and rebuilds them. A letter whose index within its word is in that list is still
 * laid out but hidden, so its space and underline stay.
 */
package cz.zentelin.androidapp.presentation.exercise.common.viewcomponents

import android.content.Context
import android.graphics.Typeface
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.core.view.children
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.TextCharacter
import cz.zentelin.androidapp.data.model.TextObject
import cz.zentelin.androidapp.presentation.common.UIUtils

class TextDisplayView : LinearLayout {

	/**
	 * Thickness in dp, used for the underline height, the letter's bottom padding and the column's
	 * side padding.
	 */
	private val LINE_THICKNESS = 3

	constructor(context: Context) : super(context) {
		init()
	}

	constructor(context: Context, attrs: AttributeSet) : super(context, attrs) {
		init()
	}

	constructor(context: Context, attrs: AttributeSet, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
		init()
	}

	private var textObject: TextObject? = null

	private var isCapitalLetters = false
	private var fontSizeValue: Float = 20.0F
	/**
	 * 0 is TypedValue.COMPLEX_UNIT_PX, so the default size of 20 is read as pixels.
	 */
	private var complexUnitPx: Int = 0
	/**
	 * As an ARGB int this is 0xFF000000, which is opaque black.
	 */
	private var textColorValue: Int = -0x1000000
	private var typeface: Typeface = Typeface.DEFAULT

	/**
	 * Called by every constructor and sets the same defaults as the field initializers.
	 */
	private fun init() {
		orientation = HORIZONTAL
		isCapitalLetters = false

		complexUnitPx = 0
		fontSizeValue = 20f
		textColorValue = -0x1000000

		typeface = Typeface.DEFAULT
	}

	/**
	 * Only letter columns are ViewGroups, so the plain-View word gaps are skipped; the list is
	 * rebuilt on each access.
	 */
	private val letterLayouts
		get() = children.filterIsInstance<ViewGroup>().toList()

	/**
	 * Redraws the last text with every letter shown, and does nothing if no text has been set yet.
	 */
	fun setNoInvisibleLetters() {
		textObject?.let {
			setTextObject(it)
		}
	}

	private fun setTextObject(textObject: TextObject) {
		setText(textObject, listOf<Int>())
	}

	/**
	 * Indices run from 0 to text().length - 1 and are matched per word, so for "ab cd" (length 5)
	 * every letter of both words is hidden.
	 */
	fun setText(textObject: TextObject, allInvisible: Boolean) {
		this.textObject = textObject
		if (allInvisible) {
			var i = 0
			val indices = ArrayList<Int>()
			var n = this.textObject!!.text()!!.length
			while (i < n) {
				indices.add(i)
				i++
			}
			setText(textObject, indices)

		} else {
			setText(textObject, listOf())
		}
	}

	/**
	 * Because indices are per word, index 1 hides the second letter of every word.
	 */
	fun setText(textObject: TextObject, invisibleLetterIndex: Int) {
		val invisibleLettersIndexes = listOf(invisibleLetterIndex)
		setText(textObject, invisibleLettersIndexes)
	}

	fun setText(textObject: TextObject, invisibleLettersIndexes: List<Int>) {
		this.textObject = textObject

		// Clears any earlier rendering so that repeated calls replace it rather than append to it.
		removeAllViews()

		val textCharacters = textObject.characters()

		// If characters() is null, the view stays empty after the clear.
		textCharacters?.let {
			for (charsForWord in textCharacters) {
				// idx restarts at 0 for each word.
				charsForWord.forEachIndexed { idx, currLetter: TextCharacter ->
					addView(createLetterLayout(currLetter.text(), !invisibleLettersIndexes.contains(idx)))
				}
				// A gap also follows the last word.
				addView(createSpaceLayout())
			}
		}
	}

	private fun createSpaceLayout(): View {
		val spaceLayout = View(context)

		val lp = ViewGroup.LayoutParams(resources.getDimension(R.dimen.grid_4).toInt(), resources.getDimension(R.dimen.grid_8).toInt())
		spaceLayout.layoutParams = lp

		return spaceLayout
	}

	private fun createLetterLayout(letter: String, isVisible: Boolean): ViewGroup {
		val letterLayout = LinearLayout(context)
		letterLayout.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
		letterLayout.setPadding(UIUtils.dpToPx(LINE_THICKNESS, context), 0, UIUtils.dpToPx(LINE_THICKNESS, context), 0)
		letterLayout.orientation = VERTICAL
		letterLayout.gravity = Gravity.CENTER_HORIZONTAL or Gravity.CENTER_VERTICAL
		// The minimum width keeps a column visible even when its letter is narrow.
		letterLayout.minimumWidth = resources.getDimension(R.dimen.grid_5).toInt()

		val letterLayoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT)

		val letterTextView = TextView(context)
		// The style setters use this tag to find the letter inside each column.
		letterTextView.tag = TAG_LETTER
		letterTextView.layoutParams = letterLayoutParams

		letterTextView.setTextSize(complexUnitPx, fontSizeValue)
		letterTextView.isAllCaps = isCapitalLetters
		letterTextView.setTextColor(textColorValue)
		letterTextView.typeface = typeface

		letterTextView.text = letter
		// INVISIBLE rather than GONE keeps the column's width, so a hidden letter still shows as a
		// blank over its underline.
		letterTextView.visibility = if (isVisible) View.VISIBLE else View.INVISIBLE

		letterTextView.setPadding(0, 0, 0, UIUtils.dpToPx(LINE_THICKNESS, context))

		letterLayout.addView(letterTextView)

		val underscore = View(context)
		underscore.tag = TAG_UNDERSCORE
		// The underline takes the same color as the text, and setTextColor updates both.
		underscore.setBackgroundColor(textColorValue)
		underscore.layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, UIUtils.dpToPx(LINE_THICKNESS, context))
		letterLayout.addView(underscore)

		return letterLayout

	}

	/**
	 * Set controls param for all children
	 */
	fun setAllCaps(isCapitalLetters: Boolean) {
		this.isCapitalLetters = isCapitalLetters

		// Each style setter relies on every ViewGroup child holding a TAG_LETTER TextView.
		for (letterLayout in letterLayouts) {
			(letterLayout.findViewWithTag<View>(TAG_LETTER) as TextView).isAllCaps = isCapitalLetters
		}
	}

	fun setTypeface(typeface: Typeface) {
		this.typeface = typeface

		for (letterLayout in letterLayouts) {
			(letterLayout.findViewWithTag<View>(TAG_LETTER) as TextView).typeface = typeface
		}
	}

	fun setTextSize(complexUnitPx: Int, fontSizeValue: Float) {
		this.complexUnitPx = complexUnitPx
		this.fontSizeValue = fontSizeValue

		for (letterLayout in letterLayouts) {
			(letterLayout.findViewWithTag<View>(TAG_LETTER) as TextView).setTextSize(complexUnitPx, fontSizeValue)
		}
	}

	fun setTextColor(textColorValue: Int) {
		this.textColorValue = textColorValue

		for (letterLayout in letterLayouts) {
			(letterLayout.findViewWithTag<View>(TAG_UNDERSCORE)).setBackgroundColor(textColorValue)
			// A failed lookup or cast only prints a stack trace, and the remaining columns are
			// still recolored.
			try {
				val textView = letterLayout.findViewWithTag<View>(TAG_LETTER) as TextView
				textView.setTextColor(textColorValue)
			} catch (ex: Exception) {
				ex.printStackTrace()
			}
		}
	}

	companion object {
		const val TAG_LETTER = "text"
		const val TAG_UNDERSCORE = "underscore"
	}

}
