/*
 * Screen that lists personalized recipes. onCreate inflates the view binding. initUser then loads
 * memberInfo, before initApi uses it to fetch the list through getPersonalizedDietList with the
 * terms info's device status. When the list is null, neither the back action on actionLeft nor the
 * RecyclerView is set up.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;

import ohc.app.bello.adapter.AdpRecipesHolderList;
import ohc.app.bello.databinding.ActivityPersonalizedDietBinding;
import ohc.app.bello.net.model.intake.RecipeInfo;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.Tools;

public class ActPersonalizedDiet
	extends BaseActivity {

	ActivityPersonalizedDietBinding binding;
	ArrayList<RecipeInfo> recipes = null;

	// region Update UI

	private void initUser() {
		this.memberInfo = getMemberInfo2();
		Tools.applyStatusBarStyle(this);
	}

	private void initApi() {
		recipes = this.getPersonalizedDietList(memberInfo.getTermsInfo().getDevice_status());

		if (recipes != null) {
			binding.actionLeft.setOnClickListener(new View.OnClickListener() {
				@Override
				public void onClick(View v) {
					onBackPressed();
				}
			});
			binding.dtlMealsRv.setLayoutManager(new LinearLayoutManager(this));
			// Recipes are shown top to bottom in a vertical LinearLayoutManager through
			// AdpRecipesHolderList.
			binding.dtlMealsRv.setAdapter(new AdpRecipesHolderList(recipes, null, false, null));
		}
	}

	// endregion

	// region Create & Destroy

	@Override
	protected void onCreate(@Nullable Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);

		binding = ActivityPersonalizedDietBinding.inflate(getLayoutInflater());
		View view = binding.getRoot();
		setContentView(view);

		// Order matters: initApi reads memberInfo, which initUser has just loaded.
		initUser();
		initApi();
	}

	// endregion

}
