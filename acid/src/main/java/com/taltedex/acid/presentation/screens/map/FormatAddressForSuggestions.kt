/*
 * Turns a plain address into the HTML shown in a suggestion row. invoke first wraps the parts of
 * the address that match the typed search terms in <b> tags, then splits the text at its first
 * comma with a <br />. Matching works on a lowercased copy of the address: each term is found,
 * sorted by position and merged with any term it overlaps, and the tags are then written around
 * the original text at those positions.
 */
package com.taltedex.acid.presentation.screens.map

import javax.inject.Inject

class FormatAddressForSuggestions
@Inject constructor() {

    operator fun invoke(address: String, highlights: List<String>): String {
        // With no highlights the address is only line-broken. Example: "Main Street 5, Berlin"
        // with ["main", "street"] gives the ranges 0..4 and 5..11 and the result "<b>Main</b>
        // <b>Street</b> 5<br />Berlin".
        val highlightedAddress = if (highlights.isNotEmpty()) highlight(address, asRanges(highlights, address)) else address
        return breakLineAtFirstComma(highlightedAddress)
    }

    private fun breakLineAtFirstComma(address: String): String {
        // Runs on the already highlighted text, which is safe because the added tags contain no
        // comma; text without a comma is returned unchanged.
        return address.indexOf(",").let { firstCommaPosition ->
            if (firstCommaPosition < 0) {
                address
            } else {
                val primary = address.substring(0, firstCommaPosition).trim().toString()
                val secondary = address.substring(firstCommaPosition + 1).trim().toString()
                "$primary<br />$secondary".replace(DEUTSCHLAND, EMPTY_STRING)
            }
        }
    }


    // Copies the text before each range, then the range inside bold tags, then moves on from the
    // range's end. The ranges must be sorted and must not overlap, which asRanges ensures, or
    // substring would go backwards and throw.
    private tailrec fun highlight(address: String,
                                  highlightRanges: List<Range>,
                                  nextIndex: Int = 0,
                                  builder: StringBuilder = StringBuilder()): String {
        return when {
            highlightRanges.isEmpty() -> {
                builder.append(address.substring(nextIndex, address.length))
                builder.toString()
            }
            else                      -> {
                val nextHighlightRange = highlightRanges.first()
                with(nextHighlightRange) {
                    builder.append(address.substring(nextIndex, left))
                    builder.append("<b>")
                    builder.append(address.substring(left, right))
                    builder.append("</b>")
                }
                return highlight(address, highlightRanges.drop(1), nextHighlightRange.right, builder)
            }
        }
    }

    // Returns an empty list when no term occurs in the address, so mergeOverlappingRanges, which
    // reads the first element, is never called with an empty list.
    private fun asRanges(highlights: List<String>, address: String) = address.toLowerCase()
            .let { lowerCaseAddress -> getRanges(lowerCaseAddress, highlights) }
            .let { ranges -> if (ranges.isNotEmpty()) mergeOverlappingRanges(ranges) else ranges }


    private fun getRanges(lowerCaseAddress: String, highlights: List<String>): List<Range> {
        return highlights
                .map { highlight ->
                    val clause = highlight.toLowerCase()
                    // Only the first occurrence of each term counts. A missing term gives indexOf
                    // -1 and a range starting at -1, which the filter below drops.
                    lowerCaseAddress.indexOf(clause).let { Range(it, it + highlight.length) }
                }
                .filter { it.left >= 0 }
                .sortedBy { it.left }
    }

    private fun mergeOverlappingRanges(highlightRanges: List<Range>): List<Range> {
        return highlightRanges.first()
                .let { firstHighlight -> mergeOverlappingRanges(highlightRanges, firstHighlight, emptyList()) }
    }

    // Walks the ranges in order, growing the current range while the next one starts before it
    // ends. Example: 0..3 and 1..4 become 0..4. Ranges that only touch, such as 0..4 and 4..6,
    // stay separate. The first range is also compared with itself, which leaves it unchanged.
    private tailrec fun mergeOverlappingRanges(highlightRanges: List<Range>, currentHighlight: Range, accumulator: List<Range>): List<Range> {
        return when {
            highlightRanges.isEmpty() -> accumulator + currentHighlight
            else                      -> {
                val nextHighlightRange = highlightRanges.first()
                if (currentHighlight.hasOverlap(nextHighlightRange)) {
                    mergeOverlappingRanges(highlightRanges.drop(1), currentHighlight.merge(nextHighlightRange), accumulator)
                } else {
                    mergeOverlappingRanges(highlightRanges.drop(1), nextHighlightRange, accumulator + currentHighlight)
                }
            }
        }
    }

    private class Range(val left: Int, val right: Int) {

        /**
         * This only checks against the other range's start, so it relies on the ranges being
         * sorted by left.
         */
        fun hasOverlap(range: Range) = right > range.left

        fun merge(range: Range) = Range(Math.min(left, range.left), Math.max(right, range.right))
    }


    companion object {

        private const val DEUTSCHLAND = ", Deutschland"
        private const val EMPTY_STRING = ""
    }
}
