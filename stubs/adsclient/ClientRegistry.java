// Stand-in for the Mobile Ads client registry that hands out the flag reader.
package adsclient;

import adclient.FlagReader;

public final class ClientRegistry {
    public static final ClientRegistry INSTANCE = new ClientRegistry();

    public final FlagReader flagReader = new FlagReader();
}
