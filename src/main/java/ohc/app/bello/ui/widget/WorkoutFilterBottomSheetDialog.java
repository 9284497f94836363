/*
 * Shows a bottom sheet of toggle buttons, one per WorkoutGroup.Type, and writes the chosen type
 * into the WorkoutSearchReqJ passed to the constructor. onCreateDialog attaches a show listener
 * that sizes the sheet to 85% of the screen and expands it. onCreateView inflates the binding and
 * binds ButterKnife, and onStart and resetFilters rebuild the buttons from scratch. The request
 * object is shared with the caller, so each toggle changes it in place. The host context must be
 * an Activity, because the screen height is read through a cast.
 */
package ohc.app.bello.ui.widget;

import android.app.Activity;
import android.app.Dialog;
import android.content.DialogInterface;
import android.os.Bundle;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.ButterKnife;
import butterknife.Unbinder;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.Arrays;
import java.util.List;

import ohc.app.bello.R;
import ohc.app.bello.databinding.SheetWorkoutFilterBinding;
import ohc.app.bello.enumber.WorkoutGroup;
import ohc.app.bello.net.model.exercise.WorkoutSearchReqJ;

import org.jetbrains.annotations.NotNull;

public class WorkoutFilterBottomSheetDialog
        extends BottomSheetDialogFragment {
    /**
     * Set in onCreateView and used in onDestroyView to release the ButterKnife binding.
     */
    private Unbinder unbinder;

    @NotNull
    private WorkoutSearchReqJ searchRequest;
    @NotNull
    private Activity activity;

    public WorkoutFilterBottomSheetDialog(@NotNull Activity activity,
                                          @NotNull WorkoutSearchReqJ searchRequest) {
        this.activity = activity;
        this.searchRequest = searchRequest;
    }

    SheetWorkoutFilterBinding binding;

    /**
     * Holds every enum constant in declaration order, and that order is the order of the buttons.
     */
    List<WorkoutGroup.Type> workoutTypes = Arrays.asList(WorkoutGroup.Type.values());


    /**
     * Reads the pixel height of the default display through the host's window manager; if
     * getContext() is not an Activity, the cast throws ClassCastException.
     */
    private int getScreenHeight() {
        DisplayMetrics displayMetrics = new DisplayMetrics();
        ((Activity) getContext()).getWindowManager().getDefaultDisplay().getMetrics(displayMetrics);
        int height = displayMetrics.heightPixels;
        return height;
    }

    // The sheet takes 85% of the screen height
    private int computeSheetHeight() {
        // Multiplying before dividing keeps integer math from losing the fraction: a 1920 px
        // screen gives 1920*85 = 163200, then /100 = 1632 px.
        return getScreenHeight() * 85 / 100;
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        int style = BottomSheetDialogFragment.STYLE_NORMAL;
        int theme = R.style.y3;
        setStyle(style, theme);
    }

    @NonNull
    @NotNull
    @Override
    public Dialog onCreateDialog(Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        // Sizing waits for the show listener so that the sheet container exists when it is looked
        // up.
        dialog.setOnShowListener((dialogInterface -> {
            onDialogShown(dialogInterface);
        }));
        return dialog;
    }

    private void onDialogShown(DialogInterface dialogInterface) {
        expandSheet((BottomSheetDialog) dialogInterface);
    }

    @Nullable
    @org.jetbrains.annotations.Nullable
    @Override
    public View onCreateView(@NonNull @NotNull LayoutInflater inflater,
                             @Nullable @org.jetbrains.annotations.Nullable ViewGroup container,
                             @Nullable @org.jetbrains.annotations.Nullable Bundle savedInstanceState) {
        // binding must be set here before onStart runs, because populateTypeButtons reads
        // binding.muscleFlow.
        binding = SheetWorkoutFilterBinding.inflate(getLayoutInflater());
        View view = binding.getRoot();
        unbinder = ButterKnife.bind(this, view);
        initViews();
        return view;
    }

    private void initViews() {
    }

    private void expandSheet(BottomSheetDialog dialog) {
        // design_bottom_sheet is the Material container inside BottomSheetDialog. Its height is
        // fixed to the computed value and the behavior is set to expanded, so the sheet opens at
        // that full height instead of a peek height.
        FrameLayout bottomSheet = (FrameLayout) dialog.findViewById(R.id.design_bottom_sheet);
        BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
        ViewGroup.LayoutParams layoutParams = bottomSheet.getLayoutParams();
        layoutParams.height = computeSheetHeight();
        bottomSheet.setLayoutParams(layoutParams);
        behavior.setState(BottomSheetBehavior.STATE_EXPANDED);

        Window w = dialog.getWindow();
        w.addFlags(WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        unbinder.unbind();
    }

    private String getTypeLabel(Activity activity, WorkoutGroup.Type type) {
        // Every listed type overwrites this starting value, and any other type goes to default and
        // gets the same I1 string.
        String label = activity.getString(R.string.I1);
        switch (type) {
            case WARM_UP:
                label = activity.getString(R.string.nf);
                break;
            case HIIT:
                label = activity.getString(R.string.af);
                break;
            case CARDIO:
                label = activity.getString(R.string.mf);
                break;
            case CORE:
                label = activity.getString(R.string.sf);
                break;
            case STRENGTH:
                label = activity.getString(R.string.df);
                break;
            case YOGA:
                label = activity.getString(R.string.ff);
                break;
            case FLEXIBILITY:
                label = activity.getString(R.string.cf);
                break;
            default:
                label = activity.getString(R.string.I1);
        }
        return label;
    }

    public final void populateTypeButtons() {
        // Old buttons are cleared first, so repeated calls from onStart and resetFilters rebuild
        // the row instead of appending to it.
        binding.muscleFlow.removeAllViews();
        for (int i = 0; i < workoutTypes.size(); i++) {
            final ToggleButton button =
                    (ToggleButton) getLayoutInflater().inflate(R.layout.V3, null);
            // The type is stored as the tag so the listener can recover it from the button it
            // receives.
            button.setTag((WorkoutGroup.Type) workoutTypes.get(i));
            final String label = getTypeLabel(activity, workoutTypes.get(i));
            button.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
                @Override
                public void onCheckedChanged(final CompoundButton button, final boolean isChecked) {
                    WorkoutGroup.Type type = (WorkoutGroup.Type) button.getTag();
                    // Reads the searchRequest field at click time; unchecking the chosen type
                    // sets it back to "ALL".
                    if (isChecked) {
                        // Checking a button does not uncheck the others, so the request keeps only
                        // the last checked type: checking CORE then YOGA gives YOGA, and
                        // unchecking CORE afterwards leaves YOGA in place.
                        searchRequest.setExerciseType(type.name());
                    } else if (type.name().equals(searchRequest.getExerciseType())) {
                        searchRequest.setExerciseType("ALL");
                    }
                }
            });
            binding.muscleFlow.addView(button);
            // The same label for the on and off states keeps the text fixed while the checked
            // state changes.
            button.setTextOn(label);
            button.setTextOff(label);
            button.setText(label);
        }
        binding.muscleFlow.invalidate();
    }

    public final void onSelectionChanged() {
    }

    public final void clearSelections() {
    }

    public final void resetFilters() {
        // The request passed to the constructor is reset and keeps receiving selections.
        this.searchRequest.reset();
        this.clearSelections();
        // The rebuild inflates fresh buttons, so the checked state shown before the reset is
        // discarded along with the old views.
        this.populateTypeButtons();
    }

    @Override
    public void onStart() {
        super.onStart();
        // Runs on every start, and each run rebuilds the buttons from workoutTypes.
        this.populateTypeButtons();
    }

}
