/*
 * Builds the dashboard's two menu lists from the terminal's transaction and VAS flags and feeds
 * them to two RecyclerView adapters. It turns a tapped option into a PaymentManager transaction
 * type and then asks HomeActivity to start the payment. The constructor reads both flag sets from
 * TerminalParameters and creates the adapters. Only when transaction flags exist does it fill the
 * payment group (Micro ATM, AEPS, POS, UPI) and the VAS group. The adapters read the lists back
 * through groupList and groupVasList and ask isClickedMenu which menu is selected. onMenuClicked
 * toggles that one selection and refreshes both adapters.
 */
package in.raltevik.payment.sdk.dashboard;

import androidx.recyclerview.widget.RecyclerView;

import com.google.gson.Gson;

import in.raltevik.payment.sdk.ApiResponse;
import in.raltevik.payment.sdk.HomeActivity;
import in.raltevik.payment.sdk.PaymentManager;
import in.raltevik.payment.sdk.R;
import in.raltevik.payment.sdk.TerminalParameters;
import in.raltevik.payment.sdk.dashboard.adapter.GroupAdapter;
import in.raltevik.payment.sdk.dashboard.adapter.VasGroupAdapter;
import in.raltevik.payment.sdk.dashboard.model.Group;
import in.raltevik.payment.sdk.dashboard.model.Menu;
import in.raltevik.payment.sdk.dashboard.model.Option;

import java.util.ArrayList;

import timber.log.Timber;

public class DashboardHandler implements GroupAdapter.Action, VasGroupAdapter.Action {
    private GroupAdapter adapter;
    private ArrayList<Group> groupList;
    private HomeActivity homeActivity;
    /**
     * The single selected menu, matched by id; null when nothing is selected.
     */
    private Menu clickedMenu;
    private RecyclerView recyclerView;
    private VasGroupAdapter vasAdapter;
    private RecyclerView vasRecycler;
    private ArrayList<Group> vasList;
    /**
     * Both flag sets are read once in the constructor, so a different set stored in
     * TerminalParameters later is not picked up.
     */
    private ApiResponse.VasSets vasSets;
    private ApiResponse.TransactionSets transactionSets;

    public DashboardHandler(HomeActivity callBackHomeActivity) {
        homeActivity = callBackHomeActivity;
        groupList = new ArrayList();
        vasList = new ArrayList();
        vasSets = TerminalParameters.getInstance().getTerminalVasSets();
        transactionSets = TerminalParameters.getInstance().getTerminalTxnSets();
        System.out.println("Txn Set: " + TerminalParameters.getInstance().getTerminalTxnSets());

        String json = new Gson().toJson(transactionSets);
        String json2 = new Gson().toJson(vasSets);
        Timber.i("DashboardHandler: %s", json.toString());
        Timber.i("DashboardHandler: %s", json2.toString());

        adapter = new GroupAdapter(this);
        vasAdapter = new VasGroupAdapter(this);

        // With no transaction flags, both lists stay empty, the VAS list included. Returning here
        // also keeps the menu builders, which read transactionSets fields directly, from running
        // on null.
        if (transactionSets == null) {
            return;
        }
        buildPaymentGroup();
        buildVasGroup();
        notifyAdapters();
    }

    /**
     * Flags are boxed and may be null, which counts as false. Example: anyTrue(null, false, true)
     * is true, while anyTrue(null) and anyTrue() are false.
     */
    public final boolean anyTrue(Boolean... flags) {
        for (Boolean value : flags) {
            if (value != null && value) {
                return true;
            }
        }
        return false;
    }

    /**
     * The same name fills both text fields, so the option's id equals its label, which is the
     * string startTransactionForOption switches on.
     */
    public final Option createOption(int icon, String name) {
        return new Option(icon, name, name);
    }

    public final void addCreditCardMenu(Group group) {
        // The Credit Card menu carries no options and appears only when the creditcard flag is
        // true.
        if (!anyTrue(vasSets.creditcard)) {
            return;
        }
        Menu menu = new Menu("Credit Card", R.drawable.vas_credit_card, "Credit Card", new ArrayList());
        group.getMenuList().add(menu);
    }

    /**
     * Menus appear in the order added: Micro ATM, AEPS, POS, UPI. The group is added to the list
     * even when none of them qualifies.
     */
    public final void buildPaymentGroup() {
        Group paymentGroup = new Group("Payment Type", new ArrayList());
        addMicroAtmMenu(paymentGroup);
        addAepsMenu(paymentGroup);
        addPosMenu(paymentGroup);
        addUpiMenu(paymentGroup);
        groupList.add(paymentGroup);
    }

    public final void addAepsMenu(Group group) {
        // The menu needs two things: at least one AEPS flag set, and the terminal allowing type
        // 23, 24 or 22. Example: with only aeps_mini_statement true but none of those types
        // allowed, no AEPS menu is added.
        if (!anyTrue(transactionSets.aeps_sales, transactionSets.aeps_balance_enquiry, transactionSets.aeps_mini_statement, transactionSets.aeps_withdrawal)) {
            return;
        }
        // AEPS purchase, cash withdrawal or balance enquiry must be allowed on the terminal
        if (!isAnyTransactionAllowed(23, 24, 22)) {
            return;
        }
        Menu aepsMenu = new Menu("AEPS", R.drawable.aeps, "AEPS", new ArrayList());
        System.out.println("Add-Aeps-Auth");
        // Authentication is added whenever both checks pass, independent of the individual flags
        // below.
        aepsMenu.getOptionList().add(createOption(R.drawable.ic_cash_withdraw, "Aeps Authentication"));

        if (anyTrue(transactionSets.aeps_sales)) {
            aepsMenu.getOptionList().add(createOption(R.drawable.ic_cash_withdraw, "Aeps Purchase"));
        }
        if (anyTrue(transactionSets.aeps_withdrawal)) {
            aepsMenu.getOptionList().add(createOption(R.drawable.ic_balance_enq, "Aeps Cash Withdraw"));
        }
        if (anyTrue(transactionSets.aeps_balance_enquiry)) {
            aepsMenu.getOptionList().add(createOption(R.drawable.ic_balance_enq, "Aeps Balance Enquiry"));
        }
        if (anyTrue(transactionSets.aeps_mini_statement)) {
            aepsMenu.getOptionList().add(createOption(R.drawable.ic_mini_state, "Aeps Mini Statement"));
        }
        if (!aepsMenu.getOptionList().isEmpty()) {
            group.getMenuList().add(aepsMenu);
        }
    }

    public final void addMicroAtmMenu(Group group) {
        if (!anyTrue(transactionSets.micro_atm_withdrawal, transactionSets.micro_atm_balance_enquiry)) {
            return;
        }
        Menu atmMenu = new Menu("Micro ATM", R.drawable.ic_atm_icon, "Micro ATM", new ArrayList());

        if (anyTrue(transactionSets.micro_atm_withdrawal)) {
            Option option = new Option(R.drawable.ic_cash_withdraw, "Cash Withdrawal", "Cash Withdrawal");
            atmMenu.getOptionList().add(option);
        }
        if (anyTrue(transactionSets.micro_atm_balance_enquiry)) {
            Option option = new Option(R.drawable.ic_balance_enq, "Balance Enquiry", "Balance Enquiry");
            atmMenu.getOptionList().add(option);
        }
        if (!atmMenu.getOptionList().isEmpty()) {
            group.getMenuList().add(atmMenu);
        }
    }

    public final void addPosMenu(Group group) {
        // Only these four flags open the POS menu. Example: with only pos_money_add true, the
        // method returns here and no Money Add option is shown.
        if (!anyTrue(transactionSets.pos_sales, transactionSets.pos_void, transactionSets.pos_refund, transactionSets.pos_cashpos)) {
            return;
        }
        Menu posMenu = new Menu("POS", R.drawable.pos, "POS", new ArrayList());

        if (anyTrue(transactionSets.pos_sales)) {
            posMenu.getOptionList().add(createOption(R.drawable.ic_cash_withdraw, "Purchase"));
        }
        if (anyTrue(transactionSets.pos_void)) {
            posMenu.getOptionList().add(createOption(R.drawable.ic_balance_enq, "Void"));
        }
        if (anyTrue(transactionSets.pos_refund)) {
            posMenu.getOptionList().add(createOption(R.drawable.ic_mini_state, "Refund"));
        }
        if (anyTrue(transactionSets.pos_cashpos)) {
            posMenu.getOptionList().add(createOption(R.drawable.ic_mini_state, "Cash at Pos"));
        }
        if (anyTrue(transactionSets.pos_money_add)) {
            posMenu.getOptionList().add(createOption(R.drawable.ic_mini_state, "Money Add"));
        }
        if (anyTrue(transactionSets.pos_balance_update)) {
            posMenu.getOptionList().add(createOption(R.drawable.ic_mini_state, "Balance Update"));
        }
        if (anyTrue(transactionSets.pos_balance_enquiry_ncmc)) {
            posMenu.getOptionList().add(createOption(R.drawable.ic_mini_state, "Balance Enquiry NCMC"));
        }
        if (!posMenu.getOptionList().isEmpty()) {
            group.getMenuList().add(posMenu);
        }
    }

    @Override
    public ArrayList<Group> groupList() {
        return groupList;
    }

    @Override
    public ArrayList<Group> groupVasList() {
        return vasList;
    }

    public final void addUpiMenu(Group group) {
        // UPI gets exactly one option, Generate Dynamic QR, and only when upi_sales is true.
        if (!anyTrue(transactionSets.upi_sales)) {
            return;
        }
        Menu upiMenu = new Menu("UPI", R.drawable.ic_bhim_icon, "BHIM UPI", new ArrayList());
        upiMenu.getOptionList().add(createOption(R.drawable.ic_cash_withdraw, "Generate Dynamic QR"));
        group.getMenuList().add(upiMenu);
    }

    /**
     * Checks the types in order and returns true at the first one TerminalParameters allows. An
     * exception from the check is printed, ends the scan and yields false, even if a later type
     * would have been allowed.
     */
    public final boolean isAnyTransactionAllowed(int... types) {
        try {
            for (int type : types) {
                if (TerminalParameters.getInstance().checkIfTransactionisAllowed(type)) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }

    @Override
    public boolean isClickedMenu(Menu menu) {
        // With no selection, no menu counts as clicked.
        if (clickedMenu == null) {
            return false;
        }
        return menu.getId().equals(clickedMenu.getId());
    }

    @Override
    public void onBindCompleted() {
    }

    public final void addLoanMenu(Group group) {
        if (!anyTrue(vasSets.loan)) {
            return;
        }
        Menu menu = new Menu("Loan", R.drawable.vas_loan, "Loan", new ArrayList());
        group.getMenuList().add(menu);
    }

    @Override
    public void menuClicked(Menu menu) {
    }

    @Override
    public void onMenuClicked(Menu menu) {
        // Tapping the selected menu again (same id) clears the selection; tapping another replaces
        // it. Both adapters are refreshed because either list may show the old or the new
        // selection.
        if (clickedMenu != null && clickedMenu.getId().equals(menu.getId())) {
            clickedMenu = null;
        } else {
            clickedMenu = menu;
        }
        adapter.notifyDataSetChanged();
        vasAdapter.notifyDataSetChanged();
    }

    @Override
    public void onOptionClicked(Option option) {
        startTransactionForOption(option);
    }

    /**
     * isNavigateFromSDK is cleared on every tap, even for an id that matches no case.
     */
    public final void startTransactionForOption(Option option) {
        PaymentManager.getInstance().isNavigateFromSDK = false;

        String id = option.getId();

        // Maps option ids to PaymentManager transaction types, for example "Aeps Cash Withdraw" to
        // 24 and "Purchase" to 0. An id with no case leaves the type unchanged and starts nothing,
        // and a null id throws NullPointerException from the string switch.
        switch (id) {
            case "Void":
                PaymentManager.getInstance().setTransactionType(3);
                homeActivity.startPayment();
                break;

            case "Balance Enquiry NCMC":
                PaymentManager.getInstance().setTransactionType(11);
                homeActivity.startPayment();
                break;

            case "Refund":
                PaymentManager.getInstance().setTransactionType(4);
                homeActivity.startPayment();
                break;

            case "Aeps Authentication":
                PaymentManager.getInstance().setTransactionType(28);
                homeActivity.startPayment();
                break;

            case "Aeps Purchase":
                PaymentManager.getInstance().setTransactionType(23);
                homeActivity.startPayment();
                break;

            case "Aeps Balance Enquiry":
                PaymentManager.getInstance().setTransactionType(22);
                homeActivity.startPayment();
                break;

            case "Balance Enquiry":
                PaymentManager.getInstance().setTransactionType(8);
                homeActivity.startPayment();
                break;

            case "Cash at Pos":
                PaymentManager.getInstance().setTransactionType(1);
                homeActivity.startPayment();
                break;

            // This case, like "preauth" (7) and "tip" (6), only sets the transaction type and does
            // not call startPayment.
            case "purchase_with_cashback":
                PaymentManager.getInstance().setTransactionType(2);
                break;

            case "Aeps Mini Statement":
                PaymentManager.getInstance().setTransactionType(25);
                homeActivity.startPayment();
                break;

            case "Money Add":
                PaymentManager.getInstance().setTransactionType(9);
                homeActivity.startPayment();
                break;

            case "Cash Withdrawal":
                PaymentManager.getInstance().setTransactionType(5);
                homeActivity.startPayment();
                break;

            case "Generate Dynamic QR":
                PaymentManager.getInstance().setTransactionType(20);
                homeActivity.startPayment();
                break;

            case "preauth":
                PaymentManager.getInstance().setTransactionType(7);
                break;

            case "tip":
                PaymentManager.getInstance().setTransactionType(6);
                break;

            case "Purchase":
                PaymentManager.getInstance().setTransactionType(0);
                homeActivity.startPayment();
                break;

            case "Aeps Cash Withdraw":
                PaymentManager.getInstance().setTransactionType(24);
                homeActivity.startPayment();
                break;

            case "Balance Update":
                PaymentManager.getInstance().setTransactionType(10);
                homeActivity.startPayment();
                break;
        }
    }

    /**
     * Tells both adapters the lists changed, so the RecyclerViews redraw from the lists now
     * filled.
     */
    public final void notifyAdapters() {
        adapter.notifyDataSetChanged();
        vasAdapter.notifyDataSetChanged();
    }

    /**
     * The adapter already exists from the constructor, so the view can be attached at any time
     * after construction.
     */
    public void setRecyclerView(RecyclerView view) {
        recyclerView = view;
        recyclerView.setAdapter(adapter);
    }

    public void setVasView(RecyclerView view) {
        vasRecycler = view;
        vasRecycler.setAdapter(vasAdapter);
    }

    /**
     * The VAS group is always added to vasList once the constructor gets this far, even with no
     * menus in it.
     */
    public final void buildVasGroup() {
        Group vasGroup = new Group("Value Added Services", new ArrayList());
        addCreditCardMenu(vasGroup);
        addLoanMenu(vasGroup);
        addVasHistoryMenu(vasGroup);
        vasList.add(vasGroup);
    }

    public final void addVasHistoryMenu(Group group) {
        // The history menu needs both flags. Example: loan true with creditcard null adds the Loan
        // menu but no history menu.
        if (anyTrue(vasSets.loan) && anyTrue(vasSets.creditcard)) {
            Menu menu = new Menu("Vas history", R.drawable.vas_history, "Vas History", new ArrayList());
            group.getMenuList().add(menu);
        }
    }
}
