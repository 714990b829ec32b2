package app.devices.onboarding

import android.widget.ImageView
import app.camera.compat.PlayerItemBinding

// A Lottie step row's views as its pause listener (InstructionsAnimatorListener) names them. The row is
// PlayerItemBinding.inflate's form: the image over the animation and the play/pause info icon fade in on pause and
// out on resume, as the video rows' image and icon do with their player (ScreenActionFunction kind 0).

/** The row's views. */
val LightViewHolder.viewBinding: PlayerItemBinding get() = binding

/** The image laid over a paused step. */
val PlayerItemBinding.pauseOverlay: ImageView get() = image as ImageView

/** The play/pause icon of the step. */
val PlayerItemBinding.pauseIcon: ImageView get() = infoIcon
