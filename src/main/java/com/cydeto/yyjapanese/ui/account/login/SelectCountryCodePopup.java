/*
 * Bottom sheet that lists country names and dial codes read from the country_code.json asset and
 * marks the one matching the current selection. The list is built once in onCreate. A tap moves
 * the selection flag, redraws the list, and calls the listener only after the dismiss animation
 * completes.
 */
package com.cydeto.yyjapanese.ui.account.login;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.GsonUtils;
import com.blankj.utilcode.util.StringUtils;
import com.google.gson.internal.LinkedTreeMap;
import com.lxj.xpopup.core.BottomPopupView;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.utils.AssetsUtils;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemSelectCountryCodeBinding;
import com.cydeto.yyjapanese.entity.login.Country;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

public class SelectCountryCodePopup extends BottomPopupView {

    /**
     * Only its area code is read, to mark matching rows when the list is built; it must be
     * non-null by the time onCreate runs.
     */
    private Country selectCountry;

    /**
     * May be null; the click handler checks it before the call.
     */
    private OnSelectCountryListener listener;

    public interface OnSelectCountryListener{
        void onSelected(Country country);
    }

    public SelectCountryCodePopup(Context context, Country selectCountry, OnSelectCountryListener listener) {
        super(context);
        this.selectCountry = selectCountry;
        this.listener = listener;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_select_country_code;
    }



    @Override
    protected void onCreate() {
        super.onCreate();
        RecyclerView rvCountryCode = findViewById(R.id.rv_country_code);
        List<Country> data = new ArrayList<>();
        // Gson parses the array without a type, so each object arrives as a LinkedTreeMap that the
        // loop casts to string keys and values. Each entry is read through its countryName and
        // areaCode keys.
        ArrayList list = GsonUtils.fromJson(AssetsUtils.getString("country_code.json", getContext()), ArrayList.class);
        list.forEach((Consumer<LinkedTreeMap<String, String>>) stringStringLinkedTreeMap -> {
            Country country = new Country(stringStringLinkedTreeMap.get("countryName"), stringStringLinkedTreeMap.get("areaCode"), false);
            // Matching is by area code alone, so if several countries share the selected code, all
            // of them start out marked.
            if (StringUtils.equals(country.getAreaCode(), selectCountry.getAreaCode())){
                country.setSelect(true);
            }
            data.add(country);
        });
        BaseAdapter<ItemSelectCountryCodeBinding, Country> adapter = new BaseAdapter<ItemSelectCountryCodeBinding, Country>(data) {
            @Override
            protected ItemSelectCountryCodeBinding initViewBinding(ViewGroup parent, int viewType) {
                return ItemSelectCountryCodeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
            }

            @Override
            protected void initItemValues(ViewHolder<ItemSelectCountryCodeBinding> holder, Country item, int position) {
                holder.binding.tvCountryName.setText(item.getCountryName());
                holder.binding.tvCode.setText("+" + item.getAreaCode());
                // Selected rows show the check icon and use the cff4c87 colour for both texts;
                // other rows hide the icon and use c666666.
                holder.binding.ivSelected.setVisibility(item.isSelect() ? VISIBLE : GONE);
                holder.binding.tvCountryName.setTextColor(item.isSelect() ? ColorUtils.getColor(R.color.cff4c87) : ColorUtils.getColor(R.color.c666666));
                holder.binding.tvCode.setTextColor(item.isSelect() ? ColorUtils.getColor(R.color.cff4c87) : ColorUtils.getColor(R.color.c666666));
            }
        };
        adapter.setOnItemClickListener((view, country, position) -> {
            // Every flag is cleared before the tapped item is set, so exactly one row is marked
            // afterwards even if several matched when the popup opened.
            data.forEach((Consumer<Country>) country1 -> country1.setSelect(false));
            country.setSelect(true);
            adapter.notifyDataSetChanged();
            // The listener runs in the dismiss callback, after the popup has closed, and receives
            // the item at the clicked position.
            dismissWith(() -> {
                if (null != this.listener){
                    this.listener.onSelected(data.get(position));
                }
            });
        });
        rvCountryCode.setLayoutManager(new LinearLayoutManager(getContext()));
        rvCountryCode.setAdapter(adapter);
    }
}
