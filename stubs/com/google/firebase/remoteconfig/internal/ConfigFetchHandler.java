// Stand-in for Remote Config's ConfigFetchHandler, for its FetchResponse: the outcome of one fetch.
package com.google.firebase.remoteconfig.internal;

public class ConfigFetchHandler {
    public static class FetchResponse {
    }
}
