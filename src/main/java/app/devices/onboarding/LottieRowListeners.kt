package app.devices.onboarding

import com.airbnb.lottie.LottieAnimationView

/**
 * A Lottie instruction row's animation listener as MultiTypeAdapter adds it: InstructionsClickListener's animation
 * form (kind 1, with the row's holder), added as the animator listener it provides.
 */
fun LottieAnimationView.addAnimatorListener(listener: InstructionsClickListener) = addAnimatorListener(listener.animatorListener())
