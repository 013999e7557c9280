/*
 * Runs one L1 write attempt for each state Level1Writer emits: START on subscription and NEXT for
 * each retry.
 */
package oaf.datahub.transfer;

import com.dorvovan.common.LogUtils;

import rx.functions.Action1;

public class L1StartAction implements Action1<Level1Writer.L1WriteState> {

    public final Level1Writer controller;

    public L1StartAction(Level1Writer context) {
        this.controller = context;
    }

    @Override
    public void call(Level1Writer.L1WriteState l1WriteState) {
        boolean started = controller.getWriter().writeData2();
        // A false return is already reported by the writer through L0WriteFail, so only success is
        // logged.
        if (started) {
            LogUtils.trace("[{}-{}]. write operation was initiated successfully", Level1Writer.level, controller.nextWriteCount());
        }
    }
}
