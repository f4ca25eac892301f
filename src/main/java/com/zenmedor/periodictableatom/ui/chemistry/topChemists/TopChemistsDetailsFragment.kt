/*
 * Shows one chemist's details from string arguments passed on navigation, and loads the portrait
 * from Firebase Storage with Glide. onViewCreated binds the views, fills the texts from the
 * argument keys name, description, born, died, nationality, famousFor and image, and locks the
 * activity's drawer. Firebase is initialized before the Storage reference is built, and Glide then
 * loads that reference into the image view. One second after the view is created, a main-thread
 * coroutine checks connectivity through isOnline and warns that images need a network, but only
 * while the fragment is still added and showInternetToast is true.
 */
package com.zenmedor.periodictableatom.ui.chemistry.topChemists

import androidx.navigation.fragment.NavHostFragment
import android.annotation.SuppressLint
import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.NetworkInfo
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import android.widget.Toast

import androidx.core.text.HtmlCompat
import androidx.drawerlayout.widget.DrawerLayout
import androidx.fragment.app.Fragment

import com.bumptech.glide.Glide
import com.google.android.material.transition.MaterialSharedAxis
import com.google.firebase.FirebaseApp
import com.google.firebase.storage.FirebaseStorage
import com.zenmedor.periodictableatom.R

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch


class TopChemistsDetailsFragment : Fragment() {
    /**
     * Read only by the delayed offline warning, which is skipped when this is false; it is public,
     * so code outside this class can change it.
     */
    var showInternetToast = true
    lateinit var titleText: TextView
    lateinit var menuIcon : ImageView
    private lateinit var nameText : TextView
    private lateinit var descriptionText : TextView
    private lateinit var bornText : TextView
    private lateinit var diedText : TextView
    private lateinit var nationalityText : TextView
    private lateinit var famousForText : TextView
    private lateinit var symbolText : TextView
    private lateinit var drawerLayout : DrawerLayout
    private lateinit var topChemistImage : ImageView
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Enter and reenter move forward along the Z axis, while return and exit move backward,
        // matching the list screen's own Z-axis exit and reenter.
        enterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        returnTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
        reenterTransition = MaterialSharedAxis(MaterialSharedAxis.Z, true)
        exitTransition = MaterialSharedAxis(MaterialSharedAxis.Z, false)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        return inflater.inflate(R.layout.fragment_top_chemists_details, container, false)
    }

    @SuppressLint("SetTextI18n")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        titleText = view.findViewById(R.id.titleText)
        menuIcon = view.findViewById(R.id.menu)
        titleText.text = arguments?.getString("name")
        menuIcon.setImageResource(R.drawable.ic_back)
        menuIcon.setOnClickListener {
            NavHostFragment.findNavController(this).navigateUp()
        }
        // The drawer belongs to the activity, so it is looked up there. Locking it closed stops a
        // swipe from opening it while this screen shows a back arrow.
        drawerLayout = requireActivity().findViewById(R.id.drawer_layout)
        drawerLayout.setDrawerLockMode(DrawerLayout.LOCK_MODE_LOCKED_CLOSED)
        nameText = view.findViewById(R.id.textView17)
        descriptionText = view.findViewById(R.id.textView18)
        symbolText = view.findViewById(R.id.textView16)
        bornText = view.findViewById(R.id.born)
        diedText = view.findViewById(R.id.died)
        nationalityText = view.findViewById(R.id.nationality)
        famousForText = view.findViewById(R.id.famousFor)
        nameText.text = arguments?.getString("name")
        descriptionText.text = arguments?.getString("description")
        // The symbol is the first two characters of the name, for example "Marie Curie" gives
        // "Ma".
        symbolText.text = arguments?.getString("name")?.substring(0, 2).toString()
        bornText.text = "Born : " + arguments?.getString("born")
        diedText.text = "Died : " + arguments?.getString("died")
        nationalityText.text = "Nationality : " + arguments?.getString("nationality")
        // famousFor may carry HTML markup, which is rendered as styled text in legacy mode.
        famousForText.text = HtmlCompat.fromHtml(
            arguments?.getString("famousFor").toString(),
            HtmlCompat.FROM_HTML_MODE_LEGACY
        )
        // FirebaseStorage.getInstance below needs the default Firebase app, so the app is
        // initialized first.
        FirebaseApp.initializeApp(requireActivity())
        topChemistImage = view.findViewById(R.id.chemist_image)

        //fixed image height of 360dp
        val params1 = topChemistImage.layoutParams
        // Converts 360dp to pixels, for example 360 × 2.0 density gives 720 px.
        params1?.height = (360 * requireActivity().resources.displayMetrics.density).toInt()
        val imageUrl = arguments?.getString("image")
        val storage = FirebaseStorage.getInstance()
        val storageReference = storage.getReferenceFromUrl(imageUrl.toString())
        // If the load fails, the drawable already in the view is shown as the error image.
        Glide.with(requireActivity()).load(storageReference)
            .error(topChemistImage.drawable).listener(ImageLoadListener(this)).into(topChemistImage)
        // Runs on the main thread after a one-second delay, so the toast can be shown straight
        // from the coroutine.
        GlobalScope.launch(Dispatchers.Main) {
            delay(1000)
            // The fragment may have been removed during the delay, and requireActivity would then
            // throw, so this check has to come first.
            if (isAdded) {//isAdded() Return true if the fragment is currently added to its activity.
                if (!isOnline(requireActivity()) && showInternetToast) {
                    Toast.makeText(
                        requireActivity(),
                        "Connect to internet to download images",
                        Toast.LENGTH_SHORT
                    ).show()
                }
            }
        }


    }

    /**
     * Returns false for a null context. From Android Q on, it checks the active network's
     * capabilities and counts only cellular, Wi-Fi or Ethernet, so an active network on any other
     * transport reports offline. Below Q it uses NetworkInfo.isConnected.
     */
    private fun isOnline(context: Context?): Boolean {
        if (context == null) {
            return false
        }
        val connectivityManager =
            context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            val capabilities =
                connectivityManager.getNetworkCapabilities(connectivityManager.activeNetwork)
            return capabilities != null &&
                    (capabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)
                            || capabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET))
        }
        val activeNetworkInfo: NetworkInfo? = connectivityManager.activeNetworkInfo
        return activeNetworkInfo != null && activeNetworkInfo.isConnected
    }
}
