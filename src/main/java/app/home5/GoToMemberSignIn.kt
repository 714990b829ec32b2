package app.home5

data class GoToMemberSignIn(val url: String) : HomeDialog {
    /** The sign-in page's address as the sign-in use case hands it back (its result is typed Any). */
    constructor(url: Any) : this(url as String)

    /**
     * The printed name differs from the class name, so log searches must use the name in this
     * string.
     */
    override fun toString(): String = "GoToIkeaFamilySignIn(url=$url)"
}
