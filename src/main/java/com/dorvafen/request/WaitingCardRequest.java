/*
 * Collects the options for one wait-for-card call: card type, transaction type, PIN and session
 * settings, amount, timeout, card options, prompt and retry count. It is a passive bean whose
 * setters store values as given without range checks, so a zero timeout, a negative retry count or
 * a null config reaches the consumer unchanged.
 */
package com.dorvafen.request;

import com.dorvafen.param.CardOptions;
import com.dorvafen.param.CardType;
import com.dorvafen.param.PinConfig;
import com.dorvafen.param.SessionConfig;
import com.dorvafen.param.TransactionType;

/**
 应用层传递给sdk层需要的等待刷卡命令需要的参数
 */
public class WaitingCardRequest {
    private CardType cardTypes;
    private TransactionType transactionType;
    private PinConfig pinConfig;
    private SessionConfig sessionConfig;
    /**
     * Kept as a string, so its format, such as a decimal point or minor units, is whatever the
     * caller supplies; nothing here parses it.
     */
    private String amount;
    /**
     * Stays 0 when setTimeoutMillis is never called; how a zero timeout is treated is left to
     * whoever reads this request.
     */
    private long timeoutMillis;
    private CardOptions cardOptions;
    private String prompt;
    /**
     * Defaults to 0, and no upper or lower bound is enforced.
     */
    private int retryCount;

    public CardType getCardTypes() {
        return cardTypes;
    }

    public TransactionType getTransactionType() {
        return transactionType;
    }

    public PinConfig getPinConfig() {
        return pinConfig;
    }

    public SessionConfig getSessionConfig() {
        return sessionConfig;
    }

    public String getAmount() {
        return amount;
    }

    public long getTimeoutMillis() {
        return timeoutMillis;
    }

    public CardOptions getCardOptions() {
        return cardOptions;
    }

    public String getPrompt() {
        return prompt;
    }

    public int getRetryCount() {
        return retryCount;
    }

    public void setCardTypes(CardType cardTypes) {
        this.cardTypes = cardTypes;
    }

    public void setPrompt(String prompt) {
        this.prompt = prompt;
    }

    public void setTransactionType(TransactionType transactionType) {
        this.transactionType = transactionType;
    }

    public void setPinConfig(PinConfig pinConfig) {
        this.pinConfig = pinConfig;
    }

    public void setSessionConfig(SessionConfig sessionConfig) {
        this.sessionConfig = sessionConfig;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public void setTimeoutMillis(long timeoutMillis) {
        this.timeoutMillis = timeoutMillis;
    }

    public void setCardOptions(CardOptions cardOptions) {
        this.cardOptions = cardOptions;
    }

    public void setRetryCount(int retryCount) {
        this.retryCount = retryCount;
    }
}
