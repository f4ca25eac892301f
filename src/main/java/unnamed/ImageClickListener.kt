package unnamed

import android.view.View
import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.NavHostFragment
import com.zenmedor.periodictableatom.R

/**
 * A tap on a picture of a named reaction (0 the reaction, 1 its mechanism): opens the picture full screen.
 */
class ImageClickListener(private val kind: Int, private val fragment: Fragment, private val image: String?) : View.OnClickListener {

    override fun onClick(v: View?) {
        val name = fragment.requireArguments().getString("name")
        val navController = NavHostFragment.findNavController(fragment)
        if (navController.currentDestination?.id != R.id.nameReactionDetailsFragment) return
        navController.navigate(
            R.id.action_nameReactionDetailsFragment_to_nameReactionReactionImage,
            bundleOf("name" to if (kind == 0) "$name - Reaction" else "$name - Mechanism", "mechanismImage" to image)
        )
    }
}
