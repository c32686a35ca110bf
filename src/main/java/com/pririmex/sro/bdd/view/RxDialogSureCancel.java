/*
 * Yes/no dialog on dialog_sure_cancel. After constructing it, the caller sets the question text
 * and a listener for each button.
 */
package com.pririmex.sro.bdd.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.TextView;

import com.pririmex.sro.bdd.R;

/**
 * A question with the buttons 确定 and 取消.
 */
public class RxDialogSureCancel extends Dialog {

    public RxDialogSureCancel(Activity activity) {
        super(activity);
        setContentView(R.layout.dialog_sure_cancel);
    }

    public void setContent(String content) {
        ((TextView) findViewById(R.id.tv_content)).setText(content);
    }

    public void setSureListener(View.OnClickListener listener) {
        // Neither button dismisses the dialog by itself, so each listener has to close it.
        findViewById(R.id.tv_sure).setOnClickListener(listener);
    }

    public void setCancelListener(View.OnClickListener listener) {
        findViewById(R.id.tv_cancel).setOnClickListener(listener);
    }
}
