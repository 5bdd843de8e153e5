/*
 * Turns a local dialogue resource folder into a DialogueResourceMapper for RoleDescActivity.
 * disposeResource reads and parses resources.json on an IO thread and rewrites the referenced file
 * names into full paths under the folder's img or media subdirectory. On success it posts the
 * result to mapperMutableLiveData. While parsing, it also starts the practice-count request, whose
 * result goes to countLive or errorLive.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.desc;

import androidx.lifecycle.MutableLiveData;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileIOUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.fifty.DialogueInfo;
import com.cydeto.yyjapanese.entity.fifty.DialogueResourceMapper;

import java.io.File;

public class RoleDescViewModel extends BaseViewModel<RoleDescModel> {

    private final static String RESOURCES_JSON_FILE_NAME = "resources.json";
    /**
     * Subdirectories carry a trailing separator, so a file name can be appended directly, e.g.
     * folder + "img/" + "cover.png".
     */
    private final static String IMAGE_DIR = "img" + File.separator;
    private final static String MEDIA_DIR = "media" + File.separator;

    public final MutableLiveData<DialogueResourceMapper> mapperMutableLiveData = new MutableLiveData<>();
    public final MutableLiveData<Integer> countLive = new MutableLiveData<>();

    /**
     * resourceFolderPath must end with a separator, because resources.json and the subdirectories
     * are appended to it without one; SceneDescriptionActivity builds it that way.
     */
    public void disposeResource(String resourceFolderPath){
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<DialogueResourceMapper>() {
            @Override
            public DialogueResourceMapper doInBackground() {
                if(!FileUtils.isFileExists(resourceFolderPath + RESOURCES_JSON_FILE_NAME)){
                    // A missing resources.json yields null, which onSuccess ignores, so nothing is
                    // published.
                    return null;
                }
                DialogueResourceMapper mapper = GsonUtils.fromJson(FileIOUtils.readFile2String(resourceFolderPath + RESOURCES_JSON_FILE_NAME), DialogueResourceMapper.class);
                if (mapper != null){
                    // 对基础信息进行处理
                    if (mapper.getDialogueInfo() != null){
                        DialogueInfo dialogueInfo = mapper.getDialogueInfo();
                        // Empty names become null instead of a bare directory path. For example,
                        // coverImg "a.png" with folder "/x/" becomes "/x/img/a.png". Images go
                        // under img, while video, audio and accompaniment music go under media.
                        dialogueInfo.setCoverImg(StringUtils.isEmpty(dialogueInfo.getCoverImg()) ? null : resourceFolderPath + RoleDescViewModel.IMAGE_DIR + dialogueInfo.getCoverImg());
                        dialogueInfo.setVideo(StringUtils.isEmpty(dialogueInfo.getVideo()) ? null : resourceFolderPath + RoleDescViewModel.MEDIA_DIR + dialogueInfo.getVideo());
                        dialogueInfo.setAudio(StringUtils.isEmpty(dialogueInfo.getAudio()) ? null : resourceFolderPath + RoleDescViewModel.MEDIA_DIR + dialogueInfo.getAudio());
                        dialogueInfo.setBackgroundImg(StringUtils.isEmpty(dialogueInfo.getBackgroundImg()) ? null : resourceFolderPath + RoleDescViewModel.IMAGE_DIR + dialogueInfo.getBackgroundImg());
                        dialogueInfo.setAccompanimentMusic(StringUtils.isEmpty(dialogueInfo.getAccompanimentMusic()) ? null : resourceFolderPath + RoleDescViewModel.MEDIA_DIR + dialogueInfo.getAccompanimentMusic());
                        // 查询该场景练习次数
                        queryDialoguePracticeCount(dialogueInfo.getId());
                    }
                    // 对角色图像进行处理
                    if(CollectionUtils.isNotEmpty(mapper.getRoleList())){
                        // Unlike the dialogue info fields, role head images are prefixed without
                        // an empty-name check; the list is left untouched when it is null or
                        // empty.
                        mapper.getRoleList().forEach(item -> item.setHeadImg(resourceFolderPath + RoleDescViewModel.IMAGE_DIR + item.getHeadImg()));
                    }
                    // 对句子进行处理
                    if(CollectionUtils.isNotEmpty(mapper.getRoleDialogueList())){
                        mapper.getRoleDialogueList().forEach(item -> {
                            // Each sentence gets its speaker image under img and its audio under
                            // media.
                            item.setHeadImg(resourceFolderPath + RoleDescViewModel.IMAGE_DIR + item.getHeadImg());
                            item.setSpeakAudio(resourceFolderPath + RoleDescViewModel.MEDIA_DIR + item.getSpeakAudio());
                        });
                    }
                }
                return mapper;
            }

            @Override
            public void onSuccess(DialogueResourceMapper result) {
                if(result != null){
                    mapperMutableLiveData.setValue(result);
                }
            }
        });
    }


    /**
     * Called from disposeResource's background task once the dialogue id is known; the count goes
     * to countLive and failures go to the inherited errorLive.
     */
    public void queryDialoguePracticeCount(String dialogueId){
        model.queryDialoguePracticeCount(dialogueId, new IHttpCallbackListener<Integer>() {
            @Override
            public void onSuccess(Integer response) {
                countLive.setValue(response);
            }

            @Override
            public void onFailed(ErrorResponse error) {
                errorLive.setValue(error);
            }
        });
    }
}
