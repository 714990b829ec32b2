package app.settings.ui

internal class HostStateSuspend(
    private val owner: E0.h0_2,
) : suspend (pi.C_2) -> Unit {

    /**
     * The argument is ignored; each call only invokes d() on owner.
     */
    override suspend fun invoke(p1: pi.C_2) {
        owner.d()
    }
}
