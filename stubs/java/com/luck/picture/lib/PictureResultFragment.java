/*
 * Stand-in for PictureSelector 2.x (io.github.lucksiege:pictureselector): the headless fragment
 * that starts the system's picker and turns its answer into a LocalMedia.
 */
package com.luck.picture.lib;

import android.app.Activity;
import android.content.Intent;
import android.database.Cursor;
import android.net.Uri;
import android.provider.MediaStore;

import androidx.fragment.app.Fragment;

import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;

import java.util.Collections;

public class PictureResultFragment extends Fragment {
    private static final int REQUEST_PICK = 188;
    private OnResultCallbackListener<LocalMedia> mListener;

    void pick(String mimeType, OnResultCallbackListener<LocalMedia> listener) {
        mListener = listener;
        // PictureSelector shows its own gallery screen with multi-select and cropping; this stub
        // hands the pick to the system picker and returns at most one item.
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT).setType(mimeType).addCategory(Intent.CATEGORY_OPENABLE);
        startActivityForResult(intent, REQUEST_PICK);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        if (requestCode != REQUEST_PICK || mListener == null) {
            return;
        }
        OnResultCallbackListener<LocalMedia> listener = mListener;
        mListener = null;
        if (resultCode == Activity.RESULT_OK && data != null && data.getData() != null) {
            Uri uri = data.getData();
            listener.onResult(Collections.singletonList(new LocalMedia(uri.toString(), realPath(uri))));
        } else {
            listener.onCancel();
        }
    }

    private String realPath(Uri uri) {
        if ("file".equals(uri.getScheme())) {
            return uri.getPath();
        }
        try (Cursor cursor = requireContext().getContentResolver().query(uri,
                new String[]{MediaStore.MediaColumns.DATA}, null, null, null)) {
            if (cursor != null && cursor.moveToFirst()) {
                return cursor.getString(0);
            }
        } catch (RuntimeException e) {
            // a provider without a DATA column
        }
        return uri.toString();
    }
}
