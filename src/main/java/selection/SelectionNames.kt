package selection

/** A picked entry of a selection, turned into the model its screen hands on. */
interface SelectionEntry {
    fun toModel(): Any?
}

/** Keeps what is picked in a selection screen (null: nothing). */
interface SelectionStore {
    fun getSelected(): SelectionEntry?
}

/** A selection screen's view model (FragmentActionRunner kind 20 reads the picked entry's model). */
interface SelectionViewModel {
    val selectionStore: SelectionStore
}

/** A list screen's view model (FragmentActionRunner kind 21 reads its items). */
interface ListViewModel {
    val items: List<Any?>
}
