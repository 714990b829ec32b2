/*
 * Coroutine body that applies a chosen colour swatch to a light group. It first reduces the
 * view-model state with a ColorSwatchUpdater, then reads back the selected swatch and the group's
 * lights. If a swatch is selected and some light is on, it takes the first lit light and the room
 * of the first listed light. It then launches one follow-up coroutine in the view-model scope:
 * TemperatureAction for a temperature swatch when any light is reachable, otherwise
 * SettingsDialogHost with hue and saturation if any light is dimmable, else TemperatureAction. The
 * body never suspends.
 */
package app.devices4;

import kotlin.ResultKt;
import kotlin.collections.CollectionsKt;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import androidx.lifecycle.ViewModelKt;

import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch;

import java.util.Collection;
import java.util.Iterator;

import app.device.model.HueSaturation;
import app.device.model.Light;
import app.device.model.ProductSummary;
import app.device.model.TemperatureReading;
import app.lights.model.DeviceGroupState;
import app.rooms.model.Room;
import kotlinx.coroutines.CoroutineScope;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

public final class ColorSwatchAction extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Swatch being applied; create copies it into each new instance.
     */
    public final ColorSwatch swatch;
    public final LightControlViewModel viewModel;

    public ColorSwatchAction(LightControlViewModel viewModel, ColorSwatch colorSwatch, Continuation continuation) {
        super(2, continuation);
        this.viewModel = viewModel;
        this.swatch = colorSwatch;
    }

    @Override
    public final Continuation create(Object obj, Continuation continuation) {
        // The scope argument is not stored; only the view model and swatch carry over to the new
        // instance.
        return new ColorSwatchAction(viewModel, swatch, continuation);
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Runs the body at once and returns Unit without checking its return value, which matches
        // a body that never returns the suspension marker.
        ColorSwatchAction swatchAction = (ColorSwatchAction) create((CoroutineScope) obj, (Continuation) obj2);
        Unit unit = Unit.INSTANCE;
        swatchAction.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        // Rethrows if the coroutine was resumed with a failure result.
        ResultKt.throwOnFailure(obj);
        ColorSwatchUpdater stateUpdate = new ColorSwatchUpdater(swatch, 0);
        LightControlViewModel viewModel = this.viewModel;
        // The reads below come after reduce, so they see the state it produced.
        viewModel.reduce(stateUpdate);
        ColorSwatch colorSwatch = ((DeviceGroupState) viewModel.getState()).selectedSwatch;
        // With no selected swatch nothing is launched and the body just returns Unit.
        if (colorSwatch != null) {
            Iterator it = ((Iterable) ((DeviceGroupState) viewModel.getState()).lights).iterator();
            Object obj2 = null;
            // Finds the first light that is on; obj2 stays null when none is, and then no command
            // is launched.
            while (true) {
                if (!it.hasNext()) {
                    break;
                }
                Object next = it.next();
                if (((Light) next).isOn()) {
                    obj2 = next;
                    break;
                }
            }
            Light light = (Light) obj2;
            if (light != null) {
                // The room comes from the first light in the list, which need not be the lit light
                // chosen above.
                ProductSummary productSummary = (Light) CollectionsKt.firstOrNull(((DeviceGroupState) viewModel.getState()).lights);
                Room room = productSummary != null ? productSummary.getRoom() : null;
                Iterable iterable = (Iterable) ((DeviceGroupState) viewModel.getState()).lights;
                boolean z = false;
                // An empty collection skips the scan and leaves z false; an iterable that is not a
                // Collection is always scanned.
                if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                    Iterator it2 = iterable.iterator();
                    while (true) {
                        if (it2.hasNext()) {
                            if (((Light) it2.next()).isReachable()) {
                                z = true;
                                break;
                            }
                        } else {
                            break;
                        }
                    }
                }
                // Example: a temperature swatch with one reachable light sends its temperature,
                // while a hue/saturation swatch, or a group with no reachable light, goes on to
                // the dimmable check.
                if (z && !colorSwatch.getHueSaturationSwatch()) {
                    TemperatureReading temperatureReading = new TemperatureReading(colorSwatch.getTemperature());
                    // Launched in the view-model scope, so the command runs independently of this
                    // body and is cancelled along with that scope.
                    BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TemperatureAction(viewModel, light, temperatureReading, room, null));
                } else {
                    Iterable iterable2 = (Iterable) ((DeviceGroupState) viewModel.getState()).lights;
                    boolean z2 = false;
                    if (!(iterable2 instanceof Collection) || !((Collection) iterable2).isEmpty()) {
                        Iterator it3 = iterable2.iterator();
                        while (true) {
                            if (it3.hasNext()) {
                                if (((Light) it3.next()).isDimmable()) {
                                    z2 = true;
                                    break;
                                }
                            } else {
                                break;
                            }
                        }
                    }
                    // If no light is dimmable, the swatch's temperature is sent instead of hue and
                    // saturation.
                    if (z2) {
                        HueSaturation hueSaturation = new HueSaturation(colorSwatch.getHue(), colorSwatch.getSaturation());
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SettingsDialogHost(viewModel, light, hueSaturation, room, null));
                    } else {
                        TemperatureReading temperatureReading2 = new TemperatureReading(colorSwatch.getTemperature());
                        BuildersKt.launch(ViewModelKt.getViewModelScope(viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new TemperatureAction(viewModel, light, temperatureReading2, room, null));
                    }
                }
            }
        }
        return Unit.INSTANCE;
    }
}
