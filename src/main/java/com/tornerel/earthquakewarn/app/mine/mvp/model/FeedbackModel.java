/*
 * Builds signed request maps for user feedback and sends them, along with multipart image uploads,
 * through the Retrofit service obtained from the repository manager. submitFeedback fills a
 * key-sorted map with the content, contact number, type, account id, system type and APK version
 * code. It then adds a sign value computed from that map and the account token. uploadImages turns
 * each path into a "files" part and posts the list. The injected application is read for the
 * version code and cleared in onDestroy, so submitFeedback needs to run before teardown.
 */
package com.tornerel.earthquakewarn.app.mine.mvp.model;

import android.app.Application;
import android.text.TextUtils;

import com.tornerel.basefram.utils.APKUtils;
import com.tornerel.baseproject.BaseResponse;
import com.tornerel.baseproject.data.AccountManager;
import com.tornerel.baseproject.utils.MD5Utils;
import com.tornerel.earthquakewarn.sc.api.EarthquakeApiService;
import com.tornerel.earthquakewarn.sc.mvp.contract.ApiModel;
import com.tornerel.earthquakewarn.sc.utils.AppPrefs;
import com.tornerel.earthquakewarn.sc.utils.MultipartUtils;
import com.jess.arms.integration.IRepositoryManager;
import com.jess.arms.mvp.BaseModel;

import io.reactivex.Observable;

import java.util.ArrayList;
import java.util.List;
import java.util.SortedMap;
import java.util.TreeMap;

import okhttp3.MultipartBody;

/**
 * Model for the feedback screen. Every request it builds goes through EarthquakeApiService.
 */
public class FeedbackModel extends BaseModel implements ApiModel {
    com.google.gson.Gson gson;
    Application application;

    public FeedbackModel(IRepositoryManager repositoryManager) {
        super(repositoryManager);
    }


    @Override
    public Observable<BaseResponse> submitFeedback(int typeId, String content, String tel, String image) {
        SortedMap<String, Object> method = new TreeMap<>();
        // picturePath is put only when image is non-null and non-empty, because TextUtils.isEmpty
        // treats both null and "" as empty; with no picture the key is absent from the map rather
        // than sent blank.
        if (!TextUtils.isEmpty(image)) {
            method.put("picturePath", image);
        }
        method.put("feedbackContent", content);
        method.put("type", typeId);
        method.put("userId", AccountManager.getInstance(mRepositoryManager.getContext()).getId());
        method.put("tel", tel);
        method.put("systemType", AppPrefs.getSystemType(mRepositoryManager.getContext()));
        // This reads the injected application field, which onDestroy sets to null.
        method.put("versionNumber", APKUtils.getInstance(application).getApkVersionCode());
        // sign is put last because getSign receives the map as filled up to this point, so any
        // field added after this line would not be passed to it.
        method.put("sign", MD5Utils.getSign(method, AccountManager.getInstance(mRepositoryManager.getContext()).getToken()));

        return mRepositoryManager
                .obtainRetrofitService(EarthquakeApiService.class)
                .saveFeedback(method);
    }

    @Override
    public Observable<BaseResponse<List<String>>> uploadImages(List<String> images) {

        List<MultipartBody.Part> parts = new ArrayList<>();

        // A null or empty list leaves parts empty, and uploadAppFiles is still called with that
        // empty list.
        if (images != null && !images.isEmpty()) {
            for (String path : images) {
                MultipartBody.Part part = MultipartUtils.createPart("files", path);
                parts.add(part);
            }
        }

        SortedMap<String, Object> method = new TreeMap<>();
        method.put("sign", MD5Utils.getSign(method, AccountManager.getInstance(mRepositoryManager.getContext()).getToken()));

        return mRepositoryManager
                .obtainRetrofitService(EarthquakeApiService.class)
                .uploadAppFiles(parts);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the application reference that injection set; nothing here sets it again.
        this.application = null;
    }
}
