/*
 * Shows the how-to-scan screen: newInstance stores a title, a body-measure flag and a preview-mode
 * flag in the arguments, and onCreateView inflates the layout, binds two click targets through
 * ButterKnife and shows the scan button only in preview mode. One click logs an analytics event
 * and opens a URI taken from a string resource; the other posts a MessageSendEvent on EventBus.
 */
package ohc.app.bello.ui.fragment;

import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.OnClick;
import butterknife.Unbinder;

import ohc.app.bello.R;
import ohc.app.bello.databinding.FragmentHowToScanCommonBinding;
import ohc.app.bello.event.MessageSendEvent;
import ohc.app.bello.ui.fragment.base.BaseFragment;
import ohc.app.bello.utils.GAUtils;
import ohc.app.bello.utils.Utils;

import org.greenrobot.eventbus.EventBus;
import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class FragmentHowToScanCommon extends BaseFragment {
    private static final String TITLE_KEY = "title";
    private static final String ACTIVITY_KEY = "activity";

    Logger logger4 = LoggerFactory.getLogger(FragmentHowToScanCommon.class);

    FragmentHowToScanCommonBinding binding = null;

    private Unbinder unbinder;

    /**
     * The preview flag is stored under a literal key that applyPreviewMode reads back with the
     * same string, so both must change together.
     */
    public static FragmentHowToScanCommon newInstance(Context context, String title, boolean isBodyMeasure, boolean previewMode) {

        FragmentHowToScanCommon f = new FragmentHowToScanCommon();
        Bundle args = new Bundle();
        args.putString(FragmentHowToScanCommon.TITLE_KEY, title);
        args.putBoolean(FragmentHowToScanCommon.ACTIVITY_KEY, isBodyMeasure);
        args.putBoolean("ohc.app.bello.preview.mode", previewMode);
        f.setArguments(args);
        return f;
    }

    private boolean previewMode = false;

    /**
     * The default of false means a missing flag hides the scan button; getArguments is
     * dereferenced directly, so the fragment needs arguments, which newInstance always sets.
     */
    private void applyPreviewMode() {
        this.previewMode = getArguments().getBoolean("ohc.app.bello.preview.mode", false);
        int visibility = previewMode ? View.VISIBLE : View.GONE;
        binding.buttonScan.setVisibility(visibility);
    }

    @OnClick({R.id.hc, R.id.h2})
    public void onClick(View view) {
        switch (view.getId()) {
            case R.id.hc:
                GAUtils.logEvent(analytics, "howtoscan_faq");
                Utils.openViewUri(getActivity(), getString(R.string.t1));
                break;
            case R.id.h2:
                // The fragment does not act on this click itself; it broadcasts the
                // "btnPreviewScanResult" message with an empty payload for EventBus subscribers to
                // handle.
                EventBus.getDefault().post(new MessageSendEvent("btnPreviewScanResult", ""));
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

        binding = FragmentHowToScanCommonBinding.inflate(this.getLayoutInflater());
        View view = binding.getRoot();
        unbinder = ButterKnife.bind(this, view);

        // Must follow inflation, since it sets the visibility of binding.buttonScan.
        applyPreviewMode();

        return binding.getRoot();

    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    @Override
    public void onPause() {
        super.onPause();
        logger4.debug("haedong ### onPause : {}");
        scrollNestedViewToTop(binding.scrollView);
    }

}
