package app.tokens

import androidx.compose.foundation.shape.CircleShape
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.dp

/**
 * Corner shapes of the app's design system. Cards, sheets and dialogs round their corners by the
 * same steps of 4dp as the spacing in [Dimens]; pills and round buttons are fully rounded.
 * Some screens read them as ShapeTokens.
 */
object AppShapes {
    // Corner scale, smallest to largest.
    val ExtraSmall = RoundedCornerShape(4.dp)
    val small = RoundedCornerShape(8.dp)
    val medium = RoundedCornerShape(12.dp)
    @get:JvmName("getMediumShape")
    val Medium = medium
    val large = RoundedCornerShape(16.dp)
    @get:JvmName("getLargeShape")
    val Large = large

    // Containers.
    val card = RoundedCornerShape(12.dp)
    /** [card] under the names some screens read it by. */
    val cardShape = card
    val defaultShape = card
    val chip = RoundedCornerShape(8.dp)
    val banner = RoundedCornerShape(12.dp)
    val selector = RoundedCornerShape(8.dp)
    val dropdown = RoundedCornerShape(8.dp)
    val categoryIcon = RoundedCornerShape(4.dp)
    val rounded = RoundedCornerShape(8.dp)
    val button = RoundedCornerShape(8.dp)
    /** Artwork and product images inside cards and media rows. */
    val imageShape = RoundedCornerShape(4.dp)

    /** Bottom sheets and dialogs; sheets square their bottom corners with `copy`. */
    val sheetShape = RoundedCornerShape(16.dp)
    val dialog = RoundedCornerShape(16.dp)

    /** The drag handle on top of a bottom sheet. */
    val handleShape = RoundedCornerShape(50)

    // Fully rounded.
    val pill = RoundedCornerShape(50)
    val round: Shape = CircleShape
    @get:JvmName("getRoundShape")
    val Round: Shape = round
    val circle: Shape = CircleShape
    val badge = RoundedCornerShape(50)

    /** Edge of the blurred product images: blur reaches past the image bounds. */
    val BlurEdge: Shape = RectangleShape
}

typealias ShapeTokens = AppShapes

/** The same shapes under the name other screens read them by. */
typealias CornerShapes = AppShapes
typealias Shapes = AppShapes
typealias SkapaShapes = AppShapes
