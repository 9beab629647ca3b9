// Stand-in for GMS's parcel codec class (library code no registry serves).
package smsretriever;

public final class ParcelCodec {
    public static int initToken;
}
