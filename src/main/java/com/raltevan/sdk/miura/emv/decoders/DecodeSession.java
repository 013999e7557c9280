package com.raltevan.sdk.miura.emv.decoders;

import com.raltevan.sdk.miura.decoders.apdu.APDUCommand;

import unnamed.TagMetaData;

/**
 * State of one decoding: the tag dictionary in use and the card command the data answers.
 */
public class DecodeSession {
    public final TagMetaData tagMetaData;
    public APDUCommand command;

    public DecodeSession(TagMetaData tagMetaData, APDUCommand command) {
        this.tagMetaData = tagMetaData;
        this.command = command;
    }

    public TagMetaData getTagMetaData() {
        return tagMetaData;
    }

    public APDUCommand getCommand() {
        return command;
    }
}
