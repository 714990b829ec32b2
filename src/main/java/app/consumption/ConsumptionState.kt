/*
 * Immutable consumption screen state. Reducers such as CategoriesLoadingJob change it only through
 * copy.
 */
package app.consumption

import ui.text.GroupTitle as Data
import app.ui2.DialogState

data class ConsumptionState(
    val categories: List<ConsumptionCategoryModel>,
    val profileHomeType: Data?,
    val profileHomeSize: Data?,
    val profileResidents: Data?,
    val showSomethingWentWrong: Boolean,
    val dialogState: DialogState,
)
