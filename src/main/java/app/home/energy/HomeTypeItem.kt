/*
 * Holds one selectable home type for the list: its model value, selected flag, title, two icons
 * and its click callback.
 */
package app.home.energy

import com.selravik.system2.domain.model.home.energy.HomeType
import ui.text.GroupTitle
import ui.text.IconValue

data class HomeTypeItem(
    val homeType: HomeType,
    val selected: Boolean,
    val title: GroupTitle,
    val selectedImage: IconValue,
    val unselectedImage: IconValue,
    val onSelectClick: () -> Unit
)
