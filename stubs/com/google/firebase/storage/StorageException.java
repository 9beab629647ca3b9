// Stand-in for Firebase Storage's StorageException: an error code and its cause (library code no registry serves).
package com.google.firebase.storage;

public class StorageException extends Exception {
    public final int code;

    public StorageException(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public static Exception fromException(int code, Exception cause) {
        return new StorageException(code, cause);
    }
}
