package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model the Aadhaar entry screen binds; its layout reads no value from it.
 */
public class BcEnterAadharViewModel extends ViewModel {
}
