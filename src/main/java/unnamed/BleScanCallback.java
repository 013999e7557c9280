/*
 * Scan listener base where per-device callbacks are optional and only the finished result list
 * must be handled.
 */
package unnamed;

import com.clj.fastble.data.BleDevice;

import java.util.List;

public abstract class BleScanCallback implements BleScanListener {

    public void onLeScan(BleDevice bleDevice) {
    }

    public abstract void onScanFinished(List<BleDevice> scanResultList);

}
