package app.ui2

// The library-copy functions of CapturedTypeApproximation.kt (kotlin-reflect's CapturedTypeApproximation over shrunk type classes),
// kept for reference, not compiled: kotlin-reflect carries its own, and no app file calls them.

import kotlin.reflect.jvm.internal.impl.resolve.calls.inference.CapturedTypeConstructor
import Rh.DescriptorUtils
import bi.HomeContext
import bi.LazyFactory
import bi.TriggerItem
import bi.TypeOps
import kotlin.reflect.jvm.internal.impl.types.TypeProjection
import kotlin.reflect.jvm.internal.impl.types.TypeProjectionImpl
import bi.TypeSubstitutor
import kotlin.reflect.jvm.internal.impl.types.Variance
import builtins.BuiltInsUtil
import ci.TypeCheckers
import com.bumptech.glide.c_2
import gi.ParamApproximation
import gi.TypeRange

private class CapturedTypeApproximationLibraryCopies {
/**
 * Returns a lower and upper bound for type with captured types replaced. A flexible type is split,
 * each side is approximated on its own, and the bounds are rebuilt as flexible types that keep
 * type as origin.
 */
fun approximateCapturedTypes(type: TriggerItem): TypeRange {
    if (TypeOps.isFlexible(type)) {
        val approximatedLower = approximateCapturedTypes(TypeOps.lowerIfFlexible(type))
        val approximatedUpper = approximateCapturedTypes(TypeOps.upperIfFlexible(type))

        // The result's lower pairs the lower ends of both approximations, and its upper pairs
        // their upper ends. lowerIfFlexible and upperIfFlexible unwrap any flexibility the
        // recursion produced.
        return TypeRange(
                TypeOps.withOrigin(
                        LazyFactory.flexible(
                                TypeOps.lowerIfFlexible(approximatedLower.lower),
                                TypeOps.upperIfFlexible(approximatedUpper.lower)),
                        type),
                TypeOps.withOrigin(
                        LazyFactory.flexible(
                                TypeOps.lowerIfFlexible(approximatedLower.upper),
                                TypeOps.upperIfFlexible(approximatedUpper.upper)),
                        type))
    }

    val constructor = type.constructor

    if (constructor is CapturedTypeConstructor) {
        val typeProjection = constructor.projection
        // The projected type takes on the captured type's own nullability.
        val substitutedType = TypeSubstitutor.substitute(typeProjection.type, type.isMarkedNullable)

        // Only in and out projections are expected here. Any other kind raises AssertionError.
        when (typeProjection.projectionKind) {
            Variance.IN_VARIANCE -> return TypeRange(substitutedType, c_2.f(type).nullableAnyType)
            Variance.OUT_VARIANCE -> return TypeRange(
                    TypeSubstitutor.substitute(c_2.f(type).nothingType, type.isMarkedNullable),
                    substitutedType)
            else -> throw AssertionError("Only nontrivial projections should have been captured, not: " + typeProjection)
        }
    }

    // With no arguments, or a count that differs from the constructor's parameters, zip would drop
    // entries, so the type is returned as its own range.
    if (type.arguments.isEmpty() || type.arguments.size != constructor.parameters.size) {
        return TypeRange(type, type)
    }

    val argumentsWithParameters = type.arguments.zip(constructor.parameters)

    val lowerArguments = ArrayList<ParamApproximation>()
    val upperArguments = ArrayList<ParamApproximation>()

    for ((typeProjection, typeParameterDescriptor) in argumentsWithParameters) {
        // A star projection counts as out use, whatever the parameter's declared variance.
        val howThisTypeIsUsed =
                if (typeProjection.isStarProjection)
                    Variance.OUT_VARIANCE
                else
                    HomeContext.varianceOf(typeParameterDescriptor.variance, typeProjection.projectionKind)

        // Invariant use fixes both bounds to the argument. In use sets the upper to
        // nullableAnyType, and out use sets the lower to nothingType.
        val parameterApproximation = when (howThisTypeIsUsed) {
            Variance.INVARIANT -> ParamApproximation(typeParameterDescriptor, typeProjection.type, typeProjection.type)
            Variance.IN_VARIANCE -> ParamApproximation(
                    typeParameterDescriptor, typeProjection.type, DescriptorUtils.builtIns(typeParameterDescriptor).nullableAnyType)
            Variance.OUT_VARIANCE -> ParamApproximation(
                    typeParameterDescriptor, DescriptorUtils.builtIns(typeParameterDescriptor).nothingType, typeProjection.type)
        }

        // Star projections go into both lists unchanged, without recursing into their type.
        if (typeProjection.isStarProjection) {
            // Star projection
            lowerArguments.add(parameterApproximation)
            upperArguments.add(parameterApproximation)
            continue
        }

        // Each bound may itself contain captured types, so both are approximated recursively.
        val substitutedLower = approximateCapturedTypes(parameterApproximation.lower)
        val substitutedUpper = approximateCapturedTypes(parameterApproximation.upper)
        val parameter = parameterApproximation.parameter

        // The lower argument takes the inner ends (upper of the lower, lower of the upper) and the
        // upper argument the outer ends, so the upper range contains the lower one.
        lowerArguments.add(ParamApproximation(parameter, substitutedLower.upper, substitutedUpper.lower))
        upperArguments.add(ParamApproximation(parameter, substitutedLower.lower, substitutedUpper.upper))
    }

    // buildApproximatedType asserts lower <: upper for every argument. If any lower argument
    // breaks that, the lower bound becomes nothingType instead. An empty list counts as
    // trivial.
    val allParameterApproximationsAreTrivial = lowerArguments.all {
        TypeCheckers.default.isSubtype(it.lower, it.upper)
    }

    val lower = if (lowerArguments.isNotEmpty() && !allParameterApproximationsAreTrivial)
        c_2.f(type).nothingType
    else
        buildApproximatedType(type, lowerArguments)

    var upper = buildApproximatedType(type, upperArguments)

    return TypeRange(lower, upper)
}

/**
 * Rebuilds type with one projection per approximation, in the same order. The sizes must match,
 * and each lower must be a subtype of its upper.
 */
fun buildApproximatedType(type: TriggerItem, approximations: ArrayList<ParamApproximation>): TriggerItem {
    val lowerArguments = ArrayList<TypeProjection>(approximations.size)

    assert(type.arguments.size == approximations.size)

    for (it in approximations) {
        val lower = it.lower
        val upper = it.upper
        assert(TypeCheckers.default.isSubtype(lower, upper))
        val variance = it.parameter.variance

        val newTypeProjection: TypeProjection
        // Equal bounds, or a parameter declared in, give the lower bound with no use-site
        // projection.
        if (lower == upper || variance == Variance.IN_VARIANCE) {
            newTypeProjection = TypeProjectionImpl(lower)
        }
        else if (BuiltInsUtil.isNullable(lower)) {
            newTypeProjection = TypeProjectionImpl(upper,
                                                   if (Variance.OUT_VARIANCE == variance)
                                                       Variance.INVARIANT
                                                   else
                                                       Variance.OUT_VARIANCE)
        }
        else if (BuiltInsUtil.isAny(upper) && upper.isMarkedNullable) {
            newTypeProjection = TypeProjectionImpl(lower,
                                                   if (Variance.IN_VARIANCE == variance)
                                                       Variance.INVARIANT
                                                   else
                                                       Variance.IN_VARIANCE)
        }
        else {
            // Otherwise this falls back to an out projection of the upper bound, as in the
            // nullable-lower case.
            newTypeProjection = TypeProjectionImpl(upper,
                                                   if (Variance.OUT_VARIANCE == variance)
                                                       Variance.INVARIANT
                                                   else
                                                       Variance.OUT_VARIANCE)

        }

        lowerArguments.add(newTypeProjection)
    }

    return TypeOps.replace(type, newArguments = lowerArguments)
}

}
