/*
 * Builds two static lookup tables that turn the ordinal of a ChipCardTypeEnum or CardSlotTypeEnum
 * constant into a small case number starting at 1. Code can then switch on these stable ints
 * instead of on ordinals, which move if constants are reordered. Each table is sized from its
 * enum's values() length and filled once in the static initializer, so any constant not listed
 * reads as 0.
 */
package com.dorvovan.oaf.api;

import com.dorvovan.oaf.api.iccard.CardSlotTypeEnum;
import com.dorvovan.oaf.api.iccard.ChipCardTypeEnum;

public class CardTypeSwitchMap {
    /**
     * Indexed by ChipCardTypeEnum ordinal: CARD_4428 maps to 1 and so on through CPU, which maps
     * to 5.
     */
    public static final int[] $SwitchMap$com$dorvovan$oaf$api$iccard$ChipCardTypeEnum = new int[ChipCardTypeEnum.values().length];
    public static final int[] $SwitchMap$com$dorvovan$oaf$api$iccard$CardSlotTypeEnum;

    static {
        // Each assignment has its own try. A constant missing from the enum at run time then
        // throws NoSuchFieldError for that entry only, leaving its slot at 0 while the rest of the
        // table is still filled.
        try {
            $SwitchMap$com$dorvovan$oaf$api$iccard$ChipCardTypeEnum[ChipCardTypeEnum.CARD_4428.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$iccard$ChipCardTypeEnum[ChipCardTypeEnum.CARD_4442.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$iccard$ChipCardTypeEnum[ChipCardTypeEnum.SAM.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$iccard$ChipCardTypeEnum[ChipCardTypeEnum.PSAM.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$iccard$ChipCardTypeEnum[ChipCardTypeEnum.CPU.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        // This table is final but is assigned inside the static block rather than at its
        // declaration; PSAM1 through ICC1 get 1 to 5.
        $SwitchMap$com$dorvovan$oaf$api$iccard$CardSlotTypeEnum = new int[CardSlotTypeEnum.values().length];
        try {
            $SwitchMap$com$dorvovan$oaf$api$iccard$CardSlotTypeEnum[CardSlotTypeEnum.PSAM1.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$iccard$CardSlotTypeEnum[CardSlotTypeEnum.PSAM2.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$iccard$CardSlotTypeEnum[CardSlotTypeEnum.PSAM3.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$iccard$CardSlotTypeEnum[CardSlotTypeEnum.RF.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$iccard$CardSlotTypeEnum[CardSlotTypeEnum.ICC1.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
    }
}
