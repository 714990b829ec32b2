package app.ui.design

import androidx.compose.runtime.Composable
import androidx.compose.ui.text.TextStyle
import app.tokens.LocalAppTypography
import app.ui.icons.IconSource
import app.ui2.iconRes
import com.selravik.system2.domain.model.autogen.ProductIcon

/** The type styles the design components read: captions and titles. */
class DesignTypography(val captionStyle: TextStyle, val titleStyle: TextStyle)

/** The app theme's caption (small body) and title styles. */
@Composable
fun appTypography(): DesignTypography = LocalAppTypography.current.let { DesignTypography(it.body.small, it.title.regular) }

/** A product icon as an icon source: its drawable. */
fun toIconResource(icon: ProductIcon): IconSource = IconSource.Resource(iconRes(icon))
