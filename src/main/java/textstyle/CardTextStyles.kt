package textstyle

import androidx.compose.runtime.Composer
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import app.graphics.ColorValue

/**
 * A text style that replaces the variant's own ([style] whatever the default handed in), as the
 * outlined card's title takes its label style. [kind] only tells the call sites apart.
 */
class FixedTextStyle(private val style: TextStyle, private val kind: Int) : Function3<Any?, Composer, Int, Any?> {
    override fun invoke(default: Any?, composer: Composer, changed: Int): Any? = style
}

/**
 * A text colour that follows selection: [color] while [selected] (the outlined card's selected
 * title in its border colour), the variant's own colour (handed in) otherwise. [kind] only tells
 * the call sites apart.
 */
class SelectionAwareColor(private val color: Color, private val kind: Int, private val selected: Boolean) :
    Function3<Any?, Composer, Int, Any?> {
    override fun invoke(default: Any?, composer: Composer, changed: Int): Any? =
        if (selected) ColorValue(color.value.toLong()) else default
}
