/*
 * Effect that carries an IntentSenderRequest as a SunsetTriggerEffect case.
 */
package app.scenes.trigger

import androidx.activity.result.IntentSenderRequest

data class RequestActivateLocationServices(
    val intentSenderRequest: IntentSenderRequest
) : SunsetTriggerEffect()
