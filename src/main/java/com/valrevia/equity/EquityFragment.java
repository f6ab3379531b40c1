/*
 * Builds the equity tab screen. onCreateView inflates the layout once and reuses it, detaching it
 * from any old parent. It then sets up the top bar and a tab strip bound to a view pager that
 * EquityFragmentPager fills. initTopBar and initView both look up views in parentView, so they run
 * only after it exists.
 */
package com.valrevia.equity;

import android.os.Bundle;
import android.support.v4.view.ViewPager;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.valrevia.R;
import com.valrevia.utils.ExitApplication;
import com.valrevia.view.PagerSlidingTabStrip;
import com.valrevia.view.TopBarView;
import com.leo.base.activity.fragment.LFragment;

public class EquityFragment extends LFragment {
    private View parentView;
	private PagerSlidingTabStrip tabStrip;
	private ViewPager viewPager;
	private EquityFragmentPager pagerAdapter;
    
    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState) {
        // The layout is inflated only on the first call. Later calls reuse the same view tree, but
        // the top bar and pager are still set up again each time.
        if (parentView == null) {
            parentView = inflater.inflate(R.layout.fragment_equity, container,
                    false);
        }
        // 缓存的rootView需要判断是否已经被加过parent，如果有parent需要从parent删除，要不然会发生这个rootview已经有parent的错误
        if (parentView.getParent() instanceof ViewGroup) {
            ((ViewGroup) parentView.getParent()).removeView(parentView);
        }

        ExitApplication.addActivity(this.getActivity());
        initTopBar();
        initView();

        return parentView;
    }
    
    private void initView(){
    	tabStrip = (PagerSlidingTabStrip) parentView.findViewById(R.id.tab_strip); 
    	
		tabStrip.setIndicatorHeight(6);  //底部游标高度
		tabStrip.setIndicatorColorResource(R.color.blue); //底部游标颜色
		tabStrip.setSelectedTextColor(getResources().getColor(R.color.blue));  //游标选中颜色
		tabStrip.setBackgroundColor(getResources().getColor(R.color.white));
		tabStrip.setDividerColorResource(R.color.trans);   //游标分离颜色
  
		viewPager = (ViewPager) parentView.findViewById(R.id.view_pager);  
		// The child fragment manager owns the pages because they live inside this fragment; the
		// adapter is also given this fragment.
		pagerAdapter = new EquityFragmentPager(this,getChildFragmentManager());  
		viewPager.setAdapter(pagerAdapter);  
  
		// The strip is bound only after the pager has its adapter, so it can see the pager's
		// pages.
		tabStrip.setViewPager(viewPager);  
    }

	private void initTopBar() {
		TopBarView topBarView = (TopBarView) parentView.findViewById(R.id.topbar);
		topBarView.hiddenBackicon();
		topBarView.setTitle(getResources().getString(R.string.top_equity));
	}

}
