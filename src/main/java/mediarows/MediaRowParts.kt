package mediarows

import app.compose.lambdas.ConstraintLambdas
import media.MediaEntry

// The pieces app.compose.lambdas.ContentLambda's media rows and tiles (kinds 2 and 10) read under this package.

/**
 * The media row's artwork: its constraint block (at the row's top start) and its image request transform (the
 * placeholder and error picture), the same blocks as the audio source rows' ([ConstraintLambdas]).
 */
object MediaRowConstraints {
    @JvmField
    val imageConstraints: Function1<Any?, Any?> = ConstraintLambdas.centerConstraint

    @JvmField
    val imageCallback: Function1<Any?, Any?> = ConstraintLambdas.iconConstraint
}

/**
 * A tap on a media entry: hands [entry] to [onEntryClick]. [kind] is the index the body had in the compiled
 * program's merged lambda (0: the media row, 2: the media tile); both hand the entry on alike.
 */
class MediaClickAction(
    private val onEntryClick: (MediaEntry) -> Unit,
    private val entry: MediaEntry,
    private val kind: Int,
) : () -> Unit {
    override fun invoke() = onEntryClick(entry)
}
