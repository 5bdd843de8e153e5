/*
 * Loads the header's hot songs through KJiangModel and publishes them in hotSongsLive, which
 * KJiangFragment observes. A failure goes to the inherited errorLive instead and leaves
 * hotSongsLive unchanged.
 */
package com.cydeto.yyjapanese.ui.ktv.kjiang;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ktv.KtvSong;

import java.util.List;

public class KJiangViewModel extends BaseViewModel<KJiangModel> {

    public final MutableLiveData<List<KtvSong>> hotSongsLive = new MutableLiveData<>();

    public void queryHotSongList(){
        model.queryHotSongList(new IHttpCallbackListener<List<KtvSong>>() {
            @Override
            public void onSuccess(List<KtvSong> data) {
                hotSongsLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse e) {
                errorLive.setValue(e);
            }
        });
    }
}
