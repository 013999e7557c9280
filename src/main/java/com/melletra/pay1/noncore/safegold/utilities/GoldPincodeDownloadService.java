package com.melletra.pay1.noncore.safegold.utilities;

import android.app.Service;
import android.content.Intent;
import android.os.IBinder;

import com.melletra.pay1.noncore.safegold.apiclient.GoldService;
import com.melletra.pay1.noncore.safegold.database.GoldPay1LoanDatabase;
import com.melletra.pay1.noncore.safegold.entity.PincodeDao;
import com.melletra.pay1.noncore.safegold.entity.PincodeResponseGold;

import retrofit2.Response;

/**
 * Downloads the SafeGold pincode list and replaces the local pincode table with it, on a worker
 * thread; the forms check typed pincodes against that table. It stops itself when done, and a
 * failed download keeps the table as it was.
 */
public class GoldPincodeDownloadService extends Service {

    private Thread worker;

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        if (worker == null || !worker.isAlive()) {
            worker = new Thread(() -> {
                try {
                    Response<PincodeResponseGold> response = GoldService.getGoldService(this).pincodes().execute();
                    PincodeResponseGold body = response.body();
                    if (response.isSuccessful() && body != null && body.isSuccess() && body.getData() != null) {
                        PincodeDao dao = GoldPay1LoanDatabase.getDatabase(this).pincodeDao();
                        GoldPay1LoanDatabase.getDatabase(this).runInTransaction(() -> {
                            dao.deleteAll();
                            dao.insert(body.getData());
                        });
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                } finally {
                    stopSelf();
                }
            });
            worker.start();
        }
        return START_NOT_STICKY;
    }

    @Override
    public IBinder onBind(Intent intent) {
        return null;
    }
}
