package app.home5

data class GoToMemberSignIn(val url: String) : HomeDialog {
    /**
     * The printed name differs from the class name, so log searches must use the name in this
     * string.
     */
    override fun toString(): String = "GoToIkeaFamilySignIn(url=$url)"
}
