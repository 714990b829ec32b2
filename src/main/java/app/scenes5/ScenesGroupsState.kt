package app.scenes5

data class ScenesGroupsState(val title: String, val groups: List<Any>, val saving: Boolean, val showSaveError: Boolean) {
    /**
     * Compares all four fields; hashCode combines the same four, so equal states always hash
     * equally.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) {
            return true
        }
        if (other !is ScenesGroupsState) {
            return false
        }
        if (title != other.title) {
            return false
        }
        if (groups != other.groups) {
            return false
        }
        if (saving != other.saving) {
            return false
        }
        if (showSaveError != other.showSaveError) {
            return false
        }
        return true
    }

    /**
     * The result is ((title*31 + groups)*31 + saving)*31 + showSaveError, and Int overflow wraps
     * around.
     */
    override fun hashCode(): Int {
        var result = title.hashCode()
        result = result * 31 + groups.hashCode()
        result = result * 31 + saving.hashCode()
        return result * 31 + showSaveError.hashCode()
    }

    override fun toString(): String {
        return "State(title=" + title + ", groups=" + groups + ", saving=" + saving + ", showSaveError=" + showSaveError + ")"
    }

    companion object {
        /**
         * copy() in the compiled defaults form the state mapper (EventActionMapper, Java) calls: the values come
         * without the title, and bit i of [mask] keeps [state]'s own value for property i (title, groups, saving,
         * showSaveError) instead of the one passed.
         */
        @JvmStatic
        fun `copy$default`(state: ScenesGroupsState, groups: List<Any>, saving: Boolean, showSaveError: Boolean, mask: Int) =
            state.copy(
                groups = if (mask and 2 != 0) state.groups else groups,
                saving = if (mask and 4 != 0) state.saving else saving,
                showSaveError = if (mask and 8 != 0) state.showSaveError else showSaveError,
            )
    }
}
