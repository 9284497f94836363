/*
 * Builds the app's bottom-sheet dialogs and returns them unshown for the caller to show. They
 * cover pickers for reminder time, gender, birth year, waist, weight, height, country and
 * string-array values, meal-type and sort choices, action buttons, highlight reordering,
 * scan-result and screenshot previews, and workout and recipe filters. Most builders first
 * collapse the caller's expanded BottomSheetBehavior, then inflate a layout and wire buttons that
 * dismiss the sheet or report through one of the nested callback interfaces. The workout filter
 * keeps state on the singleton: createExercisesFilterDialog stores a request in workoutRequest,
 * bindWorkoutFilter maps toggle rows to WorkoutGroup constants, and every toggle change flows
 * through updateWorkoutRequest. The waist, weight and height pickers can pass the saved value to
 * updateBodyInfoWarning, which converts it to metric and shows a warning outside limits chosen by
 * the stored user's sex.
 */
package ohc.app.bello.manager;

import android.app.Activity;
import android.app.DatePickerDialog;
import android.content.DialogInterface;
import android.content.res.ColorStateList;
import android.graphics.Bitmap;
import android.graphics.Typeface;
import android.os.Handler;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewTreeObserver;
import android.view.WindowManager;
import android.widget.Button;
import android.widget.CompoundButton;
import android.widget.FrameLayout;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;
import android.widget.ToggleButton;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.jaygoo.widget.OnRangeChangedListener;
import com.jaygoo.widget.RangeSeekBar;
import com.thesurix.gesturerecycler.DefaultItemClickListener;
import com.thesurix.gesturerecycler.GestureAdapter;
import com.thesurix.gesturerecycler.GestureManager;
import com.thesurix.gesturerecycler.RecyclerItemTouchListener;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import ohc.app.bello.Constant;
import ohc.app.bello.R;
import ohc.app.bello.adapter.AdpBottomSheetHightLight;
import ohc.app.bello.databinding.DialogExercisesSortBinding;
import ohc.app.bello.databinding.DialogRecipesSortBinding;
import ohc.app.bello.databinding.RowPigletScanResultItemBinding;
import ohc.app.bello.databinding.SheetIntakeCopyBinding;
import ohc.app.bello.databinding.SheetMealTypeBinding;
import ohc.app.bello.databinding.SheetPreviewScanResultBinding;
import ohc.app.bello.databinding.SheetRecipeFilterBinding;
import ohc.app.bello.databinding.SheetScreenshotBinding;
import ohc.app.bello.databinding.SheetTroubleConnectBinding;
import ohc.app.bello.databinding.SheetWaistSizeChartBinding;
import ohc.app.bello.databinding.SheetWorkoutFilterBinding;
import ohc.app.bello.enumber.MealType;
import ohc.app.bello.enumber.UpdateBodyInfoType;
import ohc.app.bello.enumber.WeightWaistLimit;
import ohc.app.bello.enumber.WorkoutGroup;
import ohc.app.bello.enumber.WorkoutGroup.Duration;
import ohc.app.bello.enumber.WorkoutGroup.Gender;
import ohc.app.bello.enumber.WorkoutGroup.Level;
import ohc.app.bello.enumber.WorkoutGroup.Part;
import ohc.app.bello.enumber.WorkoutGroup.Tool;
import ohc.app.bello.enumber.WorkoutGroup.Type;
import ohc.app.bello.impl.OnCancelListener;
import ohc.app.bello.model.HighLight;
import ohc.app.bello.model.HighLightItem;
import ohc.app.bello.net.model.common.ResponseCountryList;
import ohc.app.bello.net.model.exercise.WorkoutSearchReqJ;
import ohc.app.bello.net.model.intake.ResponseReceipeSerchFilter;
import ohc.app.bello.net.model.report.ResponseMainReport;
import ohc.app.bello.net.request.RecipeSearchFilterRequest;
import ohc.app.bello.ui.widget.CountryPicker;
import ohc.app.bello.ui.widget.FlowLayout;
import ohc.app.bello.ui.widget.HeightPicker;
import ohc.app.bello.ui.widget.HourMinutePicker;
import ohc.app.bello.ui.widget.NumberPicker;
import ohc.app.bello.ui.widget.RecipeFilterBottomSheetDialog;
import ohc.app.bello.ui.widget.SingleTextPicker;
import ohc.app.bello.ui.widget.WaistPickerNumeric;
import ohc.app.bello.ui.widget.WeightPickerNumberic;
import ohc.app.bello.utils.DateUtil;
import ohc.app.bello.utils.TextViewUtils;
import ohc.app.bello.utils.UnitConverter;
import ohc.app.bello.utils.Utils;
import ohc.app.bello.vo.BelloUserDetail;
import ohc.app.bello.vo.MemberBodyInfo;

import org.jetbrains.annotations.NotNull;
import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

import retrofit2.Call;
import retrofit2.Callback;
import retrofit2.Response;

public class BottomSheetManager {

	private final Logger logger = LoggerFactory.getLogger(BottomSheetManager.class);
	/**
	 * Request edited by the workout filter sheet, set from _request.copy on each
	 * createExercisesFilterDialog call. The clear and apply buttons read this field when clicked
	 * rather than a value captured at build time, so they act on whatever the latest call stored.
	 * updateWorkoutRequest also reads it to decide whether apply is enabled.
	 */
	private WorkoutSearchReqJ workoutRequest;

	/**
	 * Applied as the birth-year picker's first minimum; createBirthYearDialog replaces that
	 * minimum straight away with a bound computed from the current calendar year.
	 */
	private static final int MIN_YEAR = 1900;
	public static Object sharedObject;

	/**
	 * Created when the class loads, so getInstance needs no lazy check or lock. The private
	 * constructor means this is the only instance, which is why workoutRequest acts as shared
	 * state for every caller.
	 */
	private static volatile BottomSheetManager instance = new BottomSheetManager();
	private static final String TAG = "BottomSheetManager";

	private String currentValue = "";

	/**
	 * Receives the value a picker sheet produced. Its shape depends on the sheet: four digits such
	 * as "0705" from the reminder sheet, a number joined by the locale decimal separator plus a
	 * unit string from the body pickers, or the plain displayed text from the list pickers.
	 */
	public interface OnSaveClickListener {
		void onSaved(final View _v, final String _val);
	}

	public interface ProfileOnSaveClickListener {
		void onProfileSaved(final View _v, final BelloUserDetail _val);
	}

	/**
	 * Gets the radio button passed as the view and the localized label of the chosen option;
	 * passing that label back as _sortMode on the next call preselects the same option.
	 */
	public interface OnSortSelectListener {
		void onSortSelected(final View _v, final String _sortText);
	}

	public interface OnDoneClickListener {
		void onDone(final View _v, final MemberBodyInfo _data);
	}

	/**
	 * Called from createMealTypeDialog with the MealType matching the radio id just checked, right
	 * before the sheet dismisses itself.
	 */
	public interface OnMealTypeItemClickListener {
		void onMealTypeClicked(MealType type);
	}

	public interface ShowWaistChartClickListener {
		void onShowWaistChart(final View _v, final String _val);
	}

	/**
	 * calDate is whatever string the date row holds as its tag: the value from DateUtil.getToday()
	 * until the user picks a date, then a yyyyMMdd string built with Locale.US.
	 */
	public interface OnCopyClickListener {
		void onCopyClicked(final View _v, final String calDate, final MealType _mealType);
	}

	/**
	 * Called with the RecipeFilterBottomSheetDialog's own filter request when the apply button is
	 * pressed, just before that dialog is dismissed.
	 */
	public interface OnRecipeFilterChangeListener {
		void onFilterChanged(final RecipeSearchFilterRequest _request);
	}

	/**
	 * Called with workoutRequest when apply is pressed; the sheet dismisses only when a listener
	 * was supplied.
	 */
	public interface OnExerciseFilterChangeListener {
		void onFilterChanged(final WorkoutSearchReqJ _request);
	}

	/**
	 * One callback serves every button of createButtonSheetDialog, so the implementation tells
	 * delete, modify, share and cancel apart by the view it receives.
	 */
	public interface OnClickListener {
		void onClick2(final View _v);
	}

	/**
	 * Receives the adapter's list after rows of type HEADER have been removed from it, in the
	 * order the user dragged them into, with each item's removed flag set by the reorder handler.
	 */
	public interface HightLightSaveClickListener {
		void onSave(final View _v, final List<HighLight> _hightLightList);
	}

	/**
	 * Pads hour and minute to two digits each, e.g. 7 and 5 give "0705". Locale.US keeps the
	 * digits ASCII whatever the device locale, matching the HHmm layout that
	 * createReminderTimeDialog reads back from preferences with substring and parseInt.
	 */
	private static void notifyTimePicked(OnSaveClickListener listener, HourMinutePicker picker, View _v) {
		String timeString = String.format(Locale.US, "%02d%02d", picker.getCurrentHour(), picker.getCurrentMinute());
		listener.onSaved(_v, timeString);
	}

	/**
	 * Maps the six toggle rows to WorkoutGroup constants by child position, sets each toggle's
	 * checked state from request and installs its listener. The type row is single-select and
	 * reshapes the tool and part rows. The other rows treat ALL as exclusive of the rest through
	 * updateAllToggle. keepAtLeastOneChecked stops any row from ending up empty. isDefault only
	 * decides whether apply starts enabled. It runs once when the sheet opens and again after
	 * clear, so listeners set by the first run are still attached while the second run sets
	 * checked states.
	 */
	private void bindWorkoutFilter(SheetWorkoutFilterBinding binding, WorkoutSearchReqJ request, boolean isDefault) {

		List<Type> typeList = Arrays.asList(WorkoutGroup.Type.values());

		// A default request hides the duration section; updateToolAndPartOptions shows it again
		// for any type other than ALL.
		binding.durationSection.setVisibility(request.isDefault() ? View.GONE : View.VISIBLE);

		for (int i = 0; i < binding.muscleFlow.getChildCount(); i++) {
			if (binding.muscleFlow.getChildAt(i) instanceof ToggleButton) {
				ToggleButton toggleBtn = (ToggleButton) binding.muscleFlow.getChildAt(i);
				// i counts every child, not just toggles, so a non-toggle child placed before a
				// button shifts which constant that button gets. Buttons at positions past the
				// enum's size get no tag and no listener.
				if (i < typeList.size()) {
					toggleBtn.setTag(typeList.get(i));

					// The type row is exact-match against the tag's enum name, ignoring case, so
					// getExerciseType must be non-null; exactly one type button ends up checked
					// when the name matches a constant.
					if (request.getExerciseType().equalsIgnoreCase(toggleBtn.getTag().toString())) {
						toggleBtn.setChecked(true);
					} else {
						toggleBtn.setChecked(false);
					}

					// Type buttons act like radio buttons. Checking one reshapes the tool and part
					// rows for that type, copies their new checked tags into request and unchecks
					// every other type. A ToggleButton has already flipped before onClick runs, so
					// tapping the checked type turns it off. The else branch then finds no checked
					// type and turns it back on.
					toggleBtn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							ToggleButton tb = (ToggleButton) v;
							if (tb.isChecked()) {
								Type exType = (Type) tb.getTag();

								// The order matters: startByRequest is false, so
								// updateToolAndPartOptions first checks every allowed tool and the
								// first allowed part, and only then are those tags read into
								// request. Reading them first would store the previous type's
								// selection.
								updateToolAndPartOptions(exType, binding.equipmentFlow, binding.categoryFlow, binding.durationSection, request, false);
								request.setExerciseTool(getCheckedTags(binding.equipmentFlow));
								request.setExercisePart(getCheckedTags(binding.categoryFlow));

								for (int j = 0; j < binding.muscleFlow.getChildCount(); j++) {
									if (binding.muscleFlow.getChildAt(j) instanceof ToggleButton) {
										ToggleButton ttb = (ToggleButton) binding.muscleFlow.getChildAt(j);
										Type tag = (Type) ttb.getTag();
										if (tag != exType) {
											ttb.setChecked(false);
										}
									}
								}
							} else {
								// Only the tapped type can be unchecked here, since every other
								// type was already unchecked, so the count is zero and the button
								// is re-checked.
								keepAtLeastOneChecked(tb, binding.muscleFlow);
							}
							// muscleFlow matches none of the per-row branches in
							// updateWorkoutRequest, so this call only re-reads the exercise type
							// and recomputes the clear and apply buttons.
							updateWorkoutRequest(binding, binding.muscleFlow, request);
						}
					});
				}
			}
		}

		List<Tool> toolList = Arrays.asList(WorkoutGroup.Tool.values());
		for (int i = 0; i < binding.equipmentFlow.getChildCount(); i++) {
			if (binding.equipmentFlow.getChildAt(i) instanceof ToggleButton) {
				ToggleButton btn = (ToggleButton) binding.equipmentFlow.getChildAt(i);
				if (i < toolList.size()) {
					btn.setTag(toolList.get(i));

					String[] exerciseToolList = request.getExerciseTool();

					// "ALL" in the first slot checks every tool button, including ones hidden for
					// the current type. The array must hold at least one element, because slot 0
					// is read before the loop.
					if (!exerciseToolList[0].equalsIgnoreCase("ALL")) {
						// Each mismatch unchecks the button and a match checks it and stops, so
						// the button ends up checked exactly when some element names its tag. For
						// example ["NA","BANDS"] checks the NA and BANDS buttons and leaves the
						// others unchecked.
						for (int j = 0; j < exerciseToolList.length; j++) {
							if(exerciseToolList[j].equalsIgnoreCase(btn.getTag().toString())) {
								btn.setChecked(true);
								break;
							} else {
								btn.setChecked(false);
							}
						}
					} else {
						btn.setChecked(true);
					}

					// Checking ALL unchecks the rest of the row, and checking any other tool
					// unchecks ALL. Unchecking the last checked tool turns it back on. The row's
					// checked tags are then written to exerciseTool.
					btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							ToggleButton tb = (ToggleButton) v;
							if (tb.isChecked()) {
								Tool tag = (Tool) tb.getTag();
								updateAllToggle(tag.name(), binding.equipmentFlow);
							} else {
								keepAtLeastOneChecked(tb, binding.equipmentFlow);
							}
							updateWorkoutRequest(binding, binding.equipmentFlow, request);
						}
					});
				}
			}
		}

		List<Part> partList = Arrays.asList(WorkoutGroup.Part.values());
		for (int i = 0; i < binding.categoryFlow.getChildCount(); i++) {
			if (binding.categoryFlow.getChildAt(i) instanceof ToggleButton) {
				ToggleButton btn = (ToggleButton) binding.categoryFlow.getChildAt(i);
				if (i < partList.size()) {
					btn.setTag(partList.get(i));

					String[] exercisePartList = request.getExercisePart();

					if (!exercisePartList[0].equalsIgnoreCase("ALL")) {
						for (int j = 0; j < exercisePartList.length; j++) {
							if (exercisePartList[j].equalsIgnoreCase(btn.getTag().toString())) {
								btn.setChecked(true);
								break;
							} else {
								btn.setChecked(false);
							}
						}
					} else {
						btn.setChecked(true);
					}

					// Works the same way as the tool row; the tag is read before the branch
					// because both paths refer to it.
					btn.setOnClickListener(new View.OnClickListener() {
						@Override
						public void onClick(View v) {
							ToggleButton tb = (ToggleButton) v;
							Part tag = (Part) tb.getTag();
							if (tb.isChecked()) {
								updateAllToggle(tag.name(), binding.categoryFlow);
							} else {
								keepAtLeastOneChecked(tb, binding.categoryFlow);
							}
							updateWorkoutRequest(binding, binding.categoryFlow, request);
						}
					});
				}
			}
		}
		List<Level> levelList = Arrays.asList(WorkoutGroup.Level.values());
		for (int i = 0; i < binding.levelFlow.getChildCount(); i++) {
			if (binding.levelFlow.getChildAt(i) instanceof ToggleButton) {
				ToggleButton btn = (ToggleButton) binding.levelFlow.getChildAt(i);
				if (i < levelList.size()) {
					btn.setTag(levelList.get(i));

					// The level, duration and gender rows have no "ALL" shortcut and compare each
					// element ignoring case. An empty array runs no iterations and leaves the
					// button's previous checked state untouched.
					String[] exerciseLevelList = request.getExerciseLevel();
					for (int j = 0; j < exerciseLevelList.length; j++) {
						if (exerciseLevelList[j].equalsIgnoreCase(btn.getTag().toString())) {
							btn.setChecked(true);
							break;
						} else {
							btn.setChecked(false);
						}
					}

					// This row reacts through OnCheckedChangeListener rather than a click
					// listener, so it also fires on programmatic setChecked. The unchecks done by
					// updateAllToggle and the re-check done by keepAtLeastOneChecked re-enter this
					// listener, and each entry writes the row back to request again.
					btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
							Level tag = (Level) buttonView.getTag();
							if (isChecked) {
								updateAllToggle(tag.name(), binding.levelFlow);
							} else {
								keepAtLeastOneChecked(buttonView, binding.levelFlow);
							}
							updateWorkoutRequest(binding, binding.levelFlow, request);
						}
					});

				}
			}
		}

		List<Duration> durationList = Arrays.asList(WorkoutGroup.Duration.values());
		for (int i = 0; i < binding.difficultyFlow.getChildCount(); i++) {
			if (binding.difficultyFlow.getChildAt(i) instanceof ToggleButton) {
				ToggleButton btn = (ToggleButton) binding.difficultyFlow.getChildAt(i);
				if (i < durationList.size()) {
					btn.setTag(durationList.get(i));

					String[] exerciseDurationList = request.getExerciseDuration();
					for (int j = 0; j < exerciseDurationList.length; j++) {
						if (exerciseDurationList[j].equalsIgnoreCase(btn.getTag().toString())) {
							btn.setChecked(true);
							break;
						} else {
							btn.setChecked(false);
						}
					}

					// Same nested-callback behaviour as the level row, writing to
					// exerciseDuration.
					btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
							Duration tag = (Duration) buttonView.getTag();
							if (isChecked) {
								updateAllToggle(tag.name(), binding.difficultyFlow);
							} else {
								keepAtLeastOneChecked(buttonView, binding.difficultyFlow);
							}
							updateWorkoutRequest(binding, binding.difficultyFlow, request);

						}
					});

				}
			}
		}

		List<Gender> genderList = Arrays.asList(WorkoutGroup.Gender.values());
		for (int i = 0; i < binding.goalFlow.getChildCount(); i++) {
			if (binding.goalFlow.getChildAt(i) instanceof ToggleButton) {
				ToggleButton btn = (ToggleButton) binding.goalFlow.getChildAt(i);
				if (i < genderList.size()) {
					btn.setTag(genderList.get(i));

					String[] exerciseGenderList = request.getExerciseGenderList();
					for (int j = 0; j < exerciseGenderList.length; j++) {
						if (exerciseGenderList[j].equalsIgnoreCase(btn.getTag().toString())) {
							btn.setChecked(true);
							break;
						} else {
							btn.setChecked(false);
						}
					}

					// Same nested-callback behaviour as the level row, writing to the gender list.
					btn.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
						@Override
						public void onCheckedChanged(CompoundButton buttonView, boolean isChecked) {
							Gender tag = (Gender) buttonView.getTag();
							if (isChecked) {
								updateAllToggle(tag.name(), binding.goalFlow);
							} else {
								keepAtLeastOneChecked(buttonView, binding.goalFlow);
							}
							updateWorkoutRequest(binding, binding.goalFlow, request);
						}
					});

				}
			}
		}


		// Restores the tool and part rows for a saved non-default type, checking exactly the
		// options named in request. Type.valueOf is case-sensitive and throws for an unknown name,
		// unlike the ignore-case comparisons above.
		if (!request.isDefault()) {
			updateToolAndPartOptions(WorkoutGroup.Type.valueOf(request.getExerciseType()), binding.equipmentFlow, binding.categoryFlow, binding.durationSection, request, true);
		}
		// Clear is offered only when something differs from default. Apply starts disabled on the
		// first bind, because isDefault is false then, and enabled after clear, so the reset
		// request can be sent.
		binding.clearButton.setEnabled(!request.isDefault());
		binding.applyButton.setEnabled(isDefault);
	}

	/**
	 * mode is the number of options left visible by updateToolAndPartOptions. Exactly 1 locks the
	 * visible buttons so a lone option such as the single HIIT tool cannot be toggled off. Any
	 * other count, including 0, makes them clickable again. Hidden buttons are not touched.
	 */
	private void setToggleClickableState(int mode, FlowLayout _flow) {
		if (mode == 1) {
			for (int i = 0; i < _flow.getChildCount(); i++) {
				if (_flow.getChildAt(i) instanceof ToggleButton) {
					ToggleButton btn = (ToggleButton) _flow.getChildAt(i);
					if (btn.getVisibility() == View.VISIBLE) {
						btn.setClickable(false);
					}
				}
			}
		} else {
			for (int i = 0; i < _flow.getChildCount(); i++) {
				if (_flow.getChildAt(i) instanceof ToggleButton) {
					ToggleButton btn = (ToggleButton) _flow.getChildAt(i);
					if (btn.getVisibility() == View.VISIBLE) {
						btn.setClickable(true);
					}
				}
			}
		}
	}

	/**
	 * Rebuilds request from the UI after a toggle change. The exercise type is taken from the
	 * checked type button, with the last checked one winning if several are. Only the row passed
	 * as _flowLayout is copied into its field, compared by reference. Then the clear and apply
	 * buttons are recomputed.
	 */
	private void updateWorkoutRequest(SheetWorkoutFilterBinding binding, FlowLayout _flowLayout, WorkoutSearchReqJ request) {
		logger.debug("setExerciseRequestData() called with: binding = [" + binding + "], request = [" + request + "]");
		for (int j = 0; j < binding.muscleFlow.getChildCount(); j++) {
			if (binding.muscleFlow.getChildAt(j) instanceof ToggleButton) {
				ToggleButton btnVal = (ToggleButton) binding.muscleFlow.getChildAt(j);
				if (btnVal.isChecked()) {
					Type exType = (Type) btnVal.getTag();
					request.setExerciseType(exType.name());
				}
			}
		}

		if (_flowLayout == binding.equipmentFlow) {
			request.setExerciseTool(getCheckedTags(binding.equipmentFlow));
		} else if (_flowLayout == binding.categoryFlow) {
			request.setExercisePart(getCheckedTags(binding.categoryFlow));
		} else if (_flowLayout == binding.levelFlow) {
			request.setExerciseLevel(getCheckedTags(binding.levelFlow));
		} else if (_flowLayout == binding.difficultyFlow) {
			request.setExerciseDuration(getCheckedTags(binding.difficultyFlow));
		} else if (_flowLayout == binding.goalFlow) {
			request.setExerciseGender(getCheckedTags(binding.goalFlow));
		}
		binding.clearButton.setEnabled(!request.isDefault());
		// Apply is enabled when request is not default, or when the stored workoutRequest is not
		// default while request is.
		binding.applyButton.setEnabled(!request.isDefault() || (!workoutRequest.isDefault() && request.isDefault()));
	}

	/**
	 * Fits the tool and part rows to a workout type. ALL hides the duration section and checks
	 * only the ALL button of each row, changing checked state but not visibility. Every other
	 * listed type shows the duration section and shows only the tools and parts in its lists,
	 * hiding and unchecking the rest. startByRequest false checks every allowed tool and the first
	 * allowed part. True checks the options named in request, with "ALL" in the tool list checking
	 * every allowed tool.
	 */
	private void updateToolAndPartOptions(Type exType, FlowLayout toolsBody, FlowLayout _flowCategory, LinearLayout durationSectionLayout, WorkoutSearchReqJ request, boolean startByRequest) {

		List<Tool> selectList = new ArrayList<>();
		List<Part> partSelectList = new ArrayList<>();
		boolean isAll = false;

		logger.debug("### BOTTOM SHEET setToolsBox() called with: exType = [" + exType + "], toolsBody = [" + toolsBody + "]");

		int enabledCount = 0;
		// Types not listed leave both lists empty, so the loops below run no inner iterations and
		// change no button, and a count of 0 makes visible buttons clickable.
		switch (exType) {
			case ALL:
				isAll = true;
				break;
			case STRENGTH:
			case CORE:
				// Tool.ALL is in none of these lists, so the tool ALL button is hidden for every
				// non-ALL type. Part.ALL appears only for strength, core, yoga and flexibility.
				selectList = Arrays.asList(Tool.NA, Tool.DUMBBELLS, Tool.BANDS, Tool.BENCH, Tool.KETTLEBELL);
				partSelectList = Arrays.asList(Part.ALL, Part.FULL_BODY, Part.ABS, Part.TRUNK, Part.ARMS, Part.LEGS);
				break;
			case YOGA:
			case FLEXIBILITY:
				selectList = Arrays.asList(Tool.NA, Tool.YOGA_PROPS, Tool.BLOCKS, Tool.BANDS);
				partSelectList = Arrays.asList(Part.ALL, Part.FULL_BODY, Part.ABS, Part.TRUNK, Part.ARMS, Part.LEGS);
				break;
			case CARDIO:
				selectList = Arrays.asList(Tool.NA, Tool.JUMPING_ROPE, Tool.TREADMILL, Tool.EXERCISE_BIKE, Tool.ROWING_MACHINE, Tool.KETTLEBELL);
				partSelectList = Arrays.asList(Part.FULL_BODY);
				break;
			case HIIT:
			case WARM_UP:
				selectList = Arrays.asList(Tool.NA);
				partSelectList = Arrays.asList(Part.FULL_BODY);
				break;
		}
		if (isAll) {
			durationSectionLayout.setVisibility(View.GONE);
			for (int i = 0; i < toolsBody.getChildCount(); i++) {
				if (toolsBody.getChildAt(i) instanceof ToggleButton) {
					ToggleButton btn = (ToggleButton) toolsBody.getChildAt(i);
					if (((Tool) btn.getTag()) == Tool.ALL) {
						btn.setChecked(true);
					} else {
						btn.setChecked(false);
					}
				}
			}

			for (int i = 0; i < _flowCategory.getChildCount(); i++) {
				if (toolsBody.getChildAt(i) instanceof ToggleButton) {
					ToggleButton btn = (ToggleButton) _flowCategory.getChildAt(i);
					if (((Part) btn.getTag()) == Part.ALL) {
						btn.setChecked(true);
					} else {
						btn.setChecked(false);
					}
				}
			}
		} else {
			durationSectionLayout.setVisibility(View.VISIBLE);
			for (int i = 0; i < toolsBody.getChildCount(); i++) {
				if (toolsBody.getChildAt(i) instanceof ToggleButton) {
					ToggleButton btn = (ToggleButton) toolsBody.getChildAt(i);
					Tool tag = (Tool) btn.getTag();
					// The loop stops at the first entry equal to the tag. Every earlier mismatch
					// hides and unchecks the button before the match shows it again. For example a
					// DUMBBELLS button against [NA, DUMBBELLS, ...] is hidden at j=0 and then
					// shown and counted at j=1. A tag absent from the list ends hidden and
					// unchecked.
					for (int j = 0; j < selectList.size(); j++) {
						if (tag == selectList.get(j)) {
							enabledCount += 1;
							btn.setVisibility(View.VISIBLE);
							if(!startByRequest) {
								btn.setChecked(true); //도구선택 -> 전체 항목 체크
								break;
							} else {
								if(startByRequest) {
									String[] exerciseToolList = request.getExerciseTool();
									if (exerciseToolList[0].equalsIgnoreCase("ALL")) {// Tool : ALL
										btn.setChecked(true);  //Checked this option
										break;
									}
									for (int k = 0; k < exerciseToolList.length; k++) {
										// Matching here uses case-sensitive equals against the
										// enum name, while bindWorkoutFilter compares ignoring
										// case.
										if (exerciseToolList[k].equals(tag.toString())) {
											btn.setChecked(true);  //Checked this option
											break;
										}
									}
								}
							}
							break;
						} else {
							btn.setChecked(false);
							btn.setVisibility(View.GONE);
						}
					}
				}
			}
			// enabledCount is the number of visible tools, so a one-tool type such as HIIT or
			// WARM_UP locks its only button.
			setToggleClickableState(enabledCount, toolsBody);

			// In default mode only the first allowed part in child order is checked. After that
			// partSelect is false, so later allowed parts are shown without being checked by this
			// branch. In request mode partSelect stays true, so every part named in the request is
			// checked.
			boolean partSelect = true;
			enabledCount = 0;
			for (int i = 0; i < _flowCategory.getChildCount(); i++) {
				if (_flowCategory.getChildAt(i) instanceof ToggleButton) {
					ToggleButton btn = (ToggleButton) _flowCategory.getChildAt(i);
					Part tag = (Part) btn.getTag();
					for (int j = 0; j < partSelectList.size(); j++) {
						if (tag == partSelectList.get(j)) {
							btn.setVisibility(View.VISIBLE);
							enabledCount += 1;

							if(!startByRequest) {
								if(partSelect) {
									//부위 선택 -> 전체 항목 체크
									partSelect = false;
									btn.setChecked(true);
									break;
								}
							} else {
								if(partSelect) {
									String[] exercisePartList = request.getExercisePart();
									for(int k=0; k<exercisePartList.length;k++) {
										logger.debug("### ALEX reqPart : {}, TAG : {}", exercisePartList[k], tag);
										if(exercisePartList[k].equals(tag.toString())) {
											btn.setChecked(true);
											break;
										}
									}
								}
							}

							break;
						} else {
							btn.setChecked(false);
							btn.setVisibility(View.GONE);
						}
					}
				}
			}
			// CARDIO, HIIT and WARM_UP allow a single part, so the category row is locked for
			// them.
			setToggleClickableState(enabledCount, _flowCategory);
		}
	}

	private void updateAllToggle(String toggleTag, FlowLayout toggleLayout) {
		// ALL 을 클릭하면 다른영역은 비활성화
		// ALL 외에 체크시 ALL 비활성화
		if (toggleTag.equalsIgnoreCase("ALL")) {
			for (int i = 0; i < toggleLayout.getChildCount(); i++) {
				if (toggleLayout.getChildAt(i) instanceof ToggleButton) {
					ToggleButton toggle = (ToggleButton) toggleLayout.getChildAt(i);
					if (!toggle.getTag().toString().equalsIgnoreCase("ALL")) {
						toggle.setChecked(false);
					}
				}
			}
		} else {
			// Checking a non-ALL option only needs the ALL button cleared, so the loop returns at
			// the first child whose tag is ALL. In a row with no ALL tag nothing changes. Tags are
			// compared through toString ignoring case, and each toggle in the row must carry a
			// tag.
			for (int i = 0; i < toggleLayout.getChildCount(); i++) {
				if (toggleLayout.getChildAt(i) instanceof ToggleButton) {
					ToggleButton toggle = (ToggleButton) toggleLayout.getChildAt(i);
					if (toggle.getTag().toString().equalsIgnoreCase("ALL")) {
						toggle.setChecked(false);
						return;
					}
				}
			}
		}
	}

	/**
	 * Shows warningText when a saved body value falls outside the limits for the stored user's
	 * sex, and hides it otherwise. The value must use '.' for decimals, since Double.parseDouble
	 * ignores the locale, which is why the save handlers build a separate "%d.%d" string. For the
	 * R.string.R0 unit it must instead be two comma-separated numbers, converted separately and
	 * summed. When the stored user has no detail nothing happens. A parse or conversion error
	 * leaves the warning's visibility as it was.
	 */
	private void updateBodyInfoWarning(Activity _act, String _value, String _unit, UpdateBodyInfoType bodyInfoType, TextView warningText) {
		final double DEFAULT_VALUE = 0.0;
		double actualValue = DEFAULT_VALUE;
		double additionalValue = 0.0;

		// Stays WEIGHT_M when bodyInfoType matches none of the three types checked below.
		WeightWaistLimit warningLimit = WeightWaistLimit.WEIGHT_M;
		BelloUserDetail userDetail = Utils.loadMemberInfo(_act).getUserDetail();
		if (null != userDetail) {
			String[] formulaValues;
			try {
				if (_act.getString(R.string.R0).equalsIgnoreCase(_unit)) {
					formulaValues = _value.split(",");

					actualValue = Double.parseDouble(formulaValues[0]);
					additionalValue = Double.parseDouble(formulaValues[1]);
				} else {
					actualValue = Double.parseDouble(_value);
				}

				// Only "M", ignoring case, selects the male limits; any other value, null
				// included, selects the female ones.
				if ("M".equalsIgnoreCase(userDetail.getUser_sex())) {
					if (bodyInfoType == UpdateBodyInfoType.WEIGHT) {
						warningLimit = WeightWaistLimit.WEIGHT_M;
					} else if (bodyInfoType == UpdateBodyInfoType.WAIST) {
						warningLimit = WeightWaistLimit.WAIST_M;
					} else if (bodyInfoType == UpdateBodyInfoType.HEIGHT) {
						warningLimit = WeightWaistLimit.HEIGHT_M;
					}
				} else {
					if (bodyInfoType == UpdateBodyInfoType.WEIGHT) {
						warningLimit = WeightWaistLimit.WEIGHT_F;
					} else if (bodyInfoType == UpdateBodyInfoType.WAIST) {
						warningLimit = WeightWaistLimit.WAIST_F;
					} else if (bodyInfoType == UpdateBodyInfoType.HEIGHT) {
						warningLimit = WeightWaistLimit.HEIGHT_F;
					}
				}

				// Units matching none of these strings are taken as already metric and compared
				// unconverted.
				if (_act.getString(R.string.Z0).equalsIgnoreCase(_unit)) {
					//lb -> kg
					actualValue = UnitConverter.convert(actualValue, UnitConverter.Unit.POUND, UnitConverter.Unit.KILOGRAM);
				} else if (_act.getString(R.string.U0).equalsIgnoreCase(_unit)) {
					// in -> cm
					actualValue = UnitConverter.convert(actualValue, UnitConverter.Unit.INCH, UnitConverter.Unit.CENTIMETER);
				} else if (_act.getString(R.string.R0).equalsIgnoreCase(_unit)) {
					// feet & in -> cm
					actualValue = (UnitConverter.convert(actualValue, UnitConverter.Unit.FOOT, UnitConverter.Unit.CENTIMETER) +
							UnitConverter.convert(additionalValue, UnitConverter.Unit.INCH, UnitConverter.Unit.CENTIMETER));
				}

				logger.debug("##ALEX##limit info : {}, 적용된 value : {}", warningLimit, actualValue );
				// Both bounds are inclusive, so a value exactly equal to getMin() or getMax()
				// already shows the warning; only values strictly between them hide it.
				if(actualValue <= warningLimit.getMin()) {
					warningText.setVisibility(View.VISIBLE);
				} else if (actualValue >= warningLimit.getMax()) {
					warningText.setVisibility(View.VISIBLE);
				} else {
					warningText.setVisibility(View.GONE);
				}
			} catch (Exception ex) {
				ex.printStackTrace();
			}
		}
	}


	/**
	 * Turns toggle back on when no ToggleButton in the row is checked. Because a ToggleButton
	 * flips before its listeners run, this undoes the tap that would have emptied the row. Hidden
	 * buttons are counted too, so a checked but hidden option is enough to let the tap stand.
	 */
	private void keepAtLeastOneChecked(CompoundButton toggle, FlowLayout toggleLayout) {
		int checkedCount = 0;
		for (int i = 0; i < toggleLayout.getChildCount(); i++) {
			if (toggleLayout.getChildAt(i) instanceof ToggleButton) {
				ToggleButton tb = (ToggleButton) toggleLayout.getChildAt(i);
				if (tb.isChecked()) {
					checkedCount++;
				}
			}
		}
		if (checkedCount == 0) {
			toggle.setChecked(true);
		}
	}

	/**
	 * Returns the string resource for a workout type. ALL and any type not listed fall through to
	 * the default label, which is also the starting value.
	 */
	private String getWorkoutTypeLabel(Activity _act, Type _type) {
		String label = _act.getString(R.string.I1);
		switch (_type) {
			case WARM_UP:
				label = _act.getString(R.string.nf);
				break;
			case HIIT:
				label = _act.getString(R.string.af);
				break;
			case CARDIO:
				label = _act.getString(R.string.mf);
				break;
			case CORE:
				label = _act.getString(R.string.sf);
				break;
			case STRENGTH:
				label = _act.getString(R.string.df);
				break;
			case YOGA:
				label = _act.getString(R.string.ff);
				break;
			case FLEXIBILITY:
				label = _act.getString(R.string.cf);
				break;
			default:
				label = _act.getString(R.string.I1);
				break;
		}
		return label;
	}

	/**
	 * Collects the toString of each checked toggle's tag in child order, hidden buttons included;
	 * an empty row gives an empty list. A checked child without a tag would throw here, so
	 * untagged children must stay unchecked.
	 */
	private List<String> getCheckedTags(FlowLayout flowLayout) {
		List<String> tags = new ArrayList<String>();
		for (int i = 0; i < flowLayout.getChildCount(); i++) {
			if (flowLayout.getChildAt(i) instanceof ToggleButton) {
				ToggleButton tb = (ToggleButton) flowLayout.getChildAt(i);
				if (tb.isChecked()) tags.add(tb.getTag().toString());
			}
		}
		return tags;
	}

	/**
	 * Returns the eagerly created singleton; every builder shares its workoutRequest field.
	 */
	public static BottomSheetManager getInstance() {
		return instance;

	}

	private BottomSheetManager() {
	}

	public BottomSheetDialog createMealTypeDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior, final MealType _type, final OnMealTypeItemClickListener _listener) {
		// Only an expanded caller sheet is collapsed, and this behavior must not be null here,
		// unlike the waist, weight and scan-preview builders, which check for null first.
		if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}

		final BottomSheetDialog dialog = new BottomSheetDialog(_act);
		final SheetMealTypeBinding binding = SheetMealTypeBinding.inflate(_act.getLayoutInflater());

		// The initial radio is chosen before the group's listener is attached, so preselecting
		// does not report a meal type or dismiss the sheet. BKFT maps to the first button, LNCH to
		// the third, DNNR to the second, and anything else, null included, to the fourth.
		if(_type == MealType.BKFT) {
			binding.firstRadioButton.setChecked(true);
		} else if(_type == MealType.LNCH) {
			binding.thirdRadioButton.setChecked(true);
		} else if(_type == MealType.DNNR) {
			binding.secondRadioButton.setChecked(true);
		} else {
			binding.fourthRadioButton.setChecked(true);
		}

		// Any check change reports the mapped meal type and closes the sheet; an id outside the
		// four listed still dismisses without a callback.
		binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				if(checkedId == R.id.hg) {
					_listener.onMealTypeClicked(MealType.BKFT);
				} else if(checkedId == R.id.Eg) {
					_listener.onMealTypeClicked(MealType.LNCH);
				} else if(checkedId == R.id.pg) {
					_listener.onMealTypeClicked(MealType.DNNR);
				} else if(checkedId == R.id.Ng) {
					_listener.onMealTypeClicked(MealType.SNCK);
				}
				dialog.dismiss();
			}
		});

		binding.button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		dialog.setContentView(binding.getRoot());
		// The parent exists only after setContentView, because BottomSheetDialog wraps the content
		// in its own sheet container. Clearing that container's background lets the layout's own
		// shape show through.
		View parent = (View) binding.getRoot().getParent();
		parent.setBackgroundColor(_act.getResources().getColor(android.R.color.transparent, null));
		// FLAG_TRANSLUCENT_STATUS lets the dialog window draw under the status bar; every builder
		// below adds it after setting content except the exercise sort dialog.
		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		dialog.getWindow().addFlags(flag);

		return dialog;
	}

	/**
	 * Shows _optionList in a SingleTextPicker starting on _initialValue, or on the first option
	 * when that is empty. Editing is disabled. Save reports the trimmed displayed text and then
	 * dismisses; cancel only dismisses.
	 */
	public BottomSheetDialog createSingleTextPickerDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
														  List<String> _optionList, String _initialValue, final OnSaveClickListener _onSaveClickListener) {
		if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}

		final Button saveBtn, cancelBtn;
		final BottomSheetDialog dialog = new BottomSheetDialog(_act);
		View view = _act.getLayoutInflater().inflate(R.layout.K4, null);
		final SingleTextPicker pickerView = (SingleTextPicker) view.findViewById(R.id.Ci);

		saveBtn = (Button) view.findViewById(R.id.B1);
		cancelBtn = (Button) view.findViewById(R.id.m1);

		try {
			pickerView.setValues(_optionList);

			// With an empty _initialValue the list must have at least one item. Only
			// NumberFormatException is caught below, so an IndexOutOfBoundsException from get(0)
			// propagates to the caller.
			if(Utils.isNullOrEmpty(_initialValue)) {
				pickerView.setCurrentItem(_optionList.get(0));
            } else {
				pickerView.setCurrentItem(_initialValue);
            }

		} catch (NumberFormatException pe) {
			pe.printStackTrace();
		}

		pickerView.setEditEnabled(false);
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pickerView.hideKeyboard();
				dialog.dismiss();
			}
		});
		saveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pickerView.hideKeyboard();
				_onSaveClickListener.onSaved(v, pickerView.getCurrentDisplayedValues().trim());
				dialog.dismiss();
			}
		});
		dialog.setContentView(view);

		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		dialog.getWindow().addFlags(flag);

		return dialog;

	}

	/**
	 * Same picker as createSingleTextPickerDialog, plus a cancel callback, and the saved text is
	 * passed without trimming.
	 */
	public BottomSheetDialog createSingleTextPickerDialogWithCancel(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
																	List<String> _optionList, String _initialValue, final OnSaveClickListener _onSaveClickListener, final OnCancelListener _onCancelListener) {
		if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}

		final Button saveBtn, cancelBtn;
		final BottomSheetDialog dialog = new BottomSheetDialog(_act);
		View view = _act.getLayoutInflater().inflate(R.layout.K4, null);
		final SingleTextPicker pickerView = (SingleTextPicker) view.findViewById(R.id.Ci);

		saveBtn = (Button) view.findViewById(R.id.B1);
		cancelBtn = (Button) view.findViewById(R.id.m1);

		// Back press and outside touch cancel the dialog and reach this listener. The cancel
		// button calls dismiss, which does not trigger an OnCancelListener, so it reports
		// onCanceled itself; each path reports once. A null _onCancelListener is allowed.
		dialog.setOnCancelListener(new DialogInterface.OnCancelListener() {
			@Override
			public void onCancel(DialogInterface dialog) {
				if(null != _onCancelListener) {
					_onCancelListener.onCanceled();
				}
			}
		});

		try {
			pickerView.setValues(_optionList);

			if(Utils.isNullOrEmpty(_initialValue)) {
				pickerView.setCurrentItem(_optionList.get(0));
			} else {
				pickerView.setCurrentItem(_initialValue);
			}

		} catch (NumberFormatException pe) {
			pe.printStackTrace();
		}

		pickerView.setEditEnabled(false);
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pickerView.hideKeyboard();
				dialog.dismiss();
				if(null != _onCancelListener) {
					_onCancelListener.onCanceled();
				}
			}
		});
		saveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pickerView.hideKeyboard();
				_onSaveClickListener.onSaved(v, pickerView.getCurrentDisplayedValues());
				dialog.dismiss();
			}
		});
		dialog.setContentView(view);

		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		dialog.getWindow().addFlags(flag);

		return dialog;

	}

	/**
	 * Shows a 12-hour HourMinutePicker preset from the stored reminder time. Save passes the HHmm
	 * string to the listener through notifyTimePicked and does not dismiss the sheet itself.
	 */
	public BottomSheetDialog createReminderTimeDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
													  String _initValue, final OnSaveClickListener _onSaveClickListener) {
		if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}

		final Button saveBtn;
		final BottomSheetDialog dialog = new BottomSheetDialog(_act);
		View view = _act.getLayoutInflater().inflate(R.layout.L4, null);
		final HourMinutePicker picker = (HourMinutePicker)view.findViewById(R.id.dk);

		saveBtn = (Button) view.findViewById(R.id.B1);
		picker.setIs24HourView(false);

		// The stored value must be at least four digits in HHmm form, as notifyTimePicked writes
		// it; a shorter or non-numeric value throws from substring or parseInt.
		String _timePointString = PrefManager.getInstance().getString(_act, "bello.reminder.time", "0900");

		String _hourString = _timePointString.substring(0, 2);
		String _minuteString = _timePointString.substring(2, 4);

		int hour = Integer.parseInt(_hourString);
		int minute = Integer.parseInt(_minuteString);

		picker.setCurrentHour(hour);
		picker.setCurrentMinute(minute);

		saveBtn.setOnClickListener(v -> notifyTimePicked(_onSaveClickListener, picker, v));

		dialog.setContentView(view);

		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		dialog.getWindow().addFlags(flag);

		return dialog;

	}

	/**
	 * Shows two HTML-formatted help texts. The close button dismisses the sheet. textView1 starts
	 * Utils.sendDeviceListEmail with senderEmail and leaves the sheet open.
	 */
	public BottomSheetDialog createTroubleConnectDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior, final String senderEmail) {
		if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}

		final BottomSheetDialog dialog = new BottomSheetDialog(_act);
		final SheetTroubleConnectBinding binding = SheetTroubleConnectBinding.inflate(_act.getLayoutInflater());


		binding.textView2.setText(TextViewUtils.fromHtml(_act.getString(R.string.B5)));
		binding.textView3.setText(TextViewUtils.fromHtml(_act.getString(R.string.A5)));
		binding.imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		binding.textView1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				Utils.sendDeviceListEmail(_act, senderEmail);
			}
		});
		dialog.setContentView(binding.getRoot());

		// The library's design_bottom_sheet frame is looked up in onShow because it is attached
		// only once the dialog shows. Making it transparent lets the layout's rounded background
		// show, and STATE_EXPANDED opens tall content fully rather than at peek height.
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
				FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
				bottomSheet.setBackgroundResource(android.R.color.transparent);
				BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
				behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			}
		});

		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		dialog.getWindow().addFlags(flag);
		return dialog;
	}

	/**
	 * Shows a waist picker in inches or centimetres, preset from _waist, else from the stored
	 * user's waist value and unit. Without a stored waist it uses "40 in" for "M" and "38 in" for
	 * other sexes, and "84 cm" when there is no user detail. Save dismisses and reports the value
	 * with the locale decimal separator and unit string. When warningText is given, it also
	 * updates that warning.
	 */
	public BottomSheetDialog createWaistPickerDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
													 String _waist, final OnSaveClickListener _onSaveClickListener, boolean _showAdditionalLayout, TextView warningText) {
		if (_bottomSheetBehavior != null) {
			if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
				_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			}
		}

		final Button saveBtn, cancelBtn;
		final BottomSheetDialog dialog = new BottomSheetDialog(_act);
		View view = _act.getLayoutInflater().inflate(R.layout.N4, null);
		final WaistPickerNumeric pickerView = (WaistPickerNumeric) view.findViewById(R.id.iq);
		final LinearLayout additionalRadioButtonLayout = (LinearLayout) view.findViewById(R.id.Xb);
		final RadioButton inchRadioButton = (RadioButton) view.findViewById(R.id.Ag);
		final RadioButton centimeterRadioButton = (RadioButton) view.findViewById(R.id.lg);

		saveBtn = (Button) view.findViewById(R.id.B1);
		cancelBtn = (Button) view.findViewById(R.id.m1);

		String initialWaist;

		BelloUserDetail _user = Utils.loadMemberInfo(_act).getUserDetail();


		if (Utils.isNullOrEmpty(_waist)) {
			if (null != _user && !Utils.isNullOrEmpty(_user.getWaist_value()) && !Utils.isNullOrEmpty(_user.getWaist_unit())) {
				initialWaist = String.format("%s %s", _user.getWaist_value(), _user.getWaist_unit());
			} else {
				if (null != _user) {
					if ("M".equalsIgnoreCase(_user.getUser_sex())) {
						initialWaist = "40 in";
					} else {
						initialWaist = "38 in";
					}
				} else {
					initialWaist = "84 cm";
				}
			}
		} else {
			initialWaist = _waist;
		}

		if(_showAdditionalLayout) {
			additionalRadioButtonLayout.setVisibility(View.VISIBLE);
		} else {
			additionalRadioButtonLayout.setVisibility(View.INVISIBLE);
		}

		// The separator is escaped with a backslash because split takes a regex. A '.' separator
		// becomes "\." and matches a literal dot rather than any character.
		String[] split = initialWaist.split(String.format("\\%s", Utils.getDecimalSeparator()));

		int waist1 = 0, waist2 = 0;

		// For example "32.5 in" with a '.' separator splits into "32" and "5 in", and
		// extractDigits turns them into 32 and 5; a value without a separator leaves the fraction
		// at 0.
		if (split.length >= 2) {
			waist1 = Integer.parseInt(Utils.extractDigits(split[0]));
			waist2 = Integer.parseInt(Utils.extractDigits(split[1]));
		} else {
			waist1 = Integer.parseInt(Utils.extractDigits(split[0]));
		}
		// The picker holds one fractional digit, so a longer fraction keeps only its first digit
		// by integer division: "84.75 cm" gives 75, then 7.
		if (waist2 > 9) {
			waist2 = waist2 / 10;
		}
		// The "in" test runs first and already covers "inch". A value containing neither "in" nor
		// "cm" checks no radio and leaves the picker at its own defaults.
		if (initialWaist.toLowerCase(Locale.US).indexOf("in") > -1 || initialWaist.toLowerCase(Locale.US).indexOf("inch") > -1) {
			inchRadioButton.setChecked(true);
			pickerView.setUnitVisibility(0);
			pickerView.setCurrentInches(waist1);
			pickerView.setCurrentInchesPoint(waist2);
		} else if (initialWaist.toLowerCase(Locale.US).indexOf("cm") > -1) {
			centimeterRadioButton.setChecked(true);
			pickerView.setUnitVisibility(1);
			pickerView.setCurrentCentimeters(waist1);
			pickerView.setCurrentCentimeterPoint(waist2);
		}

		inchRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				if (isChecked) pickerView.setUnitVisibility(0);
			}
		});

		centimeterRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				if (isChecked) pickerView.setUnitVisibility(1);
			}
		});

		saveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pickerView.hideKeyboard();
				dialog.dismiss();
				// The saved text uses the locale separator, e.g. "32,5" plus a space and the unit
				// string under a comma locale, while the warning check gets "32.5" so that
				// parseDouble accepts it.
				String format = "%d" + Utils.getDecimalSeparator() + "%d %s";
				if (centimeterRadioButton.isChecked()) {
					_onSaveClickListener.onSaved(v, String.format(Locale.US, format,
							pickerView.getCurrentCentimeters(),
							pickerView.getCurrentCentimetersPoint(),
							_act.getString(R.string.Q0)));

					if(null != warningText) {
						updateBodyInfoWarning(_act, String.format("%d.%d", pickerView.getCurrentCentimeters(), pickerView.getCurrentCentimetersPoint()), _act.getString(R.string.Q0), UpdateBodyInfoType.WAIST, warningText);
					}
				} else {
					_onSaveClickListener.onSaved(v, String.format(Locale.US, format,
							pickerView.getCurrentInches(),
							pickerView.getCurrentInchPoint(),
							_act.getString(R.string.U0)));
					if(null != warningText) {
						updateBodyInfoWarning(_act, String.format("%d.%d", pickerView.getCurrentInches(), pickerView.getCurrentInchPoint()), _act.getString(R.string.U0), UpdateBodyInfoType.WAIST, warningText);
					}
				}
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// Only logs the current inch and centimetre positions; the saved value is read from the
		// picker when save is pressed.
		pickerView.setOnWaistChangedListener(new WaistPickerNumeric.OnWaistChangedListener() {
			@Override
			public void onWaistChanged(WaistPickerNumeric numberPicker, int inch1, int inch2, int centi1, int centi2) {
				Log.d(TAG, String.format("onWaistChanged: inch position : %d.%d, centi position : %d.%d", pickerView.getCurrentInches(), pickerView.getCurrentInchPoint(), pickerView.getCurrentCentimeters(), pickerView.getCurrentCentimetersPoint()));
			}
		});

		dialog.setContentView(view);
		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		dialog.getWindow().addFlags(flag);

		return dialog;
	}

	/**
	 * Shows a static waist chart whose images and caption depend on _gender: "M", ignoring case,
	 * picks one set and any other value the other. Only the close button is wired.
	 */
	public BottomSheetDialog createWaistSizeChartDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
														String _gender, final OnSaveClickListener _onSaveClickListener) {
		if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}

		final BottomSheetDialog dialog = new BottomSheetDialog(_act);
		final SheetWaistSizeChartBinding binding = SheetWaistSizeChartBinding.inflate(_act.getLayoutInflater());


		binding.imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});
		dialog.setContentView(binding.getRoot());

		if ("M".equalsIgnoreCase(_gender)) {
			binding.imageView1.setImageResource(R.drawable.ta);
			binding.imageView2.setImageResource(R.drawable.wa);
			binding.textView.setText(_act.getText(R.string.sl));
		} else {
			binding.imageView1.setImageResource(R.drawable.sa);
			binding.imageView2.setImageResource(R.drawable.va);
			binding.textView.setText(_act.getText(R.string.rl));
		}


		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
				FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
				bottomSheet.setBackgroundResource(android.R.color.transparent);
				BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
				behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			}
		});

		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		dialog.getWindow().addFlags(flag);

		return dialog;
	}

	/**
	 * Shows a weight picker in pounds or kilograms. Its start value comes from _weight, else from
	 * the stored weight formatted through R.string.p0. Failing both it is "170 lb" for a non-"M"
	 * user and "198 lb" for an "M" user or no user detail. The picker's gender is forcedGender
	 * when given, else the stored user's sex, so a stored user detail is needed when forcedGender
	 * is empty. Save dismisses, reports the value with the unit string and, when warningText is
	 * given, updates the weight warning.
	 */
	public BottomSheetDialog createWeightPickerDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
													  String _weight, final OnSaveClickListener _onSaveClickListener, boolean _showAdditionalLayout, TextView warningText, String forcedGender) {
		if (_bottomSheetBehavior != null) {
			if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
				_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			}
		}

		final Button saveBtn, cancelBtn;
		final BottomSheetDialog dialog = new BottomSheetDialog(_act);
		View view = _act.getLayoutInflater().inflate(R.layout.P4, null);
		final WeightPickerNumberic pickerView = (WeightPickerNumberic) view.findViewById(R.id.mq);
		final LinearLayout additionalRadioButtonLayout = (LinearLayout) view.findViewById(R.id.Xb);
		final RadioButton pondRadioButton = (RadioButton) view.findViewById(R.id.Kg);
		final RadioButton kgRadioButton = (RadioButton) view.findViewById(R.id.Bg);

		saveBtn = (Button) view.findViewById(R.id.B1);
		cancelBtn = (Button) view.findViewById(R.id.m1);

		if(_showAdditionalLayout) {
			additionalRadioButtonLayout.setVisibility(View.VISIBLE);
		} else {
			additionalRadioButtonLayout.setVisibility(View.INVISIBLE);
		}


		String initialWeight;
		BelloUserDetail _user = Utils.loadMemberInfo(_act).getUserDetail();

		if (Utils.isNullOrEmpty(_weight)) {
			if (null != _user && !Utils.isNullOrEmpty(_user.getWeight_value()) && !Utils.isNullOrEmpty(_user.getWeight_unit())) {
				initialWeight = String.format(Locale.US, _act.getString(R.string.p0), Float.parseFloat(_user.getWeight_value()), _user.getWeight_unit());
			} else {
				if (null != _user && !"M".equalsIgnoreCase(_user.getUser_sex())) {
					initialWeight = "170 lb";
				} else {
					initialWeight = "198 lb";
				}
			}
		} else {
			initialWeight = _weight;
		}

		if(Utils.isNullOrEmpty(forcedGender)) {
			pickerView.setGender(_user.getUser_sex());
		} else {
			pickerView.setGender(forcedGender);
		}


		// Same parse as the waist picker: split on the escaped decimal separator, extract digits,
		// and keep one fractional digit, e.g. "198.25 lb" gives 198 and 2.
		String[] split = initialWeight.split(String.format(Locale.US, "\\%s", Utils.getDecimalSeparator()));
		int number1 = 0, number2 = 0;

		if (split.length >= 2) {
			number1 = Integer.parseInt(Utils.extractDigits(split[0]));
			number2 = Integer.parseInt(Utils.extractDigits(split[1]));
		} else {
			number1 = Integer.parseInt(Utils.extractDigits(split[0]));
		}

		if (number2 > 9) {
			number2 = number2 / 10;
		}

		// "kg" is tested before "lb"; a value containing neither leaves both radios unchecked and
		// the picker on its defaults.
		if (initialWeight.toLowerCase(Locale.US).indexOf("kg") > -1) {
			kgRadioButton.setChecked(true);
			pickerView.showLayout(1);
			pickerView.setCurrentKilograms(number1);
			pickerView.setCurrentGrams(number2);
		} else if (initialWeight.toLowerCase(Locale.US).indexOf("lb") > -1) {
			pondRadioButton.setChecked(true);
			pickerView.showLayout(0);
			pickerView.setCurrentPound(number1);
			pickerView.setCurrentPoundLb(number2);
		}

		pondRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				if (isChecked) pickerView.showLayout(0);
			}
		});

		kgRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				if (isChecked) pickerView.showLayout(1);
			}
		});
		saveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pickerView.hideKeyboard();
				dialog.dismiss();
				// The pound branch saves getCurrentPoundLb as the fractional digit and the
				// kilogram branch saves getCurrentGrams, each after the locale decimal separator.
				String format = "%d" + Utils.getDecimalSeparator() + "%d %s";
				if (pondRadioButton.isChecked()) {
					String value = String.format(Locale.US, format, pickerView.getCurrentPound(), pickerView.getCurrentPoundLb(), _act.getString(R.string.Z0));
					_onSaveClickListener.onSaved(v, value);

					if(null != warningText) {
						updateBodyInfoWarning(_act, String.format(Locale.US, "%d.%d", pickerView.getCurrentPound(), pickerView.getCurrentPoundLb()), _act.getString(R.string.Z0), UpdateBodyInfoType.WEIGHT, warningText);
					}

				} else {
					String value = String.format(Locale.US, format, pickerView.getCurrentKilograms(), pickerView.getCurrentGrams(), _act.getString(R.string.X0));
					_onSaveClickListener.onSaved(v, value);
					if(null != warningText) {
						updateBodyInfoWarning(_act, String.format(Locale.US, "%d.%d", pickerView.getCurrentKilograms(), pickerView.getCurrentGrams()), _act.getString(R.string.X0), UpdateBodyInfoType.WEIGHT, warningText);
					}
				}
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// The listener is empty; values are read from the picker only when save is pressed.
		pickerView.setOnWeightChangedListener(new WeightPickerNumberic.OnWeightChangedListener() {
			@Override
			public void onWeightChanged(WeightPickerNumberic picker, int _pound, int _poundLb, int _kg, int _kgPoint1, int _kgPoint2, int _kgPoint3) {
			}
		});

		dialog.setContentView(view);
		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		dialog.getWindow().addFlags(flag);
		return dialog;
	}

	/**
	 * Lets the user reorder highlights by dragging, where items placed after a HEADER row count as
	 * hidden. A HEADER is appended to the caller's list, which this method mutates, and moved to
	 * just before the first removed item. A separate snapshot records the starting labels and
	 * flags. Save stays disabled until some position differs from that snapshot in label or
	 * removed flag, and then reports the adapter's data without the header.
	 */
	public BottomSheetDialog createHighLightEditDialog(final Activity _act, final BottomSheetBehavior _bottomSheetBehavior,
													   List<HighLight> _hightLightList, final HightLightSaveClickListener _onSaveClickListener) {
		if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}

		final Button saveBtn;
		final BottomSheetDialog dialog = new BottomSheetDialog(_act);
		View view = _act.getLayoutInflater().inflate(R.layout.A4, null);
		RecyclerView mRecyclerView = (RecyclerView) view.findViewById(R.id.mh);

		saveBtn = (Button) view.findViewById(R.id.q2);
		// Save starts disabled and is re-enabled only by the comparisons against hightLightList in
		// the change and reorder listeners.
		saveBtn.setEnabled(false);

		LinearLayoutManager layoutManager = new LinearLayoutManager(_act);
		mRecyclerView.setHasFixedSize(true);
		mRecyclerView.setLayoutManager(layoutManager);
		AdpBottomSheetHightLight adpBottomSheetHightLight = new AdpBottomSheetHightLight(_act);

		// Snapshot of the starting state, filled below with new HighLight objects so that
		// setRemoved calls on the adapter's items cannot change it.
		List<HighLight> hightLightList = new ArrayList<HighLight>();


		logger.debug("hightlist: makeEditHightLightBottomSheet list data : {}", _hightLightList);
		// Compares each adapter position with the same snapshot position; the two lists have equal
		// length because the snapshot is copied from the same list the adapter gets.
		adpBottomSheetHightLight.setOnItemChangedListener(new AdpBottomSheetHightLight.OnItemChangedListener() {
			@Override
			public void onItemChanged(HighLight highLight, int _index) {
				for (int i = 0; i < adpBottomSheetHightLight.getData().size(); i++) {
					HighLight temp = hightLightList.get(i);
					HighLight changed = adpBottomSheetHightLight.getData().get(i);

					if (!temp.getLabel().equalsIgnoreCase(changed.getLabel()) || temp.isRemoved() != changed.isRemoved()) {
						saveBtn.setEnabled(true);
						break;
					} else {
						saveBtn.setEnabled(false);
					}
				}
			}
		});


		if (null != _hightLightList) {
			// Example: [A, B, C removed, D removed] becomes [A, B, C, D, H]. At i=2 the header is
			// inserted before C and the trailing copy removed, giving [A, B, H, C, D]. With no
			// removed item the header stays last, so every item counts as shown.
			_hightLightList.add(new HighLight(HighLightItem.HighLightItemType.HEADER, false, ""));
			for (int i = 0; i < _hightLightList.size(); i++) {
				if (_hightLightList.get(i).isRemoved()) {
					_hightLightList.add(i, _hightLightList.get(_hightLightList.size() - 1));
					_hightLightList.remove(_hightLightList.size() - 1);
					break;
				}
			}
			for (int i = 0; i < _hightLightList.size(); i++) {
				HighLight item = _hightLightList.get(i);
				hightLightList.add(new HighLight(item.getType(), item.isRemoved(), item.getLabel()));
			}
		}

		// The adapter receives the caller's list including the header, while hightLightList keeps
		// the independent copy used for comparisons.
		adpBottomSheetHightLight.setData(_hightLightList);
		mRecyclerView.setAdapter(adpBottomSheetHightLight);

		// Clicks and double taps are consumed so they do nothing, and long press is left to the
		// gesture manager's drag.
		mRecyclerView.addOnItemTouchListener(new RecyclerItemTouchListener(_act, new DefaultItemClickListener() {
			@Override
			public void onItemLongPress(View v, int index) {
			}

			@Override
			public boolean onItemClick(View v, int index) {
				return true;
			}

			@Override
			public boolean onDoubleTap(View v, int index) {
				return true;
			}
		}));

		// The gesture flag values are passed as given. Swipe is enabled on the builder and then
		// switched off on the built manager, so only dragging reorders items; manual drag and
		// long-press drag stay on.
		new GestureManager.Builder(mRecyclerView)
				.setSwipeEnabled(true)
				.setManualDragEnabled(true)
				.setLongPressDragEnabled(true)
				.setGestureFlags(12, 3)
				.build()
				.setSwipeEnabled(false);

		// Header rows are removed from the adapter's list before it is passed to the listener; the
		// sheet is not dismissed here.
		saveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				for(int i = 0; i < adpBottomSheetHightLight.getData().size(); i++) {
					if(adpBottomSheetHightLight.getData().get(i).getType() == HighLightItem.HighLightItemType.HEADER) {
						adpBottomSheetHightLight.getData().remove(i); //헤더 항목 제거
					}
				}
				_onSaveClickListener.onSave(v, adpBottomSheetHightLight.getData());
			}
		});

		// After each drag, every item below the header is marked removed and every item above it
		// is not. Save is then enabled if any position now differs from the snapshot, and the list
		// is redrawn.
		adpBottomSheetHightLight.setDataChangeListener(new GestureAdapter.OnDataChangeListener<HighLight>() {
			@Override
			public void onItemRemoved(final HighLight interval, final int position) {
				logger.debug("Month removed from position " + position);
			}

			@Override
			public void onItemReorder(final HighLight hideItem, final int fromPosition, final int toPosition) {
				logger.debug("Month moved from position " + fromPosition + " to " + toPosition + " highlight : {}" + hideItem.getType());

				// items placed after the header are the hidden ones
				int headersPosition = adpBottomSheetHightLight.getData().size() - 1;
				HighLight temp;
				// headersPosition starts at size-1 so items before the header never satisfy j >
				// headersPosition. Example: [A, H, B] keeps A shown, sets headersPosition to 1 at
				// H, and marks B removed since 2 > 1.
				for (int j = 0; j < adpBottomSheetHightLight.getData().size(); j++) {
					temp = adpBottomSheetHightLight.getData().get(j);
					logger.debug("BEFORE --> ####### onItemReorder {} removed : {}", adpBottomSheetHightLight.getData().get(j).getType(), temp.isRemoved());
					if (adpBottomSheetHightLight.getData().get(j).getType() == HighLightItem.HighLightItemType.HEADER) {
						headersPosition = j;
					} else {
						if (j > headersPosition) {
							temp.setRemoved(true);
						} else {
							temp.setRemoved(false);
						}
						adpBottomSheetHightLight.getData().set(j, temp);
					}
				}

				// Logs the resulting flags only; no state changes in this loop.
				for (int j = 0; j < adpBottomSheetHightLight.getData().size(); j++) {

					if (adpBottomSheetHightLight.getData().get(j).getType() != HighLightItem.HighLightItemType.HEADER) {
						temp = adpBottomSheetHightLight.getData().get(j);
						logger.debug("TO == > ####### onItemReorder {} removed : {}", adpBottomSheetHightLight.getData().get(j).getType(), temp.isRemoved());
					}
				}

				for (int i = 0; i < adpBottomSheetHightLight.getData().size(); i++) {
					HighLight _temp = hightLightList.get(i);
					HighLight changed = adpBottomSheetHightLight.getData().get(i);

					if (!_temp.getLabel().equalsIgnoreCase(changed.getLabel()) || _temp.isRemoved() != changed.isRemoved()) {
						saveBtn.setEnabled(true);
						break;
					} else {
						saveBtn.setEnabled(false);
					}
				}
				// Redraws every row so the shown and hidden styling follows the new removed flags.
				adpBottomSheetHightLight.notifyDataSetChanged();
			}

		});
		dialog.setContentView(view);
		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		dialog.getWindow().addFlags(flag);

		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
				FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
				bottomSheet.setBackgroundResource(android.R.color.transparent);
				BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
				behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			}
		});

		return dialog;
	}

	// Picks "M" or "F", starting on _gender.
	public BottomSheetDialog createGenderSheet(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
												 String _gender, final OnSaveClickListener _onSaveClickListener) {
		// An empty or null _gender starts the picker on "M", the first option, and the saved value
		// is trimmed by the shared picker sheet.
		return createSingleTextPickerDialog(_act, _bottomSheetBehavior, Arrays.asList("M", "F"), _gender, _onSaveClickListener);
	}

	/**
	 * Shows a year picker bounded by the current calendar year, starting on _year, or 1980 when
	 * that is empty or not a number. Save reports the year as a decimal string and dismisses;
	 * cancel only dismisses.
	 */
	public BottomSheetDialog createBirthYearDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
												   String _year, final OnSaveClickListener _onSaveClickListener) {
		if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}

		final Button saveBtn, cancelBtn;
		final BottomSheetDialog dialog = new BottomSheetDialog(_act);
		View view = _act.getLayoutInflater().inflate(R.layout.G4, null);
		final NumberPicker numberPicker = (NumberPicker) view.findViewById(R.id.We);

		saveBtn = (Button) view.findViewById(R.id.B1);
		cancelBtn = (Button) view.findViewById(R.id.m1);

		numberPicker.setMinValue(MIN_YEAR);
		Calendar cal = Calendar.getInstance();

		// With a current year Y the picker offers Y-102 through Y-18; these bounds replace the
		// MIN_YEAR minimum set just above.
		int min = cal.get(Calendar.YEAR) - 102; // 현재 나이 기준으로 최대 102세까지 지원
		int max = cal.get(Calendar.YEAR) - 18; //만 18세 부터 지원

		numberPicker.setMinValue(min);
		numberPicker.setMaxValue(max);

		String initialYear;

		if (Utils.isNullOrEmpty(_year)) {
			initialYear = "1980";
		} else {
			initialYear = _year;
		}

		try {
			numberPicker.setValue(Integer.parseInt(initialYear));
		} catch (NumberFormatException pe) {
			numberPicker.setValue(1980);
		}

		numberPicker.setEditEnabled(false);
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				numberPicker.hideKeyboard();
				dialog.dismiss();
			}
		});
		saveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				numberPicker.hideKeyboard();
				_onSaveClickListener.onSaved(v, Integer.toString(numberPicker.getValue()));
				dialog.dismiss();
			}
		});
		dialog.setContentView(view);

		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		dialog.getWindow().addFlags(flag);

		return dialog;

	}

	/**
	 * Builds the sheet for copying a meal to another date and meal type. The date row's tag holds
	 * the target date and the meal row's tag holds the index into the meal-type array. The copy
	 * button converts that index to a MealType and reports it with the date tag. The sheet is not
	 * dismissed by the copy button.
	 */
	public BottomSheetDialog createIntakeCopyDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior, final String _intakeDate, final OnCopyClickListener _onCopyClickListener) {
		if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}

		final BottomSheetDialog dialog = new BottomSheetDialog(_act);
		final SheetIntakeCopyBinding binding = SheetIntakeCopyBinding.inflate(_act.getLayoutInflater());

		dialog.setContentView(binding.getRoot());

		// The tag starts as whatever DateUtil.getToday returns, while the visible text is a fixed
		// string resource rather than a formatted date.
		binding.firstTextView.setTag(DateUtil.getToday());
		binding.firstTextView.setText(_act.getString(R.string.fc));
		binding.imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		// lets the user pick the date to copy, kept as the view's tag
		binding.firstTextView.setOnClickListener(v -> {
			final Calendar cal = Calendar.getInstance();
			// The date dialog always opens on today rather than on the previously picked date. The
			// chosen date is stored as a yyyyMMdd tag with Locale.US digits and shown in the
			// device's default date format.
			new DatePickerDialog(_act, (picker, year, month, dayOfMonth) -> {
				cal.set(year, month, dayOfMonth);
				binding.firstTextView.setTag(new SimpleDateFormat("yyyyMMdd", Locale.US).format(cal.getTime()));
				binding.firstTextView.setText(DateFormat.getDateInstance().format(cal.getTime()));
			}, cal.get(Calendar.YEAR), cal.get(Calendar.MONTH), cal.get(Calendar.DAY_OF_MONTH)).show();
		});

		// The order of this string array fixes the index-to-MealType mapping used by the copy
		// button: positions 0 to 3 become BKFT, LNCH, DNNR and SNCK.
		List<String> mealTypeList = Arrays.asList(_act.getResources().getStringArray(R.array.l));

		binding.secondTextView.setText(mealTypeList.get(0));
		binding.secondTextView.setTag(0);
		// Opens a nested text picker on the meal-type names and starts it on the row's current
		// text.
		binding.secondTextView.setOnClickListener(v-> {
			final BottomSheetDialog mealTypeSpinnerSheet = getInstance().createSingleTextPickerDialog(_act, _bottomSheetBehavior, mealTypeList, binding.secondTextView.getText().toString(), new BottomSheetManager.OnSaveClickListener() {
				@Override
				public void onSaved(View _v, String _molTypeText) {
					// The saved name is looked up again ignoring case to recover its index; a name
					// not found falls back to index 0.
					int selectedTypeIndex = 0;
					for (int i = 0; i < mealTypeList.size(); i++) {
						if (mealTypeList.get(i).equalsIgnoreCase(_molTypeText)) {
							selectedTypeIndex = i;
							break;
						}
					}
					binding.secondTextView.setText(_molTypeText);
					binding.secondTextView.setTag(selectedTypeIndex);
				}
			});
			mealTypeSpinnerSheet.show();
		});

		binding.button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				if (_onCopyClickListener != null) {
					// The tag was stored as an autoboxed Integer, so the cast unboxes it. An index
					// outside 0 to 3 keeps the BKFT default.
					int _selectedTypeIndex = (int)binding.secondTextView.getTag();
					MealType selectedType = MealType.BKFT;
					switch(_selectedTypeIndex) {
						case 0: //아침
							selectedType = MealType.BKFT;
							break;
						case 1://점심
							selectedType = MealType.LNCH;
							break;
						case 2://저녁
							selectedType = MealType.DNNR;
							break;
						case 3://간식
							selectedType = MealType.SNCK;
							break;
					}
					_onCopyClickListener.onCopyClicked(v, (String) binding.firstTextView.getTag(), selectedType);
				}
			}
		});
		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
				FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
				bottomSheet.setBackgroundResource(android.R.color.transparent);
				BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
				behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			}
		});

		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		dialog.getWindow().addFlags(flag);

		return dialog;
	}



	/**
	 * Shows country names in a picker in list order, skipping null entries and entries without a
	 * name. It starts on _initialValue, or on "American Samoa" when that is empty. Save reports
	 * the displayed name and dismisses.
	 */
	public BottomSheetDialog createCountryPickerDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
													   List<ResponseCountryList.Country> _countryList,
													   String _initialValue, final OnSaveClickListener _onSaveClickListener) {
		if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}

		final Button saveBtn, cancelBtn;
		final BottomSheetDialog dialog = new BottomSheetDialog(_act);
		View view = _act.getLayoutInflater().inflate(R.layout.z4, null);
		final CountryPicker pickerView = (CountryPicker) view.findViewById(R.id.N3);

		saveBtn = (Button) view.findViewById(R.id.B1);
		cancelBtn = (Button) view.findViewById(R.id.m1);

		List<String> _listCountriesName = new ArrayList<>();
		for(int i =0;i < _countryList.size(); i++) {
			ResponseCountryList.Country country = _countryList.get(i);
			if (country != null) {
				if (country.getName() != null) {
					_listCountriesName.add(country.getName());
				}
			}
		}

		// A NumberFormatException from the picker is swallowed without logging, leaving the picker
		// on whatever item it already shows.
		try {
			pickerView.setValues(_listCountriesName);

			if(Utils.isNullOrEmpty(_initialValue)) {
				pickerView.setCurrentItem("American Samoa");
			} else {
				pickerView.setCurrentItem(_initialValue);
			}

		} catch (NumberFormatException pe) {
		}

		pickerView.setEditEnabled(false);
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pickerView.hideKeyboard();
				dialog.dismiss();
			}
		});
		saveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				pickerView.hideKeyboard();
				_onSaveClickListener.onSaved(v, pickerView.getCurrentDisplayedValues());
				dialog.dismiss();
			}
		});
		dialog.setContentView(view);

		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		dialog.getWindow().addFlags(flag);

		return dialog;

	}

	/**
	 * Builds the workout filter sheet around a copy of _request stored in workoutRequest, so edits
	 * reach the caller only through onFilterChanged. Clear resets that copy and rebinds every row;
	 * apply hands it to the listener and dismisses.
	 */
	public BottomSheetDialog createExercisesFilterDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
														 final WorkoutSearchReqJ _request, final OnExerciseFilterChangeListener _onFilterChangeListener) {
		logger.debug("getExercisesFilterBottomSheetDialog() called with: _act = [" + _act + "], request = [" + _request + "], listener = [" + _onFilterChangeListener + "]");


		if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}

		final BottomSheetDialog exFilterDialog = new BottomSheetDialog(_act);
		final SheetWorkoutFilterBinding binding = SheetWorkoutFilterBinding.inflate(_act.getLayoutInflater());

		// setContentView must come first, because the parent used by BottomSheetBehavior.from is
		// the container BottomSheetDialog wraps around the root only at that point.
		exFilterDialog.setContentView(binding.getRoot());
		// The peek height is taken from the root's minimum height set in the layout.
		BottomSheetBehavior.from((View) binding.getRoot().getParent()).setPeekHeight(binding.getRoot().getMinimumHeight());

		workoutRequest = _request.copy(_request);

		// Rebinding with isDefault true enables apply, so a cleared filter can be sent; reset and
		// rebind act on the object in workoutRequest at click time.
		binding.clearButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				workoutRequest.reset();
				bindWorkoutFilter(binding, workoutRequest, true);
				logger.debug("### ALEX request : {}", workoutRequest);
			}
		});

		binding.applyButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				final OnExerciseFilterChangeListener listener = _onFilterChangeListener;
				if (listener != null) {
					listener.onFilterChanged(workoutRequest);
					exFilterDialog.dismiss();
				}

			}
		});

		// Binding runs after the clear and apply listeners are set, and it sets both buttons'
		// enabled states for the first time.
		bindWorkoutFilter(binding, workoutRequest, false);

		View parent = (View) binding.getRoot().getParent();
		parent.setBackgroundColor(_act.getResources().getColor(android.R.color.transparent, null));

		exFilterDialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
				FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
				bottomSheet.setBackgroundResource(android.R.color.transparent);
				BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
				behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			}
		});

		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		exFilterDialog.getWindow().addFlags(flag);

		return exFilterDialog;
	}

	/**
	 * Two-option sort sheet with no caller behavior to collapse. It preselects the radio whose
	 * label equals _sortMode; this call requires _sortMode to be non-null. It reports the chosen
	 * label and dismisses on any check.
	 */
	public BottomSheetDialog createExercisesSortDialog(final Activity _act, String _sortMode, final OnSortSelectListener _onSortSelectListener) {

		final BottomSheetDialog dialog = new BottomSheetDialog(_act);
		final DialogExercisesSortBinding binding = DialogExercisesSortBinding.inflate(_act.getLayoutInflater());

		dialog.setContentView(binding.getRoot());

		final int[] radioButtonIDs = {R.id.dh, R.id.ch};
		final String[] radioButtonTexts = new String[]{_act.getString(R.string.Ib), _act.getString(R.string.de)};
		for (int i = 0; i < radioButtonTexts.length; i++) {
			// Exact, case-sensitive comparison; a _sortMode matching neither label leaves both
			// radios unchecked. The check happens before the listener is attached, so it reports
			// nothing.
			if (_sortMode.equals(radioButtonTexts[i])) {
				binding.radioGroup.check(radioButtonIDs[i]);
			}
		}
		binding.button.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		// R.id.dh reports secondRadioButton with the R.string.Ib label and R.id.ch reports
		// firstRadioButton with the R.string.de label.
		binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.dh:
						_onSortSelectListener.onSortSelected(binding.secondRadioButton, _act.getString(R.string.Ib));
						break;
					case R.id.ch:
						_onSortSelectListener.onSortSelected(binding.firstRadioButton, _act.getString(R.string.de));
						break;
				}
				dialog.dismiss();
			}
		});
		binding.button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		View parent = (View) binding.getRoot().getParent();
		parent.setBackgroundColor(_act.getResources().getColor(android.R.color.transparent, null));

		return dialog;

	}

	/**
	 * Shows a height picker in feet and inches or centimetres. The start value is _height, else
	 * one derived from the stored user's unit and value, else a sex-based default. This path reads
	 * the stored user detail directly, so a user detail must exist when _height is empty. Save
	 * dismisses, reports the value and, when warningText is given, updates the height warning.
	 */
	public BottomSheetDialog createHeightPickerDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
													  String _height, final OnSaveClickListener _onSaveClickListener, boolean _showAdditionalLayout, TextView warningText) {
		final BottomSheetDialog dialog = new BottomSheetDialog(_act);
		if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}

		View layout = _act.getLayoutInflater().inflate(R.layout.B4, null);
		final HeightPicker picker = (HeightPicker) layout.findViewById(R.id.B6);
		final RadioButton feetRadioButton = (RadioButton) layout.findViewById(R.id.ug);
		final RadioButton centiRadioButton = (RadioButton) layout.findViewById(R.id.lg);

		final Button saveBtn = (Button) layout.findViewById(R.id.B1);
		final Button cancelBtn = (Button) layout.findViewById(R.id.m1);

		final LinearLayout additionalRadioButtonLayout = (LinearLayout) layout.findViewById(R.id.Xb);


		String initialHeight;

		if(_showAdditionalLayout) {
			additionalRadioButtonLayout.setVisibility(View.VISIBLE);
		} else {
			additionalRadioButtonLayout.setVisibility(View.INVISIBLE);
		}

		if (Utils.isNullOrEmpty(_height)) {
			BelloUserDetail _user = Utils.loadMemberInfo(_act).getUserDetail();
			// A stored height in the R.string.R0 unit is expected as "feet,inches" and formatted
			// through R.string.o0. A stored value with no comma leaves initialHeight equal to the
			// empty _height.
			if (_act.getString(R.string.R0).equalsIgnoreCase(_user.getHeight_unit())) {
				String[] _initialFtInTest = _user.getHeight_value().split("\\,");

				if (_initialFtInTest.length > 1) {
					initialHeight = String.format(_act.getString(R.string.o0), _initialFtInTest[0], _initialFtInTest[1]);
				} else {
					initialHeight = _height;
				}
			} else if (_act.getString(R.string.Q0).equalsIgnoreCase(_user.getHeight_unit())) {
				// A height stored in the R.string.Q0 unit is formatted through R.string.p0 with
				// the parsed float and the unit; any other unit falls back to "5 ft 9 in" for "M"
				// and "5 ft 4 in" otherwise.
				initialHeight = String.format(_act.getString(R.string.p0), Float.parseFloat(_user.getHeight_value()), _user.getHeight_unit());
			} else {
				if ("M".equalsIgnoreCase(_user.getUser_sex())) {
					initialHeight = "5 ft 9 in";
				} else {
					initialHeight = "5 ft 4 in";
				}
			}
		} else {
			initialHeight = _height;
		}

		// "cm" is tested before "ft"; a value containing neither leaves both radios unchecked and
		// the picker on its defaults.
		if (initialHeight.toLowerCase(Locale.US).indexOf("cm") > -1) {
			// Same escaped-separator split as the waist picker, e.g. "172.4 cm" gives 172 and 4;
			// here a fraction longer than one digit is passed on whole.
			String[] arr = initialHeight.split(String.format("\\%s", Utils.getDecimalSeparator()));
			int centiS = 0, centiE = 0;
			if (arr.length >= 2) {
				centiS = Integer.parseInt(Utils.extractDigits(arr[0]));
				centiE = Integer.parseInt(Utils.extractDigits(arr[1]));
			} else {
				centiS = Integer.parseInt(Utils.extractDigits(arr[0]));
			}

			centiRadioButton.setChecked(true);
			picker.setUnitVisibility(1);

			picker.setCurrentCentimeters(centiS);
			picker.setCurrentCentemetersPoint(centiE);

		} else if (initialHeight.toLowerCase(Locale.US).indexOf("ft") > -1) {
			feetRadioButton.setChecked(true);
			picker.setUnitVisibility(0);
			try {

				// With the R.string.R0 text starting at index k, ftV is the first k+2 characters
				// and inV everything from k+3 onward. Both still contain text, and the String
				// overloads of the picker receive them as is. Any exception from substring or
				// parsing falls back to 0 feet 0 inches.
				String ftV = initialHeight.substring(0, initialHeight.indexOf(_act.getString(R.string.R0)) + 2); // ft + 공백 포함
				String inV = initialHeight.substring(initialHeight.indexOf(_act.getString(R.string.R0)) + 3, initialHeight.length()); // ft + 공백 포함

				// Feet below 3 are raised to exactly 3 feet 0 inches, so "2 ft 11 in" starts the
				// picker at 3 and 0.
				if (Integer.parseInt(Utils.extractDigits(ftV)) < 3) { //최소값 보정 로직
					ftV = "3";
					inV = "0";
				}

				picker.setCurrentFeet(ftV);
				picker.setCurrentInches(inV);
			} catch (Exception e) {
				e.printStackTrace();
				picker.setCurrentFeet(Integer.valueOf(0));
				picker.setCurrentInches(Integer.valueOf(0));
			}
		}
		feetRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				if (isChecked) picker.setUnitVisibility(0);
			}
		});

		centiRadioButton.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				if (isChecked) picker.setUnitVisibility(1);
			}
		});

		saveBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				picker.hideKeyboard();
				dialog.dismiss();
				if (centiRadioButton.isChecked()) {
					String format = "%d" + Utils.getDecimalSeparator() + "%d %s";
					String string = String.format(Locale.US, format,
							picker.getCurrentCentimeters(),
							picker.getCurrentCentimetersPoint(),
							_act.getString(R.string.Q0));
					_onSaveClickListener.onSaved(v, string);
					if(null != warningText) {
						updateBodyInfoWarning(_act, String.format("%d.%d", picker.getCurrentCentimeters(), picker.getCurrentCentimetersPoint()), _act.getString(R.string.Q0), UpdateBodyInfoType.HEIGHT, warningText);
					}

				} else {
					// The feet branch reports the picker's two display values joined by a space.
					// The warning check instead gets only their digits joined by a comma, the form
					// updateBodyInfoWarning splits for the R.string.R0 unit.
					_onSaveClickListener.onSaved(v, String.format("%s %s", picker.getCurrentFeetValue(), picker.getCurrentInchesValue()));
					if(null != warningText) {
						updateBodyInfoWarning(_act, String.format("%s,%s", Utils.extractDigits(picker.getCurrentFeetValue()), Utils.extractDigits(picker.getCurrentInchesValue()), picker.getCurrentCentimetersPoint()), _act.getString(R.string.R0), UpdateBodyInfoType.HEIGHT, warningText);
					}
				}
			}
		});
		cancelBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		picker.setOnHeightChangedListener(new HeightPicker.OnHeightChangedListener() {
			@Override
			public void onHeightChanged(HeightPicker heightPicker, int feet, int inch, int centi1, int centi2) {
				Log.d(TAG, String.format("onHeightChanged: feet:%d, inches:%d, centimeters:%d.%d", feet, inch, centi1, centi2));
			}
		});
		dialog.setContentView(layout);
		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		dialog.getWindow().addFlags(flag);

		return dialog;
	}

	/**
	 * Shows the values of a string array in a NumberPicker starting on _value, with arrow buttons
	 * that step through them and wrap around. Done dismisses first and then reports the displayed
	 * text.
	 */
	public BottomSheetDialog createNumberPickerDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
													  String _value, final OnSaveClickListener _onSaveClickListener) {
		if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}

		final Button doneBtn;
		final ImageButton reverseBtn, forwardBtn;
		final BottomSheetDialog dialog = new BottomSheetDialog(_act);

		View view = _act.getLayoutInflater().inflate(R.layout.G4, null);
		final NumberPicker numberPicker = (NumberPicker) view.findViewById(R.id.We);

		doneBtn = (Button) view.findViewById(R.id.B1);

		reverseBtn = (ImageButton) view.findViewById(R.id.E2);
		forwardBtn = (ImageButton) view.findViewById(R.id.D1);

		reverseBtn.setVisibility(View.VISIBLE);
		forwardBtn.setVisibility(View.VISIBLE);

		final List<String> sectionName = Arrays.asList(_act.getResources().getStringArray(R.array.k));

		numberPicker.setValues(sectionName);
		numberPicker.setCurrentItem(_value);
		numberPicker.setEditEnabled(false);


		// Stepping below the minimum wraps to the maximum, e.g. with indexes 0 to 4 a reverse tap
		// at 0 lands on 4; the forward button wraps 4 back to 0 the same way.
		reverseBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int value = numberPicker.getValue();
				value = value - 1;
				if (numberPicker.getMinValue() <= value) {
					numberPicker.setValue(value);
				} else {
					numberPicker.setValue(numberPicker.getMaxValue());
				}
			}
		});
		forwardBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				int value = numberPicker.getValue();
				value = value + 1;
				if (numberPicker.getMaxValue() >= value) {
					numberPicker.setValue(value);
				} else {
					numberPicker.setValue(numberPicker.getMinValue());
				}
			}
		});
		doneBtn.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
				_onSaveClickListener.onSaved(v, numberPicker.getCurrentDisplayedValues());
			}
		});

		dialog.setContentView(view);
		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		dialog.getWindow().addFlags(flag);

		return dialog;
	}

	/**
	 * Previews a scan result with two read-only bar rows, one for the tfp value and one for the vf
	 * score. Each row has three coloured bands whose widths follow a low and a high threshold, a
	 * tint for where the value falls, a delayed progress fill and markers placed once layout is
	 * known. A letter health grade picks the header image and text, and msr_cutoff picks the risk
	 * text.
	 */
	public BottomSheetDialog createScanResultPreviewDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
														   @NotNull ResponseMainReport.Measure _measure) {

		if (_bottomSheetBehavior != null) {
			if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
				_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			}
		}


		final BottomSheetDialog dialog = new BottomSheetDialog(_act);
		final SheetPreviewScanResultBinding binding = SheetPreviewScanResultBinding.inflate(_act.getLayoutInflater());
		binding.imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		binding.fourthTextView.setText(_act.getString(R.string.p7));
		String prevMeasureDateString = "";
		// With a previous measure its date label is shown and each row gets a difference
		// indicator; without one the date text and each row's date area are hidden.
		if (_measure.getPrev_measure() != null) {
			prevMeasureDateString = Utils.getDateLabel(_act, _measure.getPrev_measure().getMeasure_date());
			binding.firstLayout.setVisibility(View.VISIBLE);
			binding.thirdTextView.setText(prevMeasureDateString);
		} else {
			binding.thirdTextView.setVisibility(View.GONE);
		}

		// Exactly two rows are built, indexed 0 and 1, and added in that order after clearing any
		// existing children.
		binding.secondLayout.removeAllViews();
		for (int i = 0; i < 2; i++) {
			final RowPigletScanResultItemBinding row = RowPigletScanResultItemBinding.inflate(_act.getLayoutInflater());
			switch (i) {
				case 0: {
					row.subtitleText.setText(_act.getString(R.string.fg));
					row.sizeRow.setVisibility(View.VISIBLE);
					row.valueText.setText(String.format("%.1f", _measure.getTfp_value()));

					if (_measure.getPrev_measure() == null) {
						row.dateRow.setVisibility(View.GONE);
					} else {
						Utils.setDifferenceIndicator(_act, row.icon, row.statusText, _measure.getTfp_value(), _measure.getPrev_measure().getTfp_value(), 0);
						row.statusText.setText(row.statusText.getText());
					}
					// Consuming every touch makes the seek bar display-only.
					row.seekBar.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							return true;
						}
					});

					int rangeIndexSeven = Utils.getRangeIndexSeven(28);
					row.seekBar.setMin(8);
					row.seekBar.setMax(38);
					int low = Constant.goalRangeC[rangeIndexSeven];
					int high = Constant.goalRangeD[rangeIndexSeven];
					// The bar runs from 8 to 38, and the three band weights are the spans below
					// low, between low and high, and above high. For example, thresholds of 18 and
					// 28 would give weights 10, 10 and 10, so three equal bands.
					int lowWeight = low - 8;
					int midWeight = high - low;
					int highWeight = 38 - high;
					LinearLayout.LayoutParams timeRowParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, lowWeight);
					LinearLayout.LayoutParams speedRowParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, midWeight);
					LinearLayout.LayoutParams actionRowParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, highWeight);
					row.timeRow.setLayoutParams(timeRowParams);
					row.speedRow.setLayoutParams(speedRowParams);
					row.actionRow.setLayoutParams(actionRowParams);
					row.titleText.setText(String.format("%d", low));
					row.labelText.setText(String.format("%d", high));

					// The value is compared against the thresholds to choose one of three tints:
					// below low, above high, or inside the band.
					if(_measure.getTfp_value() < low) {
						row.seekBar.setProgressTintList(ColorStateList.valueOf(_act.getColor(R.color.W0)));
					} else if(_measure.getTfp_value() > high) {
						row.seekBar.setProgressTintList(ColorStateList.valueOf(_act.getColor(R.color.t2)));
					} else {
						row.seekBar.setProgressTintList(ColorStateList.valueOf(_act.getColor(R.color.T0)));
					}

					// Progress is set 100 ms later and raised to at least min+5, here 13, so even
					// a very small value shows a visible fill; the value is rounded, e.g. 24.6
					// becomes 25.
					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							int progress = Math.round(_measure.getTfp_value());
							int minProgress = row.seekBar.getMin() + 5;
							if (progress < minProgress) {
								progress = minProgress;
							}
							row.seekBar.setProgress(progress);
						}
					}, 100);

					row.header.setTag("show");
					// Band widths are known only after layout, so the markers are placed in a
					// pre-draw pass. The tag moves from "show" to "showing" so the positioning
					// runs once while the listener stays registered. Each marker is centred on a
					// band boundary by subtracting half its own width.
					row.header.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
						@Override
						public boolean onPreDraw() {
							if ("show".equalsIgnoreCase((String) row.header.getTag())) {
								row.header.setTag("showing");
								row.statusRow.setX(row.timeRow.getWidth() - row.statusRow.getWidth() / 2);
								row.detailsRow.setX(row.timeRow.getWidth() + row.speedRow.getWidth() - row.detailsRow.getWidth() / 2);
							}
							return true;
						}
					});

					logger.debug("min:{}, max:{}, row:{}, high:{}", 8, 38, low, high);
					logger.debug("row - min = {}", lowWeight);
					logger.debug("high - row = {}", midWeight);
					logger.debug("max - high = {}", highWeight);
					break;
				}
				case 1: {
					row.subtitleText.setText(_act.getString(R.string.U6));
					row.sizeRow.setVisibility(View.GONE);
					row.valueText.setText(String.format("%.2f", _measure.getVf_score()));
					if (_measure.getPrev_measure() == null) {
						row.dateRow.setVisibility(View.GONE);
					} else {
						Utils.setDifferenceIndicator(_act, row.icon, row.statusText, _measure.getVf_score(), _measure.getPrev_measure().getVf_score(), 1);
					}

					row.footerText.setVisibility(View.GONE);

					row.seekBar.setOnTouchListener(new View.OnTouchListener() {
						@Override
						public boolean onTouch(View v, MotionEvent event) {
							return true;
						}
					});

					//내장지방 히스토그램
					int rangeIndex = Utils.getRangeIndex(28);
					// The vf score is compared in hundredths: thresholds from the ratio tables are
					// multiplied by 100, and the bar runs from 300 to 700.
					float low = Constant.ratioSetC[rangeIndex] * 100.0F;
					float high = Constant.ratioSetD[rangeIndex] * 100.0F;

					row.seekBar.setMin(300);
					row.seekBar.setMax(700);

					logger.debug("step type 1 - min:{}, max:{}, visLow:{}, visHigh:{}, score:{}, progress:{}",
							300, 700, low, high, _measure.getVf_score(), (int) (_measure.getVf_score() * 100.0F));

					// Band weights are low-300, high-low and 700-high. The end labels divide by
					// 100 again and show two decimals, e.g. 450 is shown as "4.50".
					LinearLayout.LayoutParams timeRowParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, low - 300);
					LinearLayout.LayoutParams speedRowParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, high - low);
					LinearLayout.LayoutParams actionRowParams = new LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.MATCH_PARENT, 700 - high);
					row.timeRow.setLayoutParams(timeRowParams);
					row.speedRow.setLayoutParams(speedRowParams);
					row.actionRow.setLayoutParams(actionRowParams);
					row.titleText.setText(String.format("%.2f", low / 100.0F));
					row.labelText.setText(String.format("%.2f", high / 100.0F));

					if(_measure.getVf_score() * 100.0F < low) {
						row.seekBar.setProgressTintList(ColorStateList.valueOf(_act.getColor(R.color.W0)));
					} else if(_measure.getVf_score() * 100.0F > high) {
						row.seekBar.setProgressTintList(ColorStateList.valueOf(_act.getColor(R.color.t2)));
					} else {
						row.seekBar.setProgressTintList(ColorStateList.valueOf(_act.getColor(R.color.T0)));
					}

					new Handler().postDelayed(new Runnable() {
						@Override
						public void run() {
							// This row truncates instead of rounding, e.g. a score of 4.567 gives
							// progress 456. It is then raised to at least 305.
							int pr = (int) (_measure.getVf_score() * 100.0F);
							int minProgress = row.seekBar.getMin() + 5;
							if (pr < minProgress) {
								pr = minProgress;
							}
							row.seekBar.setProgress(pr);
						}
					}, 100);

					row.header.setTag("show");
					row.header.getViewTreeObserver().addOnPreDrawListener(new ViewTreeObserver.OnPreDrawListener() {
						@Override
						public boolean onPreDraw() {
							if ("show".equalsIgnoreCase((String) row.header.getTag())) {
								row.header.setTag("showing");
								row.statusRow.setX(row.timeRow.getWidth() - row.statusRow.getWidth() / 2);
								row.detailsRow.setX(row.timeRow.getWidth() + row.speedRow.getWidth() - row.detailsRow.getWidth() / 2);
							}
							return true;
						}
					});
					break;
				}
			}
			binding.secondLayout.addView(row.getRoot());
		}

		// Grades are matched exactly, A to F, without E. Any other grade, null included, clears
		// the grade text and leaves the image as the layout set it.
		if ("A".equals(_measure.getHealth_grade())) {
			binding.imageView.setImageResource(R.drawable.S7);
			binding.firstTextView.setText(_act.getString(R.string.d7));
		} else if ("B".equals(_measure.getHealth_grade())) {
			binding.imageView.setImageResource(R.drawable.T7);
			binding.firstTextView.setText(_act.getString(R.string.Y6));
		} else if ("C".equals(_measure.getHealth_grade())) {
			binding.imageView.setImageResource(R.drawable.U7);
			binding.firstTextView.setText(_act.getString(R.string.g7));
		} else if ("D".equals(_measure.getHealth_grade())) {
			binding.imageView.setImageResource(R.drawable.V7);
			binding.firstTextView.setText(_act.getString(R.string.e7));
		} else if ("F".equals(_measure.getHealth_grade())) {
			binding.imageView.setImageResource(R.drawable.W7);
			binding.firstTextView.setText(_act.getString(R.string.h7));
		} else {
			binding.firstTextView.setText("");
		}
		// Only the exact string "Risk" selects the alternate risk text; anything else keeps the
		// default.
		String riskText = _act.getString(R.string.If);
		if ("Risk".equals(_measure.getMsr_cutoff())) {
			riskText = _act.getString(R.string.hg);
		}
		binding.secondTextView.setText(riskText);
		dialog.setContentView(binding.getRoot());

		logger.debug("jun ### getPreview binding start!!");

		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
				FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
				bottomSheet.setBackgroundResource(android.R.color.transparent);
				BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
				behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			}
		});

		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		dialog.getWindow().addFlags(flag);

		return dialog;
	}

	/**
	 * Shows _bitmap between _title and _desc in an expanded, transparent-backed sheet that closes
	 * through its image button.
	 */
	public BottomSheetDialog createScreenshotDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
													@NotNull String _title, @NotNull Bitmap _bitmap, @NotNull String _desc) {

		if (_bottomSheetBehavior != null) {
			if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
				_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
			}
		}

		final BottomSheetDialog sheetDialog = new BottomSheetDialog(_act);
		SheetScreenshotBinding binding = SheetScreenshotBinding.inflate(_act.getLayoutInflater());
		binding.imageButton.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View view) {
				sheetDialog.dismiss();
			}
		});
		binding.textView2.setText(_title);
		binding.imageView.setImageBitmap(_bitmap);
		binding.textView1.setText(_desc);
		sheetDialog.setContentView(binding.getRoot());

		sheetDialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
				FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
				bottomSheet.setBackgroundResource(android.R.color.transparent);
				BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
				behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			}
		});

		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		sheetDialog.getWindow().addFlags(flag);

		return sheetDialog;
	}

	/**
	 * Builds the recipe filter around RecipeFilterBottomSheetDialog, which holds its own copy of
	 * the request and runs searches. UI changes call notifyStartAndSearch, and the refresh
	 * listener's onRefreshStart copies toggles and seek bars into the dialog's request.
	 * onFilterChanged pushes a request back into the UI, and the response callback shows the
	 * result count on the apply button. Apply reports the dialog's request and dismisses, and
	 * reset delegates to resetFilter.
	 */
	public BottomSheetDialog createRecipeFilterDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
													  final RecipeSearchFilterRequest _request, final OnRecipeFilterChangeListener _onFilterChangeListener) {

		if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}

		final RecipeFilterBottomSheetDialog recipeFilterDialog = new RecipeFilterBottomSheetDialog(_act, _request.copyRequest());
		final SheetRecipeFilterBinding recipeFilterBinding = SheetRecipeFilterBinding.inflate(_act.getLayoutInflater());

		recipeFilterDialog.setContentView(recipeFilterBinding.getRoot());

		final CompoundButton.OnCheckedChangeListener singleGroupListener;

		// The four specific meal toggles in display order; toggleButton1 is the "all" option and
		// stays outside this array.
		final ToggleButton[] mealTypes = new ToggleButton[]{recipeFilterBinding.toggleButton2, recipeFilterBinding.toggleButton3, recipeFilterBinding.toggleButton4, recipeFilterBinding.toggleButton5};
		// Each range bar is paired with the label that shows its range as percentages.
		final Map<RangeSeekBar, TextView> textViewMap = new HashMap<>();

		textViewMap.put(recipeFilterBinding.rangeSeekBar1, recipeFilterBinding.textView1);
		textViewMap.put(recipeFilterBinding.rangeSeekBar3, recipeFilterBinding.textView3);
		textViewMap.put(recipeFilterBinding.rangeSeekBar2, recipeFilterBinding.textView2);
		final RangeSeekBar[] rangeSeekBars = new RangeSeekBar[]{recipeFilterBinding.rangeSeekBar1, recipeFilterBinding.rangeSeekBar3, recipeFilterBinding.rangeSeekBar2};

		recipeFilterDialog.setRefreshListener(new RecipeFilterBottomSheetDialog.OnRefreshListener() {
			@Override
			public void onRefreshStart() {
				// Called before a search so the request matches the screen; reset is enabled
				// whenever the request differs from default.
				recipeFilterDialog.getFilterRequest().setMealTypes(recipeFilterBinding.toggleButton1.isChecked(), recipeFilterBinding.toggleButton2.isChecked(), recipeFilterBinding.toggleButton3.isChecked(), recipeFilterBinding.toggleButton4.isChecked(), recipeFilterBinding.toggleButton5.isChecked());
				recipeFilterDialog.applySeekBars(recipeFilterBinding.rangeSeekBar1, recipeFilterBinding.rangeSeekBar3, recipeFilterBinding.rangeSeekBar2);
				recipeFilterBinding.button1.setEnabled(!recipeFilterDialog.getFilterRequest().isDefault());
			}

			@Override
			public void onFilterChanged(@NonNull RecipeSearchFilterRequest filterRequest) {

				// Bars store percentages in steps of 5, so a request minimum of 35 becomes
				// progress 7 and a maximum of 100 becomes 20.
				recipeFilterBinding.rangeSeekBar1.setProgress(filterRequest.getFirstRangeMin() / 5, filterRequest.getFirstRangeMax() / 5);
				recipeFilterBinding.rangeSeekBar3.setProgress(filterRequest.getThirdRangeMin() / 5, filterRequest.getThirdRangeMax() / 5);
				recipeFilterBinding.rangeSeekBar2.setProgress(filterRequest.getSecondRangeMin() / 5, filterRequest.getSecondRangeMax() / 5);

				// The "-1::-1" entry stands for every meal type and checks only toggleButton1.
				// Otherwise the specific toggles for types in the request are checked, and toggles
				// for absent types are not unchecked here.
				if (filterRequest.getMealTypes().contains("-1::-1")) {
					recipeFilterBinding.toggleButton1.setChecked(true);
					for (final ToggleButton t : mealTypes) {
						t.setChecked(false);
					}
				} else {
					recipeFilterBinding.toggleButton1.setChecked(false);

					if (filterRequest.getMealTypes().contains(RecipeSearchFilterRequest.Companion.getMealTypeList().get(1))) {
						recipeFilterBinding.toggleButton2.setChecked(true);
					}

					if (filterRequest.getMealTypes().contains(RecipeSearchFilterRequest.Companion.getMealTypeList().get(2))) {
						recipeFilterBinding.toggleButton3.setChecked(true);
					}

					if (filterRequest.getMealTypes().contains(RecipeSearchFilterRequest.Companion.getMealTypeList().get(3))) {
						recipeFilterBinding.toggleButton4.setChecked(true);
					}

					if (filterRequest.getMealTypes().contains(RecipeSearchFilterRequest.Companion.getMealTypeList().get(4))) {
						recipeFilterBinding.toggleButton5.setChecked(true);
					}
				}
				recipeFilterBinding.button1.setEnabled(!filterRequest.isDefault());
			}
		});

		recipeFilterDialog.setResponseCallback(new Callback<ResponseReceipeSerchFilter>() {
			@Override
			public void onFailure(Call<ResponseReceipeSerchFilter> call, Throwable t) {
			}

			@Override
			public void onResponse(Call<ResponseReceipeSerchFilter> call, Response<ResponseReceipeSerchFilter> response) {
				if (response.body() != null) {
					// Apply is enabled only when the search found at least one recipe, and its
					// label shows the count with thousands grouping. A failure or empty body
					// leaves the button unchanged.
					int result_data = response.body().result_data;
					recipeFilterBinding.button2.setEnabled(result_data > 0);
					recipeFilterBinding.button2.setText(String.format(_act.getString(R.string.re), Utils.formatThousands(response.body().result_data)));
				}
			}
		});

		// Runs the first search right away so the count reflects the starting request.
		recipeFilterDialog.submitSearch();

		// keeps the checked meal types contiguous; falls back to "all" when none is checked
		singleGroupListener = new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {
				// Checking a type clears "all" and fills every gap between the first and last
				// checked types. For example checking positions 0 and 3 also checks 1 and 2. Each
				// of those setChecked calls re-enters this listener and starts another search.
				if (isChecked) {

					recipeFilterBinding.toggleButton1.setChecked(false);

					int first = -1;
					int last = -1;

					for (int i = 0, length = mealTypes.length; i < length; i++) {

						final CompoundButton p = mealTypes[i];

						if (p.isChecked() && first == -1) {
							first = i;
						} else if (p.isChecked() && first != -1) {
							last = i;
						}

					}

					for (int i = 0; i < last; i++) {

						if (i > first) {
							mealTypes[i].setChecked(true);
						}

					}

				} else {

					// Unchecking a type from the middle of a run puts it straight back: with 0 to
					// 3 checked, unchecking 1 leaves first 0 and last 3, so 1 is checked again.
					// Only the ends of a run can be removed.
					boolean mustCheckFirst = true;
					int first = -1;
					int last = -1;

					for (int i = 0, length = mealTypes.length; i < length; i++) {

						final ToggleButton p = mealTypes[i];

						if (p.isChecked() && first == -1) {
							mustCheckFirst = false;
							first = i;
						} else if (p.isChecked() && first != -1) {
							mustCheckFirst = false;
							last = i;
						}

					}

					for (int i = 0; i < last; i++) {

						if (i > first) {
							mealTypes[i].setChecked(true);
						}

					}

					// When no specific type remains checked, "all" is checked again so the filter
					// never selects nothing.
					if (mustCheckFirst) {
						recipeFilterBinding.toggleButton1.setChecked(true);
					}

				}


				recipeFilterDialog.notifyStartAndSearch();
			}
		};


		recipeFilterBinding.toggleButton1.setOnCheckedChangeListener(new CompoundButton.OnCheckedChangeListener() {

			@Override
			public void onCheckedChanged(CompoundButton compoundButton, boolean isChecked) {

				// Unchecking "all" is undone while no specific type is checked, and checking it
				// clears the four specific toggles. Each of these changes also runs through the
				// listeners and searches.
				if (!isChecked) {

					Boolean noneSelected = true;

					for (final ToggleButton p : mealTypes) {

						if (p.isChecked()) {

							noneSelected = false;
							break;

						}

					}

					if (noneSelected) {
						recipeFilterBinding.toggleButton1.setChecked(true);
					}
				} else {

					for (final ToggleButton p : mealTypes) {
						p.setChecked(false);
					}

				}
				recipeFilterDialog.notifyStartAndSearch();

			}
		});

		// The bound of 4 matches the length of mealTypes.
		for (int i = 0; i < 4; i++) {
			mealTypes[i].setOnCheckedChangeListener(singleGroupListener);
		}

		for (final RangeSeekBar r : rangeSeekBars) {

			// Labels show progress times 5 as percent, e.g. progress 7 and 20 read "35 - 100 %".
			textViewMap.get(r).setText((int) r.getLeftSeekBar().getProgress() * 5 + " - " + (int) r.getRightSeekBar().getProgress() * 5 + " %");

			r.setOnRangeChangedListener(new OnRangeChangedListener() {
				@Override
				public void onRangeChanged(RangeSeekBar view, float min, float max, boolean isFromUser) {
					textViewMap.get(r).setText((int) min * 5 + " - " + (int) max * 5 + " %");
				}

				@Override
				public void onStartTrackingTouch(RangeSeekBar view, boolean isLeft) {

				}

				@Override
				public void onStopTrackingTouch(RangeSeekBar view, boolean isLeft) {
					// Searches run only when a drag ends, while onRangeChanged updates the label
					// on every move.
					recipeFilterDialog.notifyStartAndSearch();
				}
			});
		}

		recipeFilterBinding.button1.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				recipeFilterDialog.resetFilter();
			}
		});

		// _onFilterChangeListener must not be null, as it is called without a check.
		recipeFilterBinding.button2.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				_onFilterChangeListener.onFilterChanged(recipeFilterDialog.getFilterRequest());
				recipeFilterDialog.dismiss();
			}
		});


		View parent = (View) recipeFilterBinding.getRoot().getParent();
		parent.setBackgroundColor(_act.getResources().getColor(android.R.color.transparent, null));


		recipeFilterDialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
				FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
				bottomSheet.setBackgroundResource(android.R.color.transparent);
				BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
				behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			}
		});

		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;


		recipeFilterDialog.getWindow().addFlags(flag);

		return recipeFilterDialog;

	}

	/**
	 * Four-option version of the sort sheet. It preselects by exact label match, reports the
	 * chosen radio and label, and dismisses on any check; the close button only dismisses.
	 */
	public BottomSheetDialog createRecipesSortDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
													 String _sortMode, final OnSortSelectListener _onSortSelectListener) {
		if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}

		final BottomSheetDialog dialog = new BottomSheetDialog(_act);
		final DialogRecipesSortBinding binding = DialogRecipesSortBinding.inflate(_act.getLayoutInflater());

		dialog.setContentView(binding.getRoot());

		// Ids and labels are paired by index for preselection, while the listener below pairs each
		// id with a radio in reverse order: dh reports fourthRadioButton and ah reports
		// firstRadioButton.
		final int[] radioButtonIDs = {R.id.dh, R.id.ch, R.id.bh, R.id.ah};
		final String[] radioButtonTexts = new String[]{_act.getString(R.string.Ib), _act.getString(R.string.de), _act.getString(R.string.ge), _act.getString(R.string.fe)};

		for (int i = 0; i < radioButtonTexts.length; i++) {
			if (_sortMode.equals(radioButtonTexts[i])) {
				binding.radioGroup.check(radioButtonIDs[i]);
			}
		}
		binding.radioGroup.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
			@Override
			public void onCheckedChanged(RadioGroup group, int checkedId) {
				switch (checkedId) {
					case R.id.dh:
						_onSortSelectListener.onSortSelected(binding.fourthRadioButton, _act.getString(R.string.Ib));
						break;
					case R.id.ch:
						_onSortSelectListener.onSortSelected(binding.thirdRadioButton, _act.getString(R.string.de));
						break;
					case R.id.bh:
						_onSortSelectListener.onSortSelected(binding.secondRadioButton, _act.getString(R.string.ge));
						break;
					case R.id.ah:
						_onSortSelectListener.onSortSelected(binding.firstRadioButton, _act.getString(R.string.fe));
						break;
				}
				dialog.dismiss();
			}
		});
		binding.button.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				dialog.dismiss();
			}
		});

		View parent = (View) binding.getRoot().getParent();
		parent.setBackgroundColor(_act.getResources().getColor(android.R.color.transparent, null));

		dialog.setOnShowListener(new DialogInterface.OnShowListener() {
			@Override
			public void onShow(DialogInterface dialogInterface) {
				BottomSheetDialog d = (BottomSheetDialog) dialogInterface;
				FrameLayout bottomSheet = (FrameLayout) d.findViewById(R.id.design_bottom_sheet);
				bottomSheet.setBackgroundResource(android.R.color.transparent);
				BottomSheetBehavior behavior = BottomSheetBehavior.from(bottomSheet);
				behavior.setState(BottomSheetBehavior.STATE_EXPANDED);
			}
		});

		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;
		dialog.getWindow().addFlags(flag);

		return dialog;
	}


	/**
	 * Shows delete, modify, share and cancel buttons, with the share group shown only when
	 * _isVisible is true. Every button forwards its view to onClick2. None of them dismisses the
	 * sheet, so the callback must handle dismissal.
	 */
	public BottomSheetDialog createButtonSheetDialog(final Activity _act, BottomSheetBehavior _bottomSheetBehavior,
													 boolean _isVisible, final OnClickListener _onClickListener) {
		if (_bottomSheetBehavior.getState() == BottomSheetBehavior.STATE_EXPANDED) {
			_bottomSheetBehavior.setState(BottomSheetBehavior.STATE_COLLAPSED);
		}

		final BottomSheetDialog dialog = new BottomSheetDialog(_act);

		View parent = _act.getLayoutInflater().inflate(R.layout.C4, null);
		final Button delete, modify, share, cancel;

		delete = (Button) parent.findViewById(R.id.B2);
		modify = (Button) parent.findViewById(R.id.n1);
		share = (Button) parent.findViewById(R.id.k2);
		cancel = (Button) parent.findViewById(R.id.m1);

		delete.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		modify.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		share.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);
		cancel.setTypeface(Typeface.DEFAULT, Typeface.NORMAL);


		final LinearLayout shareHolder = (LinearLayout) parent.findViewById(R.id.bc);
		if (_isVisible) {
			shareHolder.setVisibility(View.VISIBLE);
		} else {
			shareHolder.setVisibility(View.GONE);
		}

		// A single listener is shared by all four buttons, so the callback tells them apart by the
		// view it receives.
		View.OnClickListener listener = new View.OnClickListener() {
			@Override
			public void onClick(View _v) {
				_onClickListener.onClick2(_v);
			}
		};

		delete.setOnClickListener(listener);
		modify.setOnClickListener(listener);
		share.setOnClickListener(listener);
		cancel.setOnClickListener(listener);

		dialog.setContentView(parent);

		View par = (View) parent.getParent();
		par.setBackgroundColor(_act.getResources().getColor(android.R.color.transparent, null));

		int flag = WindowManager.LayoutParams.FLAG_TRANSLUCENT_STATUS;

		dialog.getWindow().addFlags(flag);

		return dialog;
	}

}
