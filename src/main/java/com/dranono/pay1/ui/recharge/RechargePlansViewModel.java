package com.dranono.pay1.ui.recharge;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.ViewModel;

import com.dranono.pay1.db.entity.RechargePlans;
import com.dranono.pay1.model.RechargeCircle;
import com.dranono.pay1.model.Resource;
import com.dranono.pay1.repository.RechargePlansRepository;

import java.util.List;

import javax.inject.Inject;

/**
 * Hands SelectPlansActivity the plans of one operator in one circle, as the repository loads them.
 */
public class RechargePlansViewModel extends ViewModel {
    private final RechargePlansRepository rechargePlansRepository;

    @Inject
    public RechargePlansViewModel(RechargePlansRepository rechargePlansRepository) {
        this.rechargePlansRepository = rechargePlansRepository;
    }

    public LiveData<Resource<List<RechargePlans>>> getCirclePlans(String operatorID, RechargeCircle circle) {
        return rechargePlansRepository.getCirclePlans(operatorID, circle);
    }
}
