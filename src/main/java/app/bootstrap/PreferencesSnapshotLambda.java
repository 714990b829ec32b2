/*
 * Reads the shared preferences behind the bootstrap bridge's UserPreferencesStore into a new
 * UserPreferencesData and offers it to the store's settingsState flow. Running the lambda does
 * this synchronously and returns Unit. create and invoke produce a fresh instance per call and run
 * it at once.
 */
package app.bootstrap;

import Ai.i_2;

import kotlin.Unit;

import kotlin.coroutines.Continuation;

import kotlin.coroutines.intrinsics.CoroutineSingletons;

import P5.n0_2;

import kotlin.coroutines.jvm.internal.SuspendLambda;

import kotlin.ResultKt;

import kotlin.jvm.functions.Function1;

import app.data.storage.UserPreferencesStore;

import home.profile.UserPreferencesData;

import kotlinx.coroutines.flow.MutableStateFlow;

public final class PreferencesSnapshotLambda extends SuspendLambda implements Function1<Object, Object> {
    public final AppStartup startup;

    public PreferencesSnapshotLambda(AppStartup appStartup, Continuation continuation) {
        super(1, continuation);
        this.startup = appStartup;
    }

    @Override
    public final Continuation create(Continuation continuation) {
        return new PreferencesSnapshotLambda(this.startup, continuation);
    }

    @Override
    public final Object invoke(Object obj) {
        PreferencesSnapshotLambda preferencesSnapshotLambda = (PreferencesSnapshotLambda) create((Continuation) obj);
        preferencesSnapshotLambda.invokeSuspend(Unit.INSTANCE);
        return Unit.INSTANCE;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        Object value;
        long jalraViaDate;
        i_2 jalraViaInstant;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultKt.throwOnFailure(obj);
        UserPreferencesStore userPreferencesStore = this.startup.bootstrapBridge.preferencesStore;
        MutableStateFlow mutableStateFlow = userPreferencesStore.settingsState;
        // Each pass reads the flow's current value first and rereads every preference. The loop
        // repeats until settingsState.b returns true for that value paired with the snapshot built
        // in the same pass, so a retry never reuses data from an earlier pass.
        do {
            value = mutableStateFlow.getValue();
            // -1 means no hub onboarding date was stored
            jalraViaDate = userPreferencesStore.preferences.getLong("hub_onboarding_date", -1L);
            // The stored date is converted with n0_2.c only when present. Otherwise the snapshot's
            // date field is null.
            jalraViaInstant = jalraViaDate != -1L ? n0_2.c(jalraViaDate) : null;
        } while (!mutableStateFlow.b(value, new UserPreferencesData(userPreferencesStore.preferences.getBoolean("are_terms_accepted", false), userPreferencesStore.preferences.getBoolean("are_cookies_accepted", false), userPreferencesStore.preferences.getBoolean("is_onboarding_complete", false), jalraViaInstant, userPreferencesStore.preferences.getString("selected_region", null), userPreferencesStore.preferences.getBoolean("wakeup_card_key", true), userPreferencesStore.getEnergyAnalyticsAccepted(), userPreferencesStore.preferences.getString("default_temperature", null), userPreferencesStore.preferences.getBoolean("energy_tooltip", true), userPreferencesStore.preferences.getBoolean("adaptive_lighting_card_key", true))));
        return Unit.INSTANCE;
    }
}
