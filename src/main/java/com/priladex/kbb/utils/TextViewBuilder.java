/*
 * Builds styled text for a TextView from segments appended in order. Each addText call stores the
 * segment's text plus its color, size, bold, strikethrough, underline, link and click handler in
 * the same slot of parallel arrays. build() then turns every filled slot into spans over one
 * SpannableString and sets it on the TextView. The shared index counter picks the slot, while
 * length tracks the running character offset so each segment knows where it starts and ends. setDp
 * only changes how sizes are converted, and it counts for any build that runs after it.
 */
package com.priladex.kbb.utils;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.Typeface;
import android.support.annotation.ColorInt;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.method.LinkMovementMethod;
import android.text.style.AbsoluteSizeSpan;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StrikethroughSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.text.style.UnderlineSpan;
import android.util.DisplayMetrics;
import android.widget.TextView;

public class TextViewBuilder {

    private TextView textView = null;

    private StringBuilder stringBuilder = null;
    /**
     * Parallel arrays: slot i of each describes the i-th added segment, with start inclusive and
     * end exclusive, counted in characters of stringBuilder.
     */
    private int[] start_index_text = null;
    private int[] end_index_text = null;
    private int[] colors = null;
    private int[] sizes = null;
    private boolean[] bolds = null;
    private boolean[] underlines = null;
    private boolean[] deletes = null;
    private String[] URLs = null;
    private URLType[] urlTypes = null;
    private ClickableSpan[] clickableSpans = null;

    /**
     * Total characters appended so far, which becomes the start offset of the next segment.
     */
    private int length = 0;

    /**
     * Number of segments added, and also the next free slot; build reads only the slots below it.
     */
    private int index = 0;
    private boolean isDp = false;

    /**
     * Link kinds: build prefixes the stored url with the matching scheme, HTTP uses the url
     * unchanged, and NON adds no URLSpan.
     */
    enum URLType {
        TEL, MAIL, HTTP, SMS, MMS, GEO, NON
    }

    /**
     * Every array gets the same capacity, which caps how many segments can be added; adding one
     * more than length throws ArrayIndexOutOfBoundsException in addText.
     */
    private TextViewBuilder(TextView textView, int length) {
        this.textView = textView;

        stringBuilder = new StringBuilder();

        start_index_text = new int[length];
        end_index_text = new int[length];
        colors = new int[length];
        sizes = new int[length];
        bolds = new boolean[length];
        underlines = new boolean[length];
        deletes = new boolean[length];
        urlTypes = new URLType[length];
        clickableSpans = new ClickableSpan[length];
        URLs = new String[length];
    }

    public static TextViewBuilder newInstance(TextView textView) {
        // Default capacity of 10 segments.
        return new TextViewBuilder(textView, 10);
    }

    public static TextViewBuilder newInstance(TextView textView, int length) {
        return new TextViewBuilder(textView, length);
    }

    public TextViewBuilder addText(String text) {
        // The -1 values mean no color span and no size span, because build checks for exactly -1.
        return addText(text, -1, -1, false, false, false, null, URLType.NON, null);
    }

    public TextViewBuilder addText(String text, ClickableSpan clickableSpan) {
        return addText(text, -1, -1, false, false, false, null, URLType.NON, clickableSpan);
    }

    public TextViewBuilder addTextWithColor(String text, @ColorInt int color) {
        return addText(text, color, -1, false, false, false, null, URLType.NON, null);
    }

    public TextViewBuilder addTextWithColor(String text, @ColorInt int color, ClickableSpan clickableSpan) {
        return addText(text, color, -1, false, false, false, null, URLType.NON, clickableSpan);
    }

    public TextViewBuilder addTextWithSize(String text, int size) {
        return addText(text, -1, size, false, false, false, null, URLType.NON, null);
    }

    public TextViewBuilder addTextWithSize(String text, int size, ClickableSpan clickableSpan) {
        return addText(text, -1, size, false, false, false, null, URLType.NON, clickableSpan);
    }

    public TextViewBuilder addText(String text, @ColorInt int color, int size) {
        return addText(text, color, size, false, false, false, null, URLType.NON, null);
    }
    public TextViewBuilder addText(String text, @ColorInt int color, int size, ClickableSpan clickableSpan) {
        return addText(text, color, size, false, false, false, null, URLType.NON, clickableSpan);
    }

    public TextViewBuilder addText(String text, @ColorInt int color, int size, boolean isBold) {
        return addText(text, color, size, isBold, false, false, null, URLType.NON, null);
    }

    public TextViewBuilder addText(String text, @ColorInt int color, int size, boolean isBold, ClickableSpan clickableSpan) {
        return addText(text, color, size, isBold, false, false, null, URLType.NON, clickableSpan);
    }

    public TextViewBuilder addText(String text, @ColorInt int color, int size, boolean isBold, boolean isDelete) {
        return addText(text, color, size, isBold, isDelete, false, null, URLType.NON, null);
    }

    public TextViewBuilder addText(String text, @ColorInt int color, int size, boolean isBold, boolean isDelete, ClickableSpan clickableSpan) {
        return addText(text, color, size, isBold, isDelete, false, null, URLType.NON, clickableSpan);
    }

    public TextViewBuilder addText(String text, @ColorInt int color, int size, boolean isBold, boolean isDelete, boolean isUnderline) {
        return addText(text, color, size, isBold, isDelete, isUnderline, null, URLType.NON, null);
    }

    public TextViewBuilder addText(String text, @ColorInt int color, int size, boolean isBold, boolean isDelete, boolean isUnderline, ClickableSpan clickableSpan) {
        return addText(text, color, size, isBold, isDelete, isUnderline, null, URLType.NON, clickableSpan);
    }

    public TextViewBuilder addText(String text, @ColorInt int color, int size, boolean isBold, boolean isDelete, boolean isUnderline, String url, URLType urlType) {
        return addText(text, color, size, isBold, isDelete, isUnderline, url, urlType, null);
    }

    /**
     * Appends the text and records its range and styles in the current slot. For example,
     * addText("Hi") then addTextWithColor("there", c) gives slot 0 the range 0 to 2 and slot 1 the
     * range 2 to 7, as length moves from 0 to 2 to 7.
     */
    public TextViewBuilder addText(String text, @ColorInt int color, int size, boolean isBold, boolean isDelete, boolean isUnderline, String url, URLType urlType, ClickableSpan clickableSpan) {
        stringBuilder.append(text);
        start_index_text[index] = length;
        length = length + text.length();
        end_index_text[index] = length;

        colors[index] = color;
        sizes[index] = size;
        bolds[index] = isBold;
        deletes[index] = isDelete;
        underlines[index] = isUnderline;

        URLs[index] = url;
        // A link type is kept only when a url is given; a null url always stores NON, so build
        // makes no URLSpan for it.
        if (url != null) {
            urlTypes[index] = urlType;
        } else {
            urlTypes[index] = URLType.NON;
        }

        if (clickableSpan != null) {
            clickableSpans[index] = clickableSpan;
        } else {
            clickableSpans[index] = null;
        }

        // The index advances only after all arrays are written, so every slot below index is
        // complete.
        index++;
        return this;
    }

    /**
     * When true, build scales each size by screen density through dp2sp; otherwise sizes go to
     * AbsoluteSizeSpan as plain pixels.
     */
    public TextViewBuilder setDp(boolean isDp) {
        this.isDp = isDp;
        return this;
    }

    /**
     * Creates spans from the recorded slots and applies them. Nothing is shown until this runs,
     * and calling it again rebuilds the text from every segment added so far.
     */
    public void build() {
        String text = stringBuilder.toString();
        SpannableString spannableString = new SpannableString(text);

        for (int i = 0; i < index; i++) {
            // A color of -1, which is also the int value of opaque white, means no foreground
            // span.
            if (colors[i] != -1) {
                ForegroundColorSpan foregroundColorSpan = new ForegroundColorSpan(colors[i]);
                spannableString.setSpan(foregroundColorSpan, start_index_text[i], end_index_text[i], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (sizes[i] != -1) {
                // For example, size 10 with isDp on a density 3 screen becomes 30 pixels; with
                // isDp off it stays 10.
                int size = isDp ? dp2sp(sizes[i], textView.getContext()) : sizes[i];
                AbsoluteSizeSpan absoluteSizeSpan = new AbsoluteSizeSpan(size);
                spannableString.setSpan(absoluteSizeSpan, start_index_text[i], end_index_text[i], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (bolds[i]) {
                StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                spannableString.setSpan(styleSpan, start_index_text[i], end_index_text[i], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (deletes[i]) {
                StrikethroughSpan strikethroughSpan = new StrikethroughSpan();
                spannableString.setSpan(strikethroughSpan, start_index_text[i], end_index_text[i], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            if (underlines[i]) {
                UnderlineSpan underlineSpan = new UnderlineSpan();
                spannableString.setSpan(underlineSpan, start_index_text[i], end_index_text[i], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // Builds the link target from the stored url; for example, TEL with url 5551234 gives
            // tel:5551234.
            if (urlTypes[i] != URLType.NON) {
                String url = null;
                switch (urlTypes[i]) {
                    case TEL:
                        url = "tel:" + URLs[i];
                        break;
                    case MAIL:
                        url = "mailto:" + URLs[i];
                        break;
                    case HTTP:
                        url = URLs[i];
                        break;
                    case SMS:
                        url = "sms:" + URLs[i];
                        break;
                    case MMS:
                        url = "mms:" + URLs[i];
                        break;
                    case GEO:
                        url = "geo:" + URLs[i];
                        break;
                }
                URLSpan urlSpan = new URLSpan(url);
                spannableString.setSpan(urlSpan, start_index_text[i], end_index_text[i], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

            // The caller's span is set on the same range, so it and any URLSpan on that segment
            // can both react to a tap.
            if (clickableSpans[i] != null) {
                spannableString.setSpan(clickableSpans[i], start_index_text[i], end_index_text[i], Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            }

        }

        textView.setText(spannableString);
        // Without LinkMovementMethod, the URLSpan and ClickableSpan ranges would not receive taps.
        textView.setMovementMethod(new LinkMovementMethod());
    }

    /**
     * Multiplies by density and rounds half up. For example, dp 10 with density 2 gives 20. The
     * context parameter is not used, because the system display metrics are read instead.
     */
    private int dp2sp(int dp, Context context) {
        DisplayMetrics displayMetrics = Resources.getSystem().getDisplayMetrics();
        int sp = (int) (dp * displayMetrics.density + 0.5f);

        return sp;
    }
}
