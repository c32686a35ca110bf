/*
 * Reuses the edit layout as a phone login form. Submitting any non-blank text marks the user as
 * logged in through preferences and closes the screen.
 */
package com.pririmex.sro.bdd.activity;

import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;

import com.pririmex.sro.bdd.R;
import com.pririmex.sro.bdd.base.BaseActivity;
import com.pririmex.sro.bdd.utils.RxSPTool;
import com.pririmex.sro.bdd.utils.ToastUtils;

/**
 * Local login: there is no sign-in service, a phone number is enough to set isLogin.
 */
public class LoginActivity extends BaseActivity {

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit);
        initTitle("登录");
        final EditText etPhone = findViewById(R.id.et_content);
        etPhone.setHint("请输入手机号");
        // The phone input type only changes the keyboard; the text is not checked for digits or
        // length.
        etPhone.setInputType(InputType.TYPE_CLASS_PHONE);
        Button btnLogin = findViewById(R.id.btn_submit);
        btnLogin.setText("登录");
        btnLogin.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (TextUtils.isEmpty(etPhone.getText().toString().trim())) {
                    ToastUtils.showMyToast(LoginActivity.this, "请输入手机号");
                    return;
                }
                // Only the flag is saved and the phone number itself is not stored. Until this
                // runs, reading "isLogin" gives false, because RxSPTool returns false for missing
                // booleans.
                RxSPTool.putBoolean(LoginActivity.this, "isLogin", true);
                finish();
            }
        });
    }
}
