/*
 * Drives the personal tab of MainActivity under Robolectric, checking where each row and the
 * avatar lead when logged out and when logged in, how the nickname, avatar and logout flows
 * persist through RxSPTool, and what the simple follow-on screens show. Login state is set up by
 * writing the isLogin flag before the activity starts. The helpers click a view on tab 4 and
 * return the next started intent. Screens reached that way are then rebuilt from that intent with
 * Robolectric.buildActivity, because no real activity stack runs in these tests.
 */
package com.pririmex.sro.bdd;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.provider.MediaStore;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import com.pririmex.sro.bdd.activity.AboutActivity;
import com.pririmex.sro.bdd.activity.EditTextActivity;
import com.pririmex.sro.bdd.activity.EmptyActivity;
import com.pririmex.sro.bdd.activity.LoginActivity;
import com.pririmex.sro.bdd.activity.MainActivity;
import com.pririmex.sro.bdd.activity.SettingActivity;
import com.pririmex.sro.bdd.utils.RxSPTool;
import com.yalantis.ucrop.UCrop;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

import java.io.File;

@RunWith(RobolectricTestRunner.class)
public class PersonalTabTest {

    /**
     * Stores isLogin before starting the activity, so the tab's first display already sees a
     * logged-in user; the same tab index 4 is passed to find below.
     */
    private static ActivityController<MainActivity> startLoggedIn() {
        RxSPTool.putBoolean(RuntimeEnvironment.getApplication(), "isLogin", true);
        return AppTest.start(4);
    }

    private static View find(MainActivity main, int id) {
        return AppTest.find(main, 4, id);
    }

    /**
     * Clicks the view and returns the intent that the click started, via AppTest.next; callers
     * read its target class or feed it to buildActivity.
     */
    private static Intent click(MainActivity main, int id) {
        find(main, id).performClick();
        return AppTest.next(main);
    }

    /**
     * getComponent is only set on explicit intents, so this is used only for intents aimed at a
     * class; the camera capture intent is checked by its action instead.
     */
    private static String target(Intent intent) {
        return intent.getComponent().getClassName();
    }

    @Test
    public void loggedOutRowsOpenLoginExceptAboutAndSettings() {
        MainActivity main = AppTest.start(4).get();
        assertEquals("立即登录", ((TextView) find(main, R.id.tv_login)).getText().toString());
        assertEquals("我的昵称", ((TextView) find(main, R.id.tv_name)).getText().toString());
        // Each click's intent is taken straight after that click, so the loop checks the rows one
        // at a time in click order.
        for (int id : new int[]{R.id.iv_head, R.id.tv_name, R.id.ll_home_1, R.id.ll_home_2, R.id.ll_home_3, R.id.ll_home_6}) {
            assertEquals(LoginActivity.class.getName(), target(click(main, id)));
        }
        assertEquals(AboutActivity.class.getName(), target(click(main, R.id.ll_home_4)));
        assertEquals(SettingActivity.class.getName(), target(click(main, R.id.ll_home_5)));
    }

    @Test
    public void savedNicknameShowsAfterResume() {
        ActivityController<MainActivity> main = startLoggedIn();
        assertEquals("退出登录", ((TextView) find(main.get(), R.id.tv_login)).getText().toString());
        Intent intent = click(main.get(), R.id.tv_name);
        // The edit screen is built from the intent the tab produced, so it receives whatever
        // extras the tab put into it.
        EditTextActivity edit = Robolectric.buildActivity(EditTextActivity.class, intent).setup().get();
        edit.findViewById(R.id.btn_submit).performClick();
        // Submitting with an empty field gives the prompt toast and leaves the screen open; only
        // the second submit, after text is entered, must finish it.
        assertEquals("请输入昵称", ShadowToast.getTextOfLatestToast());
        ((EditText) edit.findViewById(R.id.et_content)).setText("小明");
        edit.findViewById(R.id.btn_submit).performClick();
        assertTrue(edit.isFinishing());
        // The new nickname is expected only after the controller goes through pause and resume,
        // which is when the tab shows the stored name.
        main.pause().resume();
        assertEquals("小明", ((TextView) find(main.get(), R.id.tv_name)).getText().toString());
    }

    @Test
    public void cameraPictureIsCroppedAndStoredAsHeadPath() throws Exception {
        // Granting the camera permission up front lets the camera choice go straight to the
        // capture intent; the refused case is tested separately.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.CAMERA);
        MainActivity main = startLoggedIn().get();
        find(main, R.id.iv_head).performClick();
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_camera).performClick();
        Intent camera = AppTest.next(main);
        assertEquals(MediaStore.ACTION_IMAGE_CAPTURE, camera.getAction());
        assertTrue(camera.hasExtra(MediaStore.EXTRA_OUTPUT));

        // The capture result comes with no data intent, since the picture goes to the EXTRA_OUTPUT
        // uri; the tab must answer it by starting the crop screen.
        shadowOf(main).receiveResult(camera, Activity.RESULT_OK, null);
        Intent crop = AppTest.next(main);
        assertEquals("com.yalantis.ucrop.UCropActivity", target(crop));
        Uri output = crop.getParcelableExtra(UCrop.EXTRA_OUTPUT_URI);
        File cropped = new File(output.getPath());
        // The test creates the cropped file itself at the crop output path, and createNewFile
        // returning true also shows that no file was there before.
        assertTrue(cropped.createNewFile());
        // The crop result carries the same output uri, and the tab must store that file's path
        // under headPath.
        shadowOf(main).receiveResult(crop, Activity.RESULT_OK, new Intent().putExtra(UCrop.EXTRA_OUTPUT_URI, output));
        assertEquals(cropped.getPath(), RxSPTool.getString(main, "headPath"));
    }

    @Test
    public void refusedCameraPermissionShowsTips() {
        MainActivity main = startLoggedIn().get();
        find(main, R.id.iv_head).performClick();
        // The denial is delivered by calling onRequestPermissionsResult directly, with request
        // code 101, after the avatar click; an alert naming the camera and the failed upload must
        // then be showing.
        main.onRequestPermissionsResult(101, new String[]{Manifest.permission.CAMERA}, new int[]{PackageManager.PERMISSION_DENIED});
        AlertDialog tips = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(tips.isShowing());
        String message = shadowOf(tips).getMessage().toString();
        assertTrue(message, message.contains("相机") && message.contains("无法上传照片"));
    }

    @Test
    public void logoutCancelledKeepsLoginAndConfirmedOpensLogin() {
        MainActivity main = startLoggedIn().get();
        find(main, R.id.ll_home_6).performClick();
        Dialog dialog = ShadowDialog.getLatestDialog();
        // Cancel must close the dialog and leave isLogin true.
        dialog.findViewById(R.id.tv_cancel).performClick();
        assertFalse(dialog.isShowing());
        assertTrue(RxSPTool.getBoolean(main, "isLogin"));

        find(main, R.id.ll_home_6).performClick();
        // A second click shows a fresh dialog, so the latest one is read again; confirming it must
        // clear isLogin and start LoginActivity.
        ShadowDialog.getLatestDialog().findViewById(R.id.tv_sure).performClick();
        assertFalse(RxSPTool.getBoolean(main, "isLogin"));
        assertEquals(LoginActivity.class.getName(), target(AppTest.next(main)));
    }

    @Test
    public void plainScreensShowTheirContent() throws Exception {
        MainActivity main = startLoggedIn().get();
        // Row 2, when logged in, opens EmptyActivity with the title 我的关注 and the placeholder text
        // 暂无数据.
        EmptyActivity empty = Robolectric.buildActivity(EmptyActivity.class, click(main, R.id.ll_home_2)).setup().get();
        assertEquals("我的关注", ((TextView) empty.findViewById(R.id.tv_title_desc)).getText().toString());
        assertEquals("暂无数据", ((TextView) empty.findViewById(R.id.tv_content)).getText().toString());

        AboutActivity about = Robolectric.buildActivity(AboutActivity.class, click(main, R.id.ll_home_4)).setup().get();
        assertEquals("解梦起名\n版本 1.0", ((TextView) about.findViewById(R.id.tv_content)).getText().toString());

        SettingActivity setting = Robolectric.buildActivity(SettingActivity.class, click(main, R.id.ll_home_5)).setup().get();
        // A file put into the cache directory before the click must be gone after the settings
        // content row is clicked, and a toast confirms the clearing.
        File cached = new File(setting.getCacheDir(), "head.jpeg");
        assertTrue(cached.createNewFile());
        setting.findViewById(R.id.tv_content).performClick();
        assertFalse(cached.exists());
        assertEquals("缓存已清除", ShadowToast.getTextOfLatestToast());
    }
}
