/*
 * Holds one scene row's display data: icon resource, texts, selection and undo window.
 */
package home.scenes

import androidx.annotation.DrawableRes

data class HomeScenesListItem(
    val id: String,
    @DrawableRes val icon: Int,
    val title: String,
    val subtitle: String?,
    val selected: Boolean,
    val actionable: Boolean,
    val undoAllowedDurationSeconds: Long,
)
