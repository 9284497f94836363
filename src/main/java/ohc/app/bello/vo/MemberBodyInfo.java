package ohc.app.bello.vo;

import lombok.Data;

/**
 * Lombok generates accessors, equals and hashCode over all seven fields.
 */
@Data
public class MemberBodyInfo {
    String user_token;      /* 회원 토큰 */
    String height_unit;     /* 키 단위 */
    String height_value;    /* 위에서 설정 된 단위에 의한 키 */
    String waist_unit;      /* 허리둘레 단위 */
    String waist_value;     /* 위에서 설정 된 단위에 의한 허리둘레 */
    String weight_unit;     /* 몸무게 단위 */
    String weight_value;    /* 위에서 설정 된 단위에 의한 몸무게 */
}
