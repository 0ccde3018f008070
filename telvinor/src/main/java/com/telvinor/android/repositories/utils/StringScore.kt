package com.telvinor.android.repositories.utils

import kotlin.math.min

/**
 * How well a word matches a string, from 0 (not at all) to 1 (equal, ignoring case). The word's
 * characters are looked up in order; consecutive characters and characters that start a word count
 * more. With a fuzziness above 0, characters that can't be found lower the score instead of
 * failing the match.
 */
object StringScore {

    @JvmStatic
    fun score(string: String, word: String, fuzziness: Double = 0.0): Double {
        if (word.isEmpty() || string.isEmpty()) return 0.0
        if (string.equals(word, ignoreCase = true)) return 1.0
        val text = string.lowercase()
        var total = 0.0
        var start = 0
        var misses = 0
        word.lowercase().forEach { char ->
            val index = text.indexOf(char, start)
            if (index < 0) {
                if (fuzziness <= 0.0) return 0.0
                misses++
                return@forEach
            }
            total += CHARACTER + (if (index == start) CONSECUTIVE else 0.0) + (if (index == 0 || text[index - 1] == ' ') WORD_START else 0.0)
            start = index + 1
        }
        val score = (total / text.length + total / word.length) / 2 * (1 - fuzziness * misses / word.length)
        return min(if (text.startsWith(word[0].lowercaseChar())) score + START_BONUS else score, 1.0).coerceAtLeast(0.0)
    }

    private const val CHARACTER = 0.1
    private const val CONSECUTIVE = 0.6
    private const val WORD_START = 0.3
    private const val START_BONUS = 0.15
}
