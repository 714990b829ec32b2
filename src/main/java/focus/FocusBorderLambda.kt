/*
 * A single Function1 whose body is chosen by mode. Mode 0 strokes a focused and an unfocused
 * border in a draw scope. Mode 1 hands a mode-0 copy of itself to a cache scope. Any other mode
 * writes properties into a semantics builder. The private constructor keeps every slot as Any?,
 * and each public constructor decides what those slots hold, so each branch casts the fields back
 * to the types its own constructor stored there.
 */
package focus

import B0.n
import H0.Z2_2
import Q5.M3_2
import coroutines.channels.u_2
import s0.W_2
import androidx.compose.foundation.layout.calculateStartPadding
import s1.E_2
import y1.s_2
import kotlin.jvm.internal.Lambda
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.drawscope.DrawScope

/**
 * Lambdas of the focus border.
 *
 * [mode] selects the body: 0 draws the borders around the content, 1 caches that drawing,
 * any other value fills in the semantics of the bordered element.
 */
internal class FocusBorderLambda private constructor(
    private val mode: Int,
    private val paddingValues: Any?,
    private val isFocused: Boolean,
    private val shape: Any?,
    private val focusedStyle: Any?,
    private val borderType: Any?,
    private val unfocusedStyle: Any?,
) : Lambda<Any?>(1), Function1<Any?, Any?> {

    /**
     * Reuses the drawing slots with different meanings: state goes to paddingValues, flag to
     * isFocused, propertyValue to shape, action to focusedStyle, info to borderType and
     * secondaryAction to unfocusedStyle. Mode is fixed at 2, which reaches the else branch of
     * invoke.
     */
    constructor(
        state: u_2,
        flag: Boolean,
        propertyValue: y1.i_2,
        action: Z2_2?,
        secondaryAction: n?,
        info: y1.b_2,
    ) : this(2, state, flag, propertyValue, action, info, secondaryAction)

    constructor(
        paddingValues: W_2,
        isFocused: Boolean,
        shape: A0.d_2,
        focusedStyle: FocusBorderStyle,
        borderType: BorderType,
        unfocusedStyle: FocusBorderStyle,
        mode: Int,
    ) : this(mode, paddingValues, isFocused, shape, focusedStyle, borderType, unfocusedStyle)

    override fun invoke(arg: Any?): Any? {
        return when (mode) {
            0 -> {
                val contentScope = arg as E_2
                val layoutDirection = contentScope.getLayoutDirection()
                val padding = paddingValues as W_2
                // The start padding is resolved for the current layout direction, so in a
                // right-to-left layout it is the right-hand padding. It and padding.d() pass
                // through contentScope.a0 and form the offset that insetPath subtracts.
                val focalPointOffset = M3_2.a(
                    contentScope.a0(padding.calculateStartPadding(layoutDirection)),
                    contentScope.a0(padding.d()),
                )
                val type = borderType as BorderType
                val outline = shape as A0.d_2
                val insetVec = contentScope.A
                // The focused border is drawn only while focused, and before the unfocused one, so
                // the unfocused stroke lands on top of it.
                if (isFocused) {
                    val contentSize = insetVec.f()
                    val style = focusedStyle as FocusBorderStyle
                    val inset = FocusBorderDefaults.outset
                    // borderSize grows each side by the value passed here, which is half the
                    // outset. For an outset of 4, 4 - 2 = 2 is passed, so width and height grow by
                    // 2 × 2 = 4 plus the padding.
                    val borderSize = FocusBorderStyle.borderSize(contentSize, inset - inset / 2, contentScope, padding)
                    val path = outline.b(borderSize, contentScope.getLayoutDirection(), contentScope)
                    val insetPath = style.insetPath(path, contentScope, focalPointOffset)
                    f1.d_2.X(
                        contentScope,
                        insetPath,
                        style.color(type),
                        f1.h_2(contentScope.a0(inset), 0.0f, 0, 0, null, 30),
                        52,
                    )
                }
                val contentSize2 = insetVec.f()
                val style2 = unfocusedStyle as FocusBorderStyle
                val inset2 = FocusBorderDefaults.outset
                val strokeWidth = Bi.b_2.b
                // Unlike the focused pass, half of Bi.b_2.b is subtracted from the outset instead
                // of half the outset, and Bi.b_2.b is also the stroke width below.
                val borderSize2 = FocusBorderStyle.borderSize(contentSize2, inset2 - strokeWidth / 2, contentScope, padding)
                val path2 = outline.b(borderSize2, contentScope.getLayoutDirection(), contentScope)
                val insetPath2 = style2.insetPath(path2, contentScope, focalPointOffset)
                f1.d_2.X(
                    contentScope,
                    insetPath2,
                    style2.color(type),
                    f1.h_2(contentScope.a0(strokeWidth), 0.0f, 0, 0, null, 30),
                    52,
                )
                contentScope.a()
                Unit
            }
            1 -> {
                val cacheScope = arg as a1.d_2
                // A new mode-0 lambda is built on each call with the same fields, and what
                // cacheScope.a returns becomes this lambda's result.
                cacheScope.a(
                    FocusBorderLambda(
                        paddingValues as W_2,
                        isFocused,
                        shape as A0.d_2,
                        focusedStyle as FocusBorderStyle,
                        borderType as BorderType,
                        unfocusedStyle as FocusBorderStyle,
                        0,
                    )
                )
            }
            else -> {
                // Here the slots hold what the semantics constructor stored. isFocused chooses
                // between s_2.p and s_2.o for the property value, each action is added only when
                // it is non-null, and the borderType slot carries the info value.
                val builder = arg as y1.k_2
                y1.u_2.g(builder)
                builder.l(s_2.E, paddingValues as u_2)
                val propertyValue = shape as y1.i_2
                if (isFocused) {
                    s_2.p.a(builder, propertyValue)
                } else {
                    s_2.o.a(builder, propertyValue)
                }
                val action = focusedStyle as Z2_2?
                if (action != null) {
                    builder.l(y1.j.d, y1.a_2(null, action))
                }
                val secondaryAction = unfocusedStyle as n?
                if (secondaryAction != null) {
                    builder.l(y1.j.e, y1.a_2(null, secondaryAction))
                }
                s_2.f.a(builder, borderType as y1.b_2)
                Unit
            }
        }
    }
}
