package app.util

import androidx.fragment.app.Fragment
import com.airbnb.lottie.LottieAnimationView

// The shrunk member names the location permission dialog's action calls (its first form).

/** Starts the animation (LottieAnimationView.playAnimation). */
internal fun LottieAnimationView.f() = playAnimation()

/** The string [resId] in the fragment's context (Fragment.getString). */
internal fun Fragment.t(resId: Int): String = getString(resId)
