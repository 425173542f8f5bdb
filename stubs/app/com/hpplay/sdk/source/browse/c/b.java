// Stand-in for the Lebo (LeLink) screen-projection SDK (com.hpplay.*), casting to a TV receiver that isn't here:
// the per-protocol browse record of a receiver (the SDK ships it under this obfuscated name); f() is its channel.
package com.hpplay.sdk.source.browse.c;

public class b {
    private final int channel;

    public b(int channel) {
        this.channel = channel;
    }

    public int f() {
        return channel;
    }
}
