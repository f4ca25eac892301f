/*
 * Shows the details of one name reaction from the navigation arguments and loads its reaction and
 * mechanism images from Firebase Storage with Glide. onCreate sets the Z-axis shared-axis
 * transitions, onCreateView inflates the layout, and onViewCreated binds the views, fills the
 * text, attaches click and load listeners and starts both image requests. One second later a
 * coroutine checks the device's network state and shows a toast if it is offline. The
 * showOfflineToast flag decides whether that warning still appears.
 */
package com.zenmedor.periodictableatom.ui.chemistry.nameReaction.nameReactionDetails

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController

import com.bumptech.glide.Glide
import com.google.android.material.transition.MaterialSharedAxis
import com.google.firebase.FirebaseApp
import com.google.firebase.storage.FirebaseStorage
import com.zenmedor.periodictableatom.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

import unnamed.ImageClickListener

/**
 * The view fields are assigned in onViewCreated, so they must not be read before that callback
 * runs.
 */
class NameReactionDetailsFragment : Fragment() {

    private lateinit var titleText : TextView
    private lateinit var menuIcon : ImageView
    private lateinit var headingText : TextView
    private lateinit var descriptionText : TextView
    private lateinit var symbolText : TextView
    private lateinit var drawerLayout : DrawerLayout
    private lateinit var reactionImage : ImageView
    private lateinit var mechanismImage : ImageView
    /**
     * Public, so code that holds this fragment, such as the image listeners given it below, can
     * turn off the offline warning before the delayed check runs.
     */
    var showOfflineToast = true


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleText = view.findViewById(R.id.titleText)
        menuIcon = view.findViewById(R.id.menu)
        headingText = view.findViewById(R.id.textView17)
        descriptionText = view.findViewById(R.id.textView18)
        symbolText = view.findViewById(R.id.textView16)
        menuIcon.setOnClickListener {
            findNavController().navigateUp()
        }
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        // Keeps the activity's navigation drawer shut on this screen, because the menu icon here
        // acts as a back button.
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        titleText.text = "Name Reaction"
        menuIcon.setImageResource(R.drawable.ic_back)
        headingText.text = (arguments?.getString("name"))
        descriptionText.text = (arguments?.getString("description"))
        // Takes the first two characters of the reaction name for the symbol badge, e.g. "Aldol
        // condensation" gives "Al".
        symbolText.text = (arguments?.getString("name"))?.substring(0,2).toString()
        // Runs before FirebaseStorage.getInstance below, which needs the default FirebaseApp to
        // exist.
        FirebaseApp.initializeApp(requireActivity())
        reactionImage = view.findViewById(R.id.img1)
        mechanismImage = view.findViewById(R.id.img3)
        val imageCode: String? = arguments?.getString("reactionImage")
        val mechanismCode : String? = arguments?.getString("mechanismImage")

        // The index 0 or 1 tells the shared listener type which of the two images was tapped; it
        // also receives the storage URL.
        reactionImage.setOnClickListener(ImageClickListener(0, this, imageCode))
        mechanismImage.setOnClickListener(ImageClickListener(1, this, mechanismCode))

        val storage = FirebaseStorage.getInstance()
        // The arguments hold full storage URLs, which are turned into StorageReferences that Glide
        // loads directly.
        val reactionReference = storage.getReferenceFromUrl(imageCode.toString())
        val mechanismReference = storage.getReferenceFromUrl(mechanismCode.toString())

        // into() returns the ViewTarget, whose view is reactionImage, so the image is made visible
        // as soon as the request starts.
        Glide
            .with(requireActivity())
            .load(reactionReference)
            .listener(ReactionImageListener(this))
            .into(reactionImage)
            .view.visibility = View.VISIBLE
        Glide
            .with(requireActivity())
            .load(mechanismReference)
            .listener(MechanismImageListener(this))
            .into(mechanismImage)
            .view.visibility = View.VISIBLE

        // After a short delay, warn the user if images cannot be downloaded
        GlobalScope.launch(Dispatchers.Main) {
            // GlobalScope is not tied to the fragment's lifecycle, so isAdded is checked after the
            // delay to avoid requireActivity throwing once the user has left.
            delay(1000)
            if(isAdded) {
                var isInternetConnected = false
                val context = requireActivity()
                context.let {
                    val connectivityManager =
                        it.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
                    // From Android Q onward, connectivity is judged by the transports of the
                    // active network; a null capability set leaves the flag false.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        val capabilities =
                            connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
                        if (capabilities!= null) {
                            // Only cellular, Wi-Fi and Ethernet count as connected; any other
                            // transport is treated as offline.
                            isInternetConnected = when {
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
                                capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
                                else -> false
                            }
                        }
                    } else {
                        // Before Q, the older activeNetworkInfo API is used, and a missing network
                        // counts as offline.
                        isInternetConnected =
                            (connectivityManager.activeNetworkInfo?.isConnected == true)
                    }
                }
                if (!isInternetConnected && showOfflineToast) {
                    Toast.makeText(
                        requireActivity(),
                        "Connect to internet to download images",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Axis constant 2 is MaterialSharedAxis.Z; enter and reenter move forward, while return
        // and exit move backward.
        enterTransition = MaterialSharedAxis(2, true)
        returnTransition = MaterialSharedAxis(2, false)
        reenterTransition = MaterialSharedAxis(2, true)
        exitTransition = MaterialSharedAxis(2, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_name_reaction_details , container , false)
    }
}
