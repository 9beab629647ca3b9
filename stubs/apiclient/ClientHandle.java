// Stand-in for a GMS base API client handle (library code no registry serves).
package apiclient;

public class ClientHandle {
}
