/*
 * Builds four static lookup tables, one each for APIResultEntity.InstructionEmum,
 * DukptAlgorithmModeEnum, MacTypeEnum and DesAlgorithmModeEnum. Each table maps a constant's
 * ordinal to a case number that starts at 1 and follows the order of assignment here. Every table
 * is sized from its enum's values() length, so any constant not assigned below reads as 0. Only
 * the first table is created at its declaration; the other three are final fields assigned inside
 * the static block, which runs once when the class is first used.
 */
package com.dorvovan.oaf.api;

import com.dorvovan.oaf.api.common.APIResultEntity;
import com.dorvovan.oaf.api.pinpad.DesAlgorithmModeEnum;
import com.dorvovan.oaf.api.pinpad.DukptAlgorithmModeEnum;
import com.dorvovan.oaf.api.pinpad.MacTypeEnum;

public class PinpadSwitchMap {
    /**
     * Ten instruction constants map to 1 through 10, from UPDATE_MASTER_KEY up to RSA_PUBLIC_KEY.
     */
    public static final int[] $SwitchMap$com$dorvovan$oaf$api$common$APIResultEntity$InstructionEmum = new int[APIResultEntity.InstructionEmum.values().length];
    public static final int[] $SwitchMap$com$dorvovan$oaf$api$pinpad$DukptAlgorithmModeEnum;
    public static final int[] $SwitchMap$com$dorvovan$oaf$api$pinpad$MacTypeEnum;
    public static final int[] $SwitchMap$com$dorvovan$oaf$api$pinpad$DesAlgorithmModeEnum;

    static {
        // Each entry has its own try. A NoSuchFieldError from a constant that is absent at run
        // time then skips only that entry: its slot stays 0 and the later entries are still
        // filled.
        try {
            $SwitchMap$com$dorvovan$oaf$api$common$APIResultEntity$InstructionEmum[APIResultEntity.InstructionEmum.UPDATE_MASTER_KEY.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$common$APIResultEntity$InstructionEmum[APIResultEntity.InstructionEmum.UPDATE_ENC_MASTER_KEY.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$common$APIResultEntity$InstructionEmum[APIResultEntity.InstructionEmum.UPDATE_WORKING_KEY.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$common$APIResultEntity$InstructionEmum[APIResultEntity.InstructionEmum.DEVICE_DESBYTMSKEY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$common$APIResultEntity$InstructionEmum[APIResultEntity.InstructionEmum.DATA_ENCRY_AND_DECRYPT.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$common$APIResultEntity$InstructionEmum[APIResultEntity.InstructionEmum.DUKPT_KSN_INCREASE.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$common$APIResultEntity$InstructionEmum[APIResultEntity.InstructionEmum.DUKPT_CURRENT_KSN.ordinal()] = 7;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$common$APIResultEntity$InstructionEmum[APIResultEntity.InstructionEmum.DUKPT_ENCRYPT.ordinal()] = 8;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$common$APIResultEntity$InstructionEmum[APIResultEntity.InstructionEmum.DUKPT_INJECT.ordinal()] = 9;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$common$APIResultEntity$InstructionEmum[APIResultEntity.InstructionEmum.RSA_PUBLIC_KEY.ordinal()] = 10;
        } catch (NoSuchFieldError e) {}
        // CBC gets 1 and ECB gets 2 here. In the MacTypeEnum table below, CBC is also 1 but ECB is
        // 6, so a value has to be looked up in the table for its own enum type.
        $SwitchMap$com$dorvovan$oaf$api$pinpad$DukptAlgorithmModeEnum = new int[DukptAlgorithmModeEnum.values().length];
        try {
            $SwitchMap$com$dorvovan$oaf$api$pinpad$DukptAlgorithmModeEnum[DukptAlgorithmModeEnum.CBC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$pinpad$DukptAlgorithmModeEnum[DukptAlgorithmModeEnum.ECB.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        // Six MAC types: CBC is 1, X919 is 2, MAC9606 is 3, the two dispersed variants are 4 and
        // 5, and ECB is 6.
        $SwitchMap$com$dorvovan$oaf$api$pinpad$MacTypeEnum = new int[MacTypeEnum.values().length];
        try {
            $SwitchMap$com$dorvovan$oaf$api$pinpad$MacTypeEnum[MacTypeEnum.CBC.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$pinpad$MacTypeEnum[MacTypeEnum.X919.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$pinpad$MacTypeEnum[MacTypeEnum.MAC9606.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$pinpad$MacTypeEnum[MacTypeEnum.DISPERSED_BY_MASTERKEY.ordinal()] = 4;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$pinpad$MacTypeEnum[MacTypeEnum.DISPERSED_BY_MACKEY.ordinal()] = 5;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$pinpad$MacTypeEnum[MacTypeEnum.ECB.ordinal()] = 6;
        } catch (NoSuchFieldError e) {}
        // Case numbers follow the assignment order and not the enum's ordinals: DES is 1, NONE is
        // 2 and TDES is 3.
        $SwitchMap$com$dorvovan$oaf$api$pinpad$DesAlgorithmModeEnum = new int[DesAlgorithmModeEnum.values().length];
        try {
            $SwitchMap$com$dorvovan$oaf$api$pinpad$DesAlgorithmModeEnum[DesAlgorithmModeEnum.DES.ordinal()] = 1;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$pinpad$DesAlgorithmModeEnum[DesAlgorithmModeEnum.NONE.ordinal()] = 2;
        } catch (NoSuchFieldError e) {}
        try {
            $SwitchMap$com$dorvovan$oaf$api$pinpad$DesAlgorithmModeEnum[DesAlgorithmModeEnum.TDES.ordinal()] = 3;
        } catch (NoSuchFieldError e) {}
    }
}
