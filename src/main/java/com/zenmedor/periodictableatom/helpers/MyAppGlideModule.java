/*
 * Registers a Glide loader so that Firebase StorageReference objects can be loaded as images, the
 * same way as URLs or files.
 */
package com.zenmedor.periodictableatom.helpers;

import android.content.Context;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Registry;
import com.bumptech.glide.annotation.GlideModule;
import com.bumptech.glide.module.AppGlideModule;
import com.firebase.ui.storage.images.FirebaseImageLoader;
import com.google.firebase.storage.StorageReference;

import java.io.InputStream;

@GlideModule
public class MyAppGlideModule extends AppGlideModule {
    @Override // com.bumptech.glide.module.AppGlideModule
    public void registerComponents(Context context, Glide glide, Registry registry) {
        // Registers FirebaseImageLoader.Factory for the StorageReference to InputStream pair.
        registry.append(StorageReference.class, InputStream.class, new FirebaseImageLoader.Factory());
    }
}
