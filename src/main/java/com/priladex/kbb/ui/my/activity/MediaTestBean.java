/*
 * The outer class only groups things. Its nested DataBean carries a name and url through a Parcel,
 * so it can travel inside an Intent or Bundle.
 */
package com.priladex.kbb.ui.my.activity;

import android.os.Parcel;
import android.os.Parcelable;

/**
 * Holder of the audio items passed between the history audio screen and its service.
 */
public class MediaTestBean {
    /**
     * Has no setters: the fields are assigned only in createFromParcel, so an instance made with
     * new keeps both fields null.
     */
    public static class DataBean implements Parcelable {
        private String name;
        private String url;

        public String getName() {
            return name;
        }

        public String getUrl() {
            return url;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order, name then url, must match the read order in createFromParcel, or
            // the two strings come back swapped.
            dest.writeString(name);
            dest.writeString(url);
        }

        public static final Creator<DataBean> CREATOR = new Creator<DataBean>() {
            @Override
            public DataBean createFromParcel(Parcel in) {
                DataBean bean = new DataBean();
                bean.name = in.readString();
                bean.url = in.readString();
                return bean;
            }

            @Override
            public DataBean[] newArray(int size) {
                return new DataBean[size];
            }
        };
    }
}
