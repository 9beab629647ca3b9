// Stand-in for Remote Config's ConfigFetchHandler, for its FetchResponse: the outcome of one fetch.
package w5;

public class ConfigFetchHandler {
    public static class FetchResponse {
    }
}
