package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.view.View;

import ohc.app.bello.R;
import ohc.app.bello.databinding.ActivityAboutBelloFatIndexBinding;
import ohc.app.bello.ui.activity.base.BaseActivity;

/**
 * Explains the Bello fat index: a title bar with a back button over the explanation text.
 * Opened from ActBelloIndexChart and ActBelloIndexOverallList.
 */
public class ActAboutBelloFatIndex extends BaseActivity {

    private ActivityAboutBelloFatIndexBinding binding;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAboutBelloFatIndexBinding.inflate(getLayoutInflater());
        setContentView(binding.getRoot());

        binding.toolbar.titleText.setText(R.string.title_about_bello_fat_index);
        binding.tvDescription.setText(R.string.about_bello_fat_index_description);
        binding.toolbar.navigationButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });
    }
}
