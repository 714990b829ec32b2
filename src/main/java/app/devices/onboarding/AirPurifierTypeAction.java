/*
 * Reports an air purifier type choice to an AirPurifierTypeSelector as a no-argument callback.
 * Kind 0 selects TABLE and any other kind selects STAND_ALONE; invoke then returns Unit.
 */
package app.devices.onboarding;

import kotlin.jvm.functions.Function0;
import kotlin.Unit;
import com.selravik.system2.legacy_app.screens.dashboard.devices.add.model.AirPurifierType;

public final class AirPurifierTypeAction implements Function0 {
    public final int kind;
    public final AirPurifierTypeSelector listener;

    public AirPurifierTypeAction(
            final AirPurifierTypeSelector listener,
            final int value
    ) {
        this.kind = value;
        this.listener = listener;
    }

    @Override
    public Object invoke() {
        return switch (this.kind) {
            case 0 -> {
                this.listener.onAirPurifierTypeSelected(AirPurifierType.TABLE);
                yield Unit.INSTANCE;
            }
            // Every kind except 0 ends up here, so kind 1 and kind 5 both report STAND_ALONE.
            default -> {
                this.listener.onAirPurifierTypeSelected(AirPurifierType.STAND_ALONE);
                yield Unit.INSTANCE;
            }
        };
    }
}
