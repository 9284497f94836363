/*
 * Shows two pages, weight and waist, each held by a FragmentWeightWaist in a ViewPager2 with
 * matching tabs. initApi reads from the launching intent which page to open and whether to request
 * adding data. It turns that request into one flag for the chosen page, builds the pager and then
 * logs an analytics event each time a page is selected. Swiping is disabled, so the tabs are the
 * way to switch pages.
 */
package ohc.app.bello.ui.activity;

import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewpager2.widget.ViewPager2;

import butterknife.ButterKnife;
import butterknife.OnClick;

import com.google.android.material.tabs.TabLayout;
import com.google.android.material.tabs.TabLayoutMediator;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpViewPager2Sections;
import ohc.app.bello.databinding.ActivityBodymeasurementBinding;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.fragment.FragmentWeightWaist;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Tools;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActBodyMeasurement extends BaseActivity
{
	Logger logger = LoggerFactory.getLogger(ActBodyMeasurement.class);
	private ActivityBodymeasurementBinding binding = null;
	/**
	 * 0 selects the weight page and any other value selects the waist page. The value is also
	 * passed straight to setCurrentItem.
	 */
	private int pageIndex = 0;
	private boolean addDataRequested = false;
	private boolean weightAddRequested = false;
	private boolean waistAddRequested = false;

	private void initHeader()
	{
		Tools.applyStatusBarStyle(this);
		binding.toolbar.titleText.setText(R.string.W);
		binding.toolbar.textButton.setVisibility(View.GONE);
	}

	private void initApi()
	{
		final Intent intent = getIntent();
		// The extras default to page 0 and to no add request when the intent does not carry them.
		pageIndex = intent.getIntExtra("ohc.app.bello.bodymeasurement_type", 0);
		addDataRequested = intent.getBooleanExtra("ohc.app.bello.bodymeasurement_add_data", false);
		// Only the opened page gets the add flag. For example, type 1 with add_data true sets
		// waistAddRequested alone.
		if (addDataRequested)
		{
			// page 0 is weight, otherwise waist
			if (pageIndex == 0)
				weightAddRequested = true;
			else
				waistAddRequested = true;
		}

		// The flags must be set before this call, because the fragments are created here with
		// them.
		setupViewPager(binding.viewPager);
		binding.viewPager.setCurrentItem(pageIndex);

		binding.viewPager
				.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback()
				{
					@Override
					public void onPageScrollStateChanged(int state)
					{
						super.onPageScrollStateChanged(state);
					}

					@Override
					public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels)
					{
						super.onPageScrolled(position, positionOffset, positionOffsetPixels);
					}

					@Override
					public void onPageSelected(int position)
					{
						super.onPageSelected(position);
						// Position 0 logs the weight event; every other position logs the waist
						// event.
						if (position == 0)
						{
							GAUtils.logEvent(firebaseAnalytics, "bodymeasure_weight");
						}
						else
						{
							GAUtils.logEvent(firebaseAnalytics, "bodymeasure_waist");
						}
					}
				});
	}

	private void setupViewPager(ViewPager2 viewPager)
	{
		AdpViewPager2Sections adapter = new AdpViewPager2Sections(this);
		// The weight page is added first and the waist page second, so their positions match
		// pageIndex and the page-change callback.
		adapter.addSection(FragmentWeightWaist.newInstance(this, true, weightAddRequested), getStringSafe(R.string.we));
		adapter.addSection(FragmentWeightWaist.newInstance(this, false, waistAddRequested), getStringSafe(R.string.Ae));
		viewPager.setAdapter(adapter);

		new TabLayoutMediator(binding.tabLayout, viewPager, new TabLayoutMediator.TabConfigurationStrategy()
		{
			@Override
			public void onConfigureTab(@NonNull TabLayout.Tab tab, int position)
			{
				// Each tab takes its label from the adapter's section title at the same position.
				tab.setText(adapter.getPageTitle(position));
			}
		}).attach();

		// Passes 43dp converted to pixels for both size arguments.
		Tools.setViewSize(binding.tabLayout, Tools.dpToPx(this, 43.0F), Tools.dpToPx(this, 43.0F));

		// Page changes come only from tab clicks or setCurrentItem, never from swipes.
		binding.viewPager.setUserInputEnabled(false);
	}

	@OnClick({R.id.q1})
	public void onClick(View view)
	{
		switch (view.getId())
		{
			case R.id.q1:
				// The q1 button behaves the same as the system back action.
				onBackPressed();
				break;
		}
	}

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState)
	{
		super.onCreate(savedInstanceState);

		binding = ActivityBodymeasurementBinding.inflate(getLayoutInflater());
		setContentView(binding.getRoot());
		ButterKnife.bind(this);

		initHeader();
		initApi();
	}

	@Override
	protected void onDestroy()
	{
		super.onDestroy();

		GAUtils.logEvent(firebaseAnalytics, "bodymeasure_end");
	}
}
