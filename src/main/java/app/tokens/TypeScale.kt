package app.tokens

import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.unit.sp

/**
 * One step of the type scale: the [bodyStyle] for running text (regular weight, roomy lines) and
 * the [headingStyle] for headings (bold, tight lines), both of [size] sp.
 */
class TypeStep(val size: Int) {
    val bodyStyle: TextStyle = TextStyle(fontWeight = FontWeight.Normal, fontSize = size.sp, lineHeight = (size * 3 / 2).sp)
    val headingStyle: TextStyle = TextStyle(fontWeight = FontWeight.Bold, fontSize = size.sp, lineHeight = ((size * 5 + 3) / 4).sp)
}

/** The steps of the type scale, smallest first; [SkapaTypesetFactory] builds the typesets from them. */
enum class TypeScale(size: Int) {
    xs(11), s(12), m(14), l(16), lPlus(17), xl(18), xl2(20), xl3(24), xl4(28), xl5(32), xl6(36), xl7(40);

    /** The body and heading styles of this step. */
    val value: TypeStep = TypeStep(size)
}
