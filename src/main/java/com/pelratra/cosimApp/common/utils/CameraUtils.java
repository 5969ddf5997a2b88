package com.pelratra.cosimApp.common.utils;

import android.content.ClipData;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.provider.MediaStore;
import android.support.v4.content.FileProvider;

import com.pelratra.cosimApp.add.utils.SystemUtils;

import java.io.File;

/**
 * Intents for the photo steps of the publish forms: take a photo, pick one from the gallery, crop
 * it. The camera and the crop write into a new file under the app's external Pictures folder,
 * which mCurrentFile and mCurrentPhotoPath point to afterwards; the forms upload that file.
 */
public class CameraUtils {
    public static File mCurrentFile;
    public static String mCurrentPhotoPath;

    /**
     * Camera capture into a new file.
     */
    public static Intent takePicture(Context context) {
        File file = newImageFile(context);
        Intent intent = new Intent(MediaStore.ACTION_IMAGE_CAPTURE);
        intent.putExtra(MediaStore.EXTRA_OUTPUT, outputUri(context, file));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    /**
     * Gallery pick of one image; the result's data is its Uri.
     */
    public static Intent selectPicture(Context context) {
        Intent intent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        intent.setType("image/*");
        return intent;
    }

    /**
     * Square crop of the image at uri, written to a new file as JPEG.
     */
    public static Intent cropPicture(Context context, Uri uri) {
        File file = newImageFile(context);
        Uri output = outputUri(context, file);
        Intent intent = new Intent("com.android.camera.action.CROP");
        intent.setDataAndType(uri, "image/*");
        intent.putExtra("crop", "true");
        intent.putExtra("aspectX", 1);
        intent.putExtra("aspectY", 1);
        intent.putExtra("scale", true);
        intent.putExtra("return-data", false);
        intent.putExtra("outputFormat", "JPEG");
        intent.putExtra(MediaStore.EXTRA_OUTPUT, output);
        // The grant flags cover the data and the clip data, so the output Uri goes in the clip too.
        intent.setClipData(ClipData.newRawUri(MediaStore.EXTRA_OUTPUT, output));
        intent.addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION | Intent.FLAG_GRANT_WRITE_URI_PERMISSION);
        return intent;
    }

    private static File newImageFile(Context context) {
        File dir = context.getExternalFilesDir(Environment.DIRECTORY_PICTURES);
        if (dir == null) {
            dir = new File(context.getFilesDir(), Environment.DIRECTORY_PICTURES);
        }
        if (!dir.exists()) {
            dir.mkdirs();
        }
        File file = new File(dir, "IMG_" + System.currentTimeMillis() + ".jpg");
        mCurrentFile = file;
        mCurrentPhotoPath = file.getAbsolutePath();
        return file;
    }

    /**
     * A content Uri through the app's FileProvider from Android 7, a file Uri before.
     */
    private static Uri outputUri(Context context, File file) {
        if (Build.VERSION.SDK_INT >= 24) {
            return FileProvider.getUriForFile(context, SystemUtils.getFileProviderAuthorities(context), file);
        }
        return Uri.fromFile(file);
    }
}
