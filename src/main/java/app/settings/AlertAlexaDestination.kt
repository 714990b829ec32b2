/*
 * Navigation directions whose arguments getter builds a new Bundle on each read, holding
 * disableLink under the key "disable_Link".
 */
package app.settings

import android.os.Bundle
import androidx.navigation.NavDirections

public data class ToAlertAlexaDestination(
    public val disableLink: String,
) : NavDirections {
    public override   val actionId: Int = 2131428414

    public override   val arguments: Bundle
        get() {
            val result =
                Bundle()
            result.putString("disable_Link", this.disableLink)
            return result
        }
}
