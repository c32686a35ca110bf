/*
 * Dialog offering camera, gallery or cancel. The first two start a picker through RxPhotoTool on
 * the stored fragment, so the fragment, not the dialog, receives the picture.
 */
package com.pririmex.sro.bdd.view;

import android.app.Dialog;
import android.support.v4.app.Fragment;
import android.view.View;

import com.pririmex.sro.bdd.R;

/**
 * Offers the camera or the gallery; the picture's result goes back to the fragment.
 */
public class RxDialogChooseImage extends Dialog implements View.OnClickListener {
    private final Fragment mFragment;

    public enum LayoutType {
        TITLE
    }

    public RxDialogChooseImage(Fragment fragment, LayoutType layoutType) {
        super(fragment.getActivity());
        mFragment = fragment;
        setContentView(R.layout.dialog_choose_image);
        findViewById(R.id.tv_camera).setOnClickListener(this);
        findViewById(R.id.tv_file).setOnClickListener(this);
        findViewById(R.id.tv_cancel).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_camera) {
            RxPhotoTool.openCameraImage(mFragment);
        } else if (v.getId() == R.id.tv_file) {
            RxPhotoTool.openLocalImage(mFragment);
        }
        // Runs after every button, so the dialog closes once a picker is launched as well as on
        // cancel.
        cancel();
    }
}
