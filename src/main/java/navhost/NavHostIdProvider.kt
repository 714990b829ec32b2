package navhost

/** An activity that hosts its screens in a NavHostFragment, and the id of that fragment's container. */
interface NavHostIdProvider {
    fun navHostFragmentId(): Int?
}
