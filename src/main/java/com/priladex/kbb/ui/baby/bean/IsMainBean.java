/*
 * Two-level holder: an int isPlay beside a nested IsGoBean that carries its own int and message,
 * all exposed through plain getters and setters.
 */
package com.priladex.kbb.ui.baby.bean;

public class IsMainBean {

    private int isPlay;
    /**
     * Null until setIsGo is called, so callers of getIsGo must check for null before reading go or
     * msg.
     */
    private IsGoBean isGo;

    public int getIsPlay() {
        return isPlay;
    }

    public void setIsPlay(int isPlay) {
        this.isPlay = isPlay;
    }

    public IsGoBean getIsGo() {
        return isGo;
    }

    public void setIsGo(IsGoBean isGo) {
        this.isGo = isGo;
    }

    /**
     * Static, so an instance can be created and filled without any enclosing IsMainBean.
     */
    public static class IsGoBean {

        private int go;
        private String msg;

        public int getGo() {
            return go;
        }

        public void setGo(int go) {
            this.go = go;
        }

        public String getMsg() {
            return msg;
        }

        public void setMsg(String msg) {
            this.msg = msg;
        }
    }
}
