package com.dranono.pay1.cricketfantasy.data.local;

/**
 * A card of the match history list: a match to predict, a played contest or a promotion. The
 * type is the list's view type (101 to 104).
 */
public interface Contest {

    int getType();
}
