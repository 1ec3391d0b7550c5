/*
 * Lists section icons, matched from JSON by their @SerializedName strings. UNKNOWN has no
 * annotation, so only the literal UNKNOWN maps to it.
 */
package cz.zentelin.androidapp.domain.exercise

import com.google.gson.annotations.SerializedName

enum class SectionIcon {
    @SerializedName("lightbulb") LIGHTBULB,
    @SerializedName("speaker") SPEAKER,
    @SerializedName("book") BOOK,
    @SerializedName("gamepad") GAMEPAD,
    @SerializedName("pencil") PENCIL,
    @SerializedName("graduation-cap") GRADUATION_CAP,
    @SerializedName("magic-wand") MAGIC_WAND,
    UNKNOWN
}
