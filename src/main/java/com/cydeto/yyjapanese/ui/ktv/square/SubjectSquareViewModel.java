/*
 * Bridges SubjectSquareModel to the fragment: each query result is published as UI signal type 6
 * plus either the theme list in themeSquareLive or the error in errorLive.
 */
package com.cydeto.yyjapanese.ui.ktv.square;

import androidx.lifecycle.MutableLiveData;

import com.cydeto.lib.base.viewmodel.BaseViewModel;
import com.cydeto.lib.entity.ErrorResponse;
import com.cydeto.lib.entity.UiResponse;
import com.cydeto.lib.event.IHttpCallbackListener;
import com.cydeto.yyjapanese.entity.ktv.ThemeSquare;

import java.util.List;

public class SubjectSquareViewModel extends BaseViewModel<SubjectSquareModel> {

    public final MutableLiveData<List<ThemeSquare>> themeSquareLive = new MutableLiveData<>();

    public void queryThemeSquareList() {
        model.queryThemeSquareList(new IHttpCallbackListener<List<ThemeSquare>>() {
            @Override
            public void onSuccess(List<ThemeSquare> themeSquareList) {
                // 6: stop refreshing
                uiLive.setValue(new UiResponse(6));
                // Type 6 is set before the data, so the refresh ends before observers rebuild the
                // lists; setValue must run on the main thread.
                themeSquareLive.setValue(themeSquareList);
            }

            @Override
            public void onFailed(ErrorResponse errorResponse) {
                // Failure ends the refresh the same way and leaves themeSquareLive unchanged, so
                // the last loaded lists stay shown.
                uiLive.setValue(new UiResponse(6));
                errorLive.setValue(errorResponse);
            }
        });
    }
}
