/*
 * Shows a how-to-scan guide for one body area, where the title argument picks the heading, the
 * body text, the tutorial video and a list of step items rendered by a RecyclerView through
 * AdpHowToScan. newInstance packs the title and a preview flag into the arguments. onCreateView
 * inflates the view binding, binds ButterKnife click handlers to its root, then runs initViews.
 * initViews reads those arguments, sets scanType and calls buildItems. onClick branches on
 * scanType to choose the video, or posts a preview event, and the ButterKnife binding is released
 * in onDestroyView.
 */
package ohc.app.bello.ui.fragment.base;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import java.util.ArrayList;

import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpHowToScan;
import ohc.app.bello.databinding.FragmentHowToScanBinding;
import ohc.app.bello.enumber.HowToScanType;
import ohc.app.bello.event.MessageSendEvent;
import ohc.app.bello.manager.ConfigManager;
import ohc.app.bello.model.HowToScanItem;
import ohc.app.bello.ui.fragment.FragmentHowToScanCommon;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FragmentHowToScan extends BaseFragment {
    /**
     * Argument key for the body-area name; the preview flag uses its own literal key, which
     * newInstance and initViews must spell identically.
     */
    private static final String TITLE_KEY = "title";
    Logger logger7 = LoggerFactory.getLogger(FragmentHowToScanCommon.class);
    private Unbinder unbinder;
    private FragmentHowToScanBinding binding = null;
    private AdpHowToScan adapter = null;
    String title = null;
    /**
     * Starts as Arms and is overwritten in initViews; both onClick and buildItems branch on it, so
     * a click before initViews would act as Arms.
     */
    HowToScanType scanType = HowToScanType.Arms;
    /**
     * Read from the arguments in initViews; it decides whether buttonScan is shown and feeds the
     * female-asset test in buildItems.
     */
    private boolean previewMode = false;

    /**
     * The context parameter is not read; only title and preview go into the arguments Bundle,
     * which Android restores when it re-creates the fragment, unlike plain fields.
     */
    public static FragmentHowToScan newInstance(Context context, String title, boolean preview) {
        FragmentHowToScan frag = new FragmentHowToScan();
        Bundle bundle = new Bundle();
        bundle.putString(TITLE_KEY, title);
        bundle.putBoolean("ohc.app.bello.preview.mode", preview);
        frag.setArguments(bundle);
        return frag;
    }

    /**
     * Must run after binding is inflated, since it writes into binding views; getArguments() is
     * used without a null check, which holds when the fragment comes from newInstance.
     */
    private void initViews() {
        title = getArguments().getString(TITLE_KEY);
        previewMode = getArguments().getBoolean("ohc.app.bello.preview.mode", false);
        binding.buttonScan.setVisibility(previewMode ? View.VISIBLE : View.GONE);

        // A missing title falls back to the Arms texts and type.
        if (title == null) {
            title = "Arms";
        }

        // memberInfo is loaded here, before buildItems, because buildItems reads the member's sex
        // from it.
        memberInfo = getMemberInfo();
        // Matching ignores case, so "arms" and "ARMS" both pick Arms; any other title, such as
        // "Chest", falls through to Abs.
        if (title.equalsIgnoreCase("Arms")) {
            binding.textContent.setText(getString(R.string.T));
            binding.textTitle.setText(getString(R.string.eb));
            scanType = HowToScanType.Arms;
        } else if (title.equalsIgnoreCase("Legs")) {
            binding.textContent.setText(getString(R.string.al));
            binding.textTitle.setText(getString(R.string.Zk));
            scanType = HowToScanType.Legs;
        } else {
            binding.textContent.setText(getString(R.string.mb));
            binding.textTitle.setText(getString(R.string.nb));
            scanType = HowToScanType.Abs;
        }

        // The list is built once per view creation, and the adapter is attached before the layout
        // manager.
        ArrayList<HowToScanItem> items = buildItems(scanType);
        adapter = new AdpHowToScan(getActivity(),  items);
        binding.recyclerView.setAdapter(adapter);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getActivity()));
        adapter.notifyDataSetChanged();
    }

    /**
     * The generated binding class routes both ids here; hc opens the tutorial video and h2 posts
     * the preview-result event.
     */
    @OnClick({R.id.hc, R.id.h2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hc:
                // f3 is a starting value, so vidAddress is never null; the switch then swaps in
                // the video string for the current scanType.
                String vidAddress = getString(R.string.f3);
                switch (scanType) {
                    case Arms:
                        vidAddress = getString(R.string.f3);
                        break;
                    case Legs:
                        vidAddress = getString(R.string.d3);
                        break;
                    case Abs:
                        vidAddress = getString(R.string.e3);
                        break;
                }
                // The analytics event is logged before the video screen is started.
                GAUtils.logEvent(analytics, "howtoscan_watchtutorial");
                ConfigManager.startVideoPlayWebView(vidAddress);
                break;

            case R.id.h2:
                // Posted on the default EventBus with an empty payload; whatever subscriber
                // matches this message name handles it.
                EventBus.getDefault().post(new MessageSendEvent("btnPreviewScanResult",""));
                break;
        }
    }

    @Override
    public void onCreate(@Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater, @Nullable @org.jetbrains.annotations.Nullable ViewGroup container, @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // Inflate the layout for this fragment
        binding = FragmentHowToScanBinding.inflate(getLayoutInflater());
        // ButterKnife binds to the view-binding root so both tools act on the same view tree;
        // unbinder is released in onDestroyView.
        unbinder = ButterKnife.bind(this, binding.getRoot());

        // initViews fills every view before the root is returned, so the first frame already shows
        // the chosen area.
        initViews();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Detaches the click listeners so taps on a destroyed view no longer reach this fragment.
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        // Resets the scroll position on pause, so the guide starts at the top when the user comes
        // back.
        scrollNestedViewToTop(binding.scrollView);
    }

    @Override
    public void onStop() {
        super.onStop();
        logger7.debug("haedong ### onStop : {}");
    }

    /**
     * Returns three items for Arms and Abs and four for Legs. The first item carries a drawable
     * and later items a Lottie raw resource, and the female flag swaps each for an alternate asset
     * of the same kind. Example: a female member outside preview viewing Legs gets ea, z, B and D
     * instead of da, y, A and C.
     */
    private ArrayList<HowToScanItem> buildItems(HowToScanType scanType) {
        ArrayList<HowToScanItem> items = new ArrayList<>();
        boolean female =  false;

        // Female images are used only outside preview mode for a member whose sex is "F"
        if(!previewMode && memberInfo != null && memberInfo.getUserDetail() != null && !Utils.isNullOrEmpty(memberInfo.getUserDetail().getUser_sex()) && "F".equalsIgnoreCase(memberInfo.getUserDetail().getUser_sex())) {
            female = true;
        }

        switch (scanType) {
            case Arms:
                HowToScanItem mp1 = new HowToScanItem(null, R.drawable.L4, 1, R.string.gb, R.string.cb,true );
                if(female) mp1.setImgResource(R.drawable.M4);
                items.add(mp1);
                HowToScanItem mp2 = new HowToScanItem(R.raw.s, null, 2, R.string.db, R.string.hb, true);
                if(female) mp2.setLottieResource(R.raw.q);
                items.add(mp2);
                HowToScanItem mp3 = new HowToScanItem(R.raw.t, null, 3, R.string.z8,R.string.fb, false);
                if(female) mp3.setLottieResource(R.raw.r);
                items.add(mp3);
                break;

            case Legs:
                HowToScanItem ph1 = new HowToScanItem(null, R.drawable.da, 1, R.string.gb, R.string.ib, true);
                if(female) ph1.setImgResource(R.drawable.ea);
                items.add(ph1);
                HowToScanItem ph2 = new HowToScanItem(R.raw.y, null, 2, R.string.db, R.string.jb, false);
                if(female) ph2.setLottieResource(R.raw.z);
                items.add(ph2);
                // Unlike its neighbours numbered 2 and 3, this Legs entry passes null for the
                // numeric argument and for the first string id.
                HowToScanItem ph3 = new HowToScanItem(R.raw.A,null,null,null,R.string.kb, true);
                if(female) ph3.setLottieResource(R.raw.B);
                items.add(ph3);
                HowToScanItem ph4 = new HowToScanItem(R.raw.C, null, 3, R.string.z8, R.string.fb, false);
                if(female) ph4.setLottieResource(R.raw.D);
                items.add(ph4);
                break;

            case Abs:
                HowToScanItem im1 = new HowToScanItem(null, R.drawable.M3, 1, R.string.gb, R.string.ob,true );
                if(female) im1.setImgResource(R.drawable.N3);
                items.add(im1);
                HowToScanItem im2 = new HowToScanItem(R.raw.a, null, 2, R.string.db, R.string.lb, true);
                if(female) im2.setLottieResource(R.raw.b);
                items.add(im2);
                HowToScanItem im3 = new HowToScanItem(R.raw.c,null, 3, R.string.z8,R.string.fb, false);
                if(female) im3.setLottieResource(R.raw.d);
                items.add(im3);

                break;
        }
        return items;
    }
}
