/*
 * Describes the client terminal that ReqLogin carries in its SMS-code constructors: a cipher, a
 * name, an info text and a public key. All four are set by the constructor, and each can be
 * replaced through its setter.
 */
package com.cydeto.yyjapanese.entity.login;

public class Terminal {
    private String cipher;
    private String terminalName;
    private String terminalInfo;
    private String publicKey;

    /**
     * No argument is checked, so null values are stored as given.
     */
    public Terminal(String cipher, String terminalName, String terminalInfo, String publicKey) {
        this.cipher = cipher;
        this.terminalName = terminalName;
        this.terminalInfo = terminalInfo;
        this.publicKey = publicKey;
    }

    public String getCipher() {
        return cipher;
    }

    public void setCipher(String cipher) {
        this.cipher = cipher;
    }

    public String getTerminalName() {
        return terminalName;
    }

    public void setTerminalName(String terminalName) {
        this.terminalName = terminalName;
    }

    public String getTerminalInfo() {
        return terminalInfo;
    }

    public void setTerminalInfo(String terminalInfo) {
        this.terminalInfo = terminalInfo;
    }

    public String getPublicKey() {
        return publicKey;
    }

    public void setPublicKey(String publicKey) {
        this.publicKey = publicKey;
    }
}
