/*
 * Shows a list handed in by the caller and returns the entry the user taps. The "type" extra of
 * the launching intent picks either a park list or a company list, each passed in as a parcelable
 * array extra. Tapping a row puts that row's name and id into a result intent, sets RESULT_OK and
 * closes the screen, so the result only reaches a caller that started this screen for a result.
 */
package com.valrevia.publish;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import com.valrevia.R;
import com.valrevia.adapter.CompanyNameAdapter;
import com.valrevia.adapter.ParkNameAdapter;
import com.valrevia.entity.companynamelist;
import com.valrevia.entity.parknamelist;
import com.valrevia.utils.ExitApplication;
import com.leo.base.activity.LActivity;
import com.leo.base.util.L;

import java.util.ArrayList;

public class ParkNameSelectActivity extends LActivity {
	private ParkNameAdapter parkAdapter;
	/**
	 * Replaced by the list from the intent in the park branch; in the company branch it stays
	 * empty and unused.
	 */
	private ArrayList<parknamelist> parkNameList = new ArrayList<parknamelist>();
	private ArrayList<companynamelist> companyNameList = new ArrayList<companynamelist>();
	private String type;
	private ListView listView;
	private CompanyNameAdapter companyAdapter;

	@Override
	protected void onLCreate(Bundle arg0) {
		setContentView(R.layout.dialog_parknamelist);
		ExitApplication.addActivity(this);
		type = getIntent().getStringExtra("type");
		listView = (ListView) findViewById(R.id.parknamelistview);
		// equals is called on the extra, so the caller must always supply "type"; a value other
		// than "park" or "company" leaves the list without an adapter, so nothing is shown.
		if (type.equals("park")) {
			parkNameList = getIntent()
					.getParcelableArrayListExtra("parknamelist");
			L.i("ParkNameSelectActivity", parkNameList.size() + "parkNameList");
			parkAdapter = new ParkNameAdapter(this, parkNameList);
			listView.setAdapter(parkAdapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent intent = new Intent();
					// position indexes parkNameList directly, which matches the rows because the
					// adapter was built on that same list.
					intent.putExtra("parkname", parkNameList.get(position)
							.getParkName());
					intent.putExtra("parkid", parkNameList.get(position)
							.getParkId());
					setResult(RESULT_OK, intent);
					finish();
				}
			});
		} else if (type.equals("company")) {
			companyNameList = getIntent().getParcelableArrayListExtra(
					"companynamelist");
			L.i("ParkNameSelectActivity", companyNameList.size() + "companyNameList");
			companyAdapter = new CompanyNameAdapter(this, companyNameList);
			listView.setAdapter(companyAdapter);
			listView.setOnItemClickListener(new AdapterView.OnItemClickListener() {

				@Override
				public void onItemClick(AdapterView<?> parent, View view,
						int position, long id) {
					Intent intent = new Intent();
					// The company id and name go under the same "parkid" and "parkname" keys as in
					// the park branch, so the caller reads one pair of keys whichever list was
					// shown.
					intent.putExtra("parkid", companyNameList.get(position)
							.getCompanyId());
					intent.putExtra("parkname", companyNameList.get(position)
							.getCompanyName());
					setResult(RESULT_OK, intent);
					finish();
				}
			});
		}
	}

}
