/*
 * Turns picture files into multipart parts for an upload; an empty list gives an empty list of
 * parts.
 */
package com.dorriren.www.utils;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

public class UploadUtils {

    /**
     * One "file" part per picture, as common/upload expects.
     */
    public static List<MultipartBody.Part> getUploadParams(List<File> files) {
        List<MultipartBody.Part> parts = new ArrayList<>();
        for (File file : files) {
            // OkHttp reads the file when it writes the body, not here, so the file must still
            // exist when the request is sent.
            RequestBody body = RequestBody.create(MediaType.parse("image/*"), file);
            parts.add(MultipartBody.Part.createFormData("file", file.getName(), body));
        }
        return parts;
    }
}
