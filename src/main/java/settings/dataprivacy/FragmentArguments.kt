package settings.dataprivacy

import android.os.Bundle
import androidx.fragment.app.Fragment

/** The fragment's arguments under the shrunk field name that DispatchLambda's tag 2 reads (Fragment.getArguments). */
internal val Fragment.f0: Bundle?
    get() = arguments
