/*
 * Helpers for picking an image. The camera path first inserts an empty MediaStore image row, has
 * the camera write into it and keeps that row's URI in a static field for the result handler. The
 * gallery path only asks for a pick, and request codes 5001 and 5002 tell the two results apart.
 */
package com.pririmex.sro.bdd.view;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;
import android.support.v4.app.Fragment;

/**
 * Starts the camera (request 5001) or the gallery (request 5002) for a fragment and turns image
 * URIs into file paths.
 */
public class RxPhotoTool {
    public static Uri imageUriFromCamera;
    public static Uri cropImageUri;

    public static void openCameraImage(Fragment fragment) {
        // Overwritten on each camera launch, so only the latest capture's URI is kept.
        imageUriFromCamera = fragment.getActivity().getContentResolver()
                .insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, new ContentValues());
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, imageUriFromCamera);
        fragment.startActivityForResult(intent, 5001);
    }

    public static void openLocalImage(Fragment fragment) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        fragment.startActivityForResult(intent, 5002);
    }

    public static String getImageAbsolutePath(Context context, Uri uri) {
        // file: URIs already carry the path. Other URIs are looked up through MediaStore's DATA
        // column, and null is returned when no row comes back.
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = context.getContentResolver().query(uri, new String[]{MediaStore.Images.Media.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        }
        return null;
    }
}
