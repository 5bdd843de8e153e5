/*
 * Plain holder for device details: model, maker, tablet flag, Android ID, SDK level and supported
 * ABIs. Each has a getter and a setter, and none of the values are checked.
 */
package com.cydeto.yyjapanese.entity.login;

/**
 * 设备信息
 */
public class DeviceInfo {

    /**
     * 手机型号
     */
    private String model;
    /**
     * 手机制造商
     */
    private String manufacturer;
    /**
     * 是否为平板
     */
    private boolean isTablet;

    private String androidId;

    /**
     * Zero until setSdkInt is called.
     */
    private int sdkInt;

    /**
     * The array is stored and returned as the same reference, so changes made to it after setAbis
     * show through getAbis.
     */
    private String[] abis;

    public int getSdkInt() {
        return sdkInt;
    }

    public void setSdkInt(int sdkInt) {
        this.sdkInt = sdkInt;
    }

    public String getManufacturer() {
        return manufacturer;
    }

    public void setManufacturer(String manufacturer) {
        this.manufacturer = manufacturer;
    }

    public String getModel() {
        return model;
    }

    public void setModel(String model) {
        this.model = model;
    }

    public String[] getAbis() {
        return abis;
    }

    public void setAbis(String[] abis) {
        this.abis = abis;
    }

    public boolean isTablet() {
        return isTablet;
    }

    public void setTablet(boolean tablet) {
        isTablet = tablet;
    }

    public String getAndroidId() {
        return androidId;
    }

    public void setAndroidId(String androidId) {
        this.androidId = androidId;
    }
}
