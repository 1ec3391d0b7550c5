/*
 * Builds a new TextCharacter with the same id and its text stripped of hacek or carka marks, or
 * reduced to the basic letter of its group.
 */
package cz.zentelin.androidapp.domain.common.utils

import cz.zentelin.androidapp.data.model.TextCharacter

fun TextCharacter.withoutHacek(): TextCharacter {
    return TextCharacter.create(this.id(), DiacriticUtils.removeHacekFromText(this.text()))
}

fun TextCharacter.withoutCarka(): TextCharacter {
    return TextCharacter.create(this.id(), DiacriticUtils.removeCarkaFromText(this.text()))
}

fun TextCharacter.withoutGivenLetterGroups(letterGroupsToTransform: String): TextCharacter {
    val basicForm = DiacriticUtils.transformCharToBasicFormFromGroup(this.text(), letterGroupsToTransform)
    return TextCharacter.create(this.id(), basicForm)
}
