package unnamed;

import app.remittance.AddBeneFragment;

/**
 * Takes the bank picked in the bank list into the add-beneficiary form.
 */
public final class ServiceCallback {
    public final AddBeneFragment fragment;

    public ServiceCallback(AddBeneFragment fragment) {
        this.fragment = fragment;
    }

    public void apply(Object item, String value) {
        fragment.bankName = String.valueOf(item);
        fragment.binding.etBankName.setText(fragment.bankName);
    }
}
