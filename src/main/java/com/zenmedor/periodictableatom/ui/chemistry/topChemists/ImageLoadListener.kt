package com.zenmedor.periodictableatom.ui.chemistry.topChemists

import android.graphics.drawable.Drawable
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

/**
 * Hears the chemist's picture load: once it is shown, the screen need not warn that it is offline.
 */
class ImageLoadListener(private val fragment: TopChemistsDetailsFragment) : RequestListener<Drawable> {

    override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>, isFirstResource: Boolean): Boolean = false

    override fun onResourceReady(resource: Drawable, model: Any, target: Target<Drawable>?, dataSource: DataSource, isFirstResource: Boolean): Boolean {
        fragment.showInternetToast = false
        return false
    }
}
