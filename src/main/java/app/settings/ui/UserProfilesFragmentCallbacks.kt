package app.settings.ui

import app.ui2.UserProfileDialogsKt
import app.dispatch.DisposeCallback
import com.selravik.system2.data.model.dto.home.UserDTO
import com.selravik.system2.legacy_app.screens.dashboard.settings.obmetix.UserProfilesFragment
import com.selravik.system2.legacy_app.screens.dashboard.settings.model.DialogState
import java.time.LocalDateTime
import java.time.OffsetDateTime
import java.time.format.DateTimeFormatter
import java.time.format.DateTimeParseException
import java.time.format.FormatStyle
import timber.log.Timber

/**
 * Callbacks of [UserProfilesFragment], selected by [kind]: 0 returns the dispose callback of a
 * disposable effect, 1 and 3 ask to confirm removing a user, others format a user's creation date.
 */
class UserProfilesFragmentCallbacks(val fragment: UserProfilesFragment, val kind: Int) : (Any) -> Any {
    override fun invoke(p0: Any): Any {
        when (kind) {
            // p0 is ignored for kind 0.
            0 -> return DisposeCallback(fragment, 8)
            // Kinds 1 and 3 behave the same way, and p0 must be a UserDTO.
            1, 3 -> {
                val user = p0 as UserDTO
                UserProfileDialogsKt.setDialogState(fragment.profilesViewModel.dialogState, DialogState.ConfirmRemoveUser(user))
                return Unit
            }
            else -> {
                val user = p0 as UserDTO
                val profilesViewModel = fragment.profilesViewModel
                val createdTimestamp = user.createdTimestamp

                // Short localized date, or an empty string when the timestamp can't be parsed.
                return try {
                    // parse needs an ISO-8601 text with an offset. toLocalDateTime drops the
                    // offset without converting, so the date shown is the one written in the
                    // stored offset.
                    val dateTime: LocalDateTime = OffsetDateTime.parse(createdTimestamp).toLocalDateTime()
                    // SHORT style follows the default locale at the time of the call.
                    val formatter = DateTimeFormatter.ofLocalizedDate(FormatStyle.SHORT)
                    dateTime.toLocalDate().format(formatter)
                } catch (e: DateTimeParseException) {
                    // Only DateTimeParseException is caught here. Any other exception from parsing
                    // reaches the caller.
                    Timber.e("Unable to parse timestamp: $e")
                    ""
                }
            }
        }
    }
}
