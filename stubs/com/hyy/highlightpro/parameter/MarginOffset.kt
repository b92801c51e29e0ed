// Replacement for HighlightPro's MarginOffset (not served): offsets of the tips view from the
// position its constraints give, in px (the parameter names are the ones the app's calls use).
package com.hyy.highlightpro.parameter

class MarginOffset(
    val start: Int = 0,
    val top: Int = 0,
    val end: Int = 0,
    val bottom: Int = 0
)
