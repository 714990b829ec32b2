package app.text

import android.content.res.Resources
import androidx.annotation.StringRes

/** Text a view model puts in its UI state, read from the app's resources. */
object TextResources {
    /** The string [id] from [resources] (SuggestionsClickAction's progress title). */
    fun fromId(resources: Resources, @StringRes id: Int): String = resources.getString(id)
}
