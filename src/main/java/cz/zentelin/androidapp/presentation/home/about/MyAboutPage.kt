/*
 * Builds an about screen from an AboutPage of the mehdi.sakout aboutpage library and adds a bold
 * title and a sponsor view to it. Most builder calls forward to the wrapped page at once,
 * resolving string resource ids through the context first. setTitle and addSponsor only store
 * their values, which reach the view in create. Every builder method returns this for chaining.
 */
package cz.zentelin.androidapp.presentation.home.about

import android.content.Context
import android.graphics.Typeface
import android.util.TypedValue
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.annotation.StringRes
import mehdi.sakout.aboutpage.AboutPage
import mehdi.sakout.aboutpage.Element

/**
 * AboutPage with a title above the description, item titles given as string resources and a
 * sponsor view at the bottom of the page.
 */
class MyAboutPage(private val context: Context) {

    private val aboutPage = AboutPage(context)
    private var title: String? = null
    private var sponsor: View? = null

    fun isRTL(value: Boolean): MyAboutPage {
        aboutPage.isRTL(value)
        return this
    }

    fun setTitle(title: String): MyAboutPage {
        this.title = title
        return this
    }

    fun setDescription(description: String): MyAboutPage {
        aboutPage.setDescription(description)
        return this
    }

    /**
     * The title id is resolved here with context.getString, so an unknown id throws
     * Resources.NotFoundException at this call, not in create.
     */
    fun addWebsite(url: String, @StringRes title: Int): MyAboutPage {
        aboutPage.addWebsite(url, context.getString(title))
        return this
    }

    fun addEmail(email: String, @StringRes title: Int): MyAboutPage {
        aboutPage.addEmail(email, context.getString(title))
        return this
    }

    fun addFacebook(id: String, @StringRes title: Int): MyAboutPage {
        aboutPage.addFacebook(id, context.getString(title))
        return this
    }

    fun addPlayStore(id: String, @StringRes title: Int): MyAboutPage {
        aboutPage.addPlayStore(id, context.getString(title))
        return this
    }

    fun addItem(element: Element): MyAboutPage {
        aboutPage.addItem(element)
        return this
    }

    fun addSponsor(view: View): MyAboutPage {
        sponsor = view
        return this
    }

    /**
     * The AboutPage view is a ScrollView around one vertical LinearLayout; the title goes first in
     * that layout and the sponsor view last.
     */
    fun create(): View {
        val view = aboutPage.create()
        // Both casts throw ClassCastException if the root or its first child is not a ViewGroup.
        val content = (view as ViewGroup).getChildAt(0) as ViewGroup
        title?.let {
            // 16 dp in pixels, rounded: density 2.0 gives 32 px, and 1.5 gives 24 px.
            val padding = Math.round(16 * context.resources.displayMetrics.density)
            content.addView(TextView(context).apply {
                text = it
                gravity = Gravity.CENTER
                setTypeface(typeface, Typeface.BOLD)
                setTextSize(TypedValue.COMPLEX_UNIT_SP, 20f)
                setPadding(padding, padding, padding, 0)
            }, 0)
        }
        // Appended last, after every item. The sponsor view gets this page as its parent, so
        // calling create a second time would add it again and throw IllegalStateException.
        sponsor?.let { content.addView(it) }
        return view
    }
}
