// Stand-in for the Baidu LBS location SDK (com.baidu.location), a GPS/network positioning service that isn't here:
// the listener the app subclasses; the stand-in sends no diagnostic messages.
package com.baidu.location;

public abstract class BDAbstractLocationListener {
    public abstract void onReceiveLocation(BDLocation location);

    public void onLocDiagnosticMessage(int locType, int diagnosticType, String diagnosticMessage) {
    }
}
