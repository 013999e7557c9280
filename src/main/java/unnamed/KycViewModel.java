package unnamed;

import androidx.lifecycle.ViewModel;

/**
 * The view model the eKYC screens bind; their layouts read no value from it.
 */
public class KycViewModel extends ViewModel {
}
