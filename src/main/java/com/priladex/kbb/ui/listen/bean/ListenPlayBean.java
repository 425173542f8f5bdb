/*
 * Holds an album's track list and its isCollect flag; isCollect has a setter, so it can be changed
 * after loading. Each MusicBean is Parcelable and writes and reads its five fields in one fixed
 * order, so a track can travel in an Intent or Bundle.
 */
package com.priladex.kbb.ui.listen.bean;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * Data of the /music/getAlbumDetail response.
 */
public class ListenPlayBean {
    private List<MusicBean> music;
    private int isCollect;

    public List<MusicBean> getMusic() {
        return music;
    }

    public int getIsCollect() {
        return isCollect;
    }

    public void setIsCollect(int isCollect) {
        this.isCollect = isCollect;
    }

    public static class MusicBean implements Parcelable {
        private int album_music_id;
        private String music_url;
        private String name;
        private String img_url;
        /**
         * playing is local state with a setter. It is parcelled as a byte: 1 for true, 0 for
         * false.
         */
        private boolean playing;

        public int getAlbum_music_id() {
            return album_music_id;
        }

        public String getMusic_url() {
            return music_url;
        }

        public String getName() {
            return name;
        }

        public String getImg_url() {
            return img_url;
        }

        public boolean isPlaying() {
            return playing;
        }

        public void setPlaying(boolean playing) {
            this.playing = playing;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The write order here must match the read order in CREATOR field for field.
            // Reordering either side shifts every later value.
            dest.writeInt(album_music_id);
            dest.writeString(music_url);
            dest.writeString(name);
            dest.writeString(img_url);
            dest.writeByte(playing ? (byte) 1 : (byte) 0);
        }

        public static final Creator<MusicBean> CREATOR = new Creator<MusicBean>() {
            @Override
            public MusicBean createFromParcel(Parcel in) {
                MusicBean bean = new MusicBean();
                bean.album_music_id = in.readInt();
                bean.music_url = in.readString();
                bean.name = in.readString();
                bean.img_url = in.readString();
                // Any nonzero byte reads back as true, and writeToParcel only ever writes 1 or 0.
                bean.playing = in.readByte() != 0;
                return bean;
            }

            @Override
            public MusicBean[] newArray(int size) {
                return new MusicBean[size];
            }
        };
    }
}
