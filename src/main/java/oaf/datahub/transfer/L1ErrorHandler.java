/*
 * Terminal error callback of Level1Writer's state stream: it receives either a timeout or the
 * retry-limit error, logs it, and posts L1WriteFail, which Level2Writer turns into a failure of
 * the whole payload.
 */
package oaf.datahub.transfer;

import com.dorvovan.common.LogUtils;

import org.greenrobot.eventbus.EventBus;
import org.scf4a.EventWrite;

import rx.functions.Action1;

public class L1ErrorHandler implements Action1<Throwable>{

    public final Level1Writer controller;

    public L1ErrorHandler(Level1Writer context) {
        this.controller = context;
    }

    @Override
    public void call(Throwable e) {
        LogUtils.error("WriteL1 onError", e);
        LogUtils.trace("[{}-{}]. send Event: L1WriteFail", Level1Writer.level, controller.nextWriteCount());
        EventBus.getDefault().post(new EventWrite.L1WriteFail());
    }
}
