/*
 * Shows the personalized diet list for the current member. The list is rebuilt from the member's
 * device status instead of being read from the starting intent, and it is bound to
 * AdpPersonalDietList in read-only mode.
 */
package ohc.app.bello.kotlin

import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import ohc.app.bello.adapter.AdpPersonalDietList
import ohc.app.bello.databinding.ActivityPersonalizedDietBinding
import ohc.app.bello.net.model.intake.RecipeInfo
import ohc.app.bello.ui.activity.base.BaseActivity
import ohc.app.bello.utils.Tools

class ActPersonalizedDietK : BaseActivity() {

    lateinit var binding : ActivityPersonalizedDietBinding
    var recipeList : ArrayList<RecipeInfo>? = null

    private fun initMemberInfo() {

        // Caches member info in the base activity's field before initApi reads it again.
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

        recipeList = getPersonalizedDietList(
            getMemberInfo2().termsInfo.device_status
        )

        // When the list is null, neither the back button nor the RecyclerView is set up.
        if (recipeList != null) {
            binding.actionLeft.setOnClickListener {
                onBackPressed()
            }

            binding.dtlMealsRv.layoutManager = LinearLayoutManager(this)
            binding.dtlMealsRv.adapter = AdpPersonalDietList(recipeList!!, false)
        }


    }
}
