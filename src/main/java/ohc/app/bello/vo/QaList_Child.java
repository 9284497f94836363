package ohc.app.bello.vo;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Question & Answer 질문리스트 목록 중 선택에 따라 나타나는 서브아이템 관련 클래스.
 */
@Data
@AllArgsConstructor
public class QaList_Child {
    /**
     * All six are strings, so reordering fields silently swaps constructor arguments.
     */
    private String id;
    private String div;
    private String content;
    private String answer;
    private String answer_date;
    private String answer_stats;
}
