/*
 * Stands in for com.raycoarana:codeinputview's CodeInputView, which the registry does not serve:
 * a one-line field for a numeric code of codeLength digits (6 unless the layout's android:maxLength or
 * setCodeLength says otherwise).
 * Each change tells the listeners; reaching the full length tells them the code is complete.
 */
package com.raycoarana.codeinputview;

import android.content.Context;
import android.text.Editable;
import android.text.InputFilter;
import android.text.InputType;
import android.text.TextWatcher;
import android.util.AttributeSet;

import androidx.appcompat.widget.AppCompatEditText;

import java.util.ArrayList;
import java.util.List;

import codeinput.CodeInputListener;

public class CodeInputView extends AppCompatEditText {

    public final List<CodeInputListener> listeners = new ArrayList<>();
    private int codeLength = 6;

    public CodeInputView(Context context) {
        this(context, null);
    }

    public CodeInputView(Context context, AttributeSet attrs) {
        super(context, attrs);
        // a layout may give the code's length as android:maxLength
        if (attrs != null) codeLength = attrs.getAttributeIntValue("http://schemas.android.com/apk/res/android", "maxLength", codeLength);
        setInputType(InputType.TYPE_CLASS_NUMBER);
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(codeLength)});
        addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                for (CodeInputListener listener : new ArrayList<>(listeners)) {
                    listener.onCodeChanged();
                    if (s.length() == codeLength) {
                        listener.onCodeCompleted();
                    }
                }
            }
        });
    }

    public void setCodeLength(int length) {
        codeLength = length;
        setFilters(new InputFilter[]{new InputFilter.LengthFilter(length)});
    }

    public String getCode() {
        return getText() == null ? "" : getText().toString();
    }

    public void setCode(String code) {
        setText(code);
    }
}
