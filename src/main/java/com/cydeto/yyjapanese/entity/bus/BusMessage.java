/*
 * Pairs an integer message id with an optional Bundle of extras; the one-argument constructor
 * leaves the bundle null, so getBundle can return null.
 */
package com.cydeto.yyjapanese.entity.bus;

import android.os.Bundle;

public class BusMessage {
    private int messageId;
    private Bundle bundle;

    public BusMessage(int messageId, Bundle bundle) {
        this.messageId = messageId;
        this.bundle = bundle;
    }

    public BusMessage(int messageId) {
        this.messageId = messageId;
    }

    public int getMessageId() {
        return messageId;
    }

    public Bundle getBundle() {
        return bundle;
    }
}
