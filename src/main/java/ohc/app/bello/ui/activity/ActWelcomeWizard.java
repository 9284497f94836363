/*
 * Shows a five-page onboarding pager of title and image cards with a row of dot indicators, and
 * shows the button container only on the last page. Both buttons write the same preference flag.
 * The next button finishes with RESULT_OK, while the back button first opens a dialog: one choice
 * finishes and the other opens a link. The page-change listener updates the dots and the button
 * visibility, and the inner adapter builds each card from the parallel resource arrays. onCreate
 * must bind views before setupViews and initApi run, and destroying the activity posts a
 * CombackSplashEvent on the default EventBus.
 */
package ohc.app.bello.ui.activity;

import android.app.Activity;
import android.graphics.PorterDuff;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.viewpager.widget.PagerAdapter;
import androidx.viewpager.widget.ViewPager;

import butterknife.BindView;
import butterknife.ButterKnife;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityWelcomeWizardBinding;
import ohc.app.bello.event.CombackSplashEvent;
import ohc.app.bello.manager.PrefManager;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.ui.widget.BelloDialog;
import ohc.app.bello.utils.Tools;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;

public class ActWelcomeWizard extends BaseActivity {
    /**
     * Filled by ButterKnife.bind in onCreate; setupViews needs it to be non-null.
     */
    @BindView(R.id.Zp)
    ViewPager viewPager;

    private ActivityWelcomeWizardBinding binding;

    /**
     * Number of indicator dots. It must equal titleIds.length, which sets the adapter's page
     * count; otherwise updateIndicator can index past the dots array.
     */
    private static final int PAGE_COUNT = 5;
    private WelcomeCardPagerAdapter pagerAdapter;

    private int[] titleIds = new int[]{
            R.string.li,
            R.string.mi,
            R.string.ni,
            R.string.oi,
            R.string.pi,
    };
    /**
     * Only the first entry is read, and only for the last page's description.
     */
    private int[] subtitleIds = new int[]{
            R.string.qi,
            R.string.qi,
            R.string.qi,
            R.string.qi,
            R.string.qi,
    };

    /**
     * Indexed by page position in instantiateItem, so it needs at least as many entries as
     * titleIds.
     */
    private int[] imageIds = new int[]{
            R.drawable.ya,
            R.drawable.za,
            R.drawable.Aa,
            R.drawable.Ba,
            R.drawable.Ca,
    };

    private int[] colorIds = new int[]{
            R.color.Zd,
            R.color.i4,
            R.color.Ld,
            R.color.c7,
            };

    /**
     * Sets up the state for page 0 directly, because onPageSelected is not fired for the page that
     * is shown first.
     */
    private void initApi() {
        updateIndicator(0);

        binding.buttonContainer.setVisibility(View.INVISIBLE);
    }

    /**
     * Rebuilds the whole dot row on every call, then recolours the dot at position. For example,
     * position 2 gives five dots, with the third tinted in the highlight colour and the rest in
     * the base colour. Each dot is 15 raw pixels square, while its side margins are 5 dp converted
     * to pixels.
     */
    private void updateIndicator(int position) {
        LinearLayout viewDots = findViewById(R.id.A8);
        ImageView[] dots = new ImageView[PAGE_COUNT];

        // Clearing first keeps repeated calls from adding a second set of dots.
        viewDots.removeAllViews();

        for (int i = 0; i < dots.length; i++) {
            dots[i] = new ImageView(this);
            LinearLayout.LayoutParams lparams = new LinearLayout.LayoutParams(new ViewGroup.LayoutParams(15, 15));
            lparams.setMargins(Tools.dpToPx(this, 5), 0, Tools.dpToPx(this, 5), 0);
            dots[i].setLayoutParams(lparams);
            dots[i].setImageResource(R.drawable.Lg);
            dots[i].setColorFilter(getResources().getColor(R.color.R1, null), PorterDuff.Mode.SRC_IN);
            viewDots.addView(dots[i]);
        }

        dots[position].setImageResource(R.drawable.Lg);
        dots[position].setColorFilter(getResources().getColor(R.color.p1, null), PorterDuff.Mode.SRC_IN);
    }

    ViewPager.OnPageChangeListener pageChangeListener = new ViewPager.OnPageChangeListener() {
        @Override
        public void onPageSelected(int position) {
            updateIndicator(position);

            // Page 4 is the last of five pages, so the buttons appear only there.
            if (position == 4) {
                binding.buttonContainer.setVisibility(View.VISIBLE);
            } else {
                binding.buttonContainer.setVisibility(View.INVISIBLE);
            }
        }

        @Override
        public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
        }

        @Override
        public void onPageScrollStateChanged(int state) {
        }
    };

    private void setupViews() {
        Tools.applyStatusBarStyle(this);

        pagerAdapter = new WelcomeCardPagerAdapter();
        viewPager.setAdapter(pagerAdapter);
        viewPager.addOnPageChangeListener(pageChangeListener);

        binding.nextButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The flag is stored before finishing; the back button stores the same flag before
                // its dialog is even answered.
                PrefManager.getInstance().putBoolean(ActWelcomeWizard.this, "bello.show.welcome.page", true);

                setResult(Activity.RESULT_OK);
                finish();
            }
        });

        binding.backButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                PrefManager.getInstance().putBoolean(ActWelcomeWizard.this, "bello.show.welcome.page", true);

                alertDialog = new BelloDialog(
                    ActWelcomeWizard.this,
                    getString(R.string.ui),
                    getString(R.string.vi),
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            setResult(Activity.RESULT_OK);
                            finish();
                        }
                    },
                    new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            Utils.openViewUri(ActWelcomeWizard.this, getString(R.string.y1));
                        }
                    },
                    getString(R.string.ti),
                    getString(R.string.wi),
                    true,
                    true
                );

                // Showing a dialog on the window of an activity that is finishing can throw, so
                // the dialog is skipped in that case.
                if (!isFinishing()) {
                    alertDialog.show();
                }
            }
        });
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The content view is set before ButterKnife.bind, which searches the window, so the pager
        // can be found.
        binding = ActivityWelcomeWizardBinding.inflate(super.getLayoutInflater());

        setContentView(binding.getRoot());
        ButterKnife.bind(this);
        setupViews();

        initApi();
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();

        // Posted on every destroy, whichever way the wizard was left.
        EventBus.getDefault().post(new CombackSplashEvent(""));
    }

    public class WelcomeCardPagerAdapter extends PagerAdapter {
        private LayoutInflater inflater;

        /**
         * Inflates a new card for each position, fills its title and image from the arrays at that
         * index, and adds it to the container. It returns the view itself as the page key, which
         * isViewFromObject compares by identity.
         */
        @Override
        public Object instantiateItem(ViewGroup container, int position) {
            inflater = (LayoutInflater) getSystemService(LAYOUT_INFLATER_SERVICE);
            View view = inflater.inflate(R.layout.g2, container, false);

            ((TextView) view.findViewById(R.id.fk)).setText(titleIds[position]);

            // Only the last card gets a description; earlier cards keep whatever text the layout
            // provides.
            if (position == getCount() - 1) {
                TextView description = view.findViewById(R.id.l4);
                description.setText(subtitleIds[0]);
            }

            ImageView img = view.findViewById(R.id.O6);
            img.setImageResource(imageIds[position]);


            container.addView(view);
            return view;
        }

        @Override
        public void destroyItem(ViewGroup container, int position, Object object) {
            View view = (View) object;
            container.removeView(view);
        }

        @Override
        public boolean isViewFromObject(View view, Object object) {
            return view == object;
        }

        @Override
        public int getCount() {
            return titleIds.length;
        }
    }
}
