/*
 * Shows the "my" page: avatar, nickname and a login/logout label, refreshed from RxSPTool local
 * storage each time the fragment resumes, so edits made in other screens appear on return. Taps
 * are routed through one onClick; most entries open LoginActivity instead of their target while
 * the stored login flag is false. Changing the avatar runs in order: camera permission, the
 * choose-image dialog, a camera or album result in onActivityResult, a square UCrop crop, then
 * loadHeadView, which stores the file path under "headPath" and shows the image. Two picker
 * helpers save a marital status or a date string to storage and into a given TextView.
 */
package com.pririmex.sro.bdd.fragment;

import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.support.v4.app.ActivityCompat;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.bigkoo.pickerview.OptionsPickerView;
import com.bigkoo.pickerview.TimePickerView;
import com.bigkoo.pickerview.listener.CustomListener;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.pririmex.sro.bdd.R;
import com.pririmex.sro.bdd.activity.AboutActivity;
import com.pririmex.sro.bdd.activity.EditTextActivity;
import com.pririmex.sro.bdd.activity.EmptyActivity;
import com.pririmex.sro.bdd.activity.LoginActivity;
import com.pririmex.sro.bdd.activity.SettingActivity;
import com.pririmex.sro.bdd.base.BaseFragment;
import com.pririmex.sro.bdd.utils.DateUtils;
import com.pririmex.sro.bdd.utils.RxSPTool;
import com.pririmex.sro.bdd.utils.XPermission;
import com.pririmex.sro.bdd.view.RxDialogChooseImage;
import com.pririmex.sro.bdd.view.RxDialogSureCancel;
import com.pririmex.sro.bdd.view.RxPhotoTool;
import com.yalantis.ucrop.UCrop;
import com.yalantis.ucrop.UCropActivity;

import java.io.File;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.Locale;

public class PersonalFragment extends BaseFragment {
    private ImageView mIv_head;
    private TextView mTv_name;
    private LinearLayout mLl_home_1;
    private LinearLayout mLl_home_2;
    private LinearLayout mLl_home_3;
    private LinearLayout mLl_home_4;
    private LinearLayout mLl_home_5;
    private LinearLayout mLl_home_6;
    /**
     * Copy of the stored "isLogin" flag, refreshed in onResume; onClick reads it to choose between
     * the real target and LoginActivity.
     */
    private boolean mIsLogin;
    /**
     * Both pickers are kept in fields because the button listeners in the custom picker layout
     * must reach the picker that owns them.
     */
    private TimePickerView mTimePickerView;
    private OptionsPickerView mPickerView;
    private TextView mTv_login;
    /**
     * Options for the marital-status picker, filled in initData; ShowPickerView stores the chosen
     * text by index.
     */
    private ArrayList<String> marryItems = new ArrayList<>();
    /**
     * Stored absolute avatar file path, read in onResume and written by loadHeadView.
     */
    private String mHeadPath;
    private String mTips;
    /**
     * Output Uri of the last successful UCrop run.
     */
    private Uri mResultUri;
    private String mMyName;


    @Override
    protected int getLayoutId() {
        return R.layout.fragment_personal;
    }

    @Override
    public void onResume() {
        super.onResume();
        //初始化时拿到本地sp存储的头像地址并加载
        mIsLogin = RxSPTool.getBoolean(mActivity, "isLogin");
        mHeadPath = RxSPTool.getString(mActivity, "headPath");
        mMyName = RxSPTool.getString(mActivity, "name");
        if (mIsLogin) {
            mTv_login.setText("退出登录");
            // If the stored path is missing or fails to load, error() falls back to the default
            // head icon.
            Glide.with(mActivity).load(mHeadPath)
                    .error(R.mipmap.icon_head)
                    .into(mIv_head);
            mTv_name.setText(mMyName);
        } else {
            // Logged-out state ignores the stored path and name and shows only the defaults.
            Glide.with(mActivity).load(R.mipmap.icon_head).into(mIv_head);
            mTv_login.setText("立即登录");
            mTv_name.setText("我的昵称");
        }
    }

    @Override
    protected void initView() {
        //头像
        mIv_head = (ImageView) findView(R.id.iv_head);
        //昵称
        mTv_name = (TextView) findView(R.id.tv_name);
        //登录
        mTv_login = (TextView) findView(R.id.tv_login);
        mLl_home_1 = (LinearLayout) findView(R.id.ll_home_1);
        mLl_home_2 = (LinearLayout) findView(R.id.ll_home_2);
        mLl_home_3 = (LinearLayout) findView(R.id.ll_home_3);
        mLl_home_4 = (LinearLayout) findView(R.id.ll_home_4);
        mLl_home_5 = (LinearLayout) findView(R.id.ll_home_5);
        mLl_home_6 = (LinearLayout) findView(R.id.ll_home_6);
        // All clickable views share this fragment's onClick, which tells them apart by view id.
        mIv_head.setOnClickListener(this);
        mTv_name.setOnClickListener(this);
        mLl_home_1.setOnClickListener(this);
        mLl_home_2.setOnClickListener(this);
        mLl_home_3.setOnClickListener(this);
        mLl_home_4.setOnClickListener(this);
        mLl_home_5.setOnClickListener(this);
        mLl_home_6.setOnClickListener(this);
    }


    @Override
    protected void initData() {
        // Index 0, 1 and 2 here are the positions the options picker reports back in
        // onOptionsSelect.
        marryItems.add("未婚");
        marryItems.add("已婚");
        marryItems.add("离异");
    }

    @Override
    protected void setViewData() {

    }


    @Override
    public void onClick(View v) {
        Intent intent;
        // Every case except the about and settings rows checks mIsLogin first and opens
        // LoginActivity when it is false.
        switch (v.getId()) {
            case R.id.iv_head://头像

                // Only a logged-in user can change the avatar; the camera permission request comes
                // first.
                if (mIsLogin) {
                    doCamera();
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.tv_name://名字
                if (mIsLogin) {

                    intent = new Intent(mActivity, EditTextActivity.class);
                    // The "type" extra tells the target activity which field or page to show; "1"
                    // is sent for the nickname.
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }

                break;

            case R.id.ll_home_1:
                if (mIsLogin) {

                    intent = new Intent(mActivity, EmptyActivity.class);
                    // The three rows open the same EmptyActivity, told apart only by the "type"
                    // extra "1", "2" or "3".
                    intent.putExtra("type", "1");
                    startActivity(intent);
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            case R.id.ll_home_2:
                if (mIsLogin) {
                    intent = new Intent(mActivity, EmptyActivity.class);
                    intent.putExtra("type", "2");
                    startActivity(intent);
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }

                break;
            case R.id.ll_home_3:
                if (mIsLogin) {

                    intent = new Intent(mActivity, EmptyActivity.class);
                    intent.putExtra("type", "3");
                    startActivity(intent);
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
            //关于我们
            case R.id.ll_home_4:

                // About and settings open whether or not the user is logged in.
                intent = new Intent(mActivity, AboutActivity.class);
                startActivity(intent);
                break;
            //设置
            case R.id.ll_home_5:
                intent = new Intent(mActivity, SettingActivity.class);
                startActivity(intent);
                break;
            //退出登录
            case R.id.ll_home_6:

                // The logout row only confirms and logs out when logged in; otherwise it acts as a
                // login entry like the others.
                if (mIsLogin) {
                    final RxDialogSureCancel dialogSureCancel = new RxDialogSureCancel(mActivity);
                    dialogSureCancel.setContent("确定退出登录？");
                    dialogSureCancel.setSureListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {


                            // Only the flag is cleared; "headPath" and "name" stay stored, so
                            // onResume shows them again after the next login.
                            RxSPTool.putBoolean(mActivity, "isLogin", false);
                            dialogSureCancel.cancel();

                            // LoginActivity is opened right after logout, so this fragment shows
                            // the logged-out state only once it resumes.
                            Intent intent = new Intent(mActivity, LoginActivity.class);
                            startActivity(intent);
                        }

                    });
                    dialogSureCancel.setCancelListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            dialogSureCancel.cancel();
                        }
                    });

                    dialogSureCancel.show();
                } else {
                    intent = new Intent(mActivity, LoginActivity.class);
                    startActivity(intent);
                }
                break;
        }
    }

    private void doCamera() {
        // Request code 101 is passed to XPermission for the camera permission; the dialog is built
        // only from the granted callback.
        XPermission.requestPermissions(mActivity, 101, new String[]{"android.permission.CAMERA"}, new XPermission.OnPermissionListener() {
            @Override
            public void onPermissionGranted() {
                initDialogChooseImage();
            }

            @Override
            public void onPermissionDenied() {
                // On denial a tips dialog is shown instead, and the avatar stays unchanged.
                XPermission.showTipsDialog(mActivity, "相机", "无法上传照片");
            }
        });
    }

    /**
     * 初始化选择图片弹框
     */
    private void initDialogChooseImage() {
        // The dialog gets this fragment, so the camera or album activity it starts delivers its
        // result to onActivityResult below.
        RxDialogChooseImage dialogChooseImage = new RxDialogChooseImage(this, RxDialogChooseImage.LayoutType.TITLE);
        dialogChooseImage.show();
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        // 5001 and 5002 are the camera and album results, which both feed initUCrop; 5003 and
        // UCrop.REQUEST_CROP carry a finished crop into loadHeadView.
        switch (requestCode) {
            case 5002://相册选图
                if (resultCode == Activity.RESULT_OK) {

                    // For an album pick, the chosen image's Uri comes in the result Intent.
                    initUCrop(data.getData());
                }
                break;
            case 5001://相机拍照
                if (resultCode == Activity.RESULT_OK) {

                    // For a camera shot the result Intent is not used; the photo's Uri was kept in
                    // RxPhotoTool.imageUriFromCamera when the camera was started.
                    initUCrop(RxPhotoTool.imageUriFromCamera);

                }
                break;
            case 5003://裁剪完成
                // Loads the crop output kept in RxPhotoTool.cropImageUri.
                loadHeadView(RxPhotoTool.cropImageUri);
                break;

            case UCrop.REQUEST_CROP:
                if (resultCode == Activity.RESULT_OK) {
                    // UCrop's result Intent holds the cropped file's Uri, which is the cache file
                    // chosen in initUCrop.
                    mResultUri = UCrop.getOutput(data);
                    loadHeadView(mResultUri);

                } else if (resultCode == UCrop.RESULT_ERROR) {
                    // On a crop error the Throwable is read out, and the avatar is left as it was.
                    UCrop.getError(data);

                }
                break;
            case UCrop.RESULT_ERROR:
                UCrop.getError(data);

                break;

            default:
                break;
        }
        // Called after the switch so the base class still sees every result.
        super.onActivityResult(requestCode, resultCode, data);
    }


    private void initUCrop(Uri uri) {
        // The crop output is named from the current time as yyyyMMdd_HHmmss plus ".jpeg" in the
        // app cache folder, so each crop makes a new file; two crops started in the same second
        // share one name.
        SimpleDateFormat timeFormatter = new SimpleDateFormat("yyyyMMdd_HHmmss", Locale.CHINA);
        long time = System.currentTimeMillis();
        String imageName = timeFormatter.format(new Date(time));
        Uri destinationUri = Uri.fromFile(new File(mActivity.getCacheDir(), imageName + ".jpeg"));
        UCrop.Options options = new UCrop.Options();
        //三个标签页分别允许的手势
        options.setAllowedGestures(UCropActivity.SCALE, UCropActivity.ROTATE, UCropActivity.ALL);
        //设置toolbar颜色
        options.setToolbarColor(ActivityCompat.getColor(mActivity, R.color.title_text_color));
        //设置状态栏颜色
        options.setStatusBarColor(ActivityCompat.getColor(mActivity, R.color.title_text_color));
        //设置最大缩放比例
        options.setMaxScaleMultiplier(5);
        //设置图片在切换比例时的动画
        options.setImageToCropBoundsAnimDuration(666);

        // Crop is locked to a 1:1 square and the result is scaled down to at most 1000 by 1000
        // pixels; UCrop is started from the host activity, not from this fragment.
        UCrop.of(uri, destinationUri)
                .withAspectRatio(1, 1)
                .withMaxResultSize(1000, 1000)
                .withOptions(options)
                .start(mActivity);
    }

    /**
     * 加载图片
     */
    private void loadHeadView(Uri resultUri) {
        // The content Uri is turned into an absolute file path, and that path is stored so the
        // next onResume can load the same avatar.
        String realFilePath = RxPhotoTool.getImageAbsolutePath(mActivity, resultUri);
        //得到此圖片的絕對路徑
        RxSPTool.putString(mActivity, "headPath", realFilePath);
        File file = new File(realFilePath);
        // Glide first shows a thumbnail at half size, then the full image;
        // DiskCacheStrategy.RESULT caches the transformed result and not the source.
        Glide.with(this)
                .load(file)
                .diskCacheStrategy(DiskCacheStrategy.RESULT)
                .thumbnail(0.5f)
                .priority(Priority.LOW)
                .into(mIv_head);
    }


    /**
     * Builds a one-level options picker with a custom layout; the chosen item is saved under
     * "marry" and written into textView.
     */
    private void ShowPickerView(final ArrayList<String> listItem, final TextView textView, boolean isDialog) {// 弹出选择器

        mPickerView = new OptionsPickerView.Builder(mActivity, new OptionsPickerView.OnOptionsSelectListener() {
            @Override
            public void onOptionsSelect(int options1, int option2, int options3, View v) {
                //返回的分别是三个级别的选中位置
                String info = listItem.get(options1);
                // options1 is the index in listItem; the other two levels are not used because
                // only one level is set.
                RxSPTool.putString(mActivity, "marry", info);
                textView.setText(info);
            }
        })
                .setLayoutRes(R.layout.pickerview_options, new CustomListener() {

                    @Override
                    public void customLayout(View v) {
                        // The custom layout replaces the picker's own buttons, so tv_finish and
                        // iv_cancel have to be wired here.
                        final TextView tvSubmit = v.findViewById(R.id.tv_finish);
                        ImageView ivCancel = v.findViewById(R.id.iv_cancel);
                        tvSubmit.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                // returnData makes the picker call onOptionsSelect with the
                                // current position; dismiss follows so the picker closes after
                                // saving. These clicks happen after build() has assigned
                                // mPickerView.
                                mPickerView.returnData();
                                mPickerView.dismiss();
                            }
                        });
                        ivCancel.setOnClickListener(new View.OnClickListener() {
                            @Override
                            public void onClick(View v) {
                                mPickerView.dismiss();
                            }
                        });

                    }
                })
                .setDividerColor(getResources().getColor(R.color.job_line))
                .isDialog(isDialog)
                .build();

        // Only a first-level list is set, so the picker shows one column.
        mPickerView.setPicker(listItem);//一级选择器
        mPickerView.show();
    }

    /**
     * Shows a year-to-minute date picker as a dialog; the picked value is saved under "brithday"
     * and shown in textView.
     */
    private void ShowTimePickerView(final TextView textView) {//弹出日期时间选择器
        mTimePickerView = new TimePickerView.Builder(mActivity, new TimePickerView.OnTimeSelectListener() {
            @Override
            public void onTimeSelect(Date date, View v) {//选中事件回调

                // Formatted as "yyyy-MM-dd HH:mm", matching the five shown columns; seconds are
                // dropped.
                String birthday = DateUtils.getDateToString2(date, "yyyy-MM-dd HH:mm");
                RxSPTool.putString(mActivity, "brithday", birthday);
                textView.setText(birthday);
            }
        })
                .setType(new boolean[]{true, true, true, true, true, false})// 不显示秒
                .setCancelText("取消")//取消按钮文字
                .setSubmitText("确认")//确认按钮文字
                .setSubmitColor(mActivity.getResources().getColor(R.color.title_bg))//确定按钮文字颜色
                .setCancelColor(mActivity.getResources().getColor(R.color.gray))//取消按钮文字颜色
                .setOutSideCancelable(false)
                .isDialog(true)
                .build();
        // With setOutSideCancelable(false), a tap outside does not close it; only the cancel or
        // confirm button does.
        mTimePickerView.show();
    }


}
