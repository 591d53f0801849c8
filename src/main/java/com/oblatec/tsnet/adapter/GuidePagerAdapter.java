/*
 * Pages through a fixed list of guide views in a ViewPager and, on the last page, wires the start
 * button to leave the guide. A click runs startMainActivity, which opens MainActivity and finishes
 * the guide activity. It then runs markFirstLaunchDone, which stores isFirstIn=false in the
 * first_pref preferences.
 */
package com.oblatec.tsnet.adapter;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Parcelable;
import android.support.v4.view.PagerAdapter;
import android.support.v4.view.ViewPager;
import android.view.View;

import com.oblatec.icqcore.widget.stateview.ICQStatedButton;
import com.oblatec.tsnet.R;
import com.oblatec.tsnet.activity.MainActivity;

import java.util.List;

/**
 * 导航页适配器
 */
public class GuidePagerAdapter extends PagerAdapter {
   //界面列表
   private List<View> views ;
   /**
    * Used to launch MainActivity, finish the guide and reach its SharedPreferences.
    */
   private Activity activity ;

	public GuidePagerAdapter(List<View> views, Activity activity) {
		super();
		this.views = views;
		this.activity = activity;
	}

	@Override
	public void destroyItem(View container, int position, Object object) {
		 ((ViewPager) container).removeView(views.get(position));
	}

	@Override
	public void finishUpdate(View container) {
	}

	@Override
	public int getCount() {
		  // A null list counts as zero pages.
		  if (views != null)
		   {
		    return views.size();
		   }
		  return 0;
	}

	@Override
	public Object instantiateItem(View container, int position) {
		((ViewPager) container).addView(views.get(position), 0);
        // Only the last page holds the start button. container.findViewById searches the pages
        // already added, so the view must be added first.
        if (position == views.size() - 1) {
			ICQStatedButton sbtn = (ICQStatedButton)container.findViewById(R.id.sbtn_start_app);
			sbtn.setOnClickListener(new ActionClickListener(this));
        }
       return views.get(position);
	}

	@Override
	public boolean isViewFromObject(View view, Object object) {
		// instantiateItem returns the page view itself, so identity matches a page to its key.
		return view == object;
	}

	@Override
	public void restoreState(Parcelable state, ClassLoader loader) {	
	}

	@Override
	public Parcelable saveState() {
		// Nothing needs saving, because the pages come from the constructor's list.
		return null;
	}

	@Override
	public void startUpdate(View container) {
	}

	final void startMainActivity() {
        Intent it = new Intent(activity, MainActivity.class);
        activity.startActivity(it);
        activity.finish();
    }

    final void markFirstLaunchDone() {
        SharedPreferences preferences = activity.getSharedPreferences("first_pref", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isFirstIn", false);
        // commit() writes synchronously, so the flag is stored before the click handler returns.
        editor.commit();
    }
}

class ActionClickListener implements View.OnClickListener {
	final GuidePagerAdapter adapter;

	ActionClickListener(GuidePagerAdapter adapter) {
		this.adapter = adapter;
	}

	@Override
	public void onClick(View v) {
		adapter.startMainActivity();
		adapter.markFirstLaunchDone();
	}
}
