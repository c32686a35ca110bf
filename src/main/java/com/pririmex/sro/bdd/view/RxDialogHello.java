/*
 * Dialog built on dialog_hello whose parts the caller fills after construction: an avatar loaded
 * with Glide, a line of text and click listeners for three buttons.
 */
package com.pririmex.sro.bdd.view;

import android.app.Activity;
import android.app.Dialog;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.pririmex.sro.bdd.R;

/**
 * Greeting dialog: the person's avatar, a line of text and three greeting buttons.
 */
public class RxDialogHello extends Dialog {
    private final Activity mActivity;

    public RxDialogHello(Activity activity) {
        super(activity);
        mActivity = activity;
        setContentView(R.layout.dialog_hello);
    }

    public void setheadImage(String url) {
        // Falls back to icon_head when the URL fails to load.
        Glide.with(mActivity).load(url).error(R.mipmap.icon_head).into((ImageView) findViewById(R.id.iv_head));
    }

    public void setContent(String content) {
        ((TextView) findViewById(R.id.tv_content)).setText(content);
    }

    /**
     * Clicking these buttons does not close the dialog by itself; a listener that should close it
     * must call dismiss.
     */
    public void setTv1Listener(View.OnClickListener listener) {
        findViewById(R.id.tv_1).setOnClickListener(listener);
    }

    public void setTv2Listener(View.OnClickListener listener) {
        findViewById(R.id.tv_2).setOnClickListener(listener);
    }

    public void setTv3Listener(View.OnClickListener listener) {
        findViewById(R.id.tv_3).setOnClickListener(listener);
    }
}
