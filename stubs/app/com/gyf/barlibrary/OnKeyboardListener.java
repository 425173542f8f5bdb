// Stand-in for ImmersionBar 2.x (com.gyf.barlibrary), not served by any registry: soft-keyboard show/hide callback.
package com.gyf.barlibrary;

public interface OnKeyboardListener {
    /** keyboardHeight is 0 when the keyboard is hidden. */
    void onKeyboardChange(boolean isPopup, int keyboardHeight);
}
