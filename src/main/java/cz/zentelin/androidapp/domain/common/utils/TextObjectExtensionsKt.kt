/*
 * Returns up to count characters, in random order, whose text is not listed in filter; fewer are
 * returned if not enough remain.
 */
package cz.zentelin.androidapp.domain.common.utils

import cz.zentelin.androidapp.data.model.TextCharacter

fun List<TextCharacter>.getRandomCharacters(count: Int, filter: List<String>): List<TextCharacter> {
    val result = mutableListOf<TextCharacter>()
    this.shuffled().forEach {
        if (!filter.contains(it.text())) result.add(it)
    }
    return result.shuffled().take(count)
}
