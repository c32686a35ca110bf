/*
 * Puts the custom layout and a NumberPicker into one plain Dialog and runs the custom listener
 * once while building. Each item is shown as its String.valueOf text. returnData passes the
 * picker's index as the first option and always zero for the other two.
 */
package com.bigkoo.pickerview;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.NumberPicker;

import com.bigkoo.pickerview.listener.CustomListener;

import java.util.List;

/**
 * Stand-in for Android-PickerView's OptionsPickerView (not served here): a dialog holding the
 * custom layout above a NumberPicker of the items; returnData reports the chosen position.
 */
public class OptionsPickerView<T> {
    private final Dialog mDialog;
    private final NumberPicker mPicker;
    private final View mCustomView;
    private final OnOptionsSelectListener mListener;

    public interface OnOptionsSelectListener {
        void onOptionsSelect(int options1, int options2, int options3, View v);
    }

    private OptionsPickerView(Builder builder) {
        mListener = builder.mListener;
        LinearLayout layout = new LinearLayout(builder.mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        mCustomView = LayoutInflater.from(builder.mContext).inflate(builder.mLayoutRes, layout, false);
        layout.addView(mCustomView);
        mPicker = new NumberPicker(builder.mContext);
        layout.addView(mPicker);
        mDialog = new Dialog(builder.mContext);
        mDialog.setContentView(layout);
        if (!builder.mIsDialog) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
        builder.mCustomListener.customLayout(mCustomView);
    }

    public void setPicker(List<T> items) {
        String[] values = new String[items.size()];
        for (int i = 0; i < values.length; i++) {
            values[i] = String.valueOf(items.get(i));
        }
        mPicker.setMinValue(0);
        mPicker.setMaxValue(values.length - 1);
        mPicker.setDisplayedValues(values);
    }

    public void show() {
        mDialog.show();
    }

    public void dismiss() {
        mDialog.dismiss();
    }

    public void returnData() {
        mListener.onOptionsSelect(mPicker.getValue(), 0, 0, mCustomView);
    }

    public static class Builder {
        private final Context mContext;
        private final OnOptionsSelectListener mListener;
        private int mLayoutRes;
        private CustomListener mCustomListener;
        private boolean mIsDialog;

        public Builder(Context context, OnOptionsSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setLayoutRes(int layoutRes, CustomListener customListener) {
            mLayoutRes = layoutRes;
            mCustomListener = customListener;
            return this;
        }

        /**
         * NumberPicker draws its own divider; the colour is not applied.
         */
        public Builder setDividerColor(int color) {
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            mIsDialog = isDialog;
            return this;
        }

        public OptionsPickerView build() {
            return new OptionsPickerView(this);
        }
    }
}
