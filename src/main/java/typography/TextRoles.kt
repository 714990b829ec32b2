package typography

import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import app.tokens.LocalTypography
import app.ui.lambdas2.ComposeVariants

/**
 * The text roles (heading, title, body) in the compiled form the hand-lowered screens draw through:
 * each is a [ComposeVariants] that draws its text in the role's style and colour.
 */
object TextStyles {
    @JvmField val heading: ComposeVariants = ComposeVariants.Heading
    @JvmField val title: ComposeVariants = ComposeVariants.Title
    @JvmField val body: ComposeVariants = ComposeVariants.Body

    /** [text] in the title style, in the colour [colorProvider] gives. */
    @Composable
    fun Title(text: String, modifier: Modifier = Modifier, colorProvider: () -> Color) {
        Text(text = text, modifier = modifier, color = colorProvider(), style = LocalTypography.current.title.regular)
    }
}

/** [TextStyles] under the name some lowered screens read the roles by. */
object TextVariants {
    @JvmField val title: ComposeVariants = ComposeVariants.Title
    @JvmField val body: ComposeVariants = ComposeVariants.Body
}

/** The app's text in its compiled form ([ComposeVariants.primary]): AppText.Title(...) draws a title. */
@JvmField
val AppText: ComposeVariants = ComposeVariants.primary
