package runtime

/** The composer's "nothing remembered yet" marker (Composer.Empty) under the name the settings screens compare by. */
object ComposerSentinels {
    @JvmField
    val EMPTY: Any = androidx.compose.runtime.Composer.Empty
}
