/*
 * Coroutine body run when a color swatch is picked. It first stores the swatch in the view model's
 * state through ColorSwatchUpdater. If the state then holds a selected color and a selected light,
 * it launches coroutines in the view model scope: one sends the color to that light, and another
 * saves the swatch. The lights in the state decide which command is sent: hue and saturation if
 * any light supports color, otherwise a temperature reading. The body itself never suspends; the
 * launched coroutines run on their own in viewModelScope.
 */
package app.lights.room;

import androidx.lifecycle.ViewModelKt;

import app.device.model.HueSaturation;
import app.device.model.Light;
import app.device.model.ProductSummary;
import app.device.model.TemperatureReading;

import app.devices4.ColorSwatchUpdater;

import app.lights.ColorPickerState;

import app.rooms.model.Room;

import app.ui.compose5.ScheduleHelpers;

import com.selravik.system2.legacy_app.screens.dashboard.devices.control.ColorSwatch;

import java.util.Collection;
import java.util.Iterator;

import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;

import kotlinx.coroutines.CoroutineScope;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;
import kotlin.collections.CollectionsKt;

public final class ColorSwatchSelectionObserver extends SuspendLambda implements Function2<Object, Object, Object> {
    public final LightColorViewModel viewModel;
    public final ColorSwatch swatch;

    public ColorSwatchSelectionObserver(LightColorViewModel lightColorViewModel, Continuation continuation, ColorSwatch colorSwatch) {
        super(2, continuation);
        this.viewModel = lightColorViewModel;
        this.swatch = colorSwatch;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        LightColorViewModel lightColorViewModel = this.viewModel;
        return new ColorSwatchSelectionObserver(lightColorViewModel, continuation, this.swatch);
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // Each call builds a fresh instance and runs its body at once with Unit, returning Unit.
        ColorSwatchSelectionObserver colorSwatchSelectionObserver = (ColorSwatchSelectionObserver) create((CoroutineScope) p1, (Continuation) p2);
        Unit unit = Unit.INSTANCE;
        colorSwatchSelectionObserver.invokeSuspend(unit);
        return unit;
    }

    @Override
    public final Object invokeSuspend(Object result) {
        Object candidate;
        CoroutineSingletons coroutineSingletons = CoroutineSingletons.COROUTINE_SUSPENDED;
        ScheduleHelpers.throwIfFailure(result);
        LightColorViewModel lightColorViewModel = this.viewModel;
        // The state is updated before anything is read. The selected color below comes from the
        // updated state, not from the swatch field, and if it is null the body ends without
        // sending or saving anything.
        lightColorViewModel.updateState(new ColorSwatchUpdater(this.swatch, 1));
        ColorSwatch colorSwatch = ((ColorPickerState) lightColorViewModel.currentState()).getSelectedColor();
        if (colorSwatch != null) {
            // Finds the first light whose isSelected is true. If none matches, including an empty
            // list, candidate is left null and no command or save is launched.
            Iterator it = ((Iterable) ((ColorPickerState) lightColorViewModel.currentState()).getLights()).iterator();
            while (true) {
                if (it.hasNext()) {
                    candidate = it.next();
                    if (((Light) candidate).isSelected()) {
                        break;
                    }
                } else {
                    candidate = null;
                    break;
                }
            }
            Light light = (Light) candidate;
            if (light != null) {
                // The room is taken from the first light in the list, which need not be the
                // selected light. It is null if that light yields none, and it is passed on as
                // given.
                ProductSummary productSummary = (Light) CollectionsKt.firstOrNull(((ColorPickerState) lightColorViewModel.currentState()).getLights());
                Room roomNotifyListener = productSummary != null ? productSummary.getRoom() : null;
                boolean lightSwatches = false;
                // Hue and saturation are sent when any light supports color
                boolean colorLights = false;
                Iterable<Light> colorIterable = (Iterable) ((ColorPickerState) lightColorViewModel.currentState()).getLights();
                // The Collection check skips the loop only for an empty collection; any other
                // iterable is walked until a color-capable light is found.
                if (!(colorIterable instanceof Collection) || !((Collection) colorIterable).isEmpty()) {
                    for (Light colorLight : colorIterable) {
                        if (colorLight.supportsColor()) {
                            colorLights = true;
                            break;
                        }
                    }
                }
                // Example: lights [temperature-only, color] make colorLights true. A HueSaturation
                // built from the swatch's hue and saturation then goes through
                // ForwardActionCoroutine, and no temperature is sent.
                if (colorLights) {
                    HueSaturation hueSaturation = new HueSaturation(colorSwatch.getHue(), colorSwatch.getSaturation());
                    BuildersKt.launch(ViewModelKt.getViewModelScope(lightColorViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForwardActionCoroutine(lightColorViewModel, light, hueSaturation, roomNotifyListener, null));
                } else {
                    Iterable<Light> iterable = (Iterable) ((ColorPickerState) lightColorViewModel.currentState()).getLights();
                    if (!(iterable instanceof Collection) || !((Collection) iterable).isEmpty()) {
                        for (Light light2 : iterable) {
                            if (light2.supportsTemperature()) {
                                lightSwatches = true;
                                break;
                            }
                        }
                    }
                    // Both branches launch the same ForwardEventCoroutine with the swatch's
                    // temperature. So when no light supports color, temperature is sent whether or
                    // not any light supports temperature, and whether or not the swatch is a
                    // hue-saturation one.
                    if (lightSwatches && !colorSwatch.getHueSaturationSwatch()) {
                        TemperatureReading temperatureReading = new TemperatureReading(colorSwatch.getTemperature());
                        BuildersKt.launch(ViewModelKt.getViewModelScope(lightColorViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForwardEventCoroutine(lightColorViewModel, light, temperatureReading, roomNotifyListener, null));
                    } else {
                        TemperatureReading temperatureReading2 = new TemperatureReading(colorSwatch.getTemperature());
                        BuildersKt.launch(ViewModelKt.getViewModelScope(lightColorViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new ForwardEventCoroutine(lightColorViewModel, light, temperatureReading2, roomNotifyListener, null));
                    }
                }
                // The save is launched after the light command in every case. It is a separate
                // coroutine, so the order in which the two run is left to the dispatcher.
                BuildersKt.launch(ViewModelKt.getViewModelScope(lightColorViewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new SaveSwatchCoroutine(lightColorViewModel, null, colorSwatch));
            }
        }
        return Unit.INSTANCE;
    }
}
