package cz.zentelin.androidapp.domain.exercise.literacy

/**
 * Matches one digit in square brackets, such as "[1]"; two-digit placeholders are not matched.
 */
val LITERACY_PLACEHOLDER = """(\[\d])""".toRegex()

/**
 * Split text, consisted from regular text and placeholders for substitution.
 */
fun splitTextToWords(text: String) = isolatePlaceholders(text).split(" ").filter { it.isNotBlank() }

/**
 * Separate placeholders from the text with spaces.
 */
fun isolatePlaceholders(text: String) = text.replace(LITERACY_PLACEHOLDER, " $1 ")
