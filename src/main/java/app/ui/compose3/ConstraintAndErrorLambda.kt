/*
 * Supplies shared Function1 instances whose behaviour is fixed by id. Ids 0 and 2 take a
 * ConstrainScope, link its start and top to the parent's start and top, and return Unit. Ids 1, 3
 * and any other value take a Glide RequestBuilder, set one drawable resource as both placeholder
 * and error image, and return the resulting builder. The companion holds one instance for each id
 * from 0 to 3, so composition code can remember a single object instead of allocating a new
 * lambda.
 */
package app.ui.compose3

import androidx.constraintlayout.compose.ConstrainScope as ConstraintScope
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.HorizontalAnchor
import androidx.constraintlayout.compose.ConstraintLayoutBaseScope.VerticalAnchor
import com.bumptech.glide.RequestBuilder
import app.core2.ConstraintLinker
import com.google.android.gms.internal.measurement.H1_2

class ConstraintAndErrorLambda(
    val id: Int,
) : Function1<Any, Any> {
    /**
     * The argument type must match the id: passing a RequestBuilder to id 0 or 2, or a
     * ConstrainScope to any other id, throws ClassCastException.
     */
    override fun invoke(arg: Any): Any {
        return when (this.id) {
            0 -> {
                // Links start and top to the reference's anchors
                val constraintscope = arg as ConstraintScope
                val reference = constraintscope.parent
                val startAnchor: VerticalAnchor = reference.start
                constraintscope.start.linkTo(startAnchor)
                val topAnchor: HorizontalAnchor = reference.top
                constraintscope.top.linkTo(topAnchor)
                kotlin.Unit
            }
            1 -> {
                // Same drawable for both calls, the second one being the error image
                val requestBuilder = arg as RequestBuilder<*>
                val error = (requestBuilder.placeholder(2131231465) as RequestBuilder<*>).error(2131231465)
                error as RequestBuilder<*>
            }
            2 -> {
                val constraintscope = arg as ConstraintScope
                val reference = constraintscope.parent
                val startAnchor: VerticalAnchor = reference.start
                constraintscope.start.linkTo(startAnchor)
                val topAnchor: HorizontalAnchor = reference.top
                constraintscope.top.linkTo(topAnchor)
                kotlin.Unit
            }
            else -> {
                // Reached by id 3 and by every id outside 0 to 2, including negative ones.
                val requestBuilder = arg as RequestBuilder<*>
                val error = (requestBuilder.placeholder(2131231465) as RequestBuilder<*>).error(2131231465)
                error as RequestBuilder<*>
            }
        }
    }

    companion object {

        @JvmField
        val constrainLambda:ConstraintAndErrorLambda = ConstraintAndErrorLambda(0)
        @JvmField
        val errorLambda:ConstraintAndErrorLambda =
            ConstraintAndErrorLambda(1)
        @JvmField
        val constrainLambdaAlt:ConstraintAndErrorLambda =
            ConstraintAndErrorLambda(2)
        @JvmField
        val errorLambdaAlt:ConstraintAndErrorLambda =
            ConstraintAndErrorLambda(3)
    }
}
