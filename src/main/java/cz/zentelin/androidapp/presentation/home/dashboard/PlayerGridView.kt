/*
 * Grid of players in which each PlayerWithSubjectLicences item is bound to a name label and an SVG
 * avatar loaded from the player's avatar URL. The licence shown for each item is looked up by
 * selectedSubjectId. Changing that id re-binds every item through notifyItemUpdated, so all cells
 * follow the newly selected subject.
 */
package cz.zentelin.androidapp.presentation.home.dashboard

import android.content.Context
import android.net.Uri
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.res.ResourcesCompat
import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.data.remote.response.SubjectLicence
import cz.zentelin.androidapp.domain.home.PlayerWithSubjectLicences
import cz.zentelin.androidapp.presentation.common.StaticGridView
import cz.zentelin.androidapp.presentation.common.svg.SvgGlide

class PlayerGridView : StaticGridView<PlayerWithSubjectLicences> {

    /**
     * Selected subject, used to determine which subject licence to show.
     */
    var selectedSubjectId: Long = -1L
    set(value) {
        // The old value is kept so that assigning the same id skips the refresh. No refresh
        // happens while itemList is still null, for example before any items are set.
        val oldValue = field
        field = value
        if (oldValue != value && itemList != null) {
            // Refresh all items:
            itemList.forEachIndexed { index, _ ->
                notifyItemUpdated(index)
            }
        }
    }

    constructor(context: Context) : super(context)
    constructor(context: Context, attrs: AttributeSet) : super(context, attrs)
    constructor(context: Context, attrs: AttributeSet, defStyle: Int) : super(context, attrs, defStyle)

    override fun onBindView(playerWithLicence: PlayerWithSubjectLicences, itemView: View) {
        val nameLabel = itemView.findViewById<TextView>(R.id.name_label)
        val avatarImageView = itemView.findViewById<ImageView>(R.id.avatar)

        // The looked-up licence may be null, as the nullable parameter of setLicenceStateOnView
        // allows.
        val selectedSubjectLicence = playerWithLicence.getSubjectLicence(selectedSubjectId)

        setLicenceStateOnView(selectedSubjectLicence, nameLabel)

        val player = playerWithLicence.player
        nameLabel.text = player.name()
        // The avatar URL string is parsed into a Uri and handed to SvgGlide, which loads it into
        // the avatar view.
        SvgGlide.showWithUri(context, Uri.parse(player.avatar().url()), avatarImageView)
    }

    private fun setLicenceStateOnView(licence: SubjectLicence?, nameLabel: TextView) {
        // The licence does not change the color; the dark text color is always used.
        nameLabel.setTextColor(ResourcesCompat.getColor(resources, R.color.dark_text_color, null))
    }
}
