package images

import androidx.annotation.DrawableRes

/** An image source that is a bundled drawable (components.RemoteImages draws it). */
class DrawableImage(@DrawableRes val resId: Int)
