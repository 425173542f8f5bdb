// Stand-in for the Lebo (LeLink) screen-projection SDK (com.hpplay.*), casting to a TV receiver that isn't here:
// connection callbacks. onConnect's extra is the protocol (1 = Lelink); onDisconnect's what says why.
package com.hpplay.sdk.source.api;

import com.hpplay.sdk.source.browse.api.LelinkServiceInfo;

public interface IConnectListener {
    int CONNECT_INFO_DISCONNECT = 212000;
    int CONNECT_ERROR_FAILED = 212010;

    void onConnect(LelinkServiceInfo serviceInfo, int extra);

    void onDisconnect(LelinkServiceInfo serviceInfo, int what, int extra);
}
