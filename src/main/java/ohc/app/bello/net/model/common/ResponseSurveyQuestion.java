/*
 * Base status plus one survey question with its code, text and answer choices.
 */
package ohc.app.bello.net.model.common;

import java.util.List;

import lombok.Data;
import ohc.app.bello.net.model.ResBaseItem;

@Data
public class ResponseSurveyQuestion  extends ResBaseItem {
    /**
     * Holds a single question object rather than a list; the list is its answers.
     */
    SurveyQuestionList result_list;

    @Data
    public static class SurveyQuestionList{
        int survey_code;
        String question_text;
        List<AnswerList> answer_list;
    }

    @Data
    public static class AnswerList{
        int answer_code;
        String answer_text;
    }
}
