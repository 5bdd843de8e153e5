/*
 * Maps a kana id to a resource id by building a resource name from it and looking that name up at
 * run time through the application context.
 */
package com.cydeto.yyjapanese.utils;

import android.content.Context;

import com.cydeto.yyjapanese.app.App;

/**
 * 假名id → 本地资源：发音 raw/kana_audio_&lt;id&gt;，笔顺动画（Lottie）raw/kana_hiragana_anim_&lt;id&gt;、
 * raw/kana_katakana_anim_&lt;id&gt;，临摹图 drawable/kana_hiragana_&lt;id&gt;、drawable/kana_katakana_&lt;id&gt;。
 * 没有对应资源时返回 0。
 */
public class MediaConvertUtils {

    public static int id2AudioResourceId(int id) {
        return find("raw", "kana_audio_" + id);
    }

    public static int id2HiraganaAnimResourceId(int id) {
        return find("raw", "kana_hiragana_anim_" + id);
    }

    public static int id2KatakanaAnimResourceId(int id) {
        return find("raw", "kana_katakana_anim_" + id);
    }

    public static int id2HiraganaDrawableResourceId(int id) {
        return find("drawable", "kana_hiragana_" + id);
    }

    public static int id2KatakanaDrawableResourceId(int id) {
        return find("drawable", "kana_katakana_" + id);
    }

    private static int find(String type, String name) {
        Context context = App.getAppContext();
        // Needs App.getAppContext() to be non-null. Because the lookup is by name, any resource
        // whose name does not follow the pattern also yields 0.
        return context.getResources().getIdentifier(name, type, context.getPackageName());
    }
}
