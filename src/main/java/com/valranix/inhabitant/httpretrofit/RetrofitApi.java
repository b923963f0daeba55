/*
 * Declares two Retrofit calls: a multipart POST that uploads one part to a path built from a
 * qrcode value, and a GET to a full URL given by the caller, which replaces the base URL, with an
 * appid query parameter.
 */
package com.valranix.inhabitant.httpretrofit;

import com.valranix.inhabitant.bean.CommonBean;
import com.valranix.inhabitant.bean.H5Data2;

import okhttp3.MultipartBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Multipart;
import retrofit2.http.POST;
import retrofit2.http.Part;
import retrofit2.http.Path;
import retrofit2.http.Query;

public interface RetrofitApi {
    //上传视频
    @Multipart
    @POST("api/UploadEngineVideo/{qrcode}")
    Call<CommonBean> uploadFile(@Path("qrcode") String qrcode, @Part MultipartBody.Part body);

    //获取h5网页
    @GET
    Call<H5Data2> getH5(@retrofit2.http.Url String url, @Query("appid") String appid);

}
