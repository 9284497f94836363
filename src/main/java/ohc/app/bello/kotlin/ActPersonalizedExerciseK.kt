/*
 * Shows personalized workout videos passed in through the intent extra "personalizedList". They
 * are copied into workoutList and bound to AdpWorkoutHolderList, reusing the diet screen's layout
 * binding.
 */
package ohc.app.bello.kotlin

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import ohc.app.bello.adapter.AdpWorkoutHolderList
import ohc.app.bello.databinding.ActivityPersonalizedDietBinding
import ohc.app.bello.net.model.exercise.WorkoutVideoData
import ohc.app.bello.ui.activity.base.BaseActivity
import ohc.app.bello.utils.Tools

class ActPersonalizedExerciseK : BaseActivity() {

    lateinit var binding : ActivityPersonalizedDietBinding

    /**
     * Starts empty so that a missing extra produces an empty list rather than null.
     */
    var workoutList : ArrayList<WorkoutVideoData> = ArrayList()

    private fun initMemberInfo() {

        memberInfo = getMemberInfo2()
        Tools.applyStatusBarStyle(this)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        binding = ActivityPersonalizedDietBinding.inflate(layoutInflater)

        setContentView(binding.root)
        initMemberInfo()
        initApi()
    }

    private fun initApi() {

        intent.getParcelableArrayListExtra<WorkoutVideoData>("personalizedList")?.let {
            workoutList.addAll(it)
        }

        // workoutList is never null, so this block always runs and the back button is always
        // wired.
        workoutList.let {

            binding.actionLeft.setOnClickListener {
                onBackPressed()
            }

            binding.dtlMealsRv.layoutManager = LinearLayoutManager(this)
            // Passes null for the adapter's second argument and false for the third.
            binding.dtlMealsRv.adapter = AdpWorkoutHolderList(it, null, false)
        }


    }
}
