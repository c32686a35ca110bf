/*
 * Shows the app's name with its version name beneath it on the shared text screen, after setting
 * up the title bar.
 */
package com.pririmex.sro.bdd.activity;

import android.content.pm.PackageManager;
import android.os.Bundle;
import android.widget.TextView;

import com.pririmex.sro.bdd.R;
import com.pririmex.sro.bdd.base.BaseActivity;

/**
 * The app's name and version.
 */
public class AboutActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        initTitle("关于我们");
        String version = "";
        try {
            // Looks up this app's own package; if the lookup fails, version stays empty and the
            // text ends with just "版本 ".
            version = getPackageManager().getPackageInfo(getPackageName(), 0).versionName;
        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        ((TextView) findViewById(R.id.tv_content)).setText(getString(R.string.app_name) + "\n版本 " + version);
    }
}
