package app.ui.components

import androidx.compose.ui.Modifier

// The library-copy members of ContentLambda3 (kinds 1 and 2: the restarts of Compose foundation's lazy
// horizontal and vertical grids, with the two constructors that build them), kept for reference, not compiled: the
// library runs its own classes. Kind 0 (the app's list row) is in ContentLambda3.

private class ContentLambda3LibraryCopies {
    private val kind: Int
    private val modifier: Modifier
    private val first: Any?
    private val second: Any?
    private val third: Any?
    private val fourth: Any?
    private val fifth: Any?
    private val sixth: Any?
    private val firstFlag: Boolean
    private val secondFlag: Boolean
    private val content: (Any?) -> Unit
    private val changedFlags: Int
    private val defaultFlags: Int
    /**
     * Kind 2 stores state, cells, padding, fling and then the vertical and horizontal
     * arrangements, the same order u0.l_2.a receives them.
     */
    constructor(
        modifier: Modifier,
        state: dashboard.ui.B_2,
        cells: u0.c_2,
        padding: s0.W_2,
        firstFlag: Boolean,
        fling: p0.Y_2,
        secondFlag: Boolean,
        verticalArrangement: s0.k_2,
        horizontalArrangement: s0.h_2,
        content: (Any?) -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        kind = 2
        this.modifier = modifier
        first = state
        second = cells
        third = padding
        this.firstFlag = firstFlag
        fourth = fling
        this.secondFlag = secondFlag
        fifth = verticalArrangement
        sixth = horizontalArrangement
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    /**
     * Kind 1 stores cells first and fling last, unlike kind 2, so a slot means something different
     * in each kind.
     */
    constructor(
        cells: u0.a_2,
        modifier: Modifier,
        state: dashboard.ui.B_2,
        padding: s0.W_2,
        firstFlag: Boolean,
        verticalArrangement: s0.k_2,
        horizontalArrangement: s0.h_2,
        fling: p0.Y_2,
        secondFlag: Boolean,
        content: (Any?) -> Unit,
        changedFlags: Int,
        defaultFlags: Int,
    ) {
        kind = 1
        first = cells
        this.modifier = modifier
        second = state
        third = padding
        this.firstFlag = firstFlag
        fourth = verticalArrangement
        fifth = horizontalArrangement
        sixth = fling
        this.secondFlag = secondFlag
        this.content = content
        this.changedFlags = changedFlags
        this.defaultFlags = defaultFlags
    }

    fun invoke(kind: Int) {
        when (kind) {
            1 -> {
                val flags = updateChangedFlags(changedFlags or 1)
                u0.l_2.b(
                    first as u0.a_2, modifier, second as dashboard.ui.B_2, third as s0.W_2, firstFlag, fourth as s0.k_2,
                    fifth as s0.h_2, sixth as p0.Y_2, secondFlag, content as (Any?) -> Unit,
                    composer, flags, defaultFlags
                )
            }
            else -> {
                val flags = updateChangedFlags(changedFlags or 1)
                // Only this kind passes the default mask through updateChangedFlags. The other
                // kinds pass defaultFlags on unchanged.
                val defaults = updateChangedFlags(defaultFlags)
                u0.l_2.a(
                    modifier, first as dashboard.ui.B_2, second as u0.c_2, third as s0.W_2, firstFlag, fourth as p0.Y_2,
                    secondFlag, fifth as s0.k_2, sixth as s0.h_2, content as (Any?) -> Unit,
                    composer, flags, defaults
                )
            }
        }
    }
}
