@file:JvmMultifileClass
@file:JvmName("ScreenScaffoldsKt")

package app.ui2

import androidx.compose.runtime.Composable

// A scaffold composable in the form the settings' compiled Java bodies call it through the ScreenScaffoldsKt facade.

/**
 * A top bar: [title] with a back button that calls [onBack] (SettingsComposableLambda.java kind 5: the activity log's
 * title, ActivityLogComposables.placeholderContent, over the screen's back action).
 */
@Composable
fun SettingsComposable(title: @Composable () -> Any?, onBack: () -> Unit) = TopBarWithTitleAndBack({ title() }, onBack)
