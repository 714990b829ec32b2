@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package app.devices.doorstep

import A1.C_2
import Bi.Dimens
import Bi.SkapaTypesetFactory
import Bi.SkapaTypesets
import H0.S2_2
import K0.A0_2
import K0.p_2
import K0.q_2
import P5.AppTheme
import P5.stringResource
import com.google.android.gms.internal.measurement.z2_2
import q1.X_2
import s0.w_2

/**
 * Renders one of four lazy-list item bodies, chosen by id. The companion holds one instance per
 * id, and any id of 3 or more renders the SECOND_LABEL body.
 */
class DoorstepItemContent(val id: Int) : Function3<androidx.compose.foundation.lazy.a_2, K0.l_2, Int, Unit> {

    override fun invoke(
        lazyItem: androidx.compose.foundation.lazy.a_2,
        composer: K0.l_2,
        i: Int
    ) {
        when (id) {
            0 -> {
                // Skip when the arguments are unchanged and the composer allows skipping
                if ((i and 0x11) == 16 && (composer as p_2).z()) {
                    (composer as p_2).L()
                } else {
                    val base = X0.l_2.a
                    // Full width; start, top and end padding stay 0, and only the bottom gets
                    // Dimens.headerBottomPadding to separate the header from the items below.
                    val modifier = androidx.compose.foundation.layout.a_2.o(
                        androidx.compose.foundation.layout.c_2.e(base, 1.0f),
                        0.0f,
                        0.0f,
                        0.0f,
                        Dimens.headerBottomPadding,
                        7
                    )
                    val composer2 = composer as p_2
                    composer2.R(-483455358)
                    val measurePolicy = w_2.a(s0.m.c, X0.b_2.m0, composer2)
                    composer2.R(-1323940314)
                    val hash = composer2.P
                    val localMap = composer2.n()
                    val factory = s1.i_2.b
                    val content = X_2.j(modifier)
                    composer2.U()
                    // Create the layout node on first composition, reuse it afterwards
                    if (composer2.O) {
                        composer2.m(factory)
                    } else {
                        composer2.g0()
                    }
                    q_2.T(composer2, s1.i_2.e, measurePolicy)
                    q_2.T(composer2, s1.i_2.d, localMap)
                    val setHash = s1.i_2.f
                    // setHash runs only on first composition or when the stored value differs from
                    // the current hash, so an unchanged hash is not written again on each
                    // recomposition.
                    if (composer2.O || composer2.H() != hash) {
                        z2_2.n(hash, composer2, hash, setHash)
                    }
                    z2_2.o(0, content, A0_2(composer2), composer2, 2058660585)
                    val title = stringResource(composer2, 2132018814)
                    val typesets = SkapaTypesetFactory.localTypesets
                    // The last argument is a bitmask of parameters left at their defaults. 65534
                    // (0xFFFE) clears bit 0 because the text is passed. The description call uses
                    // 65530, which also clears bit 2 for its color.
                    S2_2.b(
                        title, null, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        (composer2.k(typesets) as SkapaTypesets).styles.heading as C_2,
                        composer2, 0, 0, 65534
                    )
                    // A gap of Dimens.itemSpacing between the heading and the description.
                    s0.e.b(composer2, androidx.compose.foundation.layout.c_2.f(base, Dimens.itemSpacing))
                    val description = stringResource(composer2, 2132018812)
                    val bodyStyles = (composer2.k(typesets) as SkapaTypesets).bodyStyles
                    S2_2.b(
                        description, null, AppTheme.colors(composer2).subtleTextColor, 0L, null, null, null, 0L, null,
                        null, 0L, 0, false, 0, 0, null,
                        bodyStyles.regular as C_2,
                        composer2, 0, 0, 65530
                    )
                    m0.c_2.r(composer2, false, true, false, false)
                }
            }
            1 -> {
                if ((i and 0x11) == 16 && (composer as p_2).z()) {
                    (composer as p_2).L()
                } else {
                    // Bottom padding only. This gives the same itemSpacing gap below the label as
                    // the SECOND_LABEL branch.
                    val modifier = androidx.compose.foundation.layout.a_2.o(X0.l_2.a, 0.0f, 0.0f, 0.0f, Dimens.itemSpacing, 7)
                    val text = stringResource(composer, 2132017594)
                    val typesets = SkapaTypesetFactory.localTypesets
                    S2_2.b(
                        text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((composer as p_2).k(typesets) as SkapaTypesets).styles.body as C_2,
                        composer, 0, 0, 65532
                    )
                }
            }
            2 -> {
                if ((i and 0x11) == 16 && (composer as p_2).z()) {
                    (composer as p_2).L()
                } else {
                    // A larger, section-level gap, sized by Dimens.sectionSpacing rather than
                    // itemSpacing.
                    s0.e.b(composer, androidx.compose.foundation.layout.c_2.f(X0.l_2.a, Dimens.sectionSpacing))
                }
            }
            else -> {
                if ((i and 0x11) == 16 && (composer as p_2).z()) {
                    (composer as p_2).L()
                } else {
                    val modifier = androidx.compose.foundation.layout.a_2.o(X0.l_2.a, 0.0f, 0.0f, 0.0f, Dimens.itemSpacing, 7)
                    val text = stringResource(composer, 2132017977)
                    val typesets = SkapaTypesetFactory.localTypesets
                    S2_2.b(
                        text, modifier, 0L, 0L, null, null, null, 0L, null, null, 0L, 0, false, 0, 0, null,
                        ((composer as p_2).k(typesets) as SkapaTypesets).styles.body as C_2,
                        composer, 0, 0, 65532
                    )
                }
            }
        }
    }

    companion object {
        @JvmField
        val TITLE_COLUMN = DoorstepItemContent(0)

        @JvmField
        val FIRST_LABEL = DoorstepItemContent(1)

        @JvmField
        val SPACER = DoorstepItemContent(2)

        @JvmField
        val SECOND_LABEL = DoorstepItemContent(3)
    }
}
