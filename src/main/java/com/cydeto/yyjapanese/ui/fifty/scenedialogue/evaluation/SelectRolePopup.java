/*
 * Full-screen popup where the user picks the roles to practise before entering a scene dialogue.
 * It shows the dialogue's cover, name and introduction from the mapper, lists the mapper's roles
 * and toggles each role's selection together with the selection of every dialogue line spoken by
 * that role, allowing at most two roles. The enter button stays disabled until at least one role
 * is selected, and it dismisses the popup before running the registered SelectRoleCallback.
 * Selection flags live on the mapper's objects, so the caller reads the chosen roles and lines
 * from the mapper afterwards.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.evaluation;

import android.content.Context;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.lxj.xpopup.impl.FullScreenPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.entity.fifty.DialogueResourceMapper;
import com.cydeto.yyjapanese.entity.fifty.Role;
import com.cydeto.yyjapanese.ui.fifty.scenedialogue.desc.RoleAdapter;

import java.util.stream.Collectors;

public class SelectRolePopup extends FullScreenPopupView {

    private SimpleDraweeView iv_cover_image;
    private TextView tv_name, tv_enter, tv_desc;
    private ImageView iv_close;
    private RecyclerView rv_role_list;
    private final RoleAdapter roleAdapter = new RoleAdapter(true);
    /**
     * Used as the close button's top margin so it clears the status bar in this full-screen popup.
     */
    private int statusBarHeight;
    private DialogueResourceMapper mapper;

    public SelectRolePopup(@NonNull Context context, int statusBarHeight, DialogueResourceMapper mapper) {
        super(context);
        this.statusBarHeight = statusBarHeight;
        this.mapper = mapper;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The popup must be shown with a SelectRoleCallback; any other callback type makes this
        // cast throw when the popup is created.
        SelectRoleCallback xPopupCallback = (SelectRoleCallback) popupInfo.xPopupCallback;
        iv_close = findViewById(R.id.iv_close);
        iv_cover_image = findViewById(R.id.iv_cover_image);
        tv_name = findViewById(R.id.tv_name);
        tv_desc = findViewById(R.id.tv_desc);
        tv_enter = findViewById(R.id.tv_enter);
        rv_role_list = findViewById(R.id.rv_role_list);
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) iv_close.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;

        iv_close.setOnClickListener(v -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        // The cover image is read from a local file path, not a URL.
        iv_cover_image.setImageURI(UriUtils.file2Uri(FileUtils.getFileByPath(mapper.getDialogueInfo().getCoverImg())));
        tv_name.setText(mapper.getDialogueInfo().getName());
        tv_desc.setText(mapper.getDialogueInfo().getIntroduction());
        // Starts disabled; the item listener enables it once a role is selected.
        tv_enter.setEnabled(false);
        roleAdapter.setOnItemClickListener((view, role, position) -> {
            // Deselecting a role also deselects every dialogue line whose roleId matches that
            // role's id.
            if (role.isSelect()) {
                role.setSelect(false);
                roleAdapter.notifyItemChanged(position);
                mapper.getRoleDialogueList().stream()
                        .filter(it -> StringUtils.equals(it.getRoleId(), role.getId()))
                        .collect(Collectors.toList()).forEach(it -> {
                            it.setSelect(false);
                        });
            } else {
                long count = mapper.getRoleList().stream().filter(Role::isSelect).count();
                // With two roles already selected, tapping a third only shows the toast and
                // changes nothing.
                if (count >= 2) {
                    ToastUtils.showShort("最多只能选择2个角色");
                } else {
                    role.setSelect(true);
                    // Selecting a role marks all of that role's dialogue lines as selected too.
                    mapper.getRoleDialogueList().stream()
                            .filter(it -> StringUtils.equals(it.getRoleId(), role.getId()))
                            .collect(Collectors.toList()).forEach(it -> {
                        it.setSelect(true);
                    });
                    roleAdapter.notifyItemChanged(position);
                }
            }

            // Recounted after every tap, so enter turns on at one or two selected roles and off at
            // zero.
            long count = mapper.getRoleList().stream().filter(Role::isSelect).count();
            tv_enter.setEnabled(count >= 1);
        });
        rv_role_list.setLayoutManager(new LinearLayoutManager(getContext()));
        rv_role_list.setAdapter(roleAdapter);

        tv_enter.setOnClickListener(v -> {
            // dismissWith runs onClickEnter only after the dismiss finishes.
            dismissWith(xPopupCallback::onClickEnter);
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

    }

    @Override
    protected void onShow() {
        super.onShow();
        // Reloads the mapper's role list each time the popup is shown; selections made earlier
        // stay visible because they are stored on those Role objects.
        roleAdapter.replaceData(mapper.getRoleList());
        roleAdapter.notifyItemRangeChanged();
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_role;
    }
}
