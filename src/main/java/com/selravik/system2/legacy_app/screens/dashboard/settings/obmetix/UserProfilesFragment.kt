/*
 * Shows a settings screen of user profiles in Compose, driven by the uiState of the
 * fragment-scoped profilesViewModel. ProfilesScreen collects that state and picks one of two
 * layouts: an account step (an email row above an avatar strip with an add action) or a list of
 * verified and then local users. Over either layout it shows a modal bottom sheet whenever one of
 * three show flags is set. Each sheet button first hides the shared sheet state and then calls
 * back into the view model. The system back key and the top-bar back both go to
 * profilesViewModel.onBack with the state.
 */
@file:Suppress("INVISIBLE_REFERENCE", "INVISIBLE_MEMBER")
package com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix

import android.os.Bundle
import android.text.format.DateFormat
import android.view.View
import androidx.activity.compose.BackHandler
import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.BoxWithConstraints
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.lazy.items
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material3.ExperimentalMaterial3Api
import androidx.compose.material3.ModalBottomSheet
import androidx.compose.material3.SheetState
import androidx.compose.material3.Text
import androidx.compose.material3.rememberModalBottomSheetState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Composer
import androidx.compose.runtime.invokeComposable
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.compose.runtime.collectAsState
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import androidx.fragment.app.activityViewModels
import androidx.fragment.app.viewModels
import com.selravik.system2.data.model.dto.home.UserDTO
import app.ui2.AppTheme
import designsystem.BackTopBar
import designsystem.BottomSheetDialogContent
import designsystem.LoadingIndicator
import designsystem.SettingsListScaffold
import designsystem.appClickable
import kotlinx.coroutines.launch
import loading.LoadingIndicatorSize
import app.settings.ui.ObmeTixViewModel2
import app.settings.ui.onEditRequest
import app.tokens.Dimens
import app.tokens.LocalAppTypography
import app.dashboard2.DashboardToolbarViewModel

/**
 * Each composable below is a member function, so each can reach the fragment's view models and
 * dateFormat without passing them in.
 */
class UserProfilesFragment : Hilt_UserProfilesFragment() {

    /**
     * This is lazy because requireContext only works once the fragment is attached. The format is
     * the device's locale-dependent short date pattern, and both date paths below use it.
     */
    private val dateFormat by lazy { DateFormat.getDateFormat(requireContext()) }

    /**
     * This view model is scoped to the activity, so it is the same instance that the host toolbar
     * and other fragments in that activity read.
     */
    private val settingsViewModel by activityViewModels<DashboardToolbarViewModel>()

    /**
     * This view model is scoped to this fragment and holds all the screen state that
     * ProfilesScreen collects.
     */
    val profilesViewModel by viewModels<ObmeTixViewModel2>()

    /** The fragment's nav controller, looked up on first use (the profile screen's actions leave through it). */
    @JvmField
    val userListLazy: Lazy<NavController> = lazy { findNavController() }

    /** The same nav controller under the name the back action (UserProfilesAction2.kt) reads. */
    val navController: Lazy<NavController> get() = userListLazy

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        // This hides the shared toolbar's subtitle while this screen's view exists. Because the
        // view model lives in the activity, the flag stays set after leaving unless other code
        // resets it.
        settingsViewModel.setSubtitleVisible(false)
    }

    @Composable
    override fun Content() {
        // Content is the fragment's Compose entry point, and all UI comes from this one call.
        ProfilesScreen()
    }

    /**
     * This asks to confirm removing a user and is shown when state.showRemoveSheet is set. Its
     * layout matches ConfirmDeleteSheet except for the texts.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ConfirmRemoveSheet(
        modalBottomSheetState: SheetState,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        // The scope is tied to this composable, so leaving composition cancels a running hide.
        // invokeOnCompletion still fires on cancellation, so onConfirm runs either way.
        val coroutineScope = rememberCoroutineScope()
        // The primary button hides the sheet and only then runs onConfirm. This lets the slide-out
        // animation finish before the view model clears the flag that keeps the sheet composed.
        // The secondary button calls onCancel at once, with no hide animation.
        BottomSheetDialogContent(
            title = stringResource(2132018764),
            message = stringResource(2132018763),
            primaryButtonText = stringResource(2132018150),
            secondaryButtonText = stringResource(2132018981),
            onSecondaryClick = { onCancel() },
            onPrimaryClick = {
                coroutineScope.launch { modalBottomSheetState.hide() }.invokeOnCompletion { onConfirm() }
            }
        )
    }

    /**
     * This asks to confirm deleting and is shown when state.showDeleteSheet is set. It uses the
     * same hide-then-confirm order as ConfirmRemoveSheet.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ConfirmDeleteSheet(
        modalBottomSheetState: SheetState,
        onConfirm: () -> Unit,
        onCancel: () -> Unit
    ) {
        val coroutineScope = rememberCoroutineScope()
        BottomSheetDialogContent(
            title = stringResource(2132018766),
            message = stringResource(2132018765),
            primaryButtonText = stringResource(2132018151),
            secondaryButtonText = stringResource(2132018981),
            onSecondaryClick = { onCancel() },
            onPrimaryClick = {
                coroutineScope.launch { modalBottomSheetState.hide() }.invokeOnCompletion { onConfirm() }
            }
        )
    }

    /**
     * This has a single button and no cancel. In ProfilesScreen its onConfirm only dismisses the
     * sheet, after the hide has finished.
     */
    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun EmailSheet(
        modalBottomSheetState: SheetState,
        onConfirm: () -> Unit
    ) {
        val coroutineScope = rememberCoroutineScope()
        BottomSheetDialogContent(
            title = stringResource(2132018742),
            message = stringResource(2132018722),
            primaryButtonText = stringResource(2132018918),
            onPrimaryClick = {
                coroutineScope.launch { modalBottomSheetState.hide() }.invokeOnCompletion { onConfirm() }
            }
        )
    }

    /**
     * This is the account-step row for the email address. isVerifiedUser recolours the icon, label
     * and text, and isSelectedUser swaps the trailing action for a spinner.
     */
    @Composable
    fun EmailRow(
        modifier: Modifier,
        email: String,
        isSelectedUser: Boolean,
        isVerifiedUser: Boolean,
        onClick: () -> Unit,
    ) {
        Row(
            modifier = modifier
                .padding(horizontal = Dimens.spacingLarge)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The leading icon takes the primary tint when verified and the secondary tint
            // otherwise.
            Image(
                painter = painterResource(2131231281),
                contentDescription = null,
                colorFilter = ColorFilter.tint(
                    if (isVerifiedUser) AppTheme.colors.primary else AppTheme.colors.secondary
                )
            )

            Column(
                modifier = Modifier
                    .padding(horizontal = Dimens.spacingLarge)
                    .weight(1f)
            ) {
                Text(
                    text = stringResource(2132019276),
                    modifier = Modifier,
                    color = if (isVerifiedUser) AppTheme.colors.primary else AppTheme.colors.secondary,
                    style = LocalAppTypography.current.body.medium
                )
                Text(
                    text = email,
                    modifier = Modifier,
                    color = if (isVerifiedUser) AppTheme.colors.accent else AppTheme.colors.secondary,
                    style = LocalAppTypography.current.body.medium
                )
            }

            // While isSelectedUser is true (ProfilesScreen feeds it state.isLoading), a spinner
            // replaces the action, so the action cannot be tapped during loading.
            if (isSelectedUser) {
                LoadingIndicator(
                    modifier = Modifier.padding(horizontal = Dimens.spacingLarge, vertical = Dimens.spacingMedium),
                    size = LoadingIndicatorSize.Medium
                )
            } else {
                // The action passes enabled = isVerifiedUser, so an unverified email shows a
                // greyed icon that is not meant to respond.
                Image(
                    painter = painterResource(2131232292),
                    contentDescription = null,
                    modifier = Modifier.appClickable(enabled = isVerifiedUser, onClick = { onClick() }),
                    colorFilter = ColorFilter.tint(
                        if (isVerifiedUser) AppTheme.colors.primary else AppTheme.colors.secondary
                    )
                )
            }
        }
    }

    /**
     * This draws a circular avatar of Dimens.avatarSize with a centred icon. It is used both at
     * the head of each user row and once per user in UsersColumn.
     */
    @Composable
    fun SectionHeader() {
        Box(
            modifier = Modifier
                .size(Dimens.avatarSize)
                .background(AppTheme.colors.avatarBackground, CircleShape)
        ) {
            Image(
                painter = painterResource(2131231929),
                contentDescription = null,
                modifier = Modifier.align(Alignment.Center)
            )
        }
    }

    /**
     * This is one user row: an avatar, the name, and a subtitle built from onFormatDate. A
     * trailing remove icon appears only for users who are not the current one.
     */
    @Composable
    fun UsersColumnItem(
        modifier: Modifier = Modifier,
        user: UserDTO,
        isCurrentUser: Boolean,
        onFormatDate: (UserDTO) -> String,
        onRemoveUser: (UserDTO) -> Unit
    ) {
        Row(
            modifier = modifier
                .padding(Dimens.spacingLarge)
                .fillMaxWidth(),
            verticalAlignment = Alignment.CenterVertically
        ) {
            SectionHeader()

            Column(
                modifier = Modifier
                    .padding(horizontal = Dimens.spacingLarge)
                    .weight(1f)
            ) {
                Text(
                    text = user.name,
                    modifier = Modifier,
                    color = AppTheme.colors.primary,
                    style = LocalAppTypography.current.body.medium
                )

                // The current user gets a label in front of the date instead of a remove action
                val subtitle = if (isCurrentUser) {
                    // For the current user the subtitle is the label, one space, and then the
                    // date. For example, a label "You" and a date 3/4/25 give "You 3/4/25".
                    stringResource(2132020895) + " " + onFormatDate.invoke(user)
                } else {
                    onFormatDate.invoke(user)
                }
                Text(
                    text = subtitle,
                    modifier = Modifier,
                    color = AppTheme.colors.secondary,
                    style = LocalAppTypography.current.body.small
                )
            }

            // Hiding the icon means the current user can never reach onRemoveUser from this row.
            if (!isCurrentUser) {
                Image(
                    painter = painterResource(2131232292),
                    contentDescription = null,
                    modifier = Modifier
                        .clickable(onClick = {})
                        .appClickable(onClick = { onRemoveUser(user) })
                )
            }
        }
    }

    /**
     * A user row for list callers that hand their composer in: a tap on the row runs [onEdit]; the
     * subtitle is the date the user was created.
     */
    fun UserItem(
        modifier: Modifier?,
        user: UserDTO,
        isCurrentUser: Boolean,
        onEdit: (UserDTO) -> Unit,
        onRemove: (UserDTO) -> Unit,
        composer: Composer,
        changed: Int,
    ) = invokeComposable(composer) {
        // A null modifier falls back to a plain Modifier. A tap anywhere on the row goes to
        // onEdit, while the remove icon keeps its own handler. Dates here come from createdDate,
        // not from validUntil as in ProfilesScreen.
        UsersColumnItem(
            modifier = (modifier ?: Modifier).clickable { onEdit(user) },
            user = user,
            isCurrentUser = isCurrentUser,
            onFormatDate = { createdDate(it) },
            onRemoveUser = onRemove,
        )
    }

    /** The user's creation time as a date; a timestamp that does not parse is shown as it is. */
    private fun createdDate(user: UserDTO): String =
        runCatching { dateFormat.format(java.util.Date.from(java.time.Instant.parse(user.createdTimestamp))) }
            .getOrDefault(user.createdTimestamp)

    /**
     * This is the non-account layout: an optional email line, then every verified user, then every
     * local user, all in one scrolling scaffold.
     */
    @Composable
    fun UserListContent(
        email: String?,
        verifiedUsers: List<UserDTO>,
        localUsers: List<UserDTO>,
        currentUserName: String?,
        onFormatDate: (UserDTO) -> String,
        onRemoveUser: (UserDTO) -> Unit,
        onBack: () -> Unit,
    ) {
        SettingsListScaffold(
            topBar = { BackTopBar(onBack = onBack) }
        ) {
            // A null email adds no item, so the list starts directly with the users.
            if (email != null) {
                item { Text(text = email) }
            }
            // Rows are matched to the current user by name equality. If two users share
            // currentUserName, both count as current and both lose the remove icon. No item keys
            // are given, so rows are identified by position.
            items(verifiedUsers) { user ->
                UsersColumnItem(
                    user = user,
                    isCurrentUser = user.name == currentUserName,
                    onFormatDate = onFormatDate,
                    onRemoveUser = onRemoveUser
                )
            }
            // Local users follow the verified ones with the same row and the same callbacks, so
            // only the order tells the two groups apart.
            items(localUsers) { user ->
                UsersColumnItem(
                    user = user,
                    isCurrentUser = user.name == currentUserName,
                    onFormatDate = onFormatDate,
                    onRemoveUser = onRemoveUser
                )
            }
        }
    }

    /**
     * This is the account-step card. A tap anywhere on it calls onAddClick. It shows a title, a
     * secondary caption, a description and one avatar per user. onFormatDate is accepted but not
     * read here.
     */
    @Composable
    fun UsersColumn(
        modifier: Modifier,
        users: ArrayList<UserDTO>,
        onAddClick: () -> Unit,
        onFormatDate: (UserDTO) -> String,
    ) {
        Box(
            modifier = modifier
                .padding(horizontal = Dimens.spacingLarge)
                .padding(vertical = Dimens.spacingLarge)
                .fillMaxWidth()
                .clickable(onClick = {})
                .appClickable(onClick = { onAddClick() })
        ) {
            Column {
                Row(modifier = Modifier.fillMaxWidth()) {
                    Text(
                        text = stringResource(2132017648),
                        modifier = Modifier.weight(1f),
                        style = LocalAppTypography.current.header.title
                    )
                    Text(
                        text = stringResource(2132021062),
                        color = AppTheme.colors.secondary,
                        style = LocalAppTypography.current.body.small
                    )
                }

                Text(
                    text = stringResource(2132017647),
                    modifier = Modifier.padding(top = Dimens.spacingSmall),
                    style = LocalAppTypography.current.body.medium
                )

                BoxWithConstraints(
                    modifier = Modifier
                        .padding(top = Dimens.spacingLarge)
                        .fillMaxWidth()
                ) {
                    Row {
                        // The strip draws one SectionHeader per entry and nothing else about the
                        // user. Three users give three circles, and an empty list leaves an empty
                        // row.
                        users.forEach { _ -> SectionHeader() }
                    }
                }
            }
        }
    }

    @OptIn(ExperimentalMaterial3Api::class)
    @Composable
    fun ProfilesScreen() {
        // Each new state emitted by the view model recomposes the screen from this point down.
        val uiState = profilesViewModel.uiState.collectAsState()
        val coroutineScope = rememberCoroutineScope()
        // skipPartiallyExpanded makes the sheet open straight to full height. This one state
        // object is shared by whichever sheet is shown, so its hide() is what the sheet buttons
        // await.
        val modalBottomSheetState = rememberModalBottomSheetState(skipPartiallyExpanded = true)

        // The lambda reads uiState.value when back is pressed, so the system back always sees the
        // latest state. The top-bar back instead passes the state captured in its composition.
        BackHandler(onBack = { profilesViewModel.onBack(uiState.value) })

        AppTheme {
            val state = uiState.value
            // In this path the subtitle is the user's validUntil, formatted with dateFormat.
            val onFormatDate: (UserDTO) -> String = { user -> dateFormat.format(user.validUntil) }

            // isAccountStep picks the layout. On the account step, state.isLoading drives the
            // email row's spinner, and the card's add action calls onEditRequest.
            if (state.isAccountStep) {
                AccountUsersContent(
                    email = state.email,
                    isSelectedUser = state.isLoading,
                    users = state.users,
                    isVerifiedUser = state.isVerified,
                    onEmailClick = { profilesViewModel.onEmailClick() },
                    onFormatDate = onFormatDate,
                    onBack = { profilesViewModel.onBack(state) },
                    onAddClick = { onEditRequest() }
                )
            } else {
                UserListContent(
                    email = state.email,
                    verifiedUsers = state.verifiedUsers,
                    localUsers = state.localUsers,
                    currentUserName = state.currentUserName,
                    onFormatDate = onFormatDate,
                    onRemoveUser = { user -> profilesViewModel.onRemoveUser(user) },
                    onBack = { profilesViewModel.onBack(state) }
                )
            }

            // The ModalBottomSheet is composed only while one flag is true. A swipe down or an
            // outside tap calls dismissSheet, which is what lets the flags drop.
            if (state.showRemoveSheet || state.showDeleteSheet || state.showEmailSheet) {
                ModalBottomSheet(
                    onDismissRequest = { profilesViewModel.dismissSheet() },
                    sheetState = modalBottomSheetState
                ) {
                    // The branch order sets priority. If showRemoveSheet and showDeleteSheet are
                    // both true, only the remove sheet is shown. EmailSheet appears only when
                    // neither is set, which means showEmailSheet alone.
                    when {
                        state.showRemoveSheet -> ConfirmRemoveSheet(
                            modalBottomSheetState = modalBottomSheetState,
                            onConfirm = { profilesViewModel.confirmRemove() },
                            onCancel = { profilesViewModel.dismissSheet() }
                        )
                        state.showDeleteSheet -> ConfirmDeleteSheet(
                            modalBottomSheetState = modalBottomSheetState,
                            onConfirm = { profilesViewModel.confirmDelete() },
                            onCancel = { profilesViewModel.dismissSheet() }
                        )
                        else -> EmailSheet(
                            modalBottomSheetState = modalBottomSheetState,
                            onConfirm = { profilesViewModel.dismissSheet() }
                        )
                    }
                }
            }
        }
    }

    /** The account step in the state's own form: no email yet shows an empty row; the users as a list. */
    @Composable
    fun AccountUsersContent(
        email: String?,
        isSelectedUser: Boolean,
        users: List<UserDTO>,
        isVerifiedUser: Boolean,
        onEmailClick: () -> Unit,
        onFormatDate: (UserDTO) -> String,
        onBack: () -> Unit,
        onAddClick: () -> Unit,
    ) = AccountUsersContent(email.orEmpty(), isSelectedUser, ArrayList(users), isVerifiedUser, onEmailClick, onFormatDate, onBack, onAddClick)

    /**
     * This form takes a non-null email and an ArrayList, which the nullable overload above
     * produces before calling it.
     */
    @Composable
    fun AccountUsersContent(
        email: String,
        isSelectedUser: Boolean,
        users: ArrayList<UserDTO>,
        isVerifiedUser: Boolean,
        onEmailClick: () -> Unit,
        onFormatDate: (UserDTO) -> String,
        onBack: () -> Unit,
        onAddClick: () -> Unit,
    ) {
        SettingsListScaffold(
            topBar = { BackTopBar(onBack = onBack) }
        ) {
            // The email row always comes first, even when the email is empty. The users card
            // follows as a single item, not one item per user.
            item {
                EmailRow(
                    modifier = Modifier,
                    email = email,
                    isSelectedUser = isSelectedUser,
                    isVerifiedUser = isVerifiedUser,
                    onClick = onEmailClick
                )
            }
            item {
                UsersColumn(
                    modifier = Modifier,
                    users = users,
                    onAddClick = onAddClick,
                    onFormatDate = onFormatDate
                )
            }
        }
    }
}
