package app.devicecontrol

import androidx.appcompat.widget.AppCompatImageView
import app.camera.compat.PlayerItemBinding

/**
 * The step row's icon over the video (the info icon, shown with the player): SceneReducer marks
 * it selected while this row's step is the one playing.
 */
val PlayerItemBinding.icon: AppCompatImageView get() = infoIcon
