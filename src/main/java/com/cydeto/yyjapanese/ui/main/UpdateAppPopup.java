/*
 * Shows a centered popup that offers an app update from the given version info. On confirm, it
 * downloads the APK to the app's external download folder and shows progress while it runs. When
 * the download finishes, it dismisses itself, asks for install permission and hands the file to
 * the system installer. The download handle is stored in ctrl once the background task returns it,
 * and beforeDismiss reads it to stop a running download. The views that downloadAPK toggles are
 * bound in onCreate, so a download can only start after onCreate has run.
 */
package com.cydeto.yyjapanese.ui.main;

import android.content.Context;
import android.widget.TextView;
import android.widget.Toast;

import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.NumberUtils;
import com.blankj.utilcode.util.PathUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ThreadUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.daimajia.numberprogressbar.NumberProgressBar;
import com.ejlchina.okhttps.Download;
import com.ejlchina.okhttps.OkHttps;
import com.hjq.permissions.OnPermissionCallback;
import com.hjq.permissions.XXPermissions;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.entity.VersionInfo;

import java.io.File;
import java.util.List;

public class UpdateAppPopup extends CenterPopupView {

    /**
     * Stays null until the IO task hands back the started download, so beforeDismiss can only
     * cancel once that hand-off has happened.
     */
    private Download.Ctrl ctrl;
    private final VersionInfo info;
    private TextView tv_new_version_name;
    private TextView tv_version_desc;
    private TextView tv_update;
    private TextView tv_ignore;
    private NumberProgressBar progress_bar;

    public UpdateAppPopup(Context context, VersionInfo info) {
        super(context);
        this.info = info;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_check_update;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tv_new_version_name = findViewById(R.id.tv_new_version_name);
        tv_version_desc = findViewById(R.id.tv_version_desc);
        tv_update = findViewById(R.id.tv_update);
        tv_ignore = findViewById(R.id.tv_ignore);
        progress_bar = findViewById(R.id.progress_bar);

        tv_ignore.setOnClickListener(view -> {
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // The version is inserted into a fixed label, e.g. aosCurrentVersion "2.1.0" gives a label
        // ending in V2.1.0.
        tv_new_version_name.setText(String.format("发现新版本V%s", info.aosCurrentVersion));
        tv_version_desc.setText(info.aosCurrentVersionRemark);
        tv_update.setOnClickListener(view -> {
            downloadAPK();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        // Only a download that is still running is cancelled; a finished, failed or never-started
        // one (ctrl null) is left alone.
        if (ctrl != null && ctrl.status() == Download.Status.DOWNLOADING) {
            ctrl.cancel();
        }
    }

    private void downloadAPK() {
        // An empty or null URL stops here with an error toast, so no request is made and no view
        // changes.
        if (StringUtils.isEmpty(info.aosCurrentVersionUrl)) {
            ToastUtils.showShort("下载链接错误");
            return;
        }

        // The request is built and started on an IO thread; start() returns the control handle,
        // which onSuccess then receives on the main thread.
        ThreadUtils.executeByIo(new ThreadUtils.SimpleTask<Download.Ctrl>() {
            @Override
            public Download.Ctrl doInBackground() {
                // stepRate(0.01) reports progress about every 1%, and the callbacks arrive off the
                // UI thread, hence the runOnUiThread hops. On success the popup dismisses first
                // and the install starts only after the dismissal completes.
                return OkHttps.sync(info.aosCurrentVersionUrl)
                        .get().getBody().stepRate(0.01)
                        .setOnProcess(p -> ThreadUtils.runOnUiThread(() -> {
                            // The rate runs from 0 to 1; it is formatted to two decimals and
                            // scaled to a percent, e.g. 0.4567 becomes "0.46" and then 46.
                            float rate = Float.parseFloat(NumberUtils.format(p.getRate(), 2));
                            progress_bar.setProgress((int) (100 * rate));
                        }))
                        .toFile(PathUtils.getExternalAppDownloadPath() + File.separator + "update.apk")
                        .setOnFailure(fail -> ToastUtils.showShort("下载失败"))
                        .setOnSuccess(file -> ThreadUtils.runOnUiThread(() -> dismissWith(() -> installApk(file))))
                        .start();
            }

            @Override
            public void onSuccess(Download.Ctrl result) {
                // Swaps both buttons for the progress bar, so no second download can be started
                // from this popup.
                ctrl = result;
                tv_update.setVisibility(GONE);
                tv_ignore.setVisibility(GONE);
                progress_bar.setVisibility(VISIBLE);
            }
        });
    }

    /**
     * Requests the install-packages permission through the permission library; if granted, the
     * file goes to the system installer, otherwise a short toast says installing is blocked.
     */
    private void installApk(File file) {
        XXPermissions.with(getContext())
                .permission("android.permission.REQUEST_INSTALL_PACKAGES")
                .request(new OnPermissionCallback() {
                    @Override
                    public void onGranted(List<String> permissions, boolean all) {
                        AppUtils.installApp(file);
                    }

                    @Override
                    public void onDenied(List<String> permissions, boolean never) {
                        Toast.makeText(getContext(), "无法安装，权限被禁止", Toast.LENGTH_SHORT).show();
                    }
                });
    }

}
