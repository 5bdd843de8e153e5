/*
 * Turns the model's callback into LiveData. A successful result goes to hotSongsLive, and a
 * failure goes to the errorLive inherited from BaseViewModel. Both use setValue, which LiveData
 * permits only on the main thread, so this relies on the model calling back there.
 */
package com.cydeto.yyjapanese.ui.ktv.kjiang;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ktv.KtvSong;

import java.util.List;

public class HotSongListViewModel extends BaseViewModel<HotSongListModel> {

    public final MutableLiveData<List<KtvSong>> hotSongsLive = new MutableLiveData<>();
    
    public void queryHotSongList() {
        model.queryHotSongList(new IHttpCallbackListener<List<KtvSong>>() {
            @Override
            public void onSuccess(List<KtvSong> data) {
                hotSongsLive.setValue(data);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                errorLive.setValue(errorResponse);
            }
        });
    }
}
