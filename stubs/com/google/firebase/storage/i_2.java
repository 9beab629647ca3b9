// Stand-in for Firebase Storage's StorageException: an error code and its cause (library code no registry serves).
package com.google.firebase.storage;

public class i_2 extends Exception {
    public final int code;

    public i_2(int code, Throwable cause) {
        super(cause);
        this.code = code;
    }

    public static Exception b(int code, Exception cause) {
        return new i_2(code, cause);
    }
}
