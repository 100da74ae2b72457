/*
 * Holds a shared string constant naming the shop's index page URL.
 */
package com.galleren.fengyun.dh.Util;

public class Constant {
    public static final String DH_INDEX_URL = "http://shop.example/";
}
