// Stand-in for the cytevex widget library's NumberPickerView (com.cytevex.widget.picker), which isn't served:
// a wheel of values with their shown labels; the framework's NumberPicker does the picking.
package com.cytevex.widget.picker;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.View;
import android.widget.EditText;
import android.widget.NumberPicker;

public class NumberPickerView extends NumberPicker {
    private Typeface normalTypeface;
    private Typeface selectedTypeface;

    public NumberPickerView(Context context) {
        super(context);
    }

    public NumberPickerView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setContentNormalTextTypeface(Typeface typeface) {
        normalTypeface = typeface;
    }

    /** The selected value is shown in this typeface. */
    public void setContentSelectedTextTypeface(Typeface typeface) {
        selectedTypeface = typeface;
        for (int i = 0; i < getChildCount(); i++) {
            View child = getChildAt(i);
            if (child instanceof EditText) ((EditText) child).setTypeface(typeface);
        }
    }

    private e_2 changeListener;
    private OnValueChangeListener valueListener;

    public void setOnValueChangedListener(e_2 listener) {
        changeListener = listener;
        listenToPicker();
    }

    public void setOnValueChangedListener(OnValueChangeListener listener) {
        valueListener = listener;
        listenToPicker();
    }

    private void listenToPicker() {
        setOnValueChangedListener((NumberPicker.OnValueChangeListener) (picker, oldVal, newVal) -> tell(oldVal, newVal));
    }

    private void tell(int oldVal, int newVal) {
        if (changeListener != null) changeListener.e(this, oldVal, newVal);
        if (valueListener != null) valueListener.onValueChange(this, oldVal, newVal);
    }

    /** Moves from one value to another; notify tells the listeners of the change. */
    public void smoothScrollToValue(int fromValue, int toValue, boolean notify) {
        setValue(toValue);
        if (notify && fromValue != toValue) tell(fromValue, toValue);
    }

    /** The label shown for the current value. */
    public String getContentByCurrValue() {
        String[] shown = getDisplayedValues();
        int index = getValue() - getMinValue();
        return shown != null && index >= 0 && index < shown.length ? shown[index] : String.valueOf(getValue());
    }

    /** Told when the value changes. */
    public interface OnValueChangeListener {
        void onValueChange(NumberPickerView picker, int oldVal, int newVal);
    }

    /** Told when the value changes. */
    public interface e_2 {
        void e(NumberPickerView picker, int oldVal, int newVal);
    }
}
