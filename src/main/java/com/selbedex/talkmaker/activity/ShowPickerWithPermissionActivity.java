package com.selbedex.talkmaker.activity;

import android.content.Intent;
import android.content.pm.PackageManager;
import android.net.Uri;
import android.os.Bundle;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.ProtocolUploadMedia;
import com.selbedex.talkmaker.bean.ProtocolUploadMediaRst;

import java.util.ArrayList;

import unnamed.ImagePicker;
import unnamed.MediaRequestHelper;
import unnamed.StoragePermissionHelper;

/**
 * A screen without content of its own that asks for the media permission, opens the gallery and
 * hands the chosen item's uri to the waiting callback (code 0), or an empty result (code -1) when
 * the permission is refused or nothing is chosen; then it closes.
 */
public class ShowPickerWithPermissionActivity extends BaseActivity {
    private static final int REQUEST_PICK = 0x03;
    /** Permission request code used by StoragePermissionHelper. */
    private static final int REQUEST_PERMISSION = 10;

    @Nullable
    public static MediaRequestHelper.UploadCallback callback;
    @Nullable
    public ProtocolUploadMedia request;

    public static void start(FragmentActivity activity, @Nullable ProtocolUploadMedia p) {
        Intent intent = new Intent(activity, ShowPickerWithPermissionActivity.class);
        intent.putExtra("upload_media", p);
        activity.startActivity(intent);
    }

    public static void setCallback(@Nullable MediaRequestHelper.UploadCallback uploadCallback) {
        callback = uploadCallback;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        request = (ProtocolUploadMedia) getIntent().getSerializableExtra("upload_media");
        // After a recreation the picker is already open; only a fresh start opens it.
        if (savedInstanceState == null && StoragePermissionHelper.checkOrRequestStoragePermission(this)) {
            ImagePicker.INSTANCE.openGallery(this, REQUEST_PICK);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, @NonNull String[] permissions, @NonNull int[] grantResults) {
        super.onRequestPermissionsResult(requestCode, permissions, grantResults);
        if (requestCode != REQUEST_PERMISSION) {
            return;
        }
        if (grantResults.length > 0 && grantResults[0] == PackageManager.PERMISSION_GRANTED) {
            ImagePicker.INSTANCE.openGallery(this, REQUEST_PICK);
        } else {
            deliver(null);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        if (requestCode == REQUEST_PICK) {
            deliver(resultCode == RESULT_OK && data != null ? data.getData() : null);
        }
    }

    private void deliver(@Nullable Uri uri) {
        ProtocolUploadMediaRst rst = new ProtocolUploadMediaRst();
        rst.respId = request == null ? null : request.reqId;
        rst.list = new ArrayList<>();
        rst.code = uri == null ? -1 : 0;
        if (uri != null) {
            ProtocolUploadMediaRst.MediaRstBean bean = new ProtocolUploadMediaRst.MediaRstBean();
            bean.url = uri.toString();
            bean.type = request == null ? 0 : request.type;
            rst.list.add(bean);
        }
        // The callback is used once; a later request sets its own.
        MediaRequestHelper.UploadCallback target = callback;
        callback = null;
        if (target != null) {
            target.onUploaded(rst);
        }
        finish();
    }
}
