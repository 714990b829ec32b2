/*
 * Flow collector for UserSelectionViewModel, chosen by collectIndex: index 0 takes current-user
 * values and any other index takes the list of all users. In both cases the matching state is set
 * first and then updateGlobalUserEmail runs, so it sees the newest value; emit never suspends and
 * returns Unit.
 */
package app.settings;

import com.selravik.system2.legacy_core.integration.CurrentUser;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlinx.coroutines.flow.FlowCollector;

import java.util.List;

public final class UserCollector implements FlowCollector {

    public final int collectIndex;

    public final UserSelectionViewModel owner;

    public UserCollector(UserSelectionViewModel owner, int collectIndex) {
        this.collectIndex = collectIndex;
        this.owner = owner;
    }

    public final Object emit(Object obj, Continuation continuation) {
        switch (this.collectIndex) {
            case 0:
                CurrentUser currentUser = (CurrentUser) obj;
                UserSelectionViewModel userSelectionViewModel = this.owner;
                // A null current user leaves the stored user and the e-mail untouched.
                if (currentUser == null) {
                    userSelectionViewModel.getClass();
                } else {
                    userSelectionViewModel.currentUser.setValue(currentUser);
                    userSelectionViewModel.updateGlobalUserEmail();
                }
                return Unit.INSTANCE;
            default:
                List list = (List) obj;
                UserSelectionViewModel userSelectionViewModel2 = this.owner;
                userSelectionViewModel2.allUsers.setValue(list);
                userSelectionViewModel2.updateGlobalUserEmail();
                return Unit.INSTANCE;
        }
    }
}
