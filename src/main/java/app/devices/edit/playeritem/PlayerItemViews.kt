package app.devices.edit.playeritem

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.appcompat.widget.AppCompatImageView
import androidx.compose.runtime.internal.ComposableLambda
import androidx.compose.ui.platform.ComposeView
import app.camera.compat.PlayerItemBinding
import app.dashboard.asContent
import com.airbnb.lottie.LottieAnimationView
import com.google.android.exoplayer2.Player
import com.google.android.exoplayer2.ui.StyledPlayerView
import com.google.android.material.card.MaterialCardView
import com.selravik.system2.legacy_app.databinding.DevicesAddLinkToRemoteListItemDeviceBinding

// PlayerItemBinding's views as its row holders use them. The binding types its fields as View (three constructors
// fill them with different widgets), so each holder reads them through these, for the widgets its form holds:
// RemoteSensorViewHolder (MultiTypeAdapter's remote/sensor row: ComposeView subtitle, MaterialTextView name,
// LinearLayout of connected devices) and InstructionsAdapter (PlayerItemBinding.inflate: the instruction step with
// its texts, Lottie animation, image card and video player). Kept in this package, star-imported by those two files
// only, so no other View reads in their packages bind to them.

/** Shows [content] in a compose view (the remote row's subtitle). */
fun View.setContent(content: ComposableLambda) = (this as ComposeView).setContent(content.asContent())

/** A text view's text (row name, step title and text). */
var View.text: CharSequence?
    get() = (this as TextView).text
    set(value) {
        (this as TextView).text = value
    }

/** The connected-device rows of the remote row. */
val View.childCount: Int get() = (this as ViewGroup).childCount

fun View.getChildAt(index: Int): View = (this as ViewGroup).getChildAt(index)

fun View.addView(child: View) = (this as ViewGroup).addView(child)

/** A connected-device row inflated for the remote row's device list. */
fun DevicesAddLinkToRemoteListItemDeviceBinding.Companion.inflate(
    inflater: LayoutInflater,
    parent: View,
    attachToParent: Boolean,
): DevicesAddLinkToRemoteListItemDeviceBinding = inflate(inflater, parent as ViewGroup, attachToParent)

/** The step's Lottie animation: played again from the info button. */
fun View.playAnimation() = (this as LottieAnimationView).playAnimation()

/** The step's Lottie animation, from its raw resource. */
fun View.setAnimation(rawRes: Int) = (this as LottieAnimationView).setAnimation(rawRes)

/** The step's video player view: its controls shown. */
fun View.showController() = (this as StyledPlayerView).showController()

/** The surface the video is drawn on (a tap shows the controls). */
val View.videoSurfaceView: View? get() = (this as StyledPlayerView).videoSurfaceView

/** The player the video view shows. */
var View.player: Player?
    get() = (this as StyledPlayerView).player
    set(value) {
        (this as StyledPlayerView).player = value
    }

/** The step's picture (an image step). */
val PlayerItemBinding.imageView: AppCompatImageView get() = image as AppCompatImageView

/** The card that holds the step's media. */
val PlayerItemBinding.imageContainer: MaterialCardView get() = card as MaterialCardView

/** The play button over a video step (a tap starts the video). */
val PlayerItemBinding.playerOverlay: AppCompatImageView get() = closeIcon as AppCompatImageView
