package sceneedit

/** The scene edit screen's edit mode switch (FragmentActionRunner kind 16 leaves edit mode). */
interface SceneEditViewModel {
    fun setEditing(editing: Boolean)
}
