package app.ui.compose5

/** Selections of groups kept as a set of group ids. */
object GroupSelection {

    /** [selected] with [groupId] added when it was not selected, else removed. */
    @JvmStatic
    fun toggle(groupId: String, selected: Set<String>): Set<String> =
        if (groupId in selected) selected - groupId else selected + groupId
}
