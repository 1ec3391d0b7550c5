/*
 * Renders one exercise row of the playlist. bind asks ExerciseComponentToFragmentMatcher for the
 * support level of the exercise component, and that level drives most of the row: the star count
 * or web-only label, the sync icon, the header colour in bindSection and the click handler.
 * bindLevel fills the level swatches from level and maxLevel. Because RecyclerView reuses holders,
 * both branches set visibilities explicitly, and the click listener is cleared before a new one is
 * attached, so a previous item's state does not carry over.
 */
package cz.zentelin.androidapp.presentation.home.playlist.viewHolder

import android.content.res.Resources
import android.view.View
import android.view.animation.OvershootInterpolator
import android.widget.FrameLayout
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.content.res.ResourcesCompat
import androidx.recyclerview.widget.RecyclerView

import cz.zentelin.androidapp.R
import cz.zentelin.androidapp.presentation.common.StarCountView
import cz.zentelin.androidapp.presentation.common.UIUtils
import cz.zentelin.androidapp.presentation.common.colorpicker.ColorPickerSwatch
import cz.zentelin.androidapp.presentation.exercise.ExerciseComponentToFragmentMatcher
import cz.zentelin.androidapp.presentation.exercise.ExerciseSupportLevel
import cz.zentelin.androidapp.presentation.home.playlist.ExerciseAdapter
import cz.zentelin.androidapp.presentation.home.playlist.PlaylistItemViewModel

import kotlinx.android.extensions.LayoutContainer

class ExerciseViewHolder(override val containerView: View) :
        RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * A null listener still gets click handlers attached, but the clicks do nothing; hasLicence
     * only affects the header colour in bindSection.
     */
    fun bind(model: PlaylistItemViewModel.ExerciseViewModel, listener: ExerciseAdapter.OnPlaylistItemClickListener?, hasLicence: Boolean) {
        // Any view in this row would return the same Resources; the title view is just a
        // convenient one to take them from.
        val res = containerView.findViewById<TextView>(R.id.title).resources
        val exerciseSupportLevel = ExerciseComponentToFragmentMatcher.getExerciseSupportLevelFor(model.exerciseComponent)
        // Web-only exercises show a label instead of stars, and the sync icon is always hidden for
        // them.
        if (exerciseSupportLevel == ExerciseSupportLevel.WEB_VIEW_SUPPORT) {
            containerView.findViewById<TextView>(R.id.web_view_support_only).visibility = View.VISIBLE
            containerView.findViewById<StarCountView>(R.id.start_count_layout).visibility = View.GONE
            containerView.findViewById<ImageView>(R.id.sync_icon).visibility = View.INVISIBLE
        } else {
            containerView.findViewById<StarCountView>(R.id.start_count_layout).setStarCount(model.result)
            containerView.findViewById<StarCountView>(R.id.start_count_layout).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.web_view_support_only).visibility = View.GONE
            // INVISIBLE rather than GONE keeps the icon's space, so synced and unsynced rows keep
            // the same layout.
            containerView.findViewById<ImageView>(R.id.sync_icon).visibility = if (!model.isSynced) View.VISIBLE else View.INVISIBLE
        }

        val title = StringBuilder()

        // A visible id of 0 means no number prefix: id 12 with name "Breathing" gives "12 -
        // Breathing", and id 0 gives just "Breathing".
        if (model.exerciseVisibleId != 0) {
            title.append(model.exerciseVisibleId.toString() + " - ")
        }

        title.append(model.name)

        containerView.findViewById<TextView>(R.id.title).text = title.toString()
        bindSection(model, res, exerciseSupportLevel, hasLicence)
        bindLevel(model, res)

        // Without this reset, a reused holder bound to a disabled exercise would keep the previous
        // item's click action.
        itemView.setOnClickListener(null)
        if (ExerciseComponentToFragmentMatcher.isExerciseEnabled(exerciseSupportLevel)) {
            // A web-view exercise with an empty link falls through to the native click path below
            // and is passed to onPlaylistItemClick.
            if (exerciseSupportLevel == ExerciseSupportLevel.WEB_VIEW_SUPPORT
                    && model.webViewLink.isNotEmpty()) {
                itemView.setOnClickListener {
                    listener?.onWebPlaylistItemClick(model.webViewLink)
                }
            } else {
                itemView.setOnClickListener {
                    listener?.onPlaylistItemClick(model)
                }
                // The spin is only started for enabled, unsynced, non-web exercises; the icon
                // itself was already made visible above.
                if (!model.isSynced) {
                    containerView.findViewById<ImageView>(R.id.sync_icon)
                            .animate()
                            .rotation(360F)
                            .setDuration(1000L)
                            .setInterpolator(OvershootInterpolator())
                            .start()
                }
            }
        }
    }

    /**
     * Sets the section icon, then picks the header background as a colour resource id, which is
     * resolved only at the end.
     */
    private fun bindSection(exerciseModel: PlaylistItemViewModel.ExerciseViewModel,
                            res: Resources,
                            exerciseSupportLevel: ExerciseSupportLevel,
                            hasLicence: Boolean) {
        containerView.findViewById<ImageView>(R.id.section_icon).setImageDrawable(
                ResourcesCompat.getDrawable(res, UIUtils.getSectionIcon(exerciseModel.sectionIcon), null))

        // The missing licence is checked first, so an unlicensed exercise gets the unsupported
        // colour even when its support level is enabled.
        val color = if (!hasLicence) {
            R.color.exercise_section_unsupported
        } else if (ExerciseComponentToFragmentMatcher.isExerciseEnabled(exerciseSupportLevel)) {
            containerView.findViewById<TextView>(R.id.unsupported_layout).visibility = View.GONE
            UIUtils.getSectionColor(exerciseModel.sectionColor)
        } else {
            containerView.findViewById<TextView>(R.id.unsupported_layout).visibility = View.VISIBLE
            R.color.exercise_section_unsupported
        }

        containerView.findViewById<FrameLayout>(R.id.header_layout).setBackgroundColor(
                ResourcesCompat.getColor(res, color, null))
    }

    /**
     * Each child swatch is coloured by its index. For example, with level 2, maxLevel 4 and five
     * children, swatches 0 and 1 are active, 2 and 3 are disabled-coloured, and 4 is GONE.
     */
    private fun bindLevel(exerciseModel: PlaylistItemViewModel.ExerciseViewModel, res: Resources) {
        val levelCount = containerView.findViewById<LinearLayout>(R.id.level_count_layout)

        for (i in 0 until levelCount.childCount) {
            // Every child of level_count_layout must be a ColorPickerSwatch, or this cast throws.
            val view = levelCount.getChildAt(i) as ColorPickerSwatch
            if (i < exerciseModel.level) {
                view.setColor(
                        ResourcesCompat.getColor(res, R.color.exercise_lvl, null))
                view.visibility = View.VISIBLE
            } else if (i < exerciseModel.maxLevel) {
                view.setColor(ResourcesCompat.getColor(res, R.color.exercise_lvl_disabled, null))
                view.visibility = View.VISIBLE
            } else {
                view.visibility = View.GONE
            }

            // When both level and maxLevel are 0, the loop above would hide every swatch, so the
            // first one is forced visible in the active colour.
            if (i == 0 && exerciseModel.level == 0 && exerciseModel.maxLevel == 0) {
                view.setColor(ResourcesCompat.getColor(res, R.color.exercise_lvl, null))
                view.visibility = View.VISIBLE
            }
        }
    }

    /**
     * Shows the exercise id, the component and the playlist item id in the debug text view.
     */
    private fun bindDebugView(model: PlaylistItemViewModel.ExerciseViewModel, exerciseSupportLevel: ExerciseSupportLevel) {
        containerView.findViewById<TextView>(R.id.debug).visibility = View.VISIBLE
        containerView.findViewById<TextView>(R.id.debug).text = "E: ${model.exerciseId}\nC: ${model.exerciseComponent}\nPI: ${model.id}"
    }
}
