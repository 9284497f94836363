/*
 * Screen that lists personalized workout videos received in the "personalizedList" parcelable
 * extra. initApi copies the extra into workouts, sets actionLeft to go back and shows the list
 * through AdpWorkoutHolderList in a vertical RecyclerView.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import ohc.app.bello.adapter.AdpWorkoutHolderList;
import ohc.app.bello.databinding.ActivityPersonalizedExerciseBinding;
import ohc.app.bello.net.model.exercise.WorkoutVideoData;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.Tools;

public class ActPersonalizedWorkout
	extends BaseActivity {

	ActivityPersonalizedExerciseBinding binding;

	ArrayList<WorkoutVideoData> workouts = new ArrayList<>();

	// region Update UI

	private void initUser() {
		this.memberInfo = getMemberInfo2();
		Tools.applyStatusBarStyle(this);
	}

	private void initApi() {
		ArrayList<WorkoutVideoData> result = getIntent().getParcelableArrayListExtra("personalizedList");

		if(result != null) {
			// A missing extra leaves workouts empty rather than null, since the field starts as an
			// empty list.
			this.workouts.addAll(result);
		}

		// workouts is never null here, so the back action and list are always set up, empty when
		// no extra arrived.
		if (workouts != null) {
			binding.actionLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});

			binding.dtlExercisesRv.setLayoutManager(new LinearLayoutManager(this));
			binding.dtlExercisesRv.setAdapter(new AdpWorkoutHolderList(workouts, null, false));
		}
	}

	// endregion

	// region Create & Destroy

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityPersonalizedExerciseBinding.inflate(getLayoutInflater());
		View view = binding.getRoot();
		setContentView(view);

		initUser();
		// initUser runs first so memberInfo is loaded before the list is built.
		initApi();
	}

	// endregion

}
