/*
 * Turns text into initials. ASCII letters are upper-cased, other characters map to the first
 * letter of their pinyin, and anything without a letter form becomes a default, usually '#'.
 * getInitial builds on the comma-based variant and keeps its first letter.
 */
package com.cydeto.yyjapanese.widget.recyclerview;

import android.text.TextUtils;

import com.github.promeg.pinyinhelper.Pinyin;

/**
 * 获取 String (任意字符)的拼音首字母缩写(也称简拼)
 */
public class PinyinUtils {

    /**
     * 获取首字母
     */
    public static String getInitial(String str) {
        String abb = getAbbreviation(str);
        if (!TextUtils.isEmpty(abb)) {
            return abb.substring(0, 1);
        }
        return "";
    }

    /**
     * 获取  String (单个任意字符)的拼音首字母缩写(也称简拼),若无拼音则用 默认字符'#'
     */
    public static String getAbbreviationSingleWord(String c) {
        return getAbbreviation(c, '#');
    }

    /**
     * 获取 String (可多个任意字符)的拼音首字母缩写(也称简拼),若无拼音则用 默认字符'#'
     */
    public static String getAbbreviation(String str) {
        // The library joins each character's pinyin with commas. Empty pieces are skipped, and a
        // piece that starts with anything but an ASCII letter becomes '#', so the pieces ZHONG and
        // GUO give "ZG".
        String py = Pinyin.toPinyin(str, ",");
        String[] pyArray = py.split(",");
        StringBuilder abb = new StringBuilder();
        for (int i = 0; i < pyArray.length; i++) {
            if (pyArray[i].isEmpty()) {
                continue;
            }
            abb.append(pinyin2Initial(pyArray[i].charAt(0), '#'));
        }
        return abb.toString();
    }

    /**
     * 获取 String (可多个任意字符)的拼音首字母缩写(也称简拼),若无拼音则用 默认字符 defaultChar
     */
    public static String getAbbreviation(String str, char defaultChar) {
        // Unlike the comma variant, the output has one character per input character, and empty or
        // null input yields the default alone.
        if (TextUtils.isEmpty(str)) {
            return defaultChar + "";
        }
        StringBuilder abb = new StringBuilder();
        for (int i = 0; i < str.length(); i++) {
            abb.append(char2Initial(str.charAt(i), defaultChar));
        }
        return abb.toString();
    }

    private static char char2Initial(final char c, final char defaultChar) {
        // ASCII letters are returned in upper case
        if (c >= 'a' && c <= 'z') {
            // Upper-cases by offset: 'c' is 'A' + 2, giving 'C'.
            return (char) ('A' + (c - 'a'));
        } else if (c >= 'A' && c <= 'Z') {
            return c;
        }

        final String s = Pinyin.toPinyin(c);
        // Only an all-letter pinyin counts, and its first letter is returned in the case the
        // library produced.
        if (s.matches("[a-zA-Z]+")) {
            return s.charAt(0);
        } else {
            return defaultChar;
        }
    }

    private static char pinyin2Initial(final char c, final char defaultChar) {
        // ASCII letters are returned in upper case
        if (c >= 'a' && c <= 'z') {
            return (char) ('A' + (c - 'a'));
        } else if (c >= 'A' && c <= 'Z') {
            return c;
        } else {
            return defaultChar;
        }
    }

}
