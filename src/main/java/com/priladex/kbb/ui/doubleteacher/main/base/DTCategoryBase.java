/*
 * Holds a class name and its list of video categories as plain data. Each CategoryListBean carries
 * a category's id, name, sort value, image, nested special lists and a pitch flag. It can be
 * passed between Android components as a Parcelable. Its Parcel form carries five fields and
 * leaves out the nested list, so a category read back from a Parcel has that list null.
 */
package com.priladex.kbb.ui.doubleteacher.main.base;

import android.os.Parcel;
import android.os.Parcelable;

import com.priladex.kbb.ui.doubleteacher.bean.CategorySpecialListBean;

import java.util.List;

public class DTCategoryBase {

    private String class_name;
    private List<CategoryListBean> category_list;

    public String getClass_name() {
        return class_name;
    }

    public void setClass_name(String class_name) {
        this.class_name = class_name;
    }

    public List<CategoryListBean> getCategory_list() {
        return category_list;
    }

    public void setCategory_list(List<CategoryListBean> category_list) {
        this.category_list = category_list;
    }

    /**
     * Parcelable, so one category can be put into an Intent or Bundle. writeToParcel and the
     * Parcel constructor must handle the same fields in the same order.
     */
    public static class CategoryListBean implements Parcelable {
        /**
         * kindergarten_video_category_id : 1
         * category_name : 健康
         * sort : 3
         */

        private boolean pitch;
        private int kindergarten_video_category_id;
        private String category_name;
        private int sort;
        private String category_video_image;
        private List<CategorySpecialListBean> category_special_list;

        public List<CategorySpecialListBean> getCategory_special_list() {
            return category_special_list;
        }

        public void setCategory_special_list(List<CategorySpecialListBean> category_special_list) {
            this.category_special_list = category_special_list;
        }

        public int getKindergarten_video_category_id() {
            return kindergarten_video_category_id;
        }

        public void setKindergarten_video_category_id(int kindergarten_video_category_id) {
            this.kindergarten_video_category_id = kindergarten_video_category_id;
        }

        public String getCategory_name() {
            return category_name;
        }

        public void setCategory_name(String category_name) {
            this.category_name = category_name;
        }

        public int getSort() {
            return sort;
        }

        public void setSort(int sort) {
            this.sort = sort;
        }

        public String getCategory_video_image() {
            return category_video_image;
        }

        public void setCategory_video_image(String category_video_image) {
            this.category_video_image = category_video_image;
        }

        public boolean isPitch() {
            return pitch;
        }

        public void setPitch(boolean pitch) {
            this.pitch = pitch;
        }


        /**
         * Returns 0 because no file descriptors are written into the parcel.
         */
        @Override
        public int describeContents() {
            return 0;
        }

        /**
         * The order is pitch, id, name, sort, image. A new field must go into the Parcel
         * constructor at the same position, or every later read picks up the wrong value.
         */
        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // pitch takes one byte: true writes 1 and false writes 0.
            dest.writeByte(this.pitch ? (byte) 1 : (byte) 0);
            dest.writeInt(this.kindergarten_video_category_id);
            dest.writeString(this.category_name);
            dest.writeInt(this.sort);
            dest.writeString(this.category_video_image);
        }

        /**
         * Declared explicitly because adding the Parcel constructor removes Java's implicit
         * no-argument constructor; instances made here are filled through the setters.
         */
        public CategoryListBean() {
        }

        protected CategoryListBean(Parcel in) {
            // Any nonzero byte reads back as true, so a written 1 restores pitch as true.
            this.pitch = in.readByte() != 0;
            this.kindergarten_video_category_id = in.readInt();
            this.category_name = in.readString();
            this.sort = in.readInt();
            this.category_video_image = in.readString();
        }

        /**
         * Android finds this static field by the name CREATOR to rebuild instances. newArray only
         * allocates the array and leaves every slot null.
         */
        public static final Parcelable.Creator<CategoryListBean> CREATOR = new Parcelable.Creator<CategoryListBean>() {
            @Override
            public CategoryListBean createFromParcel(Parcel source) {
                return new CategoryListBean(source);
            }

            @Override
            public CategoryListBean[] newArray(int size) {
                return new CategoryListBean[size];
            }
        };


    }
}
