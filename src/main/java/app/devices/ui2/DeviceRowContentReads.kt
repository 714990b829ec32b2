@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")

package app.devices.ui2

import androidx.compose.runtime.Composer
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.ConstraintLayoutScope
import app.tokens.AppTypography
import app.tokens.TextStyleSet
import app.ui.badge.IconBadgeState
import deviceicon.DeviceIconUiState

// What DeviceRowContent (a device row's ConstraintLayout content, in its compiled form) reads under the names it uses.

/**
 * The ConstraintLayout scope of a device row as its lowered content holds it ([layoutScope], the row's layout): the
 * helpers' hash before and after a pass, the reset at the start of a pass, the references of the children, and (on
 * the companion) a child's constraints.
 */
class RowLayoutScope(val layoutScope: ConstraintLayoutScope) {
    /** The hash of the layout's helpers; a change during a pass asks for another one. */
    val helpersHash: Int get() = layoutScope.helpersHashCode

    /** Forgets the references of the previous pass. */
    fun reset() = layoutScope.reset()

    /** The references' holder of this pass; its [RowLayoutRefs.scope] creates them. */
    fun refs(): RowLayoutRefs = RowLayoutRefs(this)

    /** A new child reference. */
    fun newRef(): ConstrainedLayoutReference = layoutScope.createRef()

    companion object {
        /**
         * [modifier] with the child [ref] constrained by [block] (ConstraintLayoutScope.constrainAs; the block
         * receives the ConstrainScope). constrainAs depends on no state of a scope without animated changes, which a
         * row's layout has none of.
         */
        fun constrain(modifier: Modifier, ref: ConstrainedLayoutReference, block: (Any?) -> Unit): Modifier =
            with(ConstraintLayoutScope()) { modifier.constrainAs(ref) { block(this) } }
    }
}

/** The references of one pass of a row's layout. */
class RowLayoutRefs(val scope: RowLayoutScope)

/** Closes the group the lowered content opened last: a node when [isNode], else a replace group. */
internal fun Composer.end(isNode: Boolean) {
    if (isNode) endNode() else endReplaceGroup()
}

/** The theme's text styles (the app's type scale), as the row consumes them. */
internal val theme.ThemeLocals.styles: ProvidableCompositionLocal<AppTypography> get() = app.tokens.LocalAppTypography

/** The caption styles (the label role, as TextVariant.Caption draws captions). */
internal val AppTypography.captions: TextStyleSet get() = label

/**
 * The device icon in the compiled form the row draws it (DeviceIcons.deviceIcon's, with the row's icon state): faded
 * while the icon is disabled.
 */
internal fun app.ui.widgets.DeviceIcons.icon(
    state: DeviceIconUiState, modifier: Modifier?, size: Float, shape: Shape?, outlined: Boolean, tint: Long,
    background: Long, composer: Composer, changed: Int, defaults: Int,
) = deviceIcon(
    IconBadgeState(state.deviceIcon, inactive = !state.isEnabled), modifier, size, shape, outlined, tint, background,
    composer, changed, defaults,
)

/** The drawable [id]'s painter, under the name the row loads its icon by (Painters.painter). */
internal fun app.ui.common.Painters.load(composer: Composer, id: Int): Painter = painter(composer, id)

/** Closes four levels from the innermost out, a node for each true flag (groups.GroupEnds.endGroups). */
internal fun composesupport.GroupHelpers.endGroups(composer: Composer, first: Boolean, second: Boolean, third: Boolean, fourth: Boolean) =
    groups.GroupEnds.endGroups(composer, first, second, third, fourth)
