package P5

import androidx.fragment.app.Fragment
import androidx.navigation.NavController
import androidx.navigation.fragment.NavHostFragment

/** NavHostFragment's companion under its shrunk name (shared/obfuscated-names.tsv): c = findNavController(fragment). */
object d4_2 {
    @JvmStatic
    fun c(fragment: Fragment): NavController = NavHostFragment.findNavController(fragment)
}
