package ohc.app.bello;

import androidx.databinding.BindingBuildInfo;

/**
 * <p>
 * Prompts Android Data Binding to run the data binding code generator during the build.
 * 신호를 앱 데이터 바인딩코드 자동으로 생성 을 활성화 합니다.
 */
@BindingBuildInfo
public class DataBindingTriggerClass {
}
