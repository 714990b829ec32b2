package app.ui.common

import androidx.annotation.DrawableRes
import app.ui2.iconRes
import com.selravik.system2.domain.model.autogen.ProductPicture

/** The product pictures' drawables under the name the air quality screen's content (ScreenLambda kind 4) uses. */
object ProductPictureIcons {

    /** The drawable that shows [picture]. */
    @JvmStatic
    @DrawableRes
    fun iconRes(picture: ProductPicture): Int = picture.iconRes
}
