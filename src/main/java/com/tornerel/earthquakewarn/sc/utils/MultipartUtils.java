/*
 * Builds a multipart form part from a file on disk, labelled with the form field name and the
 * file's own name.
 */
package com.tornerel.earthquakewarn.sc.utils;

import java.io.File;
import java.net.URLConnection;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 上传文件的表单项
 */
public class MultipartUtils {

    public static MultipartBody.Part createPart(String name, String path) {
        File file = new File(path);
        // The MIME type is guessed from the file extension, and an unknown extension falls back to
        // application/octet-stream.
        String type = URLConnection.guessContentTypeFromName(file.getName());
        RequestBody body = RequestBody.create(MediaType.parse(type == null ? "application/octet-stream" : type), file);
        return MultipartBody.Part.createFormData(name, file.getName(), body);
    }
}
