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

}
