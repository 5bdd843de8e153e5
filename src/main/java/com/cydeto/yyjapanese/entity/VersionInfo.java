/*
 * Holds four public version strings with no methods; callers read the fields directly.
 */
package com.cydeto.yyjapanese.entity;

public class VersionInfo {

    public String aosCurrentVersion;
    public String aosCurrentVersionRemark;
    public String aosCurrentVersionUrl;
    public String aosUsableVersion;
}
