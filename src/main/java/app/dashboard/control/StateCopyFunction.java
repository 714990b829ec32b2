package app.dashboard.control;

import kotlin.jvm.functions.Function1;

public final class StateCopyFunction implements Function1 {
    // Selects which flag of the state copy is switched on.
    public final int variant;
    public final SensorActionState $receiver;

    public StateCopyFunction(SensorActionState sensorActionState, int i) {
        this.variant = i;
        this.$receiver = sensorActionState;
    }

    @Override
    public final Object invoke(Object obj) {
        // The argument is ignored. Each variant copies the receiver with a different flag passed
        // as true, and the mask tells copy$default which arguments keep the receiver's values.
        // Mask 49151 leaves only updatingLightEnabled (15th) to the call, 64511 only updatingSoundEnabled (11th).
        SensorActionState r = this.$receiver;
        switch (this.variant) {
            case 0:
                return r.copy(r.getSensor(), r.getEventType(), r.getShowError(), r.getNotificationsEnabled(), r.getUpdatingNotificationsEnabled(), r.getNotificationsInformation(), r.getShowLearningCard(), r.getShowLearningScreen(), r.getShowSoundSection(), r.getSoundEnabled(), r.getUpdatingSoundEnabled(), r.getSelectedSpeakers(), r.getShowLightSection(), r.getLightEnabled(), true, r.getSelectedLights());
            default:
                return r.copy(r.getSensor(), r.getEventType(), r.getShowError(), r.getNotificationsEnabled(), r.getUpdatingNotificationsEnabled(), r.getNotificationsInformation(), r.getShowLearningCard(), r.getShowLearningScreen(), r.getShowSoundSection(), r.getSoundEnabled(), true, r.getSelectedSpeakers(), r.getShowLightSection(), r.getLightEnabled(), r.getUpdatingLightEnabled(), r.getSelectedLights());
        }
    }
}
