/*
 * Keeps lists of the exercise's text views, radio views, text display views and settings
 * listeners, and pushes the current display settings onto all of them: capital letters, font size,
 * text and highlight colour, and typeface. Each change method stores one value and then reapplies
 * every setting to every registered component. A component registered later gets the current
 * values at once. Views come in through the factory methods or through registerAllComponents
 * walking a view tree. Spanned text is upper-cased by rebuilding it with its spans, and the first
 * Spanned seen per TextView is cached so lower-casing can bring back its original case.
 */
package cz.zentelin.androidapp.presentation.exercise.common

import android.content.Context
import android.content.res.AssetManager
import android.content.res.Resources
import android.graphics.Typeface
import android.text.Html
import android.text.SpannableString
import android.text.Spanned
import android.util.TypedValue
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView

import com.google.firebase.crashlytics.FirebaseCrashlytics

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.model.ExerciseGlobalSettings
import cz.zentelin.androidapp.data.model.ExerciseSettings
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioCardView
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioConnectedView
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.ContentRadioView
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.PartialTextDisplayView
import cz.zentelin.androidapp.presentation.exercise.common.viewcomponents.TextDisplayView

import rx.functions.Func1

/**
 * Fonts are loaded and tag strings resolved once, at construction. The settings start as false, a
 * null typeface, size 0 and colours 0 until the change methods set them.
 */
class ExerciseUIComponentManager(
    private val exerciseSettings: ExerciseSettings,
    assets: AssetManager?,
    res: Resources
) {

    // All currently managed ui components
    private val originalSpannedTextCache: MutableMap<TextView, Spanned> = HashMap()
    private val contentRadioList: MutableList<ContentRadioView> = mutableListOf()
    private val textDisplayList: MutableList<TextDisplayView> = mutableListOf()
    private val partialTextDisplayList: MutableList<PartialTextDisplayView> = mutableListOf()
    /**
     * Order matters here: when highlighting is on, the last TextView in this list is drawn in the
     * highlight colour.
     */
    private val textList: MutableList<TextView> = mutableListOf()
    private val generalListenersList: MutableList<SettingsListener> = mutableListOf()

    // All possible typefaces
    private val timeRoman: Typeface
    private val dyslexia: Typeface
    private val comeniaScript: Typeface

    // Special tags to exclude components from registering or from some of the settings
    private val nonSettableTag: String
    /**
     * Each tag is compared with a view's tag by equality, so a view opts out of one setting by
     * carrying exactly that string.
     */
    private val nonSettableTagTextColorTag: String
    private val nonSettableTagTypefaceTag: String

    // Current settings
    private var isCapitalLetters: Boolean = false
    private var typeface: ExerciseGlobalSettings.TypefaceType? = null
    /**
     * Holds pixels from Resources.getDimension, so it is always applied with COMPLEX_UNIT_PX.
     */
    private var fontSizeValue: Float = 0.toFloat()
    private var textColorValue: Int = 0
    private var highlightColorValue: Int = 0

    init {
        timeRoman = Typeface.createFromAsset(assets, "fonts/Times.ttf")
        dyslexia = Typeface.createFromAsset(assets, "fonts/Dyslexie.ttf")
        comeniaScript = Typeface.createFromAsset(assets, "fonts/ComeniaScript.ttf")

        nonSettableTag = res.getString(R.string.exercise_component_tag_non_settable)
        nonSettableTagTextColorTag = res.getString(R.string.exercise_component_tag_non_settable_text_color)
        nonSettableTagTypefaceTag = res.getString(R.string.exercise_component_tag_non_settable_typeface)
    }

    /**
     * The new listener is called right away with the current values, and again after every later
     * change.
     */
    fun addSettingsListener(settingsListener: SettingsListener) {
        generalListenersList.add(settingsListener)
        notifySettingsListener(settingsListener)
    }

    fun changeFontSize(fontSize: ExerciseGlobalSettings.FontSize, res: Resources) {
        fontSizeValue = getFontSizeValueFromResources(fontSize, res)
        updateComponentsWithCurrentSettings()
    }

    fun changeTypeface(typeface: ExerciseGlobalSettings.TypefaceType?) {
        this.typeface = typeface
        updateComponentsWithCurrentSettings()
    }

    /**
     * A null size falls into the else branch and throws, as any value outside the four listed
     * sizes would.
     */
    private fun getFontSizeValueFromResources(fontSize: ExerciseGlobalSettings.FontSize?, res: Resources): Float {
        return when (fontSize) {
            ExerciseGlobalSettings.FontSize.SMALL -> res.getDimension(R.dimen.exercise_font_size_small)
            ExerciseGlobalSettings.FontSize.MEDIUM -> res.getDimension(R.dimen.exercise_font_size_medium)
            ExerciseGlobalSettings.FontSize.BIG -> res.getDimension(R.dimen.exercise_font_size_big)
            ExerciseGlobalSettings.FontSize.HUGE -> res.getDimension(R.dimen.exercise_font_size_huge)
            else -> throw IllegalArgumentException("No value available for fontSize: $fontSize")
        }
    }

    fun changeCapitalLetters(isCapitalLetters: Boolean) {
        this.isCapitalLetters = isCapitalLetters
        updateComponentsWithCurrentSettings()
    }

    fun changeColors(textColor: Int, highlightColor: Int, res: Resources?) {
        // Zero counts as "not set", so passing 0 for either colour throws IllegalArgumentException
        // before any state changes.
        require(textColor != 0 && highlightColor != 0) { "Not all colors are initialized, textColor: $textColor highlightColor: $highlightColor" }
        textColorValue = textColor
        highlightColorValue = highlightColor
        updateComponentsWithCurrentSettings()
    }

    /**
     * Applies settings to plain text views, radio views, text displays and partial text displays,
     * then notifies listeners, so listeners run after the views are updated.
     */
    private fun updateComponentsWithCurrentSettings() {
        textList.forEach { applySettingsToTextView(it) }
        contentRadioList.forEach { applySettingsToContentRadioView(it) }
        textDisplayList.forEach { applySettingsToTextDisplayView(it) }
        partialTextDisplayList.forEach { applySettingsToTextDisplayView(it) }
        generalListenersList.forEach { notifySettingsListener(it) }
    }

    private fun notifySettingsListener(listener: SettingsListener) {
        listener.onSettingsUpdated(
            isCapitalLetters,
            fontSizeValue,
            textColorValue,
            highlightColorValue,
            getTypeface(typeface)
        )
    }

    /**
     * Recurses only into ViewGroups that match none of the component types. A tagged view is
     * skipped together with its whole subtree. TextView is checked first, so any TextView subclass
     * is handled as plain text.
     */
    fun registerAllComponents(viewGroup: ViewGroup) {
        val childCount = viewGroup.childCount
        for (i in 0 until childCount) {
            val childAt = viewGroup.getChildAt(i)

            if (!isNonSettable(childAt)) {
                if (childAt is TextView) {
                    registerTextView(childAt)
                } else if (childAt is TextDisplayView) {
                    registerTextDisplayView(childAt)
                } else if (childAt is PartialTextDisplayView) {
                    registerTextDisplayView(childAt)
                } else if (childAt is ContentRadioView) {
                    registerContentRadioView(childAt)
                } else if (childAt is ViewGroup) {
                    registerAllComponents(childAt)
                }
            }
        }
    }

    private fun isNonSettable(view: View): Boolean {
        val tag = view.tag

        // True only when the tag is non-null and equals the non-settable tag. Views with the
        // colour or typeface tags are still registered.
        return !(tag == null || nonSettableTag != tag)
    }

    /**
     * Html.fromHtml yields a Spanned, so registering it caches that Spanned as the original form.
     */
    fun getTextView(text: String?, context: Context?): TextView {
        val textView = TextView(context)

        @Suppress("DEPRECATION")
        textView.text = Html.fromHtml(text)
        textView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        registerTextView(textView)

        return textView
    }

    fun getTextView(text: SpannableString?, context: Context?): TextView {
        val textView = TextView(context)

        textView.text = text
        textView.layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT)

        registerTextView(textView)

        return textView
    }

    fun registerTextView(textView: TextView) {
        textList.add(textView)
        applySettingsToTextView(textView)
    }

    /**
     * Upper-cases the text but keeps every span at its old start and end offsets.
     */
    private fun csToUpperCase(s: Spanned): Spanned {
        return this.transformSpanned(s, Func1 { it.toUpperCase() })
    }

    /**
     * If the cached original matches the shown text ignoring case, the original comes back with
     * its case and spans. Example: cached "Hello", shown "HELLO", both lower to "hello", so
     * "Hello" is returned. Otherwise everything is lowered. If nothing is cached, a non-fatal
     * exception is sent to Crashlytics first.
     */
    private fun csToLowerCase(textView: TextView, s: Spanned): Spanned {
        return if (originalSpannedTextCache.containsKey(textView)) {
            if (originalSpannedTextCache[textView].toString().toLowerCase() == s.toString().toLowerCase()) {
                originalSpannedTextCache[textView]!!
            } else {
                this.transformSpanned(s, Func1 { it.toLowerCase() })
            }

        } else {
            FirebaseCrashlytics.getInstance().recordException(UnsupportedOperationException("There is no saved lowercase text for this textview"))
            this.transformSpanned(s, Func1 { it.toLowerCase() })
        }
    }

    /**
     * Each span from the source is set again on the new string at the same offsets, with flags 0
     * rather than the source's flags.
     */
    private fun transformSpanned(s: Spanned, transform: Func1<String, String>): Spanned {
        val allSpans = s.getSpans(0, s.length, Any::class.java)
        val transformedString = SpannableString(transform.call(s.toString()))

        for (any in allSpans) {
            transformedString.setSpan(any, s.getSpanStart(any), s.getSpanEnd(any), 0)
        }

        return transformedString
    }

    /**
     * Throws if the view has no cache entry. applySettingsToTextView fills the cache just before
     * it calls this for Spanned text.
     */
    private fun isOriginalForm(textView: TextView): Boolean {
        if (!originalSpannedTextCache.containsKey(textView)) {
            throw IllegalStateException("There is no cache memory about this text")
        } else {
            return originalSpannedTextCache[textView] == textView.text as Spanned
        }
    }

    private fun applySettingsToTextView(textView: TextView) {
        // Empty text returns here, so an empty view gets no size, colour or typeface, and nothing
        // is cached for it.
        if (textView.text.isEmpty()) {
            return
        }

        // Only the first Spanned text is cached. Later text set on the same view does not replace
        // the entry.
        if (!originalSpannedTextCache.containsKey(textView) && textView.text is Spanned) {
            originalSpannedTextCache[textView] = textView.text as Spanned
        }

        val tag = textView.tag

        if (textView.text is Spanned) {
            // Text is lowered only when capitals are off, it differs from the cached original and
            // it has no lowercase letters. With capitals on it is upper-cased again. Plain
            // non-Spanned text uses isAllCaps instead.
            if (!isOriginalForm(textView) && !isCapitalLetters && isUppercase(textView.text)) {
                textView.text = csToLowerCase(textView, textView.text as Spanned)
            } else if (isCapitalLetters) {
                textView.text = csToUpperCase(textView.text as Spanned)
            }
        } else {
            textView.isAllCaps = isCapitalLetters
        }

        textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeValue)

        if (nonSettableTagTextColorTag != tag) {
            val indexOf = textList.indexOf(textView)
            // When highlighting is on and this is the newest view, it takes the highlight colour
            // and the one before it goes back to the text colour, unless that one carries the
            // colour tag. Example: list [a, b], registering c: c is highlighted and b is reset.
            if (indexOf == this.textList.size - 1 && exerciseSettings.highlight()) {
                textView.setTextColor(highlightColorValue)
                if (indexOf - 1 >= 0 && nonSettableTagTextColorTag != textList[indexOf - 1].tag) {
                    textList[indexOf - 1].setTextColor(textColorValue)
                }
            } else {
                textView.setTextColor(textColorValue)
            }
        }

        if (nonSettableTagTypefaceTag != tag) {
            textView.typeface = getTypeface(typeface)
        }
    }

    /**
     * Also true for text with no letters at all, such as digits or punctuation.
     */
    private fun isUppercase(text: CharSequence): Boolean {
        for (i in 0 until text.length) {
            if (Character.isLowerCase(text[i])) {
                return false
            }
        }
        return true
    }

    /**
     * The radio state is set to default before registration applies the text settings.
     */
    fun getContentRadioCardView(context: Context?): ContentRadioView {
        val radio = ContentRadioCardView(context)
        radio.setRadioState(ContentRadioView.RADIO_STATE_DEFAULT)

        registerContentRadioView(radio)

        return radio
    }

    fun getContentRadioConnectedView(context: Context?): ContentRadioView {
        val radio = ContentRadioConnectedView(context)
        radio.setRadioState(ContentRadioView.RADIO_STATE_DEFAULT)

        registerContentRadioView(radio)

        return radio
    }

    fun registerContentRadioView(contentRadio: ContentRadioView) {
        contentRadioList.add(contentRadio)
        applySettingsToContentRadioView(contentRadio)
    }

    private fun applySettingsToContentRadioView(contentRadio: ContentRadioView) {
        contentRadio.setContentTextAllCaps(isCapitalLetters)
        contentRadio.setContentTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeValue)
        contentRadio.setContentTextColor(textColorValue)
        contentRadio.setTypeface(getTypeface(typeface))
    }

    fun getTextDisplayView(context: Context?): TextDisplayView {
        // Unlike the other factories, a null context throws here because of !!.
        val textDisplayView = TextDisplayView(context!!)

        registerTextDisplayView(textDisplayView)

        return textDisplayView
    }

    /**
     * Overloaded by parameter type, so registerAllComponents files each display view in its own
     * list.
     */
    private fun registerTextDisplayView(textDisplayView: TextDisplayView) {
        textDisplayList.add(textDisplayView)
        applySettingsToTextDisplayView(textDisplayView)
    }

    private fun registerTextDisplayView(textDisplayView: PartialTextDisplayView) {
        partialTextDisplayList.add(textDisplayView)
        applySettingsToTextDisplayView(textDisplayView)
    }


    private fun applySettingsToTextDisplayView(textDisplayView: TextDisplayView) {
        textDisplayView.setAllCaps(isCapitalLetters)
        textDisplayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeValue)
        textDisplayView.setTextColor(textColorValue)
        textDisplayView.setTypeface(getTypeface(typeface))
    }

    private fun applySettingsToTextDisplayView(textDisplayView: PartialTextDisplayView) {
        textDisplayView.setAllCaps(isCapitalLetters)
        textDisplayView.setTextSize(TypedValue.COMPLEX_UNIT_PX, fontSizeValue)
        textDisplayView.setTextColor(textColorValue)
        textDisplayView.setTypeface(getTypeface(typeface))
    }

    /**
     * A null typeface and ROBOTO both map to Typeface.DEFAULT. Any other unlisted value throws.
     */
    private fun getTypeface(typeface: ExerciseGlobalSettings.TypefaceType?): Typeface {
        return if (typeface == null || typeface == ExerciseGlobalSettings.TypefaceType.ROBOTO) {
            Typeface.DEFAULT
        } else if (typeface == ExerciseGlobalSettings.TypefaceType.TIMES_NEW_ROMAN) {
            timeRoman
        } else if (typeface == ExerciseGlobalSettings.TypefaceType.CHRISTIAN_BOER) {
            dyslexia
        } else if (typeface == ExerciseGlobalSettings.TypefaceType.COMENINA_SCRIPT) {
            comeniaScript
        } else throw IllegalArgumentException("Unsupported typeface: $typeface")

    }

    /**
     * After this, setting changes reach no view or listener until components are registered again.
     */
    fun onDestroy() {
        textList.clear()
        contentRadioList.clear()
        textDisplayList.clear()
        partialTextDisplayList.clear()
        generalListenersList.clear()
        originalSpannedTextCache.clear()
    }

    /**
     * fontSizeValue is in pixels, and the typeface arrives already resolved to a Typeface.
     */
    interface SettingsListener {
        fun onSettingsUpdated(isCapitalLetters: Boolean, fontSizeValue: Float, textColorValue: Int, highlightColorValue: Int, typeface: Typeface)
    }
}
