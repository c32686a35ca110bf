package com.pririmex.sro.bdd.base;

import android.app.Activity;
import android.view.View;
import android.widget.TextView;

import com.pririmex.sro.bdd.R;

/**
 * Screens with the shared title bar: setContentView, then initTitle. tv_title_left closes the screen.
 */
public abstract class BaseActivity extends Activity {

    /**
     * Call this after setContentView. The layout must contain tv_title_desc and tv_title_left, or
     * findViewById returns null and this throws.
     */
    protected void initTitle(String title) {
        ((TextView) findViewById(R.id.tv_title_desc)).setText(title);
        findViewById(R.id.tv_title_left).setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
