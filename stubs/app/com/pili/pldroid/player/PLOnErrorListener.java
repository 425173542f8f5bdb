// Stand-in for the Qiniu PLDroid player SDK (com.pili.pldroid.player), a native video engine that can't run here:
// error callback and codes (the app also matches the literals -2 and -3).
package com.pili.pldroid.player;

public interface PLOnErrorListener {
    int ERROR_CODE_OPEN_FAILED = -2;
    int ERROR_CODE_IO_ERROR = -3;

    boolean onError(int errorCode);
}
