package app.core

import timber.log.Timber

/** Logging helpers in the form the hand-lowered screens call them (app.devices.onboarding.DeviceSectionsLambda). */
object LogUtils {

    /** A warning under [tag]: the [message] followed by the [value] it is about. */
    @JvmStatic
    fun warn(message: String, value: Any?, tag: String) {
        Timber.tag(tag).w("%s%s", message, value)
    }
}
