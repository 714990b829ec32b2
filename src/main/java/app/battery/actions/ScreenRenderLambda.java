/*
 * Packs the arguments of one of six composable calls into a Function2 taking a Composer and a
 * boxed int. Every constructor stores a kind, and invoke switches on it to cast the generic fields
 * first to fourth back to the target's parameter types. Kind 0 renders a confirm dialog, 1
 * SetEditContent, 2 SummaryRow, 3 ObmeTixScreen, 4 StatusSurface, and any other value
 * renderExpandedGroup. The same field holds different things per kind, so each case must read the
 * fields in the way its constructor filled them.
 */
package app.battery.actions;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import app.device.model.LightColorTimeSlot;
import app.settings.ui.ObmeTixHolder;
import app.ui.compose5.FenneToScreenKt;
import app.ui.compose5.DeviceSetEditUtils;
import app.ui.compose5.DialogComponents;
import app.ui.compose5.UsageChartComposables;
import app.ui2.DeviceGroupsKt;
import app.ui2.ObmeTixScreens;

import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetActions;
import com.selravik.system2.legacy_app.screens.dashboard.model.DevicesItem;
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.ObmeTixUiState;
import com.selravik.system2.legacy_core.model.Device;

import java.util.List;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.runtime.RecomposeScopeImplKt;

public final class ScreenRenderLambda implements Function2 {

    /**
     * The typed constructors fix it at 1, 2, 3 or 5; only the last constructor takes kind as an
     * argument, and that is the only way to reach cases 0 and 4.
     */
    public final int kind;
    public final int changedFlags;
    public final Object first;
    public final Object second;
    public final Object fourth;
    public final Object third;

    /**
     * The one boolean every target takes, passed in a different parameter position per kind.
     */
    public final boolean flag;

    public ScreenRenderLambda(CreateEditSetActions createeditsetactions, boolean flag, Device device, List list, List selectedids, int changedbits) {
        kind = 1;
        first = createeditsetactions;
        this.flag = flag;
        second = device;
        third = list;
        fourth = selectedids;
        changedFlags = changedbits;
    }

    public ScreenRenderLambda(Modifier modifier, String title, String subtitle, boolean topDivider, String value, int changedBits) {
        // Kind 2 puts the Modifier in third and the title in first, matching the order in which
        // case 2 reads them for SummaryRow.
        kind = 2;
        third = modifier;
        first = title;
        second = subtitle;
        flag = topDivider;
        fourth = value;
        changedFlags = changedBits;
    }

    public ScreenRenderLambda(boolean flag, String s, ObmeTixUiState hubsettingsuistate, ObmeTixHolder hubsettingsholder, Function0 function0, int changedbits) {
        kind = 3;
        this.flag = flag;
        first = s;
        second = hubsettingsuistate;
        fourth = hubsettingsholder;
        // Kind 3 stores the callback in third and the holder in fourth, the reverse of the order
        // its constructor lists them.
        third = function0;
        changedFlags = changedbits;
    }

    /**
     * Kind 5 puts the two composable Function2s that renderExpandedGroup takes in second and fourth.
     * invoke reaches kind 5 through default.
     */
    public ScreenRenderLambda(DevicesItem devicesitem, Function0 function0, boolean flag, Function2 function3, Function2 function32, int changedbits) {
        kind = 5;
        first = devicesitem;
        third = function0;
        this.flag = flag;
        second = function3;
        fourth = function32;
        changedFlags = changedbits;
    }

    public ScreenRenderLambda(
            Object modifier,
            Object docUrl,
            boolean versionVisible,
            Function0 onAbout,
            Function0 onOpenDocs,
            int changedBits,
            int kind
    ) {
        super();
        // The kind passed decides the casts. Kind 0 reads Strings from first and second and
        // Function0s from third and fourth, while kind 4 reads a LightColorTimeSlot from first and
        // a Modifier from second. The parameter names do not limit the types stored.
        this.kind = kind;
        this.first = modifier;
        this.second = docUrl;
        this.flag = versionVisible;
        this.third = onAbout;
        this.fourth = onOpenDocs;
        this.changedFlags = changedBits;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        Composer composer;
        int changed;
        switch (kind) {
            case 0:
                // The boxed int is unboxed and dropped, so it must be a non-null Integer; bit 0 is
                // then set on the stored flags and the result normalized by updateChangedFlags.
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x01);
                DialogComponents.showConfirmDialog((String) first, (String) second, flag, (Function0) third, (Function0) fourth, composer, changed);
                return Unit.INSTANCE;
            case 1:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x01);
                DeviceSetEditUtils.SetEditContent((CreateEditSetActions) first, flag, (Device) second, (List) third, (List) fourth, composer, changed);
                return Unit.INSTANCE;
            case 2:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x01);
                UsageChartComposables.SummaryRow((Modifier) third, (String) first, (String) second, flag, (String) fourth, composer, changed);
                return Unit.INSTANCE;
            case 3:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x01);
                ObmeTixScreens.ObmeTixScreen(flag, (String) first, (ObmeTixUiState) second, (ObmeTixHolder) fourth, (Function0) third, composer, changed);
                return Unit.INSTANCE;
            case 4:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x01);
                FenneToScreenKt.StatusSurface((LightColorTimeSlot) first, (Modifier) second, flag, (Function0) third, (Function0) fourth, composer, changed);
                return Unit.INSTANCE;
            default:
                composer = (Composer) obj;
                ((Integer) obj2).intValue();
                changed = RecomposeScopeImplKt.updateChangedFlags(changedFlags | 0x01);
                // Any kind outside 0 to 4, not only 5, lands here and casts first to DevicesItem.
                DeviceGroupsKt.renderExpandedGroup((DevicesItem) first, (Function0) third, flag, (Function2) second, (Function2) fourth, composer, changed);
                return Unit.INSTANCE;
        }
    }
}
