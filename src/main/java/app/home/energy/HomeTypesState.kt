/*
 * Screen state: the home type rows plus the confirm button's loading and enabled flags.
 */
package app.home.energy

data class HomeTypesState(
    val homeTypes: List<HomeTypeItem>,
    val showButtonLoading: Boolean,
    val confirmButtonEnabled: Boolean
)
