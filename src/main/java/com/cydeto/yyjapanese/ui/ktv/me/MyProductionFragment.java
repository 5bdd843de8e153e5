/*
 * Shows the signed-in user's profile header above four tabs (works, private, liked and uploaded
 * material), each a separate list fragment in a ViewPager2 tied to a MagicIndicator title bar.
 * Profile data arrives through MyProductionViewModel's LiveData, which initObserver binds to the
 * header. lazyInit requests it only when logged in, and a later 1000 message hides the login hint
 * and requests it. Other screens reach it through UiMessageUtils with a new introduction to save,
 * an app-bar expand flag from the private list, and follow changes that adjust the following count
 * in place. Header taps open the following, fans, signature and login routes.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.util.TypedValue;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.fragment.app.Fragment;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseNavigatorAdapter;
import com.cydeto.lib.base.adapter.CommonPagerAdapter2;
import com.cydeto.lib.base.fragment.BaseViewModelFragment;
import com.cydeto.lib.widget.viewpager2.ViewPagerHelper2;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.FragmentMyProductionBinding;
import com.cydeto.yyjapanese.entity.ktv.MyInfo;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.ColorTransitionPagerTitleView;

public class MyProductionFragment extends BaseViewModelFragment<FragmentMyProductionBinding, MyProductionViewModel> implements View.OnClickListener {

    /**
     * The order must match the fragments list built in initViews, because the tab index and the
     * pager page index are shared.
     */
    private final String[] titles = {"作品", "私密", "喜欢","上传素材"};

    /**
     * Builds one title per entry in dataList and a single underline indicator; a tapped title
     * selects the page at the same index.
     */
    private final BaseNavigatorAdapter<String> navigatorAdapter = new BaseNavigatorAdapter<String>() {
        @Override
        public IPagerTitleView getTitleView(Context context, final int index) {
            ColorTransitionPagerTitleView colorTransitionPagerTitleView = new ColorTransitionPagerTitleView(context);
            colorTransitionPagerTitleView.setNormalColor(ColorUtils.getColor(R.color.c999999));
            colorTransitionPagerTitleView.setSelectedColor(ColorUtils.getColor(R.color.cff4d88));
            colorTransitionPagerTitleView.setText(dataList.get(index));
            colorTransitionPagerTitleView.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dp_15));
            colorTransitionPagerTitleView.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            colorTransitionPagerTitleView.setOnClickListener(v -> {
                binding.viewPager2.setCurrentItem(index);
                // Records the tap with the Sensors analytics SDK after switching the page.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
            return colorTransitionPagerTitleView;
        }

        @Override
        public IPagerIndicator getIndicator(Context context) {
            LinePagerIndicator indicator = new LinePagerIndicator(context);
            // The underline is sized to the title's content rather than the whole tab.
            indicator.setMode(LinePagerIndicator.MODE_WRAP_CONTENT);
            indicator.setColors(ColorUtils.getColor(R.color.cff4d88));
            return indicator;
        }
    };

    public static MyProductionFragment getInstance() {
        return new MyProductionFragment();
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.tvSignature.setOnClickListener(this);
        binding.llAttention.setOnClickListener(this);
        binding.llFans.setOnClickListener(this);
        binding.tvLogin.setOnClickListener(this);
        navigatorAdapter.replaceData(Arrays.asList(titles));
        CommonNavigator commonNavigator = new CommonNavigator(getContext());
        // Adjust mode spreads the four titles across the available width instead of letting them
        // scroll.
        commonNavigator.setAdjustMode(true);
        commonNavigator.setAdapter(navigatorAdapter);
        binding.magicIndicator.setNavigator(commonNavigator);
        CommonNavigator commonNavigator2 = new CommonNavigator(getContext());
        commonNavigator2.setAdjustMode(true);
        commonNavigator2.setAdapter(navigatorAdapter);
        List<Fragment> fragments = new ArrayList<>();
        fragments.add(MyPublicWorksListFragment.newInstance());
        fragments.add(MyPrivateWorksListFragment.newInstance());
        fragments.add(MyLikeWorksListFragment.newInstance());
        fragments.add(MyUploadMaterialFragment.newInstance());
        CommonPagerAdapter2 adapter2 = new CommonPagerAdapter2(requireActivity(), fragments);
        binding.viewPager2.setAdapter(adapter2);
        // With four pages and a limit of 3, every page is within range of any other, so all four
        // list fragments stay created while tabs are switched.
        binding.viewPager2.setOffscreenPageLimit(3);
        // Links page swipes to the indicator and indicator changes to the pages.
        ViewPagerHelper2.bind(binding.magicIndicator, binding.viewPager2);
        ViewPagerHelper2.clearOverScrollMode(binding.viewPager2);
        // Added here and removed in onDestroy.
        UiMessageUtils.getInstance().addListener(uiCallback);
        // Sets the starting login hint state; a later 1000 message hides it.
        binding.viewLoginHint.setVisibility(UserManager.getInstance().isLogin() ? View.GONE : View.VISIBLE);
    }

    @Override
    protected void lazyInit() {
        super.lazyInit();
        // Logged-out users get no request; the 1000 message requests the profile after login.
        if (UserManager.getInstance().isLogin()){
            viewModel.queryMyInfoDetail();
        }
    }

    @Override
    protected void initObserver() {
        super.initObserver();
        // Runs whenever queryMyInfoDetail succeeds and fills each header field; the
        // strength-singer flag decides whether tvFlag is shown.
        viewModel.myInfoLive.observe(this, myInfo -> {
            binding.ivHeadImage.setImageURI(myInfo.getHeadImg());
            binding.tvName.setText(myInfo.getNick());
            setTvSignatureValue(myInfo.getIntroduction());
            binding.tvPraiseNumber.setText(String.valueOf(myInfo.getFabulousCount()));
            binding.tvAttentionNumber.setText(String.valueOf(myInfo.getFollowCount()));
            binding.tvFansNumber.setText(String.valueOf(myInfo.getFansCount()));
            binding.tvFlag.setVisibility(myInfo.getIsStrengthSinger() ? View.VISIBLE : View.GONE);
        });
        // After a successful edit, the submitted text is shown without fetching the profile again.
        viewModel.editSuccessLive.observe(this, intro -> {
            setTvSignatureValue(intro);
        });
    }

    /**
     * The hint appears only when the introduction is null or empty; because the text is set in
     * both cases, a cleared introduction shows the prompt instead of the old text.
     */
    private void setTvSignatureValue(String introduction) {
        if (StringUtils.isEmpty(introduction)) {
            binding.tvSignature.setHint("添加个人简介，让大家更好的认识你吧！");
        } else {
            binding.tvSignature.setHint(null);
        }
        binding.tvSignature.setText(introduction);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        UiMessageUtils.getInstance().removeListener(uiCallback);
    }

    private final UiMessageUtils.UiMessageCallback uiCallback = new UiMessageUtils.UiMessageCallback() {
        @Override
        public void handleMessage(@NonNull UiMessageUtils.UiMessage uiMessage) {
            // 1001 carries the new introduction as a String, which is saved through the view
            // model.
            if (uiMessage.getId() == 1001) {
                String introduction = (String) uiMessage.getObject();
                viewModel.editAuthorIntroduce(introduction);
            } else if (uiMessage.getId() == 1025) {
                // A Boolean from the private list: true expands the header and false collapses it,
                // with no animation.
                binding.appBarLayout.setExpanded((boolean) uiMessage.getObject(), false);
            } else if (uiMessage.getId() == 1081) {
                // Adjusts the cached profile count locally instead of fetching again; nothing
                // changes before the profile has loaded.
                Bundle bundle = (Bundle) uiMessage.getObject();
                String authorId = bundle.getString("authorId");
                boolean follow = bundle.getBoolean("isAttention");
                MyInfo value = viewModel.myInfoLive.getValue();
                if (value != null) {
                    value.updateFollowCount(follow);
                    binding.tvAttentionNumber.setText(String.valueOf(value.getFollowCount()));
                }
            } else if (uiMessage.getId() == 1000) {
                // The same id on which MyPrivateWorksListFragment reloads its list.
                binding.viewLoginHint.setVisibility(View.GONE);
                viewModel.queryMyInfoDetail();
            }
        }
    };

    @Override
    public void onClick(View view) {
        // Following and fans share one route, told apart by type 1001 or 1002, and both pass the
        // current user's id and nickname.
        if (view.getId() == R.id.ll_attention) {
            ARouter.getInstance().build("/japanese/ktv/attention_and_fans")
                    .withString("userId", UserManager.getInstance().getUserId())
                    .withString("userName", UserManager.getInstance().getUserInfo().getNick())
                    .withInt("type", 1001)
                    .navigation();
        } else if (view.getId() == R.id.ll_fans) {
            ARouter.getInstance().build("/japanese/ktv/attention_and_fans")
                    .withString("userId", UserManager.getInstance().getUserId())
                    .withString("userName", UserManager.getInstance().getUserInfo().getNick())
                    .withInt("type", 1002)
                    .navigation();
        } else if (view.getId() == R.id.tv_signature) {
            // Passes the displayed text, which is empty rather than the hint when no introduction
            // is set.
            ARouter.getInstance().build("/japanese/ktv/setting_signature")
                    .withString("signature", binding.tvSignature.getText().toString())
                    .navigation();
        } else if (view.getId() == R.id.tv_login) {
            // After login the route returns to the ktv home path, and the login screen slides in
            // from below.
            ARouter.getInstance().build("/japanese/login")
                    .withString("routerPath", "/japanese/ktv/ktv_home")
                    .withTransition(R.anim.slide_in_bottom, R.anim.fake_anim)
                    .navigation(getActivity());
        }
        // Every click is reported, including ids not matched above.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
