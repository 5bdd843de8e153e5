/*
 * A read-only holder for the software agreement version number.
 */
package com.cydeto.yyjapanese.entity.me;

/**
 * 软件协议版本
 */
public class SoftProtocol {
    private int version;

    public int getVersion() {
        return version;
    }
}
