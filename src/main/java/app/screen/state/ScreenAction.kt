/*
 * Bundles many small screen actions into one callable. Each instance pairs a target object with an
 * action id, and invoke casts the target to the type that id expects, runs that single action and
 * returns its result as Any. Ids 0 to 12 each have their own case, and any other id is treated as
 * saving a SolteTorViewModel. A target of the wrong type for its id fails with a
 * ClassCastException, so callers must pair them correctly.
 */
package app.screen.state

import android.view.LayoutInflater
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.RecyclerView
import androidx.viewbinding.ViewBindings
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView
import com.google.android.play.core.appupdate.AppUpdateManagerFactory
import com.selravik.system2.R
import com.selravik.system2.legacy_app.screens.dashboard.settings.privacystatement.PrivacyStatementOptionsFragment
import com.selravik.system2.legacy_app.screens.error.LightsExplainedInfoFragment
import com.selravik.system2.legacy_app.screens.error.NoWifiDialog
import com.selravik.system2.legacy_app.screens.help.HelpSupportActivity
import com.selravik.system2.legacy_app.screens.help.HelpSupportFragment
import com.selravik.system2.legacy_app.screens.intro.IntroActivity
import com.selravik.system2.legacy_app.screens.intro.IntroImprovedFragment
import com.selravik.system2.legacy_app.screens.notifications.TorviLioNotificationListActivity
import com.selravik.system2.legacy_app.views.BlurLayout
import com.selravik.system2.screen.ComposeNavActivity
import hub.onboarding.HelpFoldableItem
import app.devices.edit2.GroupEditState
import app.soltetor.SolteTorViewModel
import app.camera.compat.ConstraintRootBinding
import app.camera.compat.FrameContainerBinding
import app.camera.compat.NotificationListBinding
import app.ui.compose5.AppUpdateWorker
import app.ui.compose5.SettingsDialogHostHolder
import kotlinx.coroutines.launch

class ScreenAction(
        private val target: Any,
		private val actionId: Int) : () -> Any {
	/**
	 * Actions that run only for their side effect return Unit, so the caller gets the same value
	 * whatever the inner call returned.
	 */
	override fun invoke(): Any = when(actionId) {
		// The !! throws a NullPointerException when the activity's intent carries no GRAPH_ROUTE
		// extra.
		0 -> (target as ComposeNavActivity).intent.getStringExtra("GRAPH_ROUTE")!!
		1 -> (target as PrivacyStatementOptionsFragment).findNavController()
		// Returns the complement of the icon value, so an icon of 0 gives 1.0 and an icon of 1
		// gives 0.0.
		2 -> 1.0f - (target as GroupEditState).icon
		3 -> {
			(target as LightsExplainedInfoFragment).findNavController().popBackStack()
			Unit
		}
		4 -> (target as NoWifiDialog).findNavController()
		5 -> {
			// Inflates a layout by numeric resource id with no parent, requires its ble_icon
			// child, and wraps the root in the binding; the root must be a ConstraintLayout.
			val view = LayoutInflater.from(target as HelpSupportActivity).inflate(2131624052, null, false)
			ViewBindings.findChildViewById<FrameLayout>(view, R.id.ble_icon) ?:
			throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(R.id.ble_icon)}")
			ConstraintRootBinding(view as ConstraintLayout)
		}
		// When the fragment is not attached, activity is null and nothing is finished.
		6 -> {
			(target as HelpSupportFragment).activity?.finish()
			Unit
		}
		7 -> {
			val view = LayoutInflater.from(target as IntroActivity).inflate(2131624070, null, false)
				?: throw NullPointerException("rootView")
			FrameContainerBinding(view as FrameLayout)
		}
		8 -> (target as IntroImprovedFragment).findNavController()
		9 -> {
			(target as SettingsDialogHostHolder).view()
			Unit
		}
		10 -> {
			(target as HelpFoldableItem).onClick?.invoke()
			Unit
		}
		11 -> run {
			// Each required child is looked up in turn, and missingId is moved to the next id just
			// before that lookup, so a failed lookup leaves it naming the child that was not
			// found.
			val view = LayoutInflater.from(target as TorviLioNotificationListActivity).inflate(2131624164, null, false)
			// Id of the first required child view that is missing
			var missingId = R.id.close
			val blurLayout = ViewBindings.findChildViewById<BlurLayout>(view, R.id.close)
			if (blurLayout != null) {
				missingId = 2131427596
				val constraintLayout = ViewBindings.findChildViewById<ConstraintLayout>(view, 2131427596)
				if (constraintLayout != null) {
					missingId = 2131427658
					if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131427658) != null) {
						missingId = 2131427673
						val recyclerView = ViewBindings.findChildViewById<RecyclerView>(view, 2131427673)
						if (recyclerView != null) {
							missingId = 2131427733
							val imageView = ViewBindings.findChildViewById<ImageView>(view, 2131427733)
							if (imageView != null) {
								missingId = 2131428113
								val button = ViewBindings.findChildViewById<MaterialButton>(view, 2131428113)
								if (button != null) {
									missingId = 2131428213
									if (ViewBindings.findChildViewById<NestedScrollView>(view, 2131428213) != null) {
										missingId = 2131428395
										if (ViewBindings.findChildViewById<MaterialTextView>(view, 2131428395) != null) {
											// The text views and the scroll view are only checked
											// for presence; the binding receives the root and the
											// other five children.
											return@run NotificationListBinding(view as FrameLayout, blurLayout, constraintLayout,
												recyclerView, imageView, button)
										}
									}
								}
							}
						}
					}
				}
			}
			throw NullPointerException("Missing required view with ID: ${view.resources.getResourceName(missingId)}")
		}
		12 -> AppUpdateManagerFactory.create((target as AppUpdateWorker).activity)
		else -> {
			// launch returns at once, so save runs later in viewModelScope and invoke gives Unit
			// before it finishes.
			val viewModel = target as SolteTorViewModel
			viewModel.viewModelScope.launch {
				viewModel.save()
			}
			Unit
		}
	}
}
