/*
 * Wraps an AlertDialog around a date picker and a time picker. Its positive button builds a
 * Calendar from both, with seconds set to zero. show colours the buttons only after the dialog is
 * up, since AlertDialog creates its buttons on show.
 */
package com.bigkoo.pickerview;

import android.app.AlertDialog;
import android.content.Context;
import android.content.DialogInterface;
import android.view.Gravity;
import android.view.View;
import android.widget.DatePicker;
import android.widget.LinearLayout;
import android.widget.TimePicker;

import java.util.Calendar;
import java.util.Date;

/**
 * Stand-in for Android-PickerView's TimePickerView (not served here): a dialog with a date and a
 * time picker; the submit button reports the chosen date.
 */
public class TimePickerView {
    private final AlertDialog mDialog;
    private final Builder mBuilder;

    public interface OnTimeSelectListener {
        void onTimeSelect(Date date, View v);
    }

    private TimePickerView(final Builder builder) {
        mBuilder = builder;
        final LinearLayout layout = new LinearLayout(builder.mContext);
        layout.setOrientation(LinearLayout.VERTICAL);
        final DatePicker datePicker = new DatePicker(builder.mContext);
        final TimePicker timePicker = new TimePicker(builder.mContext);
        // type: year, month, day, hours, minutes, seconds
        datePicker.setVisibility(builder.mType[0] ? View.VISIBLE : View.GONE);
        // Only flags 0 and 3 are read, each hiding a whole picker, while the library shows or
        // hides each wheel by its own flag.
        timePicker.setVisibility(builder.mType[3] ? View.VISIBLE : View.GONE);
        layout.addView(datePicker);
        layout.addView(timePicker);
        mDialog = new AlertDialog.Builder(builder.mContext)
                .setView(layout)
                .setNegativeButton(builder.mCancelText, null)
                .setPositiveButton(builder.mSubmitText, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        Calendar calendar = Calendar.getInstance();
                        calendar.set(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                                timePicker.getCurrentHour(), timePicker.getCurrentMinute(), 0);
                        builder.mListener.onTimeSelect(calendar.getTime(), layout);
                    }
                })
                .create();
        mDialog.setCanceledOnTouchOutside(builder.mOutSideCancelable);
        if (!builder.mIsDialog) {
            mDialog.getWindow().setGravity(Gravity.BOTTOM);
        }
    }

    public void show() {
        mDialog.show();
        mDialog.getButton(DialogInterface.BUTTON_POSITIVE).setTextColor(mBuilder.mSubmitColor);
        mDialog.getButton(DialogInterface.BUTTON_NEGATIVE).setTextColor(mBuilder.mCancelColor);
    }

    public static class Builder {
        private final Context mContext;
        private final OnTimeSelectListener mListener;
        private boolean[] mType;
        private String mCancelText;
        private String mSubmitText;
        private int mSubmitColor;
        private int mCancelColor;
        private boolean mOutSideCancelable;
        private boolean mIsDialog;

        public Builder(Context context, OnTimeSelectListener listener) {
            mContext = context;
            mListener = listener;
        }

        public Builder setType(boolean[] type) {
            mType = type;
            return this;
        }

        public Builder setCancelText(String cancelText) {
            mCancelText = cancelText;
            return this;
        }

        public Builder setSubmitText(String submitText) {
            mSubmitText = submitText;
            return this;
        }

        public Builder setSubmitColor(int submitColor) {
            mSubmitColor = submitColor;
            return this;
        }

        public Builder setCancelColor(int cancelColor) {
            mCancelColor = cancelColor;
            return this;
        }

        public Builder setOutSideCancelable(boolean outSideCancelable) {
            mOutSideCancelable = outSideCancelable;
            return this;
        }

        public Builder isDialog(boolean isDialog) {
            mIsDialog = isDialog;
            return this;
        }

        public TimePickerView build() {
            return new TimePickerView(this);
        }
    }
}
