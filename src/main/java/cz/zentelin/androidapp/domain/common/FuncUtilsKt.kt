/*
 * Generic list helpers: head and tail access, turning equal-length rows into columns, rotating a
 * list to the right, and copying a LocaleListCompat into a plain list.
 */
package cz.zentelin.androidapp.domain.common

import androidx.core.os.LocaleListCompat
import java.util.Locale

val <T> List<T>.tail: List<T>
    get() = drop(1)

val <T> List<T>.head: T
    get() = first()

fun <T> List<List<T>>.rotateSideways(): List<List<T>> {
    require(this.isUniform()) {
        "Only uniform arrays can be rotated sideways"
    }

    val columnAt = { columnIndex: Int -> this.map { row -> row[columnIndex] } }

    // One column per index of the first row, e.g. [[1,2],[3,4]] becomes [[1,3],[2,4]].
    return this.first().indices.map { index ->
        columnAt(index)
    }
}

fun <T> List<List<T>>.isUniform(): Boolean {
    if (this.isEmpty()) {
        return true
    }

    val count = this.first().size

    this.forEach {
        if (it.size != count) {
            return false
        }
    }

    return true
}

fun <T> List<T>.shiftBy(shiftBy: Int): List<T> {
    // [1,2,3,4] shifted by 1 gives [4] + [1,2,3] = [4,1,2,3].
    return this.takeLast(shiftBy) + this.dropLast(shiftBy)
}

fun LocaleListCompat.toList(): List<Locale> = arrayListOf<Locale>().also {
    for (i in 0 until size()) {
        it.add(this[i]!!)
    }
}
