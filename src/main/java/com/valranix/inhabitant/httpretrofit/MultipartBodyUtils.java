package com.valranix.inhabitant.httpretrofit;

import java.io.File;

import okhttp3.MediaType;
import okhttp3.MultipartBody;
import okhttp3.RequestBody;

/**
 * 文件上传的表单
 */
public class MultipartBodyUtils {

    /**
     * The file at filePath as the form-data part "file", under its own file name.
     */
    public static MultipartBody.Part getPart(String filePath) {
        File file = new File(filePath);
        RequestBody requestBody = RequestBody.create(MediaType.parse("multipart/form-data"), file);
        return MultipartBody.Part.createFormData("file", file.getName(), requestBody);
    }
}
