/*
 * Wraps the picker library's TimePickerView behind its own Builder and listener. The Builder
 * forwards each option to a TimePickerView.Builder. build() creates the TimePickerView and passes
 * it to the private constructor, and setDate and show then act on that instance. Callers depend
 * only on OnTimeSelectListener, never on the library's listener type.
 */
package com.priladex.kbb.widget;

import android.content.Context;
import android.view.View;

import com.bigkoo.pickerview.TimePickerView;

import java.util.Calendar;
import java.util.Date;

/**
 * 日期选择弹窗：Builder 写法同 TimePickerView，选择结果走自己的 OnTimeSelectListener，显示交给 TimePickerView
 */
public class MyTimePickerView {

    /**
     * Receives the chosen date and the view that triggered the selection, both passed through
     * unchanged.
     */
    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final TimePickerView.Builder mBuilder;

        public Builder(Context context, final OnTimeSelectListener listener) {
            // The library's listener is adapted here. A null listener is allowed, and selections
            // are then dropped.
            mBuilder = new TimePickerView.Builder(context, new TimePickerView.OnTimeSelectListener() {
                @Override
                public void onTimeSelect(Date date, View v) {
                    if (listener != null) {
                        listener.onTimeSelect(date, v);
                    }
                }
            });
        }

        /**
         * Each setter forwards to the inner builder and returns this for chaining. Options reach a
         * picker only if they are set before build().
         */
        public Builder setType(TimePickerView.Type type) {
            mBuilder.setType(type);
            return this;
        }

        public Builder setCancelText(String text) {
            mBuilder.setCancelText(text);
            return this;
        }

        public Builder setSubmitText(String text) {
            mBuilder.setSubmitText(text);
            return this;
        }

        public Builder setContentSize(int size) {
            mBuilder.setContentSize(size);
            return this;
        }

        public Builder setTitleSize(int size) {
            mBuilder.setTitleSize(size);
            return this;
        }

        /**
         * 标题：TimePickerView 的替身没有标题栏，不显示
         */
        public Builder setTitleText(String text) {
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            mBuilder.setOutSideCancelable(cancelable);
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            mBuilder.isCyclic(cyclic);
            return this;
        }

        public Builder setTextColorCenter(int color) {
            mBuilder.setTextColorCenter(color);
            return this;
        }

        public Builder setTitleColor(int color) {
            mBuilder.setTitleColor(color);
            return this;
        }

        public Builder setSubmitColor(int color) {
            mBuilder.setSubmitColor(color);
            return this;
        }

        public Builder setCancelColor(int color) {
            mBuilder.setCancelColor(color);
            return this;
        }

        public Builder isCenterLabel(boolean centerLabel) {
            mBuilder.isCenterLabel(centerLabel);
            return this;
        }

        /**
         * 是否以对话框样式显示：TimePickerView 的替身本来就是底部对话框
         */
        public Builder isDialog(boolean dialog) {
            return this;
        }

        /**
         * The only way to get a MyTimePickerView, since its constructor is private.
         */
        public MyTimePickerView build() {
            return new MyTimePickerView(mBuilder.build());
        }
    }

    private final TimePickerView mPickerView;

    private MyTimePickerView(TimePickerView pickerView) {
        this.mPickerView = pickerView;
    }

    public void setDate(Calendar date) {
        // Forwards the starting date to the wrapped picker.
        mPickerView.setDate(date);
    }

    public void show() {
        mPickerView.show();
    }
}
