/*
 * Holds the API base URL used by Retrofit and a separate image host address.
 */
package com.valranix.inhabitant.httpretrofit;

/**
 * 请求地址
 */

public interface Url {
    String URL = "https://api.service.example/v1/";
    String ImageURL = "http://img.service.example:8002/";
}
