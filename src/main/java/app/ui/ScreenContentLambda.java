/*
 * Re-runs one of three large composables from a single set of field slots whose meaning depends on
 * $r8$classId. Each constructor fixes its own selector and fills the slots in its own layout.
 * Selector 0 gives LabeledOptionRow, 1 gives the navigation screen in NavigationComposables, and 2
 * gives DeviceGroupList. invoke casts each slot back to the type its case expects. It also adjusts
 * the three stored ints per case, setting bit 0 only on the first changed-flags word.
 */
package app.ui;

import app.analytics.AnalyticsTracker;
import app.connection.HubConnectionViewModel;
import app.dashboard2.DashboardViewModel2;
import app.dashboard2.SoundbarViewModel;
import app.device.DeviceActionHandler;
import app.nav.AppNavigator;
import app.settings.SettingsViewModel;
import app.ui.components.ItemSize;
import app.ui.components.ContentSide;
import app.ui.navigation.NavigationComposables;
import app.ui2.ButtonType;
import app.ui2.DeviceGroupsComposables;
import app.ui2.TermsScreenKt;

import androidx.compose.foundation.interaction.MutableInteractionSource;
import androidx.compose.runtime.Composer;
import androidx.compose.runtime.RecomposeScopeImplKt;
import androidx.compose.ui.Modifier;

import com.selravik.system2.legacy_app.screens.compose.room.MultipleSelectGroupHeaderOfflineMode;

import java.util.List;
import java.util.Set;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

public final class ScreenContentLambda implements Function2 {
    /**
     * Set only by the constructors: 0, 1 or 2. Since 2 is the switch default, any other value
     * would also take the DeviceGroupList path.
     */
    public final int $r8$classId;
    public final Object f$0;
    public final Object f$1;
    public final Object f$10;
    /**
     * The three trailing ints of every constructor. Whether each is a changed-flags word, a
     * default mask or an ordinary argument depends on the case in invoke.
     */
    public final int f$14;
    public final int f$15;
    public final int f$16;
    public final Object f$2;
    public final boolean f$3;
    public final Object f$4;
    public final Object f$5;
    public final Object f$6;
    public final boolean f$7;
    public final Object f$8;
    public final Object f$9;

    /**
     * Selector 1 layout: navigator in f$0, the Function1 in f$1, view models and handler in f$2,
     * f$4, f$5, f$6, f$8 and f$9. The String goes in f$10 and the two booleans in f$3 and f$7.
     */
    public ScreenContentLambda(AppNavigator navigator, Function1 function1, AnalyticsTracker analyticsTracker, DashboardViewModel2 dashboardViewModel2, SettingsViewModel settingsViewModel, HubConnectionViewModel hubConnectionViewModel, SoundbarViewModel soundbarViewModel, DeviceActionHandler deviceActionHandler, String str, boolean z, boolean z2, int i, int i2, int i3) {
        this.$r8$classId = 1;
        this.f$0 = navigator;
        this.f$1 = function1;
        this.f$2 = analyticsTracker;
        this.f$4 = dashboardViewModel2;
        this.f$5 = settingsViewModel;
        this.f$6 = hubConnectionViewModel;
        this.f$8 = soundbarViewModel;
        this.f$9 = deviceActionHandler;
        this.f$10 = str;
        this.f$3 = z;
        this.f$7 = z2;
        this.f$14 = i;
        this.f$15 = i2;
        this.f$16 = i3;
    }

    /**
     * Selector 0 layout: the first String goes to f$10 and the second to f$0, so both strings keep
     * their positions when forwarded. The Integer is nullable and is passed through as is.
     */
    public ScreenContentLambda(String str, Modifier modifier, boolean z, ButtonType buttonType, ItemSize itemSize, boolean z2, Integer num, ContentSide contentSide, MutableInteractionSource mutableInteractionSource, String str2, Function0 function0, int i, int i2, int i3) {
        this.$r8$classId = 0;
        this.f$1 = modifier;
        this.f$10 = str;
        this.f$3 = z;
        this.f$2 = buttonType;
        this.f$4 = itemSize;
        this.f$7 = z2;
        this.f$5 = num;
        this.f$6 = contentSide;
        this.f$8 = mutableInteractionSource;
        this.f$0 = str2;
        this.f$9 = function0;
        this.f$14 = i;
        this.f$15 = i2;
        this.f$16 = i3;
    }

    /**
     * Selector 2 layout: the first header goes to f$10 and the second to f$0. The two Sets go to
     * f$4 and f$5, and the callbacks to f$6, f$8 and f$9.
     */
    public ScreenContentLambda(Modifier modifier, MultipleSelectGroupHeaderOfflineMode multipleSelectGroupHeaderOfflineMode, boolean z, MultipleSelectGroupHeaderOfflineMode multipleSelectGroupHeaderOfflineMode2, List list, Set set, Set set2, boolean z2, Function1 function1, Function1 function12, Function2 function2, int i, int i2, int i3) {
        this.$r8$classId = 2;
        this.f$1 = modifier;
        this.f$10 = multipleSelectGroupHeaderOfflineMode;
        this.f$3 = z;
        this.f$0 = multipleSelectGroupHeaderOfflineMode2;
        this.f$2 = list;
        this.f$4 = set;
        this.f$5 = set2;
        this.f$7 = z2;
        this.f$6 = function1;
        this.f$8 = function12;
        this.f$9 = function2;
        this.f$14 = i;
        this.f$15 = i2;
        this.f$16 = i3;
    }

    @Override // kotlin.jvm.functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        int i = this.$r8$classId;
        Object obj3 = this.f$1;
        Object obj4 = this.f$6;
        switch (i) {
            case 0:
                Composer composer = (Composer) obj;
                ((Integer) obj2).intValue();
                // Only the first flags word gets bit 0. With f$14 = 0 and f$15 = 6, the target
                // receives updateChangedFlags(1) and updateChangedFlags(6). f$16 is passed through
                // unchanged.
                int updateChangedFlags = RecomposeScopeImplKt.updateChangedFlags(this.f$14 | 1);
                int updateChangedFlags2 = RecomposeScopeImplKt.updateChangedFlags(this.f$15);
                TermsScreenKt.LabeledOptionRow((String) this.f$10, (Modifier) obj3, this.f$3, (ButtonType) this.f$2, (ItemSize) this.f$4, this.f$7, (Integer) this.f$5, (ContentSide) obj4, (MutableInteractionSource) this.f$8, (String) this.f$0, (Function0) this.f$9, composer, updateChangedFlags, updateChangedFlags2, this.f$16);
                return Unit.INSTANCE;
            case 1:
                Composer composer2 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Here the ints shift by one slot. f$14 is an ordinary int argument placed before
                // the Composer, f$15 gets bit 0, and f$16 is only normalized.
                NavigationComposables.SonosScreen((AppNavigator) this.f$0, (Function1) obj3, (AnalyticsTracker) this.f$2, (DashboardViewModel2) this.f$4, (SettingsViewModel) this.f$5, (HubConnectionViewModel) obj4, (SoundbarViewModel) this.f$8, (DeviceActionHandler) this.f$9, (String) this.f$10, this.f$3, this.f$7, this.f$14, composer2, RecomposeScopeImplKt.updateChangedFlags(this.f$15 | 1), RecomposeScopeImplKt.updateChangedFlags(this.f$16));
                return Unit.INSTANCE;
            default:
                Composer composer3 = (Composer) obj;
                ((Integer) obj2).intValue();
                // Same int handling as case 0: bit 0 on f$14, normalization only on f$15, f$16
                // unchanged.
                DeviceGroupsComposables.DeviceGroupList((Modifier) obj3, (MultipleSelectGroupHeaderOfflineMode) this.f$10, this.f$3, (MultipleSelectGroupHeaderOfflineMode) this.f$0, (List) this.f$2, (Set) this.f$4, (Set) this.f$5, this.f$7, (Function1) obj4, (Function1) this.f$8, (Function2) this.f$9, composer3, RecomposeScopeImplKt.updateChangedFlags(this.f$14 | 1), RecomposeScopeImplKt.updateChangedFlags(this.f$15), this.f$16);
                return Unit.INSTANCE;
        }
    }
}
