/*
 * Reads and writes coupon rows through the app database. Count and list methods call the injected
 * appDatabase on the calling thread, so members injection must run first. Inserts and single
 * lookups go through AsyncTasks that open the database with AppDatabase.getDatabase and return
 * before the work ends.
 */
package com.dranono.pay1.lib.token.repository;

import android.content.Context;
import android.os.AsyncTask;

import com.dranono.pay1.AppExecutors;
import com.dranono.pay1.db.AppDatabase;
import com.dranono.pay1.db.entity.CouponEntity;
import com.dranono.pay1.di.Injectable;

import java.util.List;

import javax.inject.Inject;

public class TokenRepository implements Injectable {

    private Context mContext;
    public CouponEntity mCouponEntity;

    @Inject
    AppDatabase appDatabase;

    @Inject
    AppExecutors appExecutors;

    public TokenRepository(Context context) {
        this.mContext = context;
    }

    public List<CouponEntity> getAllCoupons() {
        return appDatabase.couponDao().getAllCoupons();
    }

    /**
     * Starts a background lookup and always returns null; the fetched coupon ends up only in that
     * task's own field.
     */
    public CouponEntity getCoupon(long couponId) {
        new RetriveDataTask(this.mContext, null).execute(couponId);
        return null;
    }

    /**
     * Returns before the row is written, so callers cannot wait for or observe completion.
     */
    public void insertCoupon(CouponEntity couponEntity) {
        new PopulateDbAsync(this.mContext).execute(couponEntity);
    }

    public void resetCouponCount() {
        appDatabase.couponDao().resetCouponCount();
    }

    public void updateCouponCount(int couponNewCount, long couponID) {
        appDatabase.couponDao().updateCouponCount(couponNewCount, couponID);
    }


    public static class PopulateDbAsync extends AsyncTask<CouponEntity, Void, CouponEntity> {
        private Context mContext;

        public PopulateDbAsync(Context mContext) {
            this.mContext = mContext;
        }

        @Override
        public CouponEntity doInBackground(CouponEntity... coupons) {
            AppDatabase db = AppDatabase.getDatabase(mContext);
            if (db != null)
                db.couponDao().insertCoupon(coupons[0]);
            return null;
        }

        @Override
        public void onPostExecute(CouponEntity couponEntity) {
            super.onPostExecute(couponEntity);
        }
    }

    public static class RetriveDataTask extends AsyncTask<Long, Void, CouponEntity> {

        private Context mContext;
        private CouponEntity mCouponEntity;

        /**
         * The coupon argument is not kept; mCouponEntity is set only in onPostExecute.
         */
        public RetriveDataTask(Context mContext, CouponEntity couponEntity) {
            this.mContext = mContext;
        }

        @Override
        public CouponEntity doInBackground(Long... coupons) {
            return AppDatabase.getDatabase(mContext).couponDao().getCoupon(coupons[0]);
        }

        /**
         * Runs on the main thread after doInBackground and keeps the result in this task.
         */
        @Override
        public void onPostExecute(CouponEntity couponEntity) {
            super.onPostExecute(couponEntity);
            mCouponEntity = couponEntity;
        }
    }
}
