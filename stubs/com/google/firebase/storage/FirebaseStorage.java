/*
 * Stand-in for Firebase Storage, which this machine can't reach: it turns a storage URL (gs://bucket/path)
 * into a reference; the images behind the references are files in a local folder (see FirebaseImageLoader).
 */
package com.google.firebase.storage;

import com.google.firebase.FirebaseApp;

public class FirebaseStorage {

    private FirebaseStorage() {
    }

    public static FirebaseStorage getInstance() {
        FirebaseApp.getInstance();
        return new FirebaseStorage();
    }

    public StorageReference getReferenceFromUrl(String url) {
        if (url == null || !url.startsWith("gs://") || url.indexOf('/', 5) < 0) {
            throw new IllegalArgumentException("The storage Uri is not a gs:// URL: " + url);
        }
        int slash = url.indexOf('/', 5);
        return new StorageReference(url.substring(5, slash), url.substring(slash + 1));
    }
}
