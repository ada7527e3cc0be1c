package app.artists;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;

import androidx.fragment.app.Fragment;

import com.jrt.recyclerview.views.FastScrollRecyclerView;
import com.valrezo.tools.TaskExecutor;

import java.util.ArrayList;

import adapter.AdapterItem;

/** A list screen: reload() builds the rows off the UI thread (loadArtists) and setItems shows them. */
public abstract class BaseListFragment extends Fragment {
    /** Makes the rows' views. */
    public LayoutInflater inflater;
    public FastScrollRecyclerView recyclerView;
    public final ArrayList<AdapterItem> items = new ArrayList<>();

    public final BaseAdapter adapter = new BaseAdapter() {
        @Override
        public int getCount() {
            return items.size();
        }

        @Override
        public AdapterItem getItem(int position) {
            return items.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public int getViewTypeCount() {
            return 2;
        }

        @Override
        public int getItemViewType(int position) {
            return items.get(position).getViewType();
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            AdapterItem item = items.get(position);
            View row = item.getView(convertView, parent);
            row.setOnClickListener(v -> item.onClick(v, position));
            row.setOnLongClickListener(v -> item.onLongClick(v, position));
            return row;
        }
    };

    /** Builds the rows and hands them to setItems; runs off the UI thread. */
    public abstract void loadArtists();

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        inflater = LayoutInflater.from(view.getContext());
    }

    public void setRecyclerView(FastScrollRecyclerView rv) {
        recyclerView = rv;
        rv.setAdapter(adapter);
    }

    /** Reloads the list. */
    public void reload() {
        TaskExecutor.submit((TaskExecutor.Task2) this::loadArtists);
    }

    /** Shows the rows; a position of 0 or more scrolls there, and done runs once they are shown. */
    public void setItems(ArrayList<AdapterItem> rows, int position, Runnable done) {
        TaskExecutor.post((Runnable) () -> {
            items.clear();
            items.addAll(rows);
            adapter.notifyDataSetChanged();
            if (position >= 0) recyclerView.setSelection(position);
            if (done != null) done.run();
        });
    }
}
