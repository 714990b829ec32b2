/*
 * No-argument navigation actions on a NavController, chosen by a variant number fixed at
 * construction.
 */
package app.devices.edit;

import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.NavController;
import com.selravik.system2.legacy_app.screens.dashboard.devices.edit.model.CreateEditSetExitNavigation;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class EditActionsCallback implements Function0 {

    // Selects which of the merged navigation actions runs.
    public final int variant;
    public final NavController navigator;

    public EditActionsCallback(int i, NavController navController) {
        this.variant = i;
        this.navigator = navController;
    }

    @Override
    public final Object invoke() {
        int i = this.variant;
        NavController navController = this.navigator;
        // Variants 0 to 2 pop the back stack and 3 and 5 navigate up. Variant 4 returns whatever
        // clearNavigationStack returns instead of Unit. Variants 6 and 7 navigate by fixed action
        // ids, and any other value navigates to a fixed destination id with null arguments,
        // options and extras. For example, variants 3 and 5 behave the same.
        switch (i) {
            case 0:
            case 1:
            case 2:
                // popBackStack's Boolean result is dropped, so the caller is not told when the
                // back stack is empty.
                navController.popBackStack();
                return Unit.INSTANCE;
            case 3:
                navController.navigateUp();
                return Unit.INSTANCE;
            case 4:
                return CreateEditSetExitNavigation.clearNavigationStack(navController);
            case 5:
                navController.navigateUp();
                return Unit.INSTANCE;
            case 6:
                navController.navigate(new ActionOnlyNavDirections(2131428505));
                return Unit.INSTANCE;
            case 7:
                navController.navigate(new ActionOnlyNavDirections(2131428513));
                return Unit.INSTANCE;
            default:
                navController.navigate(2131428572, null, null, null);
                return Unit.INSTANCE;
        }
    }
}
