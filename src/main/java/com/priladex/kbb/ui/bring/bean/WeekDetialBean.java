/*
 * Serializable holder for one kindergarten menu entry: week number, begin and close times, type in
 * raw and text form, content and images. The outer class and the nested ImagesBean both implement
 * Serializable, so an entry can travel whole as a Serializable extra. Every nested type must stay
 * Serializable, or writing the object fails at run time.
 */
package com.priladex.kbb.ui.bring.bean;

import java.io.Serializable;
import java.util.List;

/**
 * One item of the /kindergarten/menu response.
 */
public class WeekDetialBean implements Serializable {
    /**
     * week is an int and defaults to 0 when never filled.
     */
    private int week;
    private String begin_time;
    /**
     * The field is typed as the List interface, so serialization works only if the concrete list
     * it holds is itself serializable.
     */
    private List<ImagesBean> images;
    private String type_text;
    private String close_time;
    private String content;
    private String type;

    public int getWeek() {
        return week;
    }

    public String getBegin_time() {
        return begin_time;
    }

    public void setBegin_time(String begin_time) {
        this.begin_time = begin_time;
    }

    public List<ImagesBean> getImages() {
        return images;
    }

    public void setImages(List<ImagesBean> images) {
        this.images = images;
    }

    public String getType_text() {
        return type_text;
    }

    public void setType_text(String type_text) {
        this.type_text = type_text;
    }

    public String getClose_time() {
        return close_time;
    }

    public void setClose_time(String close_time) {
        this.close_time = close_time;
    }

    public String getContent() {
        return content;
    }

    public void setContent(String content) {
        this.content = content;
    }

    public String getType() {
        return type;
    }

    public void setType(String type) {
        this.type = type;
    }

    /**
     * This must stay Serializable because WeekDetialBean holds it in a field; otherwise writing
     * the outer object throws NotSerializableException.
     */
    public static class ImagesBean implements Serializable {
        private String img;

        public String getImg() {
            return img;
        }
    }
}
