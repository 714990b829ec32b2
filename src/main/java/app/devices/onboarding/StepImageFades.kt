package app.devices.onboarding

import android.view.View
import android.widget.ImageView

// The step rows' image fades (ScreenActionFunction kind 0 on a video row's image and info icon). PlayerItemBinding
// types its fields as View; in the instructions row (PlayerItemBinding.inflate) the image is an ImageView, so these
// hand it to the ImageView fades of app.ui2.

/** Fades the row's image out (app.ui2.fadeOut). */
fun fadeOut(view: View) = app.ui2.fadeOut(view as ImageView)

/** Fades the row's image in (app.ui2.fadeIn). */
fun fadeIn(view: View) = app.ui2.fadeIn(view as ImageView)
