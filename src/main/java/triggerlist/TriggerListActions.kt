package triggerlist

/**
 * The buttons of a scene's trigger list: add, cancel, select, remove and done (ActionCallback kinds 15-19
 * call them on the list's view model).
 */
interface TriggerListActions {
    fun onAddClick()
    fun onCancelClick()
    fun onSelectClick()
    fun onRemoveClick()
    fun onDoneClick()
}
