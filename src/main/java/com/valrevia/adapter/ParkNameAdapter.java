/*
 * Shows park names in single-text dialog rows, one per entry, using the same row layout as
 * CompanyNameAdapter. getView inflates and binds a row only when the base adapter has no view
 * stored under the simple class name plus position. The row is then stored under that key and
 * returned unchanged on later calls for it.
 */
package com.valrevia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrevia.R;
import com.valrevia.entity.parknamelist;
import com.leo.base.adapter.LBaseAdapter;

import java.util.ArrayList;

public class ParkNameAdapter extends LBaseAdapter<parknamelist> {

    private static final String KEY = ParkNameAdapter.class.getSimpleName();

    public ParkNameAdapter(Context context, ArrayList<parknamelist> datas) {
        super(context, datas);
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        View view = getConvertView(KEY + position);
        if (view == null) {
            view = getInflater().inflate(R.layout.dialog_parknamelist_item, null);
            ViewHolder holder = new ViewHolder();
            holder.tvparkName = (TextView) view.findViewById(R.id.parknamelist_item_parkname);
            addConvertView(KEY + position, view);

            final parknamelist entity = (parknamelist) getItem(position);
            holder.tvparkName.setText(entity.getParkName());
        }
        return view;
    }

    static class ViewHolder {
        TextView tvparkName;
    }
}
