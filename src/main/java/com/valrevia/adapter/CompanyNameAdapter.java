/*
 * Shows company names in single-text rows built from a dialog list layout, one row per entry.
 * getView inflates and binds a row only when the base adapter returns no view stored under the
 * simple class name plus position. It then stores the row under that key, so later calls for that
 * position get the stored row back.
 */
package com.valrevia.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import com.valrevia.R;
import com.valrevia.entity.companynamelist;
import com.leo.base.adapter.LBaseAdapter;

import java.util.ArrayList;

public class CompanyNameAdapter extends LBaseAdapter<companynamelist> {

    private static final String KEY = CompanyNameAdapter.class.getSimpleName();

    public CompanyNameAdapter(Context context, ArrayList<companynamelist> datas) {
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

            final companynamelist entity = (companynamelist) getItem(position);
            holder.tvparkName.setText(entity.getCompanyName());
        }
        return view;
    }

    static class ViewHolder {
        TextView tvparkName;
    }
}
