/*
 * Navigation directions for a url: each read of arguments builds a new Bundle under key "url",
 * paired with a fixed action id.
 */
package app.home4

import android.os.Bundle
import androidx.navigation.NavDirections

data class WebviewGoodToKnowArgs(
    val url: String
) : NavDirections {

    override val arguments: Bundle
        get() {
            val bundle = Bundle()
            bundle.putString("url", url)
            return bundle
        }

    override val actionId: Int
        get() = 2131428571

    override fun toString(): String = "ToWebviewGoodToKnow(url=$url)"
}
