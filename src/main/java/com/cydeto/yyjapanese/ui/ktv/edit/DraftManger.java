/*
 * Stores KTV drafts as JSON strings in one SharedPreferences file, each under a key made from the
 * save time in milliseconds. save writes that key into the draft before serializing, so drafts
 * read back by getAllKTVDraft carry the key that remove(List) needs.
 */
package com.cydeto.yyjapanese.ui.ktv.edit;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.TimeUtils;
import com.cydeto.yyjapanese.entity.ktv.KTVDraft;

import java.util.ArrayList;
import java.util.List;

public class DraftManger {

    private static final String SP_NAME_DRAFT = "ktv_draft_file";

    public static void save(KTVDraft draft) {
        String draftKey = String.valueOf(TimeUtils.getNowMills());
        draft.setDraftKey(draftKey);
        SPUtils.getInstance(SP_NAME_DRAFT).put(draftKey, GsonUtils.toJson(draft));
    }

    public static void remove(String key) {
        SPUtils.getInstance(SP_NAME_DRAFT).remove(key);
    }

    public static void remove(List<KTVDraft> drafts) {
        if (CollectionUtils.isEmpty(drafts)) {
            return;
        }
        // Each draft is removed by the key stored inside it at save time.
        drafts.forEach(i -> SPUtils.getInstance(SP_NAME_DRAFT).remove(i.getDraftKey()));
    }

    public static List<KTVDraft> getAllKTVDraft() {
        List<KTVDraft> list = new ArrayList<>();
        SPUtils.getInstance(SP_NAME_DRAFT)
                .getAll()
                .forEach((k, v) -> {
                    String value = (String) v;
                    try {
                        // Entries that fail to parse or parse to null are left out, so one broken
                        // value does not stop the rest from loading; no sorting is applied to the
                        // result.
                        KTVDraft raw = GsonUtils.fromJson(value, KTVDraft.class);
                        if (raw != null) {
                            list.add(raw);
                        }
                    } catch (Exception ignored) {
                    }
                });
        return list;
    }
}
