package app.scene.shortcut

// The library-copy members of FragmentLambda (kotlin-reflect kinds 8, 11, 16, 18, 24-26; FragmentNavigator kinds 22, 27, 28
// and its two constructors), kept for reference, not compiled: the libraries use their own classes, and nothing builds these kinds.

import app.lookup.DeviceSource
import app.lookup.LookupSource
import holders.LookupHolder
import metadata.version.Version
import protos.LookupFilter
import protos.LookupRequest
import annotations.AnnotationRenderer
import classes.ClassMapper
import containers.ContainerController
import descriptors.CallableMember
import descriptors.ConstructorMember
import fragments.AppendableValue
import identifiers.Name
import inlining.InlineClassUtils
import lambdas.ArgumentTypeLambda
import names.NameMapper
import androidx.navigation.NavBackStackEntry
import navigation.BackStackTracker
import projections.ArgumentProjection
import projections.Variance
import reflect.AmbiguousFunctionException
import reflect.MemberRendering
import reflect.ReflectedFunction
import reflect.ReflectedType
import reflect.SignatureMapper
import reflect.TypeComputation
import refinement.LazyTypeHolder
import refinement.ResolveContext
import typemodel.SourceType
import types.ConcreteType
import types.TypeArgument
import types.TypeNode
import types.TypeProvider

private class FragmentLambdaLibraryCopies {
    /**
     * Builds kind 28, with traversal as receiver and owner as captured.
     */
    constructor(
        owner: AppendableValue,
        events: NavBackStackEntry,
        traversal: BackStackTracker,
    ) : this(28, traversal, owner)

    /**
     * Builds kind 22, so invoking it pushes entry onto holder.
     */
    constructor(
        holder: BackStackTracker,
        entry: NavBackStackEntry,
        skipAnim: Boolean,
    ) : this(22, holder, entry)

    fun invoke(kind: Int, receiver: Any?, captured: Any?): Any? {
        when (kind) {
            8 -> {
                // The lookup runs against the version stored on the same binding that supplies the
                // repository.
                val source = (receiver as DeviceSource).binding
                return (source.lookup as LookupSource)
                    .repository
                    .lookup(captured as LookupRequest, source.version as Version)
            }
            11 -> {
                val holder = receiver as LookupHolder
                val repo = (holder.binding.lookup as LookupSource).repository
                return repo.search(holder.request, captured as LookupFilter).toList()
            }
            16 -> {
                val holder = captured as TypeProvider
                // The factory runs again on every invoke; nothing is cached here.
                val descriptor = holder.factory.invoke() as SourceType
                (receiver as ResolveContext).javaClass
                return descriptor as TypeNode
            }
            18 -> {
                val sale = receiver as LazyTypeHolder
                // A null descriptor list resolves to an empty list, and every element must be a
                // ConcreteType.
                val descriptors = sale.descriptors.value as List<*>?
                return (descriptors ?: emptyList<Any?>()).map { (it as ConcreteType).resolve(captured as ResolveContext) }
            }
            22 -> {
                (receiver as BackStackTracker).pushEntry(captured as NavBackStackEntry)
                return Unit
            }
            24 -> {
                val function = receiver as ReflectedFunction
                val container = function.container
                val name = captured as String
                val signature = function.signature
                val members: Collection<*>
                val matching: List<*>
                // "<init>" is the JVM name for constructors, so constructors are matched instead
                // of functions named "<init>".
                if (name == "<init>") {
                    members = container.constructors().toList()
                    matching = members.filter { member ->
                        val constructor = member as ConstructorMember
                        // Inline class constructors are mapped with the class appended instead of a void return.
                        val memberSignature = if (constructor.isPrimary() &&
                            InlineClassUtils.isInlineClass(constructor.containingDeclaration)
                        ) {
                            val jvmSignature = SignatureMapper.mapSignature(constructor).asString()
                            // require throws IllegalArgumentException with this message when the
                            // shape differs.
                            require(jvmSignature.startsWith("constructor-impl") && jvmSignature.endsWith(")V")) {
                                "Invalid signature of $constructor: $jvmSignature"
                            }
                            // Only the trailing V is dropped. For example, "constructor-impl(I)V"
                            // becomes "constructor-impl(I)" followed by the mapped class name.
                            jvmSignature.removeSuffix("V") +
                                NameMapper.mapClass(ClassMapper.classIdOf(constructor.containingDeclaration)!!.asString())
                        } else {
                            SignatureMapper.mapSignature(constructor).asString()
                        }
                        memberSignature == signature
                    }
                } else {
                    members = container.functions(Name.identifier(name))
                    matching = members.filter { SignatureMapper.mapSignature(it as CallableMember).asString() == signature }
                }
                // Both zero matches and several matches throw. The message lists every candidate
                // of that name, or "no members found" when there are none.
                if (matching.size != 1) {
                    val rendered = members.joinToString("\n", transform = MemberRendering.describe)
                    throw AmbiguousFunctionException(
                        "Function '$name' (JVM signature: $signature) not resolved in $container:" +
                            if (rendered.isEmpty()) " no members found" else "\n" + rendered
                    )
                }
                return matching.single() as CallableMember
            }
            25 -> {
                val reflected = receiver as ReflectedType
                val arguments = reflected.type.arguments()
                if (arguments.isEmpty()) {
                    return emptyList<Any?>()
                }
                // Computed lazily and shared by every argument's type lambda. With PUBLICATION,
                // racing threads may each compute it, and the first stored result wins.
                val parameterizedTypes = lazy(LazyThreadSafetyMode.PUBLICATION, TypeComputation(reflected, 0))
                return arguments.mapIndexed { index, element ->
                    val argument = element as TypeArgument
                    // Star projections carry no type, so no ReflectedType is built for them.
                    if (argument.isStar()) {
                        ArgumentProjection.star
                    } else {
                        val argumentType = argument.type
                        // A type lambda is attached only when captured is non-null. Otherwise the
                        // projected type has none.
                        val typeLambda = if ((captured as Function0<*>?) != null) {
                            ArgumentTypeLambda(reflected, index, parameterizedTypes)
                        } else {
                            null
                        }
                        val projectedType = ReflectedType(argumentType, typeLambda)
                        // Ordinals 0, 1 and 2 map to INVARIANT, IN and OUT. Any other ordinal
                        // throws.
                        when (argument.variance().ordinal) {
                            0 -> ArgumentProjection(Variance.INVARIANT, projectedType)
                            1 -> ArgumentProjection(Variance.IN, projectedType)
                            2 -> ArgumentProjection(Variance.OUT, projectedType)
                            else -> throw NoWhenBranchMatchedException()
                        }
                    }
                }
            }
            26 -> {
                val builder = StringBuilder()
                builder.append('@')
                // canonicalName is null for local and anonymous classes, and StringBuilder then
                // appends "null".
                builder.append((receiver as Class<*>).canonicalName)
                (captured as Map<*, *>).entries.joinTo(builder, ", ", "(", ")", transform = AnnotationRenderer.renderEntry)
                val text = builder.toString()
                return text
            }
            27 -> {
                (receiver as ContainerController<NavBackStackEntry>).popEntry(captured as NavBackStackEntry, false)
                return Unit
            }
            28 -> {
                val holder = receiver as BackStackTracker
                // Reading value forces the lazy entry list before the loop.
                val facade = holder.stateHolder.lazyEntries.value
                for (element in facade) {
                    val entry = element as NavBackStackEntry
                    // Level 2 is Log.VERBOSE, so the message is built only when verbose logging is
                    // enabled.
                    if (android.util.Log.isLoggable("FragmentManager", 2)) {
                        android.util.Log.v(
                            "FragmentNavigator",
                            "Marking transition complete for entry " + entry
                                + " due to fragment " + (captured as AppendableValue)
                                + " viewmodel being cleared"
                        )
                    }
                    // Every entry in the list is marked complete, not only the ones tied to
                    // captured.
                    holder.markComplete(entry)
                }
                return Unit
            }
        }
        return null
    }
}
