/*
 * Declares Room access to recharge_plans, keyed by operator and circle. It offers an observable
 * list of plans, the distinct plan types, a replacing bulk insert, and a delete of one
 * operator-circle pair's plans, so a refresh can delete and then insert.
 */
package com.dranono.pay1.db.dao;

import androidx.lifecycle.LiveData;
import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import com.dranono.pay1.db.entity.RechargePlans;

import java.util.List;

@Dao
public interface PlanDao {
    @Query("SELECT * FROM recharge_plans where operator_id = :operatorID and circle_id = :circleId")
    LiveData<List<RechargePlans>> getRechargePlans(String operatorID, String circleId);

    @Query("SELECT DISTINCT plan_type FROM recharge_plans where operator_id = :operatorID and circle_id = :circleId")
    List<String> getPlanTypes(String operatorID, String circleId);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    public void insertPlans(List<RechargePlans> rechargePlans);

    @Query("DELETE FROM recharge_plans where operator_id = :operatorID and circle_id = :circleId")
    public void deleteRechargePlans(String operatorID, String circleId);
}
