/*
 * Collects the inputs for a karaoke material upload: a theme chosen from a fetched list, song
 * name, original singer, one cover image, an original and an accompaniment mp3, a Japanese lrc
 * file and an optional Chinese lrc file. Each picker callback stores a local path in a field and
 * refreshes the submit button through updateTvSubmitEnabled, which keeps it disabled until every
 * required value is non-empty. Submitting reads the original track's duration and hands everything
 * to UploadMaterialViewModel. That view model answers through themeSquaresLive, which opens the
 * theme popup, and isSubmitLive, which closes the screen.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.content.pm.ActivityInfo;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;

import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UriUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.luck.picture.lib.PictureSelector;
import com.luck.picture.lib.config.PictureConfig;
import com.luck.picture.lib.config.PictureMimeType;
import com.luck.picture.lib.entity.LocalMedia;
import com.luck.picture.lib.listener.OnResultCallbackListener;
import com.lxj.xpopup.XPopup;
import com.lxj.xpopup.enums.PopupAnimation;
import com.qiniu.pili.droid.shortvideo.PLMediaFile;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseViewModelActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivityUploadMaterialBinding;
import com.cydeto.yyjapanese.entity.ktv.ThemeSquare;
import com.cydeto.yyjapanese.glide.GlideEngine;

import java.io.File;
import java.util.List;

/**
 * Registered under this route path, so other screens open it through the router by this string
 * rather than by class.
 */
@Route(path = "/japanese/me/upload_material")
public class UploadMaterialActivity extends BaseViewModelActivity<ActivityUploadMaterialBinding, UploadMaterialViewModel>
        implements View.OnClickListener {

    /**
     * There is one OpenDocument launcher per file slot. They are registered in initViews, before
     * the activity starts, as the result API requires, and onClick only launches them.
     */
    private ActivityResultLauncher<String[]> originalFileLauncher = null;
    private ActivityResultLauncher<String[]> accompanyFileLauncher = null;
    private ActivityResultLauncher<String[]> japaneseLyricsLauncher = null;
    private ActivityResultLauncher<String[]> chineseLyricsLauncher = null;

    /**
     * Id confirmed in the theme popup. It stays null until the user confirms a theme, which keeps
     * submit disabled.
     */
    private String styleId;
    /**
     * Compressed path of the chosen cover. It is set by the gallery result in pictureImage and
     * reset to null by the delete button.
     */
    private String coverImagePath;
    /**
     * Local paths from the pickers. Each stays null until a file with the matching extension is
     * picked. The Chinese lyrics path is optional: updateTvSubmitEnabled never checks it, and the
     * view model skips it when it is empty.
     */
    private String originalFilePath = null;
    private String accompanyFilePath = null;
    private String japaneseLyricsPath = null;
    private String chineseLyricsPath = null;

    @Override
    protected void initViews() {
        super.initViews();

        // Every tappable view goes to onClick, which branches on the view id.
        binding.clThemeStyle.setOnClickListener(this);
        binding.clSongOriginalFile.setOnClickListener(this);
        binding.clSongAccompanyFile.setOnClickListener(this);
        binding.clJapaneseLyrics.setOnClickListener(this);
        binding.clChineseLyrics.setOnClickListener(this);
        binding.ivAddCoverImage.setOnClickListener(this);
        binding.ivDeleteCoverImage.setOnClickListener(this);
        binding.tvSubmit.setOnClickListener(this);

        // Both text fields share one watcher, so typing in or clearing either one re-evaluates the
        // submit button.
        binding.etSongName.addTextChangedListener(textWatcher);
        binding.etSongAuthorName.addTextChangedListener(textWatcher);

        // Converts the picked content Uri to a File. A null Uri, a failed conversion or a file
        // that does not exist is ignored without a message. A file with the wrong extension shows
        // a toast and leaves any earlier path and label unchanged.
        originalFileLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
            if (uri != null) {
                File fileSelected = UriUtils.uri2File(uri);
                if (fileSelected != null && fileSelected.exists()) {
                    String fileName = fileSelected.getName();
                    if (!StringUtils.equalsIgnoreCase(FileUtils.getFileExtension(fileName), "mp3")) {
                        ToastUtils.showShort("请选择mp3格式的文件");
                        return;
                    }

                    originalFilePath = fileSelected.getPath();
                    binding.tvSongOriginalFile.setText(fileName);
                    updateTvSubmitEnabled();
                }
            }
        });

        // Same flow as the original-track picker, storing the accompaniment path and label
        // instead.
        accompanyFileLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
            if (uri != null) {
                File fileSelected = UriUtils.uri2File(uri);
                if (fileSelected != null && fileSelected.exists()) {
                    String fileName = fileSelected.getName();
                    if (!StringUtils.equalsIgnoreCase(FileUtils.getFileExtension(fileName), "mp3")) {
                        ToastUtils.showShort("请选择mp3格式的文件");
                        return;
                    }

                    accompanyFilePath = fileSelected.getPath();
                    binding.tvSongAccompanyFile.setText(fileName);
                    updateTvSubmitEnabled();
                }
            }
        });

        japaneseLyricsLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
            if (uri != null) {
                File fileSelected = UriUtils.uri2File(uri);
                if (fileSelected != null && fileSelected.exists()) {
                    String fileName = fileSelected.getName();
                    if (!StringUtils.equalsIgnoreCase(FileUtils.getFileExtension(fileName), "lrc")) {
                        ToastUtils.showShort("请选择lrc格式的文件");
                        return;
                    }

                    japaneseLyricsPath = fileSelected.getPath();
                    binding.tvJapaneseLyrics.setText(fileName);
                    updateTvSubmitEnabled();
                }
            }
        });

        // Same checks as the Japanese lyrics picker. It does not refresh the submit button, since
        // Chinese lyrics take no part in enabling it.
        chineseLyricsLauncher = registerForActivityResult(new ActivityResultContracts.OpenDocument(), uri -> {
            if (uri != null) {
                File fileSelected = UriUtils.uri2File(uri);
                if (fileSelected != null && fileSelected.exists()) {
                    String fileName = fileSelected.getName();
                    if (!StringUtils.equalsIgnoreCase(FileUtils.getFileExtension(fileName), "lrc")) {
                        ToastUtils.showShort("请选择lrc格式的文件");
                        return;
                    }

                    chineseLyricsPath = fileSelected.getPath();
                    binding.tvChineseLyrics.setText(fileName);
                }
            }
        });
    }

    @Override
    protected void initObserver() {
        super.initObserver();

        // Each theme list the view model emits opens a new selection popup.
        viewModel.themeSquaresLive.observe(this, this::showSelectThemePopup);
        // Any emitted value counts as success. The value itself is ignored; a toast is shown and
        // the screen finishes.
        viewModel.isSubmitLive.observe(this, unused -> {
            ToastUtils.showShort("数据提交成功！");
            finish();
        });
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.cl_theme_style) {
            viewModel.queryHomeThemeSong();
        } else if (v.getId() == R.id.cl_song_original_file) {
            // The MIME filters only narrow what the picker shows. The extension checks in the
            // callbacks are what enforce mp3 and lrc.
            originalFileLauncher.launch(new String[]{"audio/*"});
        } else if (v.getId() == R.id.cl_song_accompany_file) {
            accompanyFileLauncher.launch(new String[]{"audio/*"});
        } else if (v.getId() == R.id.cl_japanese_lyrics) {
            japaneseLyricsLauncher.launch(new String[]{"*/*"});
        } else if (v.getId() == R.id.cl_chinese_lyrics) {
            chineseLyricsLauncher.launch(new String[]{"*/*"});
        } else if (v.getId() == R.id.iv_add_cover_image) {
            pictureImage();
        } else if (v.getId() == R.id.iv_delete_cover_image) {
            // Returns the cover slot to its empty state and disables submit, because a cover path
            // is required.
            coverImagePath = null;
            binding.ivCoverImage.setVisibility(View.GONE);
            binding.ivDeleteCoverImage.setVisibility(View.GONE);
            binding.ivAddCoverImage.setVisibility(View.VISIBLE);
            binding.tvCoverNumber.setText("(0/1)");
            updateTvSubmitEnabled();
        } else if (v.getId() == R.id.tv_submit) {
            // Reads the original track's length in milliseconds and releases the PLMediaFile right
            // after reading. originalFilePath is non-empty here because submit stays disabled
            // until it is set.
            PLMediaFile audioFile = new PLMediaFile(originalFilePath);
            long songDuration = audioFile.getDurationMs();
            audioFile.release();
            viewModel.uploadMaterial(styleId,
                    binding.etSongName.getText().toString(),
                    binding.etSongAuthorName.getText().toString(),
                    coverImagePath,
                    originalFilePath,
                    songDuration,
                    accompanyFilePath,
                    japaneseLyricsPath,
                    chineseLyricsPath);
        }
        // Runs after every branch, so each click is reported to the analytics helper, including
        // ids that match no branch.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Only onTextChanged does any work. The other two callbacks exist because the interface
     * requires them.
     */
    private final TextWatcher textWatcher = new TextWatcher() {
        @Override
        public void beforeTextChanged(CharSequence s, int start, int count, int after) {
        }

        @Override
        public void onTextChanged(CharSequence s, int start, int before, int count) {
            updateTvSubmitEnabled();
        }

        @Override
        public void afterTextChanged(Editable s) {
        }
    };

    /**
     * Submit is enabled only when the style id, both text fields, the cover, both mp3 paths and
     * the Japanese lyrics path are all non-empty. For example, a form complete except for the
     * cover stays disabled. Every input that counts toward this calls it after changing.
     */
    private void updateTvSubmitEnabled() {
        boolean isNotEnabled = StringUtils.isEmpty(styleId) ||
                StringUtils.isEmpty(binding.etSongName.getText().toString()) ||
                StringUtils.isEmpty(binding.etSongAuthorName.getText().toString()) ||
                StringUtils.isEmpty(coverImagePath) ||
                StringUtils.isEmpty(originalFilePath) ||
                StringUtils.isEmpty(accompanyFilePath) ||
                StringUtils.isEmpty(japaneseLyricsPath);
        binding.tvSubmit.setEnabled(!isNotEnabled);
    }

    /**
     * Builds a new popup for each fetched list. The confirm callback stores the chosen id and
     * shows the chosen name, then re-checks submit. The popup is destroyed on dismiss, so the next
     * tap on the theme row queries again and creates a fresh popup.
     */
    private void showSelectThemePopup(List<ThemeSquare> themeSquares) {
        SelectThemeStylePopup selectThemeStylePopup = new SelectThemeStylePopup(this);
        selectThemeStylePopup.replaceData(themeSquares);
        selectThemeStylePopup.setOnSelectConfirmListener((themeStyleName, id) -> {
            styleId = id;
            binding.tvThemeStyle.setText(themeStyleName);
            updateTvSubmitEnabled();
        });

        new XPopup.Builder(this)
                .popupAnimation(PopupAnimation.TranslateFromBottom)
                .hasShadowBg(true)
                .enableDrag(true)
                .isDestroyOnDismiss(true)
                .asCustom(selectThemeStylePopup)
                .show();
    }


    /**
     * Single-select gallery with the camera option, no crop, compression on and a locked portrait
     * orientation. Cancelling leaves every field as it was.
     */
    private void pictureImage() {
        PictureSelector.create(this)
                .openGallery(PictureMimeType.ofImage())
                .theme(R.style.picture_Sina_style)//动态自定义相册主题
                .selectionMode(PictureConfig.SINGLE)// 多选 or 单选
                .setRequestedOrientation(ActivityInfo.SCREEN_ORIENTATION_PORTRAIT)
                .isCamera(true)// 是否显示拍照按钮
                .isEnableCrop(false)//是否裁剪
                .isCompress(true)// 是否压缩
                .imageEngine(GlideEngine.createGlideEngine())
                .forResult(new OnResultCallbackListener<LocalMedia>() {
                    @Override
                    public void onResult(List<LocalMedia> result) {
                        // An empty result changes nothing. Otherwise the first item's compressed
                        // path is used, which matches single selection with compression enabled.
                        if (CollectionUtils.isNotEmpty(result)) {
                            coverImagePath = result.get(0).getCompressPath();
                            // Applies a centre crop and then rounded corners of dp_6. The default
                            // layered drawable shows while loading and on error.
                            Glide.with(binding.ivCoverImage)
                                    .load(coverImagePath)
                                    .apply(new RequestOptions()
                                            .placeholder(R.drawable.layer_list_default_image)
                                            .error(R.drawable.layer_list_default_image)
                                            .transform(
                                                    new CenterCrop(),
                                                    new RoundedCorners(getResources().getDimensionPixelOffset(R.dimen.dp_6))))
                                    .into(binding.ivCoverImage);
                            // Hides the add button, shows the image and its delete button, and
                            // marks the one allowed cover slot as used.
                            binding.ivCoverImage.setVisibility(View.VISIBLE);
                            binding.ivDeleteCoverImage.setVisibility(View.VISIBLE);
                            binding.ivAddCoverImage.setVisibility(View.GONE);
                            binding.tvCoverNumber.setText("(1/1)");
                            updateTvSubmitEnabled();
                        }
                    }

                    @Override
                    public void onCancel() {
                    }
                });
    }
}
