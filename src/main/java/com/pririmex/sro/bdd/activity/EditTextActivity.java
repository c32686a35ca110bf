/*
 * Lets the user edit a nickname kept in preferences. The field opens with the stored value, and
 * saving writes the new value back and closes the screen.
 */
package com.pririmex.sro.bdd.activity;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pririmex.sro.bdd.R;
import com.pririmex.sro.bdd.base.BaseActivity;
import com.pririmex.sro.bdd.utils.RxSPTool;
import com.pririmex.sro.bdd.utils.ToastUtils;

/**
 * Edits the nickname (type "1"), stored under "name".
 */
public class EditTextActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        initTitle("修改昵称");
        final EditText etName = findViewById(R.id.et_content);
        etName.setHint("请输入昵称");
        // With nothing saved yet, RxSPTool returns an empty string, so the field opens empty and
        // shows the hint.
        etName.setText(RxSPTool.getString(this, "name"));
        Button btnSave = findViewById(R.id.btn_submit);
        btnSave.setText("保存");
        btnSave.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The text is trimmed before both the check and the save, so "  Li " is stored as
                // "Li" and a blank entry counts as empty.
                String name = etName.getText().toString().trim();
                // On empty input the screen stays open and nothing is written.
                if (TextUtils.isEmpty(name)) {
                    ToastUtils.showMyToast(EditTextActivity.this, "请输入昵称");
                    return;
                }
                RxSPTool.putString(EditTextActivity.this, "name", name);
                finish();
            }
        });
    }
}
