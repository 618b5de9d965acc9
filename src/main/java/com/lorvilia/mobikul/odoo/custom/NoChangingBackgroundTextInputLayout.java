/*
 * A TextInputLayout that clears any color filter on its EditText's background. It does this right
 * after each error is set and after each drawable state change. The field's own background
 * therefore stays as it is, and only the error text tells of the error.
 */
package com.lorvilia.mobikul.odoo.custom;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.widget.EditText;

import com.google.android.material.textfield.TextInputLayout;

/**
 * A TextInputLayout whose field keeps its own background when an error is shown: only the error
 * text tells of it.
 */
public class NoChangingBackgroundTextInputLayout extends TextInputLayout {

    public NoChangingBackgroundTextInputLayout(Context context) {
        super(context);
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public NoChangingBackgroundTextInputLayout(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setError(CharSequence error) {
        super.setError(error);
        // The filter is removed right after the layout has applied its error styling.
        clearEditTextColorFilter();
    }

    @Override
    protected void drawableStateChanged() {
        super.drawableStateChanged();
        // Focus or press changes can refresh the field's background, so the filter is cleared
        // again here.
        clearEditTextColorFilter();
    }

    private void clearEditTextColorFilter() {
        EditText editText = getEditText();
        // Before an EditText is attached, or when it has no background, there is nothing to clear.
        if (editText != null) {
            Drawable background = editText.getBackground();
            if (background != null) {
                background.clearColorFilter();
            }
        }
    }
}
