/*
 * One Q&A list row as strings; Lombok adds accessors and an all-fields constructor in declaration
 * order.
 */
package ohc.app.bello.vo;

import lombok.AllArgsConstructor;
import lombok.Data;

/**
 * Question & Answer 질문리스트 항목 관련 클래스.
 */
@Data
@AllArgsConstructor
public class QaList_Header {
    private String id;
    private String market;
    private String name;
    private String div;
    private String title;
    private String date;
    private String answer_stats;
}
