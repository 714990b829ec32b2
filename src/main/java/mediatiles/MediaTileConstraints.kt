package mediatiles

import app.compose.lambdas.ConstraintLambdas

/**
 * The media tile's artwork (ContentLambda kind 10): its constraint block (at the tile's top start) and its image
 * request transform (the placeholder and error picture), the same blocks as the audio source rows' ([ConstraintLambdas]).
 */
object MediaTileConstraints {
    @JvmField
    val imageConstraints: Function1<Any?, Any?> = ConstraintLambdas.errorImageConstraint

    @JvmField
    val imageCallback: Function1<Any?, Any?> = ConstraintLambdas.lastConstraint
}
