package com.cydeto.lib.utils;

import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.Gson;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;

public class AssetsUtils {
    private AssetsUtils() {
        // A static utility class; the constructor throws even if it is called through reflection.
        throw new UnsupportedOperationException("u can't instantiate me...");
    }

    /**
     * 读取assets下的文本文件，按行拼接后返回
     *
     * @param fileName   文件名
     * @param context 上下文
     * @return 文件内容，读取失败时返回已读到的部分
     */
    public static String getString(String fileName, Context context) {
        //Return an AssetManager instance for your application's package
        AssetManager am = context.getAssets();
        StringBuilder Result = new StringBuilder();
        try (InputStream is = am.open(fileName);
             // InputStreamReader uses the platform default charset, which is UTF-8 on Android.
             BufferedReader bufReader = new BufferedReader(new InputStreamReader(is))) {
            String line = "";
            while ((line = bufReader.readLine()) != null) {
                // readLine strips line terminators and nothing is put back, so "a\nb" becomes
                // "ab".
                Result.append(line);
            }
        } catch (IOException e) {
            // A read failure such as a missing file is only logged; the caller gets whatever was
            // read, possibly "".
            e.printStackTrace();
        }
        return Result.toString();
    }

    /**
     * 获取本地json数据并封装为实体类对象
     *
     * @param fileName   文件名
     * @param context 上下文
     * @param clazz   对象类型
     * @param <T>     对象类型
     * @return 返回的对象
     */
    public static <T> T getJsonObject(String fileName, Context context, Class<T> clazz) {
        Gson gson = new Gson();
        String jsonStr = getString(fileName, context);
        // Because a failed read still returns a string, this can return null or throw
        // JsonSyntaxException.
        return gson.fromJson(jsonStr, clazz);
    }

    /**
     * 获取assets文件路径
     * @param fileName 文件名
     * @return 以file:///android_asset/开头的路径
     */
    public static String getAssetsSource(String fileName) {
        return "file:///android_asset/" + fileName;
    }

}
