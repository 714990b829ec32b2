package Bi

import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.ui.text.TextStyle
import app.tokens.AppTypography
import app.tokens.LocalAppTypography
import app.tokens.TextStyleSet

// The design system's typography as the compiled rows name it (`(composer.k(Bi.t_2.a) as Bi.p_2).b` and a style of
// that set): the typesets (SkapaTypesets = AppTypography), their composition local, and the sets and styles the rows
// read. DECISION (no mapping in shared/obfuscated-names.tsv): b = the body set (the rows' "bodyTypography" /
// "thisBodyMedium"), c = the heading set (titles); in a set X = regular, Y = medium, d = small.

/** The typesets. */
typealias p_2 = AppTypography

/** The typesets' composition local. */
object t_2 {
    val a: ProvidableCompositionLocal<AppTypography> get() = LocalAppTypography
}

/** The body set. */
val AppTypography.b: TextStyleSet get() = body

/** The heading set. */
val AppTypography.c: TextStyleSet get() = heading

/** A set's regular style. */
val TextStyleSet.X: TextStyle get() = regular

/** A set's medium style. */
val TextStyleSet.Y: TextStyle get() = medium

/** A set's small style. */
val TextStyleSet.d: TextStyle get() = small
