/*
 * Terminal screen that shows layout U and ignores the back button. It is left only when the s1
 * view is clicked, which calls goToSplash.
 */
package ohc.app.bello.ui.activity;

import android.os.Bundle;
import android.view.View;

import butterknife.ButterKnife;
import butterknife.OnClick;

import ohc.app.bello.R;
import ohc.app.bello.ui.activity.base.BaseActivity;
import ohc.app.bello.utils.Tools;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class ActDeleteAccountSuccess extends BaseActivity {
    private final Logger logger = LoggerFactory.getLogger(ActDeleteAccountSuccess.class);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        Tools.applyStatusBarStyle(this);

        // ButterKnife.bind must run after this, so that s1 exists when the click binding looks it
        // up.
        setContentView(R.layout.U);
        ButterKnife.bind(this);
        setupScreen();
        initApi();
    }

    private void setupScreen() {
        Tools.applyStatusBarStyle(this);
    }

    private void initApi() {
    }

    @OnClick({R.id.s1})
    public void OnClickButton(View view) {
        switch (view.getId()) {
            case R.id.s1:
                goToSplash();
                break;
        }
    }

    @Override
    public void onBackPressed() {
        // Do nothing
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
    }
}
