// Replacement for Android-PickerView (com.bigkoo.pickerview), not served by any registry:
// a one-column option picker dialog (a NumberPicker in an AlertDialog) configured through a Builder.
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
import android.widget.FrameLayout;
import android.widget.NumberPicker;

import java.util.ArrayList;
import java.util.List;

public class OptionsPickerView<T> {
    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    public static class Builder {
        private final Context context;
        private final OnOptionsSelectListener listener;
        private int subCalSize = 17;
        private int submitColor = 0xff057dff, cancelColor = 0xff057dff, textColorCenter = 0xff2a2a2a;

        public Builder(Context context, OnOptionsSelectListener listener) {
            this.context = context;
            this.listener = listener;
        }

        /** Text size (sp) of the submit/cancel buttons. */
        public Builder setSubCalSize(int sp) {
            subCalSize = sp;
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

        public Builder setTextColorCenter(int color) {
            textColorCenter = color;
            return this;
        }

        public <T> OptionsPickerView<T> build() {
            return new OptionsPickerView<>(this);
        }
    }

    private final Builder b;
    private final List<T> items = new ArrayList<>();

    private OptionsPickerView(Builder builder) {
        b = builder;
    }

    public void setPicker(List<T> options) {
        items.clear();
        if (options != null) items.addAll(options);
    }

    public void show() {
        Context context = b.context;
        final FrameLayout box = new FrameLayout(context);
        final NumberPicker picker = new NumberPicker(context);
        picker.setDescendantFocusability(ViewGroup.FOCUS_BLOCK_DESCENDANTS);
        // The center text color is applied only on API 29 and later, where NumberPicker gained
        // setTextColor, so older devices keep the default color; the real picker applies it on
        // every version.
        if (Build.VERSION.SDK_INT >= 29) picker.setTextColor(b.textColorCenter);
        if (!items.isEmpty()) {
            String[] labels = new String[items.size()];
            // Labels come only from String.valueOf here; the real library shows
            // getPickerViewText() for items that implement its IPickerViewData.
            for (int i = 0; i < labels.length; i++) labels[i] = String.valueOf(items.get(i));
            picker.setMinValue(0);
            picker.setMaxValue(labels.length - 1);
            picker.setDisplayedValues(labels);
            picker.setWrapSelectorWheel(false);
        }
        box.addView(picker, new FrameLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.WRAP_CONTENT, Gravity.CENTER));
        AlertDialog dialog = new AlertDialog.Builder(context)
                .setView(box)
                .setPositiveButton("确定", new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface d, int which) {
                        if (!items.isEmpty() && b.listener != null) {
                            // The second and third indexes are always 0 here, since there is one
                            // column; the real picker reports the selected rows of its linked
                            // second and third columns.
                            b.listener.onOptionsSelect(picker.getValue(), 0, 0, box);
                        }
                    }
                })
                .setNegativeButton("取消", null)
                .create();
        if (dialog.getWindow() != null) dialog.getWindow().setGravity(Gravity.BOTTOM);
        dialog.show();
        styleButton(dialog.getButton(AlertDialog.BUTTON_POSITIVE), b.submitColor);
        styleButton(dialog.getButton(AlertDialog.BUTTON_NEGATIVE), b.cancelColor);
    }

    private void styleButton(Button button, int color) {
        if (button == null) return;
        button.setTextColor(color);
        button.setTextSize(TypedValue.COMPLEX_UNIT_SP, b.subCalSize);
    }
}
