/*
 * Holds one Speed and one Retreat callback; despite the get prefix, each method stores its
 * callback, and this class never invokes them.
 */
package com.priladex.kbb.ui.doubleteacher.videoplay.controller;

public class MediaInterface {

    //获取速度
    private Speed mSpeed;
    //获取后倒
    private Retreat mRetreat;

    public void getSpeed(Speed speed) {
        mSpeed = speed;
    }

    public void getRetreat(Retreat retreat) {
        mRetreat = retreat;
    }

    public interface Speed {
        void setSpeed(int speed);
    }

    public interface Retreat {
        void setRetreat(int retreat);
    }
}
