package roomeditor

/**
 * The room editor (LambdaDispatcher's room name editor): the room's icon (drawable) and its tint
 * (colour resource), its name, and whether Save takes taps (a name is given).
 */
data class RoomEditorUiState(
    val icon: Int,
    val name: String,
    val iconStyle: Int,
    val isEnabled: Boolean,
)

/** What the room editor calls on its view model: the name as typed, the icon picker, save. */
interface RoomEditorViewModel {
    fun updateName(name: String)

    fun onIconClicked()

    fun save()
}

/** The room editor's plain handlers: kind 3 opens the icon picker. */
class RoomEditorAction(private val viewModel: RoomEditorViewModel, private val kind: Int) : () -> Unit {
    override fun invoke() {
        when (kind) {
            3 -> viewModel.onIconClicked()
            else -> throw IllegalArgumentException("RoomEditorAction kind $kind has no handler")
        }
    }
}
