// Stand-in for Firebase Storage's StorageMetadata (com.google.firebase.storage): what is known of a stored file.
package com.google.firebase.storage;

public class StorageMetadata {
    private final String name;
    private final String generation;
    private final long sizeBytes;

    StorageMetadata(String name, String generation, long sizeBytes) {
        this.name = name;
        this.generation = generation;
        this.sizeBytes = sizeBytes;
    }

    public String getName() {
        return name;
    }

    public String getGeneration() {
        return generation;
    }

    public long getSizeBytes() {
        return sizeBytes;
    }
}
