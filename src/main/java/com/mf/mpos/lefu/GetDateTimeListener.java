package com.mf.mpos.lefu;

/** Terminal clock read (yyyyMMddHHmmss). Failures go to onError. */
public interface GetDateTimeListener extends IOnError {
    void onGetDateTimeSucc(String dateTime);
}
