// Stand-in for Firestore's GrpcMetadataProvider.
package remote;

public interface GrpcMetadata {
}
