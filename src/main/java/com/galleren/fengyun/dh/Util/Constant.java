package com.galleren.fengyun.dh.Util;

public class Constant {
    /**
     * Not final, so any code can reassign this at runtime.
     */
    public static String DH_INDEX_URL = "http://shop.example/";
}
