package com.dorvafen.data;

import com.dorvafen.enums.CardType;

/** Outcome of a card wait. */
public class WaitingCardResult {
    private CardType cardType;
    private CardInfo cardInfo;
    private TrackInfo trackInfo;

    public CardType getCardType() {
        return cardType;
    }

    public void setCardType(CardType cardType) {
        this.cardType = cardType;
    }

    public CardInfo getCardInfo() {
        return cardInfo;
    }

    public void setCardInfo(CardInfo cardInfo) {
        this.cardInfo = cardInfo;
    }

    public TrackInfo getTrackInfo() {
        return trackInfo;
    }

    public void setTrackInfo(TrackInfo trackInfo) {
        this.trackInfo = trackInfo;
    }
}
