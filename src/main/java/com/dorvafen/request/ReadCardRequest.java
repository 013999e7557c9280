/*
 * Groups the parameters of one card read: reader type, channel, options and a message string. All
 * four are plain references that start null, and the class does no checking, so any consumer must
 * cope with fields that were never set.
 */
package com.dorvafen.request;

import com.dorvafen.param.CardReaderType;

public class ReadCardRequest {
    private CardReaderType cardReaderType;
    private ReadCardChannel channel;
    private ReadCardOptions options;
    private String message;

    public CardReaderType getCardReaderType() {
        return cardReaderType;
    }

    public ReadCardChannel getChannel() {
        return channel;
    }

    public ReadCardOptions getOptions() {
        return options;
    }

    public String getMessage() {
        return message;
    }

    public void setCardReaderType(CardReaderType cardReaderType) {
        this.cardReaderType = cardReaderType;
    }

    public void setChannel(ReadCardChannel channel) {
        this.channel = channel;
    }

    public void setOptions(ReadCardOptions options) {
        this.options = options;
    }

    public void setMessage(String message) {
        this.message = message;
    }
}
