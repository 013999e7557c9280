/*
 * Polls the OTA manager for update progress every 300 ms until the controller's stopped flag is
 * set, posting OtaResult events on EventBus. Each successful poll reports RESULT_UPDATING with the
 * progress, length and total read from the result array. At 100 or more it also reports
 * RESULT_SUCCESS, stops the update and ends the loop. A failed poll reports ERR_OTHER and stops in
 * the same way, and after the loop the controller is passed to unregisterFor.
 */
package oaf.datahub.transfer;

import com.quintic.libota.bleGlobalVariables;

import oaf.datahub.protocol.OtaEvent;

import org.greenrobot.eventbus.EventBus;

public class OtaProgressTask implements Runnable {
    public final OtaController manager;

    public OtaProgressTask(OtaController manager) {
        this.manager = manager;
    }


    @Override
    public void run() {

           int[] process =  new int[8];
           while (!manager.stopped){

               try {
                   Thread.sleep(300);
               } catch (InterruptedException e) {
                   e.printStackTrace();
               }

               // A set interrupt flag skips only this round's poll; the loop ends only through
               // stopped.
               if(Thread.currentThread().isInterrupted()) {
                   continue;
               }
               if(OtaController.getManager(manager).otaGetProcess(process) == bleGlobalVariables.b.OTA_RESULT_SUCCESS)
               {
                       int progress = process[0];
                       int len = process[1];
                       int total = process[2];
                       OtaEvent.ProgressInfo pgi = new OtaEvent.ProgressInfo(progress, len, total);
                       if(progress < 100) {
                           EventBus.getDefault().post(new OtaEvent.OtaResult(OtaEvent.ResultCode.RESULT_UPDATING,pgi));
                       } else if(progress >= 100) {
                           EventBus.getDefault().post(new OtaEvent.OtaResult(OtaEvent.ResultCode.RESULT_UPDATING,pgi));
                           EventBus.getDefault().post(new OtaEvent.OtaResult(OtaEvent.ResultCode.RESULT_SUCCESS,pgi));
                           OtaController.getManager(manager).otaStop();
                           manager.stopped = true;
                       }
               } else {
                   EventBus.getDefault().post(new OtaEvent.OtaResult(OtaEvent.ResultCode.ERR_OTHER,null));
                   OtaController.getManager(manager).otaStop();
                   manager.stopped = true;
               }
           }
           OtaController.unregisterFor(manager);
    }

}
