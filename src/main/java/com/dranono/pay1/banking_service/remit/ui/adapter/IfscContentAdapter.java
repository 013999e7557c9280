/*
 * Lists IFSC lookup results in a RecyclerView, one row per IFSCCode showing bank, district,
 * address, state, city and code. Taps on any row go to the single listener passed to the
 * constructor, which can recover the tapped record from the clicked view's tag. The adapter keeps
 * the list reference it was given and does no filtering of its own.
 */
package com.dranono.pay1.banking_service.remit.ui.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.banking_service.remit.constants.Constant;
import com.dranono.pay1.remit.entity.IFSCCode;

import java.util.ArrayList;

public class IfscContentAdapter extends RecyclerView.Adapter<IfscContentAdapter.MyViewHolder> {


    /**
     * Kept by reference, not copied, so the caller's later changes appear once the caller notifies
     * the adapter.
     */
    private ArrayList<IFSCCode> ifscList;
    private View.OnClickListener onClickListener;

    public IfscContentAdapter(ArrayList<IFSCCode> myDataset, View.OnClickListener listener) {
        ifscList = myDataset;
        this.onClickListener = listener;
    }


    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        View view = LayoutInflater.from(viewGroup.getContext())
                .inflate(R.layout.ifsc_content_new, viewGroup, false);
        return new MyViewHolder(view);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        IFSCCode data = ifscList.get(position);

        holder.getBankName().setText(data.bank_name);
        // The area field shows the record's district.
        holder.getArea().setText(data.district);
        // Only the address passes through Constant.changeStringCase; the other fields are shown as
        // stored.
        holder.getAddressVal().setText(Constant.changeStringCase(data.address));
        holder.getStateName().setText(data.state);
        holder.getCity().setText(data.city);
        holder.getIfscCode().setText(data.ifsc);
        // Uses the whole IFSCCode record as the tag, so the listener can cast view.getTag() to
        // IFSCCode to get the chosen branch.
        holder.mainLayout.setTag(ifscList.get(position));

        holder.getMainLayout().setOnClickListener(onClickListener);
    }


    @Override
    public int getItemCount() {
        return ifscList.size();
    }

    /**
     * Caches the row's views at creation, so each bind only sets text, the tag and the listener.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {
        private TextView bankName;
        private TextView stateName;
        private TextView addressVal;
        private TextView city;
        private TextView area;
        private TextView ifscCode;
        private LinearLayout mainLayout;

        public MyViewHolder(View view) {
            super(view);
            bankName = view.findViewById(R.id.bank_value);
            stateName = view.findViewById(R.id.state_value);
            addressVal = view.findViewById(R.id.address_value);
            city = view.findViewById(R.id.city_value);
            area = view.findViewById(R.id.area_value);
            ifscCode = view.findViewById(R.id.ifsc_code_value);
            mainLayout = view.findViewById(R.id.mainLayout);
        }

        public TextView getAddressVal() {
            return addressVal;
        }

        public TextView getArea() {
            return area;
        }

        public TextView getBankName() {
            return bankName;
        }

        public TextView getCity() {
            return city;
        }

        public TextView getIfscCode() {
            return ifscCode;
        }

        public LinearLayout getMainLayout() {
            return mainLayout;
        }

        public TextView getStateName() {
            return stateName;
        }
    }
}
