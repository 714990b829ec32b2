/*
 * An AndroidX ViewModel subclass with no fields or methods of its own.
 */
package app.onboarding;

import androidx.lifecycle.ViewModel;

public final class JalraViaViewModel2 extends ViewModel {
}
