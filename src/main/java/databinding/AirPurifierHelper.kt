package databinding

import androidx.constraintlayout.widget.ConstraintLayout
import com.google.android.material.button.MaterialButton
import com.google.android.material.textview.MaterialTextView

/**
 * The views of the account settings screen (R.layout.fragment_account_setting) that
 * AccountSettingFragment keeps after binding its layout by hand: the e-mail text and the sign-out
 * button. root is the layout's ConstraintLayout.
 */
class AirPurifierHelper(
    val root: ConstraintLayout,
    val emailText: MaterialTextView,
    val button: MaterialButton,
)
