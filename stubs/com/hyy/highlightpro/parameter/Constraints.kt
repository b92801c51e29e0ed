// Replacement for HighlightPro's Constraints (not served): where the tips view sits relative to
// the highlighted rectangle; one horizontal and one vertical constraint are combined with +.
package com.hyy.highlightpro.parameter

sealed class Constraints {
    operator fun plus(other: Constraints): List<Constraints> = listOf(this, other)

    object StartToStartOfHighlight : Constraints()
    object StartToEndOfHighlight : Constraints()
    object EndToEndOfHighlight : Constraints()
    object EndToStartOfHighlight : Constraints()
    object TopToTopOfHighlight : Constraints()
    object TopToBottomOfHighlight : Constraints()
    object BottomToBottomOfHighlight : Constraints()
    object BottomToTopOfHighlight : Constraints()
}
