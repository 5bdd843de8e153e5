/*
 * One selectable country or region with its phone area code, as read from the bundled country
 * list. Name and code are fixed at construction; only the selection flag changes, through
 * setSelect.
 */
package com.cydeto.yyjapanese.entity.login;

/**
 * 国家/地区及其电话区号（assets/country_code.json）。
 */
public class Country {
    private String countryName;
    private String areaCode;
    private boolean select;

    public Country(String countryName, String areaCode, boolean select) {
        this.countryName = countryName;
        this.areaCode = areaCode;
        this.select = select;
    }

    public String getCountryName() {
        return countryName;
    }

    public String getAreaCode() {
        return areaCode;
    }

    public boolean isSelect() {
        return select;
    }

    public void setSelect(boolean select) {
        this.select = select;
    }
}
