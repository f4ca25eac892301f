/*
 * Stand-in for Firebase Storage, which this machine can't reach: a file in a storage bucket.
 */
package com.google.firebase.storage;

public class StorageReference {

    private final String bucket;
    private final String path;

    StorageReference(String bucket, String path) {
        this.bucket = bucket;
        this.path = path;
    }

    public String getBucket() {
        return bucket;
    }

    public String getPath() {
        return path;
    }

    @Override
    public String toString() {
        return "gs://" + bucket + "/" + path;
    }
}
