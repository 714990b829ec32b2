package s0

// The Compose layout class under the shrunk name the first commit's hand-lowered focus border gives it (kept out of
// the compiled set's alias file).

typealias W_2 = androidx.compose.foundation.layout.PaddingValues

/** The arrangements (Arrangement; its shrunk members are the extensions in app/ui2/LayoutShrunkMembers.kt). */
typealias m = androidx.compose.foundation.layout.Arrangement

/** SpacerKt under its shrunk name: an empty box of [modifier]'s size (the doorstep list's gaps). */
object e {
    @JvmStatic
    fun b(composer: androidx.compose.runtime.Composer, modifier: androidx.compose.ui.Modifier) =
        layout.Spacers.spacer(composer, modifier)
}
