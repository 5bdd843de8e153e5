/*
 * Fills KTVHomeActivity's fields from its launch intent when ARouter injects it. currentPosition
 * comes from the int extra "currentPosition" and themeId from the "themeId" string extra, and each
 * field keeps its current value when its extra is absent.
 */
package com.cydeto.yyjapanese.ui.ktv;

import com.alibaba.android.arouter.facade.service.SerializationService;
import com.alibaba.android.arouter.facade.template.ISyringe;
import com.alibaba.android.arouter.launcher.ARouter;

public class KTVHomeActivity$$ARouter$$Autowired implements ISyringe {
    private SerializationService serializationService;

    @Override
    public void inject(Object target) {
        serializationService = ARouter.getInstance().navigation(SerializationService.class);
        KTVHomeActivity substitute = (KTVHomeActivity) target;
        substitute.currentPosition = substitute.getIntent().getIntExtra("currentPosition", substitute.currentPosition);
        substitute.themeId = substitute.getIntent().getExtras() == null ? substitute.themeId : substitute.getIntent().getExtras().getString("themeId", substitute.themeId);
    }
}
