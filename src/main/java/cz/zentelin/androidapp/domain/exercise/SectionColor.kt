/*
 * Gson reads and writes these constants under the lower-case names given by SerializedName, for
 * example "purple" for PURPLE.
 */
package cz.zentelin.androidapp.domain.exercise

import com.google.gson.annotations.SerializedName

enum class SectionColor {
    @SerializedName("green") GREEN,
    @SerializedName("purple") PURPLE,
    @SerializedName("red") RED,
    @SerializedName("yellow") YELLOW,
    @SerializedName("blue") BLUE,
    @SerializedName("black") BLACK,
    @SerializedName("default") DEFAULT
}
