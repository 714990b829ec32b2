package rows

import androidx.annotation.DrawableRes

/** An information row's two lines: its [title] and the [value] shown below it. */
data class TextPair(val title: String, val value: String)

/** The drawable an information row leads with in place of a colour swatch. */
data class RowIcon(@DrawableRes val iconRes: Int)
