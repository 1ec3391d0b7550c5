/*
 * Converts Czech letters between accented and plain forms, either through the fixed hacek and
 * carka tables or through caller-supplied group strings with slashes between letters and commas
 * between groups. The text and switch functions lowercase their input first.
 */
package cz.zentelin.androidapp.domain.common.utils

import java.util.Locale

object DiacriticUtils {

    private val hacekLetters = hashMapOf(
        "č" to "c",
        "ď" to "d",
        "ě" to "e",
        "ň" to "n",
        "š" to "s",
        "ř" to "r",
        "ť" to "t",
        "ž" to "z"
    )

    private val carkaLetters = hashMapOf(
        "á" to "a",
        "é" to "e",
        "í" to "i",
        "ó" to "o",
        "ú" to "u",
        "ů" to "u",
        "ý" to "y"
    )

    fun transformCharToBasicFormFromGroup(character: String, letterGroups: String): String {
        // Takes the first group that contains the character as a substring and returns that
        // group's first letter, e.g. "y" with "i/y,s/z" gives "i"; with no match the character is
        // returned unchanged.
        val group = letterGroups.split(",").firstOrNull {it.contains(character)} ?: return character
        return group.split("/")[0]
    }

    fun switchCharFormFromGroup(character: String, letterGroups: String): String {
        var switchedChar = character;
        val group = letterGroups.split(",").firstOrNull {it.contains(character)} ?: return character
        val letters = group.split("/")
        val index = letters.indexOf(character)
        // Moves to the next letter in the group and wraps from the last to the first, so in
        // "u/ú/ů" the letter "ů" gives "u".
        if(index < letters.lastIndex){
            switchedChar = letters[index + 1]
        }else{
            switchedChar = letters[0]
        }
        return switchedChar
    }

    fun removeHacekFromText(text: String): String {
        return mapToLettersInText(text.lowercase(Locale.getDefault())) { letter ->
            removeHacekFromLetterIfPossible(letter)
        }
    }

    fun removeCarkaFromText(text: String): String {
        return mapToLettersInText(text.lowercase(Locale.getDefault())) { letter ->
            removeCarkaFromLetterIfPossible(letter)
        }
    }

    /**
     * Each character is transformed on its own, and the results are concatenated in order.
     */
    private fun mapToLettersInText(text: String, letterTransform: (String) -> String): String {
        var transformedText = ""
        text.forEach { character ->
            transformedText += letterTransform(character.toString())
        }
        return transformedText
    }

    fun removeHacekFromLetterIfPossible(letter: String): String {
        return hacekLetters.getOrDefault(letter, letter)
    }

    fun removeCarkaFromLetterIfPossible(letter: String): String {
        return carkaLetters.getOrDefault(letter, letter)
    }

    fun switchHacekLetterDiacritics(letter: String): String {
        val lowerCasedLetter = letter.lowercase(Locale.getDefault())
        // The table is merged with its inverse, so "c" gives "č" and "č" gives "c"; this works
        // because no two hacek letters share a plain form.
        val lettersWithSwitchedCases = hashMapOf<String, String>()
        lettersWithSwitchedCases.putAll(this.hacekLetters)
        this.hacekLetters.forEach { entry -> lettersWithSwitchedCases[entry.value] = entry.key }
        return lettersWithSwitchedCases.getOrDefault(lowerCasedLetter, lowerCasedLetter)
    }

    fun switchCarkaLetterDiacritics(letter: String): String {
        val lowerCasedLetter = letter.lowercase(Locale.getDefault())
        // These cases are handled first because "ú" and "ů" both map to "u" in the table, so the
        // inverse map could keep only one of them; instead they cycle u → ů → ú → u.
        if (lowerCasedLetter == "u") {
            return "ů"
        } else if (lowerCasedLetter == "ů") {
            return "ú"
        } else if (lowerCasedLetter == "ú") {
            return "u"
        }
        val lettersWithSwitchedCases = hashMapOf<String, String>()
        lettersWithSwitchedCases.putAll(this.carkaLetters)
        this.carkaLetters.forEach { entry -> lettersWithSwitchedCases[entry.value] = entry.key }
        return lettersWithSwitchedCases.getOrDefault(lowerCasedLetter, lowerCasedLetter)
    }

    fun hasSwitchableCarka(letter: String): Boolean {
        // The comparison uses the letter as passed, not the lowercased form.
        return letter != switchCarkaLetterDiacritics(letter)
    }

    fun hasSwitchableHacek(letter: String): Boolean {
        return letter != switchHacekLetterDiacritics(letter)
    }

    fun hasCounterPart(letter: String, letterGroups: List<String>): Boolean {
        // Only a whole slash-separated element counts as a match, unlike the substring check in
        // the group functions.
        val counterpartGroup = letterGroups.firstOrNull { group ->
            group.split("/").contains(letter)
        }

        return counterpartGroup != null && counterpartGroup.isNotEmpty()
    }
}
