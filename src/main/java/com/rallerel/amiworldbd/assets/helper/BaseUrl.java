/*
 * Holds the fixed server root that request helpers pass to RetrofitConnector.
 */
package com.rallerel.amiworldbd.assets.helper;

public class BaseUrl {
    public static final String URL = "https://shop.example/";
}
