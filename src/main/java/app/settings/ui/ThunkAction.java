package app.settings.ui;

import app.dashboard.source.DashboardSource;
import app.scope.NoLookupLocation;
import app.scope.ScopeContainer;
import app.types.TypeParameterDescriptor;
import app.ui.compose.DashboardAction;
import app.ui2.Checkbox;
import androidx.compose.runtime.MutableState;
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Set;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

/**
 * Acts as a Function0 whose kind decides how target is cast and what invoke returns. Kind 0 flips
 * a Boolean state, kind 1 returns merged scope errors, kind 2 returns a set of contributed
 * members, kind 3 returns target itself, and any other value calls target as a Function1.
 */
public final class ThunkAction implements Function0 {
    public final Object target;
    public final int kind;

    public ThunkAction(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object invoke() {
        switch (kind) {
            case 0:
                MutableState mutableState = (MutableState) target;
                // Target must hold a non-null Boolean, because unboxing a null value throws here.
                // For example, a value of true becomes false.
                mutableState.setValue(Boolean.valueOf(!((Boolean) mutableState.getValue()).booleanValue()));
                return Unit.INSTANCE;
            case 1:
                DashboardAction upperBound = (DashboardAction) target;
                // The description is the fixed prefix followed by the type parameter's asString.
                // It is passed with the payload's upper bounds to Checkbox.mergeErrors, and that
                // call's result is returned.
                return Checkbox.mergeErrors("Scope for type parameter " + ((TypeParameterDescriptor) upperBound.target).asString(), ((DashboardSource) upperBound.payload).getUpperBounds());
            case 2:
                ScopeContainer scopeContainer = (ScopeContainer) target;
                // The getClass call throws at once if target is null, before any set is built.
                scopeContainer.getClass();
                // A HashSet merges variables and functions contributed under every member name, so
                // duplicates collapse. An empty name set gives an empty result.
                HashSet hashSet = new HashSet();
                Iterator it = ((Set) scopeContainer.owner.memberNames.invoke()).iterator();
                while (it.hasNext()) {
                    TypeParameterDescriptor typeParameterDescriptor = (TypeParameterDescriptor) it.next();
                    NoLookupLocation noLookupLocation = NoLookupLocation.FOR_NON_TRACKED_SCOPE;
                    hashSet.addAll(scopeContainer.getContributedVariables(typeParameterDescriptor, noLookupLocation));
                    hashSet.addAll(scopeContainer.getContributedFunctions(typeParameterDescriptor, noLookupLocation));
                }
                return hashSet;
            case 3:
                // Returns target unchanged after a cast, which fails if target is not a List.
                return (List) target;
            default:
                ((Function1) target).invoke("");
                return Unit.INSTANCE;
        }
    }
}
