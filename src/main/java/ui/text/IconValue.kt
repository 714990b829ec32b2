package ui.text

import androidx.annotation.DrawableRes
import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.res.painterResource

/**
 * An icon that a state holds without a Context and that the screen draws: a drawable resource
 * ([IconResource]) or a vector ([VectorIconValue]), with the colour resource it is tinted by, if any.
 */
interface IconValue : StudioValue {

    /** The colour resource the icon is tinted by; null draws it in the colour the screen chooses. */
    val tint: Int?

    /** The painter that draws the icon. */
    @Composable
    fun painter(): Painter
}

/** An icon drawn from the drawable resource [resId]. */
data class IconResource(
    @DrawableRes val resId: Int,
    override val tint: Int? = null,
) : IconValue {

    /** The untinted form the Java view models build (app.scenes2.SceneViewModel's first state). */
    constructor(resId: Int) : this(resId, null)

    @Composable
    override fun painter(): Painter = painterResource(resId)
}

/** An image that the screen draws at its own size (unlike an [IconValue], it is not tinted). */
interface ImageValue : StudioValue {

    /** The painter that draws the image. */
    @Composable
    fun painter(): Painter

    companion object {
        /** The drawable [resId] as an image (the hand-lowered screens write `ImageValue(id)`). */
        operator fun invoke(resId: Int): ImageValue = ImageResource(resId)
    }
}
