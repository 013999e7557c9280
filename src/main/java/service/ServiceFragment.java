package service;

import android.graphics.Color;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;
import android.widget.ListView;

import androidx.fragment.app.Fragment;

import java.util.ArrayList;

import unnamed.PopBackStackCallback;
import unnamed.ResultCallback;
import unnamed.ServiceCallback;

/**
 * Picker laid over the screen that opens it: lists the "list" argument and hands the tapped entry
 * to {@link #callback}, then closes.
 */
public class ServiceFragment extends Fragment {
    /** Receives the picked entry; the screen that opens the picker sets it. */
    public static ServiceCallback callback;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        ArrayList<?> list = (ArrayList<?>) requireArguments().getSerializable("list");
        ListView listView = new ListView(requireContext());
        listView.setBackgroundColor(Color.WHITE);
        listView.setAdapter(new ArrayAdapter<>(requireContext(), android.R.layout.simple_list_item_1, list));
        ResultCallback onPick = new PopBackStackCallback(this);
        listView.setOnItemClickListener((parent, view, position, id) -> onPick.onResult(list.get(position), ""));
        return listView;
    }
}
