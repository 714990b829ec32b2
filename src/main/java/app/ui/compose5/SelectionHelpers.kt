package app.ui.compose5

/** Selection-set helpers of the scene group lists. */
object SelectionHelpers {
    /** [current] with [groupId] removed when it was selected, added when it was not. */
    @JvmStatic
    fun toggleGroup(groupId: String, current: Set<String>): Set<String> =
        if (groupId in current) current - groupId else current + groupId
}
