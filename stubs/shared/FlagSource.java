// Stand-in for the Mobile Ads flag registry under the name the platform adapter reads: the client singleton.
package shared;

import adsclientinternal.ClientSingleton;

public final class FlagSource {
    public static final ClientSingleton current = ClientSingleton.instance;
}
