/*
 * Settings screen with a single entry that empties the app's cache directory and confirms with a
 * toast.
 */
package com.pririmex.sro.bdd.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.TextView;

import com.pririmex.sro.bdd.R;
import com.pririmex.sro.bdd.base.BaseActivity;
import com.pririmex.sro.bdd.utils.ToastUtils;

import java.io.File;

/**
 * 清除缓存 deletes the files under the cache dir, where the cropped avatars are kept.
 */
public class SettingActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_text);
        initTitle("设置");
        TextView tvClear = findViewById(R.id.tv_content);
        tvClear.setText("清除缓存");
        tvClear.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                deleteFiles(getCacheDir());
                ToastUtils.showMyToast(SettingActivity.this, "缓存已清除");
            }
        });
    }

    /**
     * Works depth-first. listFiles returns null for a plain file or an unreadable folder, which
     * ends the recursion, and a folder's contents go before the folder so it is empty when
     * deleted. The dir passed in is emptied but kept; for cache/a/b.jpg, b.jpg is deleted first,
     * then a.
     */
    private void deleteFiles(File dir) {
        File[] files = dir.listFiles();
        if (files == null) {
            return;
        }
        for (File file : files) {
            deleteFiles(file);
            file.delete();
        }
    }
}
