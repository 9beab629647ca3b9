// Stand-in for Play services' BaseGmsClient.
package gmsclient;

public interface RemoteClient {
    void disconnect();
}
