/*
 * Checks the recommend tab, index 0: tapping a person while logged out must open LoginActivity and
 * show no greeting dialog. After a login through that screen, the same tap must open a greeting
 * dialog carrying the tapped item's nickname. LoginActivity is built from the captured intent. The
 * main screen is paused and resumed before the second tap.
 */
package com.pririmex.sro.bdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

import android.app.Dialog;
import android.content.Intent;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.TextView;

import com.pririmex.sro.bdd.activity.LoginActivity;
import com.pririmex.sro.bdd.activity.MainActivity;
import com.pririmex.sro.bdd.bean.FaceTuiJianListBean;
import com.pririmex.sro.bdd.utils.RxSPTool;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

@RunWith(RobolectricTestRunner.class)
public class RecommendTabTest {

    @Test
    public void tapLoggedOutLogsInThenGreetsTheTappedPerson() {
        ActivityController<MainActivity> main = AppTest.start(0);
        ListView list = (ListView) AppTest.find(main.get(), 0, R.id.list_view);
        // performItemClick with position and id 2 and a null view fires the list's item listener
        // as a tap would, without needing a drawn row.
        list.performItemClick(null, 2, 2);
        Intent login = AppTest.next(main.get());
        assertEquals(LoginActivity.class.getName(), login.getComponent().getClassName());
        // getLatestDialog is null here because no dialog has been shown in this test so far.
        assertNull(ShadowDialog.getLatestDialog());

        LoginActivity loginActivity = Robolectric.buildActivity(LoginActivity.class, login).setup().get();
        // An empty phone field must give the prompt toast and must not set isLogin; only the
        // filled field finishes the login screen.
        loginActivity.findViewById(R.id.btn_submit).performClick();
        assertEquals("请输入手机号", ShadowToast.getTextOfLatestToast());
        assertFalse(RxSPTool.getBoolean(loginActivity, "isLogin"));
        ((EditText) loginActivity.findViewById(R.id.et_content)).setText("13800000000");
        loginActivity.findViewById(R.id.btn_submit).performClick();
        assertTrue(loginActivity.isFinishing());

        main.pause().resume();
        list.performItemClick(null, 2, 2);
        Dialog hello = ShadowDialog.getLatestDialog();
        // The expected name is read from the adapter's item at the same position 2, so the check
        // holds whatever data the list has loaded.
        String nickname = ((FaceTuiJianListBean.ResponseBean.ResultBean) list.getAdapter().getItem(2)).nickname;
        assertEquals(nickname, ((TextView) hello.findViewById(R.id.tv_content)).getText().toString());
        // Clicking tv_3 must close the dialog and show the success toast.
        hello.findViewById(R.id.tv_3).performClick();
        assertFalse(hello.isShowing());
        assertEquals("招呼发送成功", ShadowToast.getTextOfLatestToast());
    }
}
