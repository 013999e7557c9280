package com.mf.mpos.lefu;

/** Parameters of a quick contactless (qPBOC) transaction. */
public class MPosQPBOCStartTradeParameter {
}
