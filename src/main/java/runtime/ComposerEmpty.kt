package runtime

import androidx.compose.runtime.Composer

/** The composer's "nothing remembered yet" marker ([Composer.Empty]) under the name hand-lowered screens read it by. */
object ComposerEmpty {
    val value: Any = Composer.Empty

    /** The same marker under the constant name OnboardingComposableLambda reads. */
    @JvmField
    val EMPTY: Any = Composer.Empty
}
