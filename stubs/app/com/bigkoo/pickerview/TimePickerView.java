// Replacement for Android-PickerView (com.bigkoo.pickerview), not served by any registry:
// a date picker dialog (year/month[/day] NumberPickers in an AlertDialog) configured through a Builder.
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.os.Build;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.NumberPicker;
import android.widget.TextView;

import java.util.Calendar;
import java.util.Date;

public class TimePickerView {
    public enum Type {
        YEAR_MONTH_DAY, YEAR_MONTH
    }

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnTimeSelectListener listener;
        private Type type = Type.YEAR_MONTH_DAY;
        private String cancelText = "取消", submitText = "确定";
        private int contentSize = 18, titleSize = 18;
        /**
         * titleColor is stored but never drawn, since this dialog has no title; the real picker
         * paints its title text with it.
         */
        private int textColorCenter = 0xff2a2a2a, titleColor = 0xff000000;
        private int submitColor = 0xff057dff, cancelColor = 0xff057dff;
        private boolean outSideCancelable = true, cyclic, centerLabel = true;
        private Calendar rangeStart, rangeEnd;

        public Builder(Context context, OnTimeSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        public Builder setType(Type type) {
            this.type = type;
            return this;
        }

        public Builder setCancelText(String text) {
            cancelText = text;
            return this;
        }

        public Builder setSubmitText(String text) {
            submitText = text;
            return this;
        }

        public Builder setContentSize(int sp) {
            contentSize = sp;
            return this;
        }

        public Builder setTitleSize(int sp) {
            titleSize = sp;
            return this;
        }

        public Builder setOutSideCancelable(boolean cancelable) {
            outSideCancelable = cancelable;
            return this;
        }

        public Builder isCyclic(boolean cyclic) {
            this.cyclic = cyclic;
            return this;
        }

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        public Builder setTitleColor(int color) {
            titleColor = color;
            return this;
        }

        public Builder setSubmitColor(int color) {
            submitColor = color;
            return this;
        }

        public Builder setCancelColor(int color) {
            cancelColor = color;
            return this;
        }

        public Builder setRangDate(Calendar start, Calendar end) {
            rangeStart = start;
            rangeEnd = end;
            return this;
        }

        /** Labels (年/月/日) are always drawn beside the wheels here; the flag is kept for the API. */
        public Builder isCenterLabel(boolean centerLabel) {
            this.centerLabel = centerLabel;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }

    private final Builder b;
    private Calendar date = Calendar.getInstance();

    private TimePickerView(Builder builder) {
        b = builder;
    }

    public void setDate(Calendar date) {
        this.date = date == null ? Calendar.getInstance() : (Calendar) date.clone();
    }

    public void show() {
        Context context = b.context;
        Calendar start = b.rangeStart != null ? b.rangeStart : dayOf(1900, 0, 1);
        Calendar end = b.rangeEnd != null ? b.rangeEnd : dayOf(2100, 11, 31);
        Calendar initial = (Calendar) date.clone();
        if (initial.before(start)) initial = (Calendar) start.clone();
        if (initial.after(end)) initial = (Calendar) end.clone();
        final int sy = start.get(Calendar.YEAR), sm = start.get(Calendar.MONTH) + 1, sd = start.get(Calendar.DAY_OF_MONTH);
        final int ey = end.get(Calendar.YEAR), em = end.get(Calendar.MONTH) + 1, ed = end.get(Calendar.DAY_OF_MONTH);
        final boolean withDay = b.type == Type.YEAR_MONTH_DAY;

        final LinearLayout row = new LinearLayout(context);
        row.setOrientation(LinearLayout.HORIZONTAL);
        row.setGravity(Gravity.CENTER);
        int pad = Math.round(16 * context.getResources().getDisplayMetrics().density);
        row.setPadding(pad, pad, pad, pad);
        final NumberPicker year = addWheel(row, "年");
        final NumberPicker month = addWheel(row, "月");
        final NumberPicker day = withDay ? addWheel(row, "日") : null;

        year.setMinValue(sy);
        year.setMaxValue(ey);
        year.setValue(initial.get(Calendar.YEAR));
        year.setWrapSelectorWheel(b.cyclic);
        final Runnable updateRanges = new Runnable() {
            @Override
            public void run() {
                int y = year.getValue();
                int m = month.getValue();
                month.setMinValue(y == sy ? sm : 1);
                month.setMaxValue(y == ey ? em : 12);
                month.setWrapSelectorWheel(b.cyclic);
                if (m != 0) month.setValue(Math.max(month.getMinValue(), Math.min(month.getMaxValue(), m)));
                if (day == null) return;
                m = month.getValue();
                Calendar c = Calendar.getInstance();
                c.clear();
                c.set(y, m - 1, 1);
                int d = day.getValue();
                day.setMinValue(y == sy && m == sm ? sd : 1);
                day.setMaxValue(y == ey && m == em ? ed : c.getActualMaximum(Calendar.DAY_OF_MONTH));
                day.setWrapSelectorWheel(b.cyclic);
                if (d != 0) day.setValue(Math.max(day.getMinValue(), Math.min(day.getMaxValue(), d)));
            }
        };
        updateRanges.run();
        month.setValue(initial.get(Calendar.MONTH) + 1);
        updateRanges.run();
        if (day != null) day.setValue(initial.get(Calendar.DAY_OF_MONTH));
        NumberPicker.OnValueChangeListener onChange = new NumberPicker.OnValueChangeListener() {
            @Override
            public void onValueChange(NumberPicker picker, int oldVal, int newVal) {
                updateRanges.run();
            }
        };
        year.setOnValueChangedListener(onChange);
        month.setOnValueChangedListener(onChange);

        final Calendar base = initial;
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(row)
                .setPositiveButton(b.submitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        Calendar c = (Calendar) base.clone();
                        c.set(year.getValue(), month.getValue() - 1, 1);
                        if (day != null) c.set(Calendar.DAY_OF_MONTH, day.getValue());
                        if (b.listener != null) b.listener.onTimeSelect(c.getTime(), row);
                    }
                })
                .setNegativeButton(b.cancelText, null)
                .create();
        dialog.setCanceledOnTouchOutside(b.outSideCancelable);
        if (dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        styleButton(dialog.getButton(AlertDialog.BUTTON_POSITIVE), b.submitColor);
        styleButton(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), b.cancelColor);
    }

    private static Calendar dayOf(int year, int month, int day) {
        Calendar c = Calendar.getInstance();
        c.clear();
        c.set(year, month, day);
        return c;
    }

    private void styleButton(Button button, int color) {
        if (button == null) return;
        button.setTextColor(color);
        // Button text takes titleSize here; the real library sizes its submit and cancel buttons
        // with setSubCalSize and keeps titleSize for the title.
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.titleSize);
    }

    private NumberPicker addWheel(LinearLayout row, String label) {
        Context context = row.getContext();
        NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // Wheel text color and size are applied only on API 29 and later, where NumberPicker
        // gained these setters, so older devices show default wheel text; the real picker applies
        // them on every version.
        if (Build.VERSION.SDK_INT >= 29) {
            picker.setTextColor(b.textColorCenter);
            picker.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, b.contentSize,
                    context.getResources().getDisplayMetrics()));
        }
        row.addView(picker, new LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f));
        TextView text = new TextView(context);
        text.setText(label);
        text.setTextColor(b.textColorCenter);
        text.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.contentSize * 0.8f);
        row.addView(text);
        return picker;
    }
}
