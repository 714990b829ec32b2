package app.ui2

import androidx.annotation.DrawableRes
import com.selravik.system2.domain.model.autogen.ProductPicture

/** The product pictures' drawables ([iconRes]) for callers that name them through an object. */
object PictureUtils {

    /** The drawable that shows [picture]. */
    @JvmStatic
    @DrawableRes
    fun getDrawableRes(picture: ProductPicture): Int = picture.iconRes

    /** The drawable that shows [picture], as an icon resource. */
    @JvmStatic
    @DrawableRes
    fun toIconRes(picture: ProductPicture): Int = picture.iconRes
}
